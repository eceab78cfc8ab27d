/*
 * Collects a feedback or report text and one picture, then posts both to the server. The user
 * types into select_classify_txt, taps the grid's add cell, picks camera or gallery in a bottom
 * sheet, and the picker result comes back to onActivityResult. There the first image is uploaded
 * at once, and its compressed path is kept in compressPath and its server URL later in imgUrl.
 * Either submit button runs callHttpSub, which sends the text and imgUrl only when both are
 * present. One shared objectListener handles both requests, choosing its branch by the request
 * code passed as what.
 */
package com.syradex.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CornerTransform;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends BaseActivity {

    /**
     * Set only from a successful upload reply in objectListener and cleared when the last image is
     * deleted, so callHttpSub refuses to submit until an upload has answered with code 10000.
     */
    String imgUrl;
    // ======================================================= 常量
    // 请求码
    private final static int 上传图片 = 5201;
    /**
     * Request codes travel as the what argument to CallServer and come back to
     * objectListener.onSucceed, which switches on them to tell the upload reply from the submit
     * reply.
     */
    private final static int 投诉 = 4502;
    // 最大图片数量
    private final static int max_pic_nums = 1;
    // ======================================================= 变量
    // 图片适配器
    RecyclerView.Adapter adapter;
    // 压缩之后的图片路径
    private String compressPath;

    private int type_id;

    private Dialog dialog1;
    /**
     * Backing list of the grid adapter, which always shows one extra cell after these entries for
     * the add button.
     */
    private final List<LocalMedia> images = new ArrayList<>();
    private final List<LocalMedia> video_cover_url = new ArrayList<>();
    private final List<LocalMedia> vidioList = new ArrayList<>();

    // oss图片数组
    private final List<String> OSSImage = new ArrayList<>();

    private final int subType = 0;

    private final String vidioOssPath = "";
    private final String video_Oss_cover_url = "";

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.select_classify_txt)
    EditText select_classify_txt;
    @BindView(R.id.title_num)
    TextView title_num;
    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;
    @BindView(R.id.tv_report_title)
    TextView tv_report_title;
    @BindView(R.id.tv_report_content)
    TextView tv_report_content;
    @BindView(R.id.tv_desc)
    TextView tv_desc;


    private final boolean isLoading = true;
    /**
     * Set to 1 once the picker returns a result.
     */
    private int select = 0;
    private final int position_select = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Pans the window instead of resizing it, so the focused text box stays visible above the
        // soft keyboard.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        getIntent();
        // 标题
        titleName.setTextColor(Color.BLACK);
        titleName.setText("意见反馈");
        initEvent();
        initRecycler();
    }


    /**
     * Sends the picked image's compressed file as a multipart part keyed by its own file name.
     * This relies on the picker having compressed it, which selectImg requests with
     * compress(true). The reply arrives asynchronously under 上传图片 and fills imgUrl.
     */
    private void updateImg(LocalMedia o_img_url) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Member/edit_memberavatar", RequestMethod.POST);
        String co_path = o_img_url.getCompressPath();
        File file = new File(co_path);
        request.add(
                file.getName(),
                file
        );
        CallServer.getRequestInstance().add(this,上传图片, request, objectListener, true, true);

    }


    /**
     * Shows or hides the description label and its input together, so the two never disagree.
     */
    private void setDescVisiable(boolean visiable) {
        tv_desc.setVisibility(visiable ? View.VISIBLE : View.GONE);
        select_classify_txt.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * Three-column grid whose adapter reads images directly, so any change to that list must be
     * followed by notifyDataSetChanged.
     */
    private void initRecycler() {
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_pic, viewGroup, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @SuppressLint("CheckResult")
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerView, final int position) {
                final View itemView = recyclerView.itemView;
                final ImageView add_btn = itemView.findViewById(R.id.add);
                ImageView img = itemView.findViewById(R.id.image);
                ImageView delete_img = itemView.findViewById(R.id.delete);
                // Position equal to the list size marks the trailing add cell: with 0 images the
                // count is 1 and cell 0 is the add button; with 1 image, cell 0 shows it and cell
                // 1 is the add button.
                if (position == images.size()) {
                    //判断当前的position是不是等于已选图片的张数。
                    add_btn.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    delete_img.setVisibility(View.GONE);
                } else {
                    Glide.with(ReportActivity.this).load(images.get(position).getCompressPath())
                            .transform(new  CornerTransform (ReportActivity.this, 5))
                            .apply(new RequestOptions().error(R.mipmap.nodata_img))
                            .into(img);
                    add_btn.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    delete_img.setVisibility(View.VISIBLE);
                }
                add_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With max_pic_nums at 1, this opens the picker only while the list is
                        // empty, asking for 1 - 0 = 1 image; with one image present the add cell
                        // does nothing.
                        if (images.size() < max_pic_nums) {
                            setPhoto(max_pic_nums - images.size());
                        }
                    }
                });
                delete_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position was captured at bind time, so this check keeps the add cell
                        // from deleting anything. OSSImage loses its entry only when it has one at
                        // that index, which keeps the two lists aligned.
                        if (position != images.size()) {
                            if (position < OSSImage.size()) {
                                new File(OSSImage.get(position));
                                OSSImage.remove(position);
                            }
                            images.remove(position);
                            // Rebinds every cell, so each click listener again captures a position
                            // that matches the shortened list.
                            notifyDataSetChanged();
                        }
                        // When the last image is gone, the stored path and URL are cleared so
                        // callHttpSub will ask for a new picture.
                        if (images.size() < 1) {
                            compressPath = null;
                            imgUrl = null;
                            add_btn.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            @Override
            public int getItemCount() {
                // The +1 is the add cell, which stays even when the image limit is reached.
                return images.size() + 1;
            }
        };
        imgRecycler.setAdapter(adapter);
    }

    private void initEvent() {
        select_classify_txt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Above 500 characters only a toast appears; the counter keeps its last value and
                // the text itself is not cut.
                if(s.length()>500){
                    AppTools.toast("最多只能输入500字");
                }else {
                    title_num.setText(s.length() + "/500");
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * puhlish_btn rejects text that is empty after trimming. finish_btn goes straight to
     * callHttpSub, whose own check tests the untrimmed text.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn, R.id.puhlish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                callHttpSub();
                break;
            case R.id.puhlish_btn:
                String text = select_classify_txt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    AppTools.toast("请输入举报的原因");
                } else {
                    callHttpSub();
                }
                break;
        }
    }

    /**
     * Each option dismisses the sheet before it opens the picker: take_photo opens the camera,
     * photo opens the gallery, and cancel only closes.
     */
    private void setPhoto(final int maxSelectNum) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false, maxSelectNum);

            }
        });
        LinearLayout mPhoto = (LinearLayout) view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true, maxSelectNum);
            }
        });
        LinearLayout mCancel = (LinearLayout) view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * The picker returns its result to onActivityResult under CHOOSE_REQUEST, so that constant and
     * the case there must stay in step.
     */
    private void selectImg(boolean isGallery, int maxSelectNum) {
        PictureSelectionModel model;
        if (isGallery) {
            model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        int selectP = PictureConfig.MULTIPLE;
        int CHOOSE_REQUEST = PictureConfig.CHOOSE_REQUEST;
        model.selectionMode(selectP)
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 裁剪比例
                .compress(true)// 是否压缩 true or false
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    select = 1;
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    compressPath = result.get(0).getCompressPath();
                    updateImg(result.get(0));
                    images.addAll(result);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks run in order: text first, then both the local path and the uploaded URL, and each
     * failed check shows a toast and stops. The post carries the text and the server image URL,
     * not the file.
     */
    private void callHttpSub() {
        final String content = select_classify_txt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }

        if(TextUtils.isEmpty(compressPath) || TextUtils.isEmpty(imgUrl)){
            ToastUtils.showShort("请上传举报图片");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Memberfeedback/feedback_add", RequestMethod.POST);
        // The token comes from shared preferences under user_token, with an empty string as the
        // default, and is sent as a header.
        String user_token = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", user_token);
        request.add("feedback", content);
        request.add("image", imgUrl);


        // Uses addNohead, unlike the upload, and is tagged 投诉 so the reply reaches the submit
        // branch.
        CallServer.getRequestInstance().addNohead(this, 投诉, request, objectListener, true, true);

    }

    /**
     * Shared by both requests. Every reply is logged, then routed by its what code; codes with no
     * case are ignored.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsob = response.get();
            Log.e("商品发布", jsob.toString());
            Gson gsonBuilder = new Gson();

            switch (what) {
                case 上传图片:
                    // Code 10000 counts as success, and then result holds the uploaded image's
                    // URL; any other code shows the server's message and leaves imgUrl as it was.
                    if (jsob.optInt("code") == 10000) {
                        imgUrl = jsob.optString("result");
                    } else {
                        AppTools.toast(jsob.optString("message"));
                    }
                    break;
                case 投诉:
                    // On success the screen closes; on any other code the server message is shown
                    // and the form stays for a retry.
                    if (jsob.optInt("code") == 10000) {
                        ToastUtils.showShort("举报成功，我们已经收到您的反馈内容");
                        finish();
                    } else {
                        AppTools.toast(jsob.optString("message"));
                    }
                    break;

                // Cases 0 and 1 read a nested result object. 0 toasts msg only when success is
                // false; 1 toasts msg in both cases and also finishes on success. A missing key is
                // caught and only printed.
                case 0:
                    try {
                        JSONObject jsonObject = jsob.getJSONObject("result");
                        boolean success = jsonObject.getBoolean("success");
                        if (success == true) {

                        } else {
                            String message = jsonObject.getString("msg");
                            AppTools.toast(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        JSONObject jsonObject = jsob.getJSONObject("result");
                        boolean success = jsonObject.getBoolean("success");
                        if (success == true) {
                            String message = jsonObject.getString("msg");
                            AppTools.toast(message);
                            finish();
                        } else {
                            String message = jsonObject.getString("msg");
                            AppTools.toast(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }


        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure toasts the exception message for either request. A failed upload
            // leaves imgUrl unset, so submitting stays blocked.
            AppTools.toast(exception.getMessage());
        }
    };

}
