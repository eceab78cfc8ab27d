/*
 * Lets a seller pick up to five product images, upload each one to the server, preview the
 * returned thumbnails in a three-column grid and then save the image set for the product
 * identified by commonid. onCreate reads commonid, sends a request tagged 0 and builds the grid.
 * The grid's add cell opens the picture selector with code 18, and onActivityResult uploads each
 * picked file as a request tagged 1; each successful upload appends to files and names and
 * refreshes the grid. The commit button sends names in a request tagged 2, and success moves on to
 * MainActivity. All three responses go through objectListener, which switches on that tag.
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
import com.syradex.app.MainActivity;
import com.syradex.app.R;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
     * Read from the "commonid" intent extra in onCreate and sent with both the initial request and
     * the save request; it is null when the extra is absent.
     */
    private String commonid;

    /**
     * Thumbnail paths returned by successful uploads and loaded into the grid cells; its size
     * decides how many cells show an image and whether an add cell follows.
     */
    List<String> files = new ArrayList<>();
    /**
     * The file names returned by the same uploads, index-aligned with files. These are what the
     * save request sends.
     */
    List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_upload_img);
        ButterKnife.bind(this);

        titleName.setText("上传商品图片");

        // Read before callHttp so the first request already carries it.
        commonid = getIntent().getStringExtra("commonid");

        callHttp();

        initRecycler();

    }

    /**
     * Posts commonid under tag 0; the listener only reacts to that response by toasting the server
     * message when the code is not 10000.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergoodsadd/add_step_three", RequestMethod.POST);
        request.add("commonid", commonid);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initRecycler() {
        // Three columns, so the at most five cells fill two rows.
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        imgRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each cell holds an add button, an image and a delete button, looked up again on
                // every bind because the holder is an anonymous subclass with no cached views.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_pic, parent, false);

                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
                final ImageView add, image, delete;
                add = viewHolder.itemView.findViewById(R.id.add);
                image = viewHolder.itemView.findViewById(R.id.image);
                delete = viewHolder.itemView.findViewById(R.id.delete);

                // Indexes below files.size() show an uploaded image and the next index shows the
                // add button; with two files, positions 0 and 1 show images and position 2 shows
                // add.
                if (position < files.size()) {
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
                    public void onClick(View v) {
                        // Removing at the same index from both lists keeps names aligned with
                        // files, and the full refresh rebinds every cell so the remaining
                        // positions shift down.
                        files.remove(position);
                        names.remove(position);
                        notifyDataSetChanged();
                    }
                });

                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The limit is what is left of five, so with three images uploaded at most
                        // two more can be picked; compression is on, cropping is off, and the
                        // picks come back to onActivityResult under code 18.
                        PictureSelector.create(PublishUploadImgActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .maxSelectNum(5 - files.size())// 最大图片选择数量
                                .enableCrop(false)
                                .compress(true)
                                .forResult(18);

                    }
                });
            }

            @Override
            public int getItemCount() {
                // One extra cell for the add button, capped at five: 4 files give 5 cells (4
                // images plus add), while 5 files give 5 cells that are all images, so no add
                // button remains.
                return files.size() + 1 <= 5 ? files.size() + 1 : 5;
            }
        });

    }

    /**
     * Shared by the step, upload and save requests, which are told apart by the what tag (0, 1 and
     * 2) passed to CallServer.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("上传图片", jsonObject.toString());

            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A successful tag-0 response changes nothing; only a failing code is
                    // reported.
                    if (jsonObject.optInt("code") == 10000) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getJSONObject throws when "result" is missing, which is caught and
                            // printed so neither list changes; missing inner keys come back as
                            // empty strings from optString.
                            JSONObject result = jsonObject.getJSONObject("result");
                            String thumb_name = result.optString("thumb_name");
                            String name = result.optString("name");


                            // Both values are appended together, keeping the two lists
                            // index-aligned; their order follows the order in which upload
                            // responses are handled.
                            files.add(thumb_name);
                            names.add(name);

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
                        // A saved image set takes the user to MainActivity.
                        ActivityUtils.push(PublishUploadImgActivity.this, MainActivity.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network failure for any tag is only shown as a toast; no list or view state is
            // changed.
            AppTools.toast(exception.getMessage());

        }
    };


    /**
     * Both the back area and the commit button are routed here by the binding class, and the view
     * id picks the action.
     */
    @OnClick({R.id.ic_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.commit:
                //提交上传
                final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergoodsadd/save_image", RequestMethod.POST);
                request.add("commonid", commonid);
                // One group with id 0 lists every uploaded name; the first is the default image and
                // sort counts from 1.
                List<PublishUploadImgParamsInfo.ValueBeanX> value = new ArrayList<>();
                // Each name becomes its own entry whose id is its index; for names ["a", "b"],
                // entry 0 gets default "1" and sort "1", entry 1 gets default "0" and sort "2".
                for (int i = 0; i < names.size(); i++) {
                    PublishUploadImgParamsInfo.ValueBeanX.ValueBean image = new PublishUploadImgParamsInfo.ValueBeanX.ValueBean();
                    image.setName(names.get(i));
                    image.setDefaultX(i == 0 ? "1" : "0");
                    image.setSort((i + 1) + "");
                    PublishUploadImgParamsInfo.ValueBeanX entry = new PublishUploadImgParamsInfo.ValueBeanX();
                    entry.setId(i);
                    entry.setValue(image);
                    value.add(entry);
                }
                PublishUploadImgParamsInfo info = new PublishUploadImgParamsInfo();
                info.setValue(value);
                // The single info object is wrapped in a one-element list, so the "img" parameter
                // is sent as a JSON array string.
                request.add("img", new Gson().toJson(Collections.singletonList(info)));
                request.add("file_00", "");
                // Tag 2 makes the listener treat the reply as the final save.
                CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked; a null or empty selection ends the handling, so nothing is
        // uploaded.
        if (requestCode == 18) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() < 1) {
                return;
            }
            // Every picked image gets its own upload request, so picking three images produces
            // three tag-1 responses and three grid refreshes.
            for (LocalMedia localMedia : selectList) {
                if (requestCode == 18) {
                    File picture = new File(localMedia.getPath());
                    upLoadHttp(picture);
                }
            }
        }
    }

    private void upLoadHttp(File picture) {
        // The file goes under the key "goods_image", and the "name" field carries that same key.
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/image_upload.html?upload_type=uploadedfile", RequestMethod.POST);
        request.add("name", "goods_image");
        request.add("goods_image", picture);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }
}
