/*
 * Lets the user build a product's detail images and pick a brand, then hands both back to the
 * calling screen. Brand, category ids and any earlier image list arrive as intent extras. A
 * three-column grid shows the images plus an add tile. Picked gallery images are uploaded one at a
 * time, and each successful response appends a server URL to files and refreshes the grid. Brand
 * picking returns through onActivityResult. Commit joins the URLs into HTML img tags and finishes
 * with result code 101.
 */
package com.syradex.app.publish;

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
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailPublishActivity extends BaseActivity {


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
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.select_classify_txt)
    TextView selectClassifyTxt;


    /**
     * Start empty so the brand text is left unchanged when no b_name extra is given.
     */
    private String brand_name = "";
    private String brand_id = "";
    private String class_id;
    private String t_id;

    /**
     * Image URLs shared by the grid adapter, the upload listener and commit. It is replaced in
     * onCreate by the list passed from the caller.
     */
    List<String> files=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_add);
        ButterKnife.bind(this);
        titleName.setText("商品详情描述");
        class_id=getIntent().getStringExtra("class_id");
        t_id=getIntent().getStringExtra("t_id");
        brand_name=getIntent().getStringExtra("b_name");
        // Guarded so a missing b_id extra keeps the empty default instead of becoming null.
        if (getIntent().hasExtra("b_id")) brand_id=getIntent().getStringExtra("b_id");
        // Takes over the caller's list, so images added earlier reappear when the screen is
        // reopened.
        files= (List<String>) getIntent().getSerializableExtra("imgFileList");
        if (!StringUtil.isEmpty(brand_name)){
            selectClassifyTxt.setText(brand_name);
        }
        initRecycler();
    }

    /**
     * Each grid cell is either an image with a delete button or the add tile. The cell at index
     * files.size() is the add tile, as long as fewer than 15 images exist.
     */
    private void initRecycler() {
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imgRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_pic, viewGroup, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
                ImageView add = viewHolder.itemView.findViewById(R.id.add);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);
                final ImageView delete = viewHolder.itemView.findViewById(R.id.delete);
                // Positions below the list size show images. The one extra position from
                // getItemCount shows the add tile.
                if (position < files.size()) {
                    //显示图片
                    add.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    GlideApp.with(image).load(files.get(position)).into(image);
                } else {
                    add.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                }
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the position bound to this cell, then rebinds every cell so
                        // later images shift left and positions stay in step with the list.
                        files.remove(position);
                        notifyDataSetChanged();
                    }
                });
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PictureSelector.create(ProductDetailPublishActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)// 最小选择数量
                                .maxSelectNum(15 - files.size())
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .forResult(18);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // One tile per image plus the add tile, capped at 15. For example, 3 images give 4
                // tiles, while 14 or 15 images give 15, so at 15 no add tile remains.
                return files.size() + 1 <= 15 ? files.size() + 1 : 15;
            }
        });
    }

    @OnClick({R.id.ic_back, R.id.select_classify_txt, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_classify_txt:
                //选择商品品牌
                Intent intent = new Intent(ProductDetailPublishActivity.this, SelectProductBrandActivity.class);
                intent.putExtra("class_id",class_id);
                intent.putExtra("t_id",t_id);
                startActivityForResult(intent, 111);
                break;
            case R.id.commit:
                // Builds one full-width img tag per URL, in list order. For two URLs the result is
                // two tags joined with nothing between them. With no images, img_detail stays
                // empty.
                StringBuffer s=new StringBuffer();
                String img_detail = "";
                for (int i = 0; i < files.size(); i++) {
                    s.append("<img style='width:100%' src=\"");
                    s.append(files.get(i));
                    s.append("\" />");
                    img_detail=s.toString();
                }
                Intent intent2=new Intent();
                intent2.putExtra("b_name",brand_name);
                intent2.putExtra("b_id",brand_id);
                intent2.putExtra("img_detail",img_detail);
                intent2.putExtra("fileList", (Serializable) files);
                // The caller reads brand, HTML and the raw URL list from result code 101.
                setResult(101,intent2);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result means nothing was returned, for example when the picker was closed, so
        // brand and images stay as they were.
        if (data != null) {
            if (requestCode == 111) {
                brand_name = data.getStringExtra("brand_name");
                brand_id = data.getStringExtra("brand_id");
                selectClassifyTxt.setText(brand_name);
            } else if (requestCode == 18) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection ends here without starting any upload.
                if (selectList == null || selectList.size() < 1) return;
                for (LocalMedia media : selectList) {
                    if (requestCode == 18) {
                        // Each selected file gets its own upload request. The grid only grows when
                        // the matching response succeeds, not when the file is picked.
                        File file = new File(media.getPath());
                        upLoadHttp(file);
                    }
                }
            }
        }
    }

    private void upLoadHttp(File file) {
        String url ="https://merchant.example/api/Sellergoodsadd/image_upload.html?upload_type=uploadedfile";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("name","goods_image");
        request.add("goods_image", file);
        // Uses what = 0, which is the case onSucceed handles. A different value would make the
        // response be ignored.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品属性",jsonObject.toString());
            Gson gson = new Gson();
            switch (what){
                case 0:
                    // Only code 10000 counts as success. Any other code shows the server's message
                    // and adds nothing.
                    if (jsonObject.optInt("code")==10000){
                        try {
                            JSONObject result = jsonObject.getJSONObject("result");
                            String url = result.optString("thumb_name");
                            String path = result.optString("name");
                            // Stores the thumbnail URL, and that URL is the value later written
                            // into the img tags on commit.
                            files.add(url);
                            Objects.requireNonNull(imgRecycler.getAdapter()).notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failed uploads only show a toast, so that image is simply left out of the list.
            AppTools.toast(exception.getMessage());
        }
    };
}
