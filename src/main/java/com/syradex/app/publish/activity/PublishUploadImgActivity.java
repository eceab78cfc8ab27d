/*
 * Lets a seller review, change and save the image list of one product, which is identified by the
 * commonid extra. onCreate loads the current images. The what-0 reply fills two parallel lists:
 * filtList holds display addresses and filtList2 holds server file names. It then builds a
 * three-column grid. Each picture picked from the gallery is uploaded separately, and each
 * successful what-1 reply appends its pair to both lists. Commit turns filtList2 into a JSON list
 * in which order gives the sort and the first entry is the default, then posts it as what 2. All
 * three requests share one listener that branches on the what code.
 */
package com.syradex.app.publish.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PublishGetColorSpecInfo;
import com.syradex.app.bean.PublishUploadImgParamsInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishUploadImgActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;
    @BindView(R.id.select_classify_txt)
    TextView selectClassifyTxt;
    @BindView(R.id.commit)
    Button commit;

    /**
     * Product key read from the launching intent and sent with both the load request and the save
     * request.
     */
    private String commonid;
    /**
     * Refilled from the result's value_array on each successful what-0 reply.
     */
    List<PublishGetColorSpecInfo.ResultBean.ValueArrayBean> valueList = new ArrayList<>();
    /**
     * Rebuilt on each load with one entry per inner array of result.img, indexed by that array's
     * outer position.
     */
    List<PublishGetColorSpecInfo.ResultBean.ImaParentBean> imaParentList = new ArrayList<>();
    //商品规格图片（显示地址）
    List<String> filtList = new ArrayList<>();
    //商品规格图片（文件名）
    List<String> filtList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_upload_img);
        ButterKnife.bind(this);
        titleName.setText("上传商品图片");
        // Must be read before callHttp, which sends it with the load request.
        commonid = getIntent().getStringExtra("commonid");
        // The grid is built only when this load succeeds, so imgRecycler has no adapter until
        // then.
        callHttp();
    }

    /**
     * 获取已有的商品图片信息
     */
    private void callHttp() {
        // The what code 0 routes the reply to the load branch of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/sellergoodsadd/add_step_three", RequestMethod.POST);
        request.add("commonid", commonid);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void initRecycler() {
        // Three cells per row. A new adapter is set on each successful load, replacing the
        // previous one.
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imgRecycler.setAdapter(new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_feedback_pic, viewGroup, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
                final ImageView add = viewHolder.itemView.findViewById(R.id.add);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);
                ImageView delete = viewHolder.itemView.findViewById(R.id.delete);
                // Positions below filtList.size() show a stored image, and the one position after
                // them is the add tile. Example: with 2 images, positions 0 and 1 show pictures
                // and position 2 shows the add tile.
                if (i < filtList.size()) {
                    add.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    // The first image has no delete button, which matches commit marking position
                    // 0 as the default image.
                    if (i == 0) {
                        delete.setVisibility(View.GONE);
                    } else {
                        delete.setVisibility(View.VISIBLE);
                    }
                    // Loads the display address and shows the nodata placeholder if loading fails.
                    GlideApp.with(image).load(filtList.get(i)).error(R.mipmap.nodata_img).into(image);
                } else {
                    add.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                }
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same index is removed from both lists so they stay aligned, because
                        // commit reads names by index from filtList2. The index is the position
                        // captured when this cell was bound.
                        filtList.remove(i);
                        filtList2.remove(i);
                        notifyDataSetChanged();
                    }
                });
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user can pick at most the number of slots left under the five-image
                        // limit; for example, 2 stored images allow 3 more. Compressed results
                        // come back to onActivityResult with request code 18.
                        PictureSelector.create(PublishUploadImgActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .maxSelectNum(5 - filtList.size())
                                .enableCrop(false)
                                .compress(true)
                                .forResult(18);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Adds one cell for the add tile, capped at five. Four images give 5 cells and
                // five images also give 5, so at the limit the add tile disappears.
                return filtList.size() + 1 <= 5 ? filtList.size() + 1 : 5;
            }
        });

    }

    /**
     * 回调
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Every reply kind is checked the same way: only a code of 10000 takes the success
            // path, and any other code shows the server's message.
            JSONObject jsonObject = response.get();
            Log.e("上传图片", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // Gson parses the whole body only for value_array; the images are read by
                        // hand from the raw JSON below.
                        PublishGetColorSpecInfo bean = gson.fromJson(jsonObject.toString(), PublishGetColorSpecInfo.class);
                        valueList.clear();
                        imaParentList.clear();
                        valueList.addAll(bean.getResult().getValue_array());
                        // Both lists are cleared together so a reload replaces the current images
                        // instead of appending to them.
                        filtList.clear();
                        filtList2.clear();
                        try {
                            // result.img is an array of arrays, and each inner array is one group.
                            // Groups are flattened in order, so groups [a,b] and [c] give lists
                            // a,b,c, and a becomes the default on commit.
                            JSONArray imgArray = jsonObject.getJSONObject("result").optJSONArray("img");
                            for (int i = 0; i < imgArray.length(); i++) {
                                PublishGetColorSpecInfo.ResultBean.ImaParentBean parentBean = new PublishGetColorSpecInfo.ResultBean.ImaParentBean();
                                parentBean.setIndex(i);
                                List<PublishGetColorSpecInfo.ResultBean.ImaParentBean.ImgBean> imgList = new ArrayList<>();
                                JSONArray jsonArray = imgArray.optJSONArray(i);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject object = jsonArray.optJSONObject(j);
                                    String goodsimage_url = object.optString("goodsimage_url");
                                    String goodsimage_url_path = object.optString("goodsimage_url_path");
                                    int goodsimage_isdefault = object.optInt("goodsimage_isdefault");
                                    filtList.add(goodsimage_url_path);
                                    filtList2.add(goodsimage_url);

                                    PublishGetColorSpecInfo.ResultBean.ImaParentBean.ImgBean childBean = new PublishGetColorSpecInfo.ResultBean.ImaParentBean.ImgBean();
                                    childBean.setGoodsimage_url(goodsimage_url);
                                    childBean.setGoodsimage_url_path(goodsimage_url_path);
                                    childBean.setGoodsimage_isdefault(goodsimage_isdefault);
                                    imgList.add(childBean);
                                    // The group's list is reattached after each image, so by the
                                    // end of the loop it holds every image in the group.
                                    parentBean.setImg(imgList);
                                }
                                imaParentList.add(parentBean);
                            }
                            String imaString = gson.toJson(imaParentList);
                            Log.e("=====", "imaParentList:" + imaString);
                            Log.e("=====", "filtList:" + filtList.toString());
                            // The grid is built only after both lists are filled, so the first
                            // bind sees the loaded images.
                            initRecycler();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // getJSONObject throws when result is missing. The lists then stay
                            // cleared and no grid is built.
                            AppTools.toast("解析异常");
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // An upload reply carries a thumbnail address for display and a stored
                            // file name for the save request. Both are appended at the same index.
                            JSONObject result = jsonObject.getJSONObject("result");
                            String thumb_name = result.optString("thumb_name");
                            String name = result.optString("name");
                            filtList.add(thumb_name);
                            filtList2.add(name);
                            // The adapter exists only after the what-0 load has built the grid;
                            // requireNonNull throws otherwise.
                            Objects.requireNonNull(imgRecycler.getAdapter()).notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("发布成功");
                        // After a successful save, ActivityUtils.push opens MainActivity.
                        ActivityUtils.push(PublishUploadImgActivity.this, MainActivity.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failure, whatever the request, only shows the exception message and leaves both
            // lists unchanged.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.commit:
                // Saving needs at least one image.
                if (filtList.size()==0){
                    AppTools.toast("请上传商品规格图片");
                    return;
                }
                List<PublishUploadImgParamsInfo> imgParams = new ArrayList<>();
                imgParams.clear();
                PublishUploadImgParamsInfo info = new PublishUploadImgParamsInfo();
                info.setId(0);
                // This local list shadows the valueList field, which is not touched here.
                List<PublishUploadImgParamsInfo.ValueBeanX> valueList = new ArrayList<>();
                // Builds one value per stored name: id is the zero-based index, sort is the
                // one-based position as a string, and only the first entry is flagged default.
                // Example: names x,y give {id 0, x, default "1", sort "1"} and {id 1, y, default
                // "0", sort "2"}.
                for (int i = 0; i < filtList2.size(); i++) {
                    PublishUploadImgParamsInfo.ValueBeanX valueBeanX = new PublishUploadImgParamsInfo.ValueBeanX();
                    valueBeanX.setId(i);

                    PublishUploadImgParamsInfo.ValueBeanX.ValueBean childValue = new PublishUploadImgParamsInfo.ValueBeanX.ValueBean();
                    childValue.setName(filtList2.get(i));
                    //第一张图片为默认图片
                    if (i == 0) {
                        childValue.setDefaultX("1");
                    } else {
                        childValue.setDefaultX("0");
                    }
                    childValue.setSort((i + 1) + "");
                    valueBeanX.setValue(childValue);
                    valueList.add(valueBeanX);
                    info.setValue(valueList);
                }
                // The payload is a one-element array whose single entry, id 0, holds every image.
                imgParams.add(info);
                Gson gson = new Gson();
                String imgInfo = gson.toJson(imgParams);
                Log.e("========", "imgInfo:" + imgInfo);
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/sellergoodsadd/save_image", RequestMethod.POST);
                request.add("commonid", commonid);
                request.add("img", imgInfo);
                request.add("file_00", "");
                // The what code 2 routes the reply to the save branch, which on success leaves for
                // MainActivity.
                CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) { //相册
            // If nothing was picked, nothing is uploaded. Otherwise one upload request is sent per
            // picture, and each successful reply adds one grid entry through what 1.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() < 1) return;
            for (LocalMedia localMedia : selectList) {
                if (requestCode == 18) {
                    //  图片路径
                    File picture = new File(localMedia.getPath());
                    upLoadHttp(picture);
                }
            }
        }
    }

    List<PublishUploadImgParamsInfo> paramsInfoList = new ArrayList<>();

    /**
     * 上传本地图片
     */
    private void upLoadHttp(File picture) {
        // Sends the picture in the goods_image field, and the name field gives that field's name.
        // The what code 1 routes the reply to the upload branch.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/Sellergoodsadd/image_upload.html?upload_type=uploadedfile", RequestMethod.POST);
        request.add("name", "goods_image");
        request.add("goods_image", picture);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }
}
