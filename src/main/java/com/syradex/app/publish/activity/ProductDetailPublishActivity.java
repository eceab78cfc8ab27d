/*
 * Collects the detail images for a product listing and returns them to the calling screen.
 * onCreate reads class_id, t_id, the brand and the image list from the launching intent, then
 * shows a three-column grid over the shared files list with a trailing add cell. Each image picked
 * from the gallery is posted to an upload endpoint, and each successful reply appends its returned
 * thumbnail name to files and refreshes the grid. A brand can be chosen through
 * SelectProductBrandActivity. Commit turns files into one HTML string of img tags and finishes
 * with result 101, carrying the brand, the HTML and the list.
 */
package com.syradex.app.publish.activity;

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

/**
 * 商品详情
 */
public class ProductDetailPublishActivity extends BaseActivity {

    /**
     * Passed on unchanged to the brand picker as the class_id and t_id extras.
     */
    private String class_id;
    private String t_id;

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
     * Both start empty. brand_name is replaced by whatever the launching intent carries, while
     * brand_id keeps the default unless the intent has a b_id extra.
     */
    private String brand_name = "";
    private String brand_id = "";

    /**
     * Image entries shown in the grid and sent back on commit. The adapter, the delete handler and
     * the upload listener all read or change this same list, and getPreviousPageData replaces the
     * initial empty list with the caller's list.
     */
    List<String> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_add);
        ButterKnife.bind(this);
        titleName.setText("商品详情描述");

        // Must run before the brand label and the grid are set up, because both read the fields it
        // fills.
        getPreviousPageData(getIntent());

        if (!StringUtil.isEmpty(brand_name)) {
            selectClassifyTxt.setText(brand_name);
        }
        initRecycler();

    }

    private void getPreviousPageData(Intent intent) {
        class_id = intent.getStringExtra("class_id");
        t_id = intent.getStringExtra("t_id");
        brand_name = intent.getStringExtra("b_name");
        if (intent.hasExtra("b_id")) brand_id = intent.getStringExtra("b_id");
        // Unchecked cast, so the extra must hold a List of strings.
        files = (List<String>) intent.getSerializableExtra("imgFileList");
    }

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
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                ImageView add = viewHolder.itemView.findViewById(R.id.add);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);
                ImageView delete = viewHolder.itemView.findViewById(R.id.delete);
                final int position = i;
                // Cells below files.size() show an image with a delete button, and the one cell
                // past the end is the add button. For example, with 3 files getItemCount gives 4,
                // and cell 3 shows add.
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
                        // Removes by the index captured when this cell was bound, then redraws the
                        // whole grid so later cells re-bind with shifted indices.
                        files.remove(position);
                        notifyDataSetChanged();
                    }
                });
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Limits the pick to the slots left under 15: with 12 images present, at
                        // most 3 more can be chosen. Results come back to onActivityResult under
                        // request code 18.
                        PictureSelector.create(ProductDetailPublishActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .maxSelectNum(15 - files.size())
                                .enableCrop(false)
                                .compress(true)
                                .forResult(18);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Adds one cell for the add button, capped at 15. With 14 files there are 15 cells
                // and add is last; with 15 files there are 15 image cells and no add cell.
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
                // The picker's answer comes back in onActivityResult under request 111.
                Intent intent = new Intent(ProductDetailPublishActivity.this, SelectProductBrandActivity.class);
                intent.putExtra("class_id", class_id);
                intent.putExtra("t_id", t_id);
                startActivityForResult(intent, 111);
                break;
            case R.id.commit:
                //拼接所有图片的 HTML 标签
                StringBuffer sb = new StringBuffer();
                String img_detail = "";
                // Each entry becomes one full-width img tag, joined in list order. Files a and b
                // give "<img src='a' style='width:100%'/><img src='b' style='width:100%'/>". With
                // no files, img_detail stays empty.
                for (int i = 0; i < files.size(); i++) {
                    sb.append("<img src='");
                    sb.append(files.get(i));
                    sb.append("' style='width:100%'/>");
                    img_detail = sb.toString();
                }

                Intent in=new Intent();
                in.putExtra("b_name",brand_name);
                in.putExtra("b_id",brand_id);
                in.putExtra("img_detail",img_detail);
                in.putExtra("fileList", (Serializable) files);
                // The caller reads result code 101 and these extra keys. b_id is the one handed in
                // unless a brand was picked on this screen.
                setResult(101,in);
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored for both requests, leaving the brand and the images
        // unchanged.
        if (data != null) {
            if (requestCode == 111) {
                // The picker answers with brand_name and brand_id keys, unlike the b_name and b_id
                // keys used with this screen's caller.
                brand_name = data.getStringExtra("brand_name");
                brand_id = data.getStringExtra("brand_id");
                this.selectClassifyTxt.setText(brand_name);
            } else if (requestCode == 18) {
                // Nothing is added to files here. Each picked image is uploaded, and only the
                // server's reply adds an entry to files.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() < 1) {
                    return;
                }
                for (LocalMedia localMedia : selectList) {
                    if (requestCode == 18) {
                        File picture = new File(localMedia.getPath());
                        upLoadHttp(picture);
                    }
                }
            }
        }
    }

    private void upLoadHttp(File picture) {
        // Posts the picture under the goods_image field. The what code 0 routes the reply to the
        // matching case in objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/image_upload.html?upload_type=uploadedfile", RequestMethod.POST);

        // 上传字段名
        request.add("name", "goods_image");
        // 添加图片文件
        request.add("goods_image", picture);
        // 放到请求队列中。
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Handles every upload reply. A reply counts as success only when its JSON code is 10000.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品属性", jsonObject.toString());
            new Gson();
            switch (what) {
                case 0:
                    // On code 10000, the result object's thumb_name is appended to files and the
                    // grid is redrawn, so the new image shows before the add cell. Any other code
                    // shows the server's message as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getJSONObject throws if result is absent. The exception is caught
                            // and logged, and no entry is added.
                            JSONObject result = jsonObject.getJSONObject("result");
                            String thumb_name = result.optString("thumb_name");
                            result.optString("name");
                            files.add(thumb_name);
                            Objects.requireNonNull(imgRecycler.getAdapter()).notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or request failures show the exception message and leave files unchanged.
            AppTools.toast(exception.getMessage());
        }
    };

}
