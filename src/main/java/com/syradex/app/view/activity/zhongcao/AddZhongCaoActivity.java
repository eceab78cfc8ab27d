/*
 * Lets a user compose a post: text, a linked product, and either images or one video with a cover.
 * Each chosen file is uploaded to OSS as soon as it is picked, and the resulting public URLs are
 * later posted to a publish endpoint. onCreate first requests temporary STS credentials (what 0),
 * and only that response builds the client in initOSS, so SubOss refuses uploads before then.
 * Picker and product results arrive in onActivityResult by request code, which sets select and
 * starts SubOss. Each upload callback stores its URL in OSSImage, vidioOssPath or
 * video_Oss_cover_url, and the publish check reads those fields against subType before callHttpSub
 * sends them (what 1).
 */
package com.syradex.app.view.activity.zhongcao;

import android.app.Dialog;
import android.content.Intent;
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

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.GetsignBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class AddZhongCaoActivity extends BaseActivity {
    @BindView(R.id.title_num)
    TextView title_num;

    @BindView(R.id.select1)
    ImageView select1;

    @BindView(R.id.select2)
    ImageView select2;

    @BindView(R.id.video_cover)
    ImageView video_cover;

    @BindView(R.id.ic_back)
    LinearLayout icBack;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.finish_btn)
    TextView finishBtn;
    /**
     * Holds the post text, which is counted live by initEvent and sent trimmed as dynamic_content;
     * publishing is refused while it trims to empty.
     */
    @BindView(R.id.select_classify_txt)
    EditText select_classify_txt;

    @BindView(R.id.tv_shangpin)
    TextView tv_shangpin;

    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;

    @BindView(R.id.iv_add_vidio)
    ImageView iv_add_vidio;

    /**
     * The loading dialog, created only inside the first SubOss call; the upload callbacks dismiss
     * it according to isLoading.
     */
    private Dialog dialog1;

    /**
     * Scratch reference reused by the image upload loop only to take each file's name.
     */
    File file;

    /**
     * Images picked in image mode, in grid order; the adapter renders this list, and the publish
     * check compares its size with OSSImage.
     */
    private final List<LocalMedia> images = new ArrayList<>();

    /**
     * Result of the single-image cover picker (request 189); only element 0 is shown and uploaded.
     */
    private List<LocalMedia> video_cover_url = new ArrayList<>();
    /**
     * Result of the video picker (request 200); only element 0 is shown and uploaded.
     */
    private List<LocalMedia> vidioList = new ArrayList<>();

    /**
     * Public URLs of uploaded images still shown, added in SubOss's onSuccess and joined into
     * image_url on publish.
     */
    private final List<String> OSSImage = new ArrayList<>();
    /** The object key each uploaded image still shown went to, by its compressed path. */
    private final Map<String, String> ossKeys = new HashMap<>();

    /**
     * Null until the credential response arrives and initOSS runs; SubOss returns early while it
     * is null.
     */
    private OSSClient oss;

    //0代表图片，1代表视频
    private int subType = 0;

    /**
     * Empty until a video upload succeeds; publishing in video mode is refused while it is empty.
     */
    private String vidioOssPath = "";

    /**
     * goods_id stays null until SelectProductActivity returns one, and publishing is refused while
     * it is empty. The cover URL stays empty unless a cover upload succeeds, and is then sent as
     * an empty string.
     */
    private String goods_id, video_Oss_cover_url = "";

    /**
     * Starts true, so only the first SubOss call creates the loading dialog; SubOss sets it to
     * false there, and nothing in this class sets it back.
     */
    private boolean isLoading = true;

    /**
     * onActivityResult sets this to 1 (images), 2 (video) or 3 (cover) before starting uploads.
     * SubOss reads it when each upload starts to decide where the URL is stored.
     */
    private int select = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zhogncai);
        ButterKnife.bind(this);

        // ADJUST_PAN pans the window to keep the focused text field above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        titleName.setText("发布种草");

        initEvent();
        initRecycler();
        // Credentials are requested at start; until their response builds the client, SubOss only
        // shows a toast and skips the upload.
        callHttp();
    }

    /**
     * Called only from the listener for what 0 with code 10000. The STS provider signs every later
     * put and delete with the temporary key id, secret and token taken from the response. No code
     * here requests them again.
     */
    public void initOSS(GetsignBean signBean) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(signBean.getResult().getData().getAccessKeyId(), signBean.getResult().getData().getAccessKeySecret(), signBean.getResult().getData().getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(getApplicationContext(), "https://oss.shop.example", credentialProvider, conf);
        OSSLog.enableLog();

    }


    /**
     * Sets a three-column grid with a fresh adapter over images. onActivityResult calls this again
     * after appending picks, and replacing the adapter makes the grid show the new items.
     */
    private void initRecycler() {
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imgRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // item_feedback_pic supplies the image and delete views that onBindViewHolder
                // looks up. The empty anonymous subclass is needed because RecyclerView.ViewHolder
                // is abstract.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_pic, parent, false);
                RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(inflate) {
                };
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

                ImageView image = (ImageView) holder.itemView.findViewById(R.id.image);
                ImageView delete = (ImageView) holder.itemView.findViewById(R.id.delete);

                // Loads the compressed copy, the same path that SubOss uploads and ossKeys is
                // keyed by, through GlideRoundTransform with 5. A failed load shows nodata_img.
                Glide.with(AddZhongCaoActivity.this).load(images.get(position).getCompressPath()).transform(new GlideRoundTransform(AddZhongCaoActivity.this, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(image);

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image's URL and object are found by the key SubOss put it under;
                        // an image whose upload failed or has not finished has neither.
                        String key = ossKeys.remove(images.get(position).getCompressPath());
                        // Removing the exact URL that SubOss added keeps OSSImage in step with
                        // images, so the publish check still compares like counts. The remote
                        // object is deleted only when both the key lookup and the URL removal
                        // succeed.
                        if (key != null && OSSImage.remove("http://oss.shop.example/" + key)) {
                            delectSubOss(key);
                        }
                        // The grid item is dropped even when no uploaded object exists.
                        // notifyDataSetChanged rebinds the rows, so each visible delete listener
                        // gets its current position again.
                        images.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
    }

    private void initEvent() {
        select_classify_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live character count against a fixed 200, e.g. 12 typed characters
                // display 12/200.
                title_num.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    @OnClick({R.id.puhlish_btn, R.id.iv_photo, R.id.video_cover, R.id.iv_add_vidio, R.id.select1, R.id.select2, R.id.ic_back, R.id.tv_shangpin})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_shangpin://跳转
                Intent intent = new Intent(this, SelectProductActivity.class);
                // Request code 1 is handled in onActivityResult, which reads goods_id and
                // goods_name from the result extras.
                startActivityForResult(intent, 1);
                break;

            case R.id.iv_add_vidio://上传视频
                // Each picker opens only while its mode is selected. Switching modes does not
                // clear files that were already picked or uploaded.
                if (subType == 1) {
                    selectVideo();
                } else {
                    ToastUtils.showShort("当前选择的是上传图片模式");
                }
                break;

            case R.id.iv_photo://上传图片
                if (subType == 0) {
                    // Type 1 opens a multi-select picker with request 188 for post images; type 2
                    // below opens a single pick with request 189 for the video cover.
                    setPhoto(1);
                } else {
                    ToastUtils.showShort("当前选择的是上传视频模式");
                }
                break;

            case R.id.select1://选择类型
                selectType();
                break;
            case R.id.select2://选择类型
                selectType();
                break;
            case R.id.video_cover://选择视频封面

                if (subType == 1) {
                    setPhoto(2);
                } else {
                    ToastUtils.showShort("当前选择的是上传图片模式");
                }
                break;

            case R.id.puhlish_btn:
                // Checks run in order: text first, then product, then uploads, and each shows its
                // own toast and stops at the first failure.
                if (TextUtils.isEmpty(select_classify_txt.getText().toString().trim())) {
                    AppTools.toast("请输入这一刻的想法");
                    return;
                }
                if (TextUtils.isEmpty(goods_id)) {
                    AppTools.toast("请选择链接商品");
                    return;
                }

                if (subType == 0) {
                    // Needs at least one uploaded image and no fewer URLs than images shown, e.g.
                    // 3 images with 2 finished uploads is refused until the third succeeds. A
                    // failed upload keeps the count short until that image is deleted from the
                    // grid.
                    if (OSSImage.size() == 0 || OSSImage.size() < images.size()) {
                        AppTools.toast("请上传图片");
                        return;
                    }
                } else {
                    // Only the video URL is required in video mode; a missing cover is sent as an
                    // empty string.
                    if (TextUtils.isEmpty(vidioOssPath)) {
                        AppTools.toast("请上传视频");
                        return;
                    }
                }
                callHttpSub();
                break;
        }
    }

    /**
     * Either radio image toggles the mode, so tapping select1 while already in image mode still
     * switches to video mode. The check icons follow: select1 is checked exactly when subType is
     * 0.
     */
    private void selectType() {
        if (subType == 0) {
            select1.setImageResource(R.mipmap.icon_check_false);
            select2.setImageResource(R.mipmap.icon_check_true);
            subType = 1;
        } else {
            select1.setImageResource(R.mipmap.icon_check_true);
            select2.setImageResource(R.mipmap.icon_check_false);
            subType = 0;
        }

    }

    /**
     * Offers camera, gallery or cancel in a bottom sheet. The chosen source and type go to
     * selectImg, which picks single or multiple selection and the request code.
     */
    private void setPhoto(int type) {
        //弹出对话框
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) sheetView.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false, type);
            }
        });
        LinearLayout mPhoto = (LinearLayout) sheetView.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true, type);
            }
        });
        LinearLayout mCancel = (LinearLayout) sheetView.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(sheetView);
        dialog.show();
    }

    private void selectImg(boolean isGallery, int type) {
        PictureSelectionModel pictureSelectionModel;
        if (isGallery) {
            pictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            pictureSelectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        // These request codes are the ones onActivityResult branches on: 188 appends to the image
        // list, and 189 sets the video cover.
        int selectP;
        int CHOOSE_REQUEST;
        if (type == 1) {
            selectP = PictureConfig.MULTIPLE;
            CHOOSE_REQUEST = 188;
        } else {
            selectP = PictureConfig.SINGLE;
            CHOOSE_REQUEST = 189;
        }
        // compress(true) is what gives each LocalMedia the compressed path that is used for
        // display, upload and the ossKeys lookup.
        pictureSelectionModel.selectionMode(selectP) // 单选 or 多选
                .imageSpanCount(3) // 每行显示个数
                .previewImage(true) // 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) //图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .compress(true)
                .forResult(CHOOSE_REQUEST);
    }

    //视频
    private void selectVideo() {
        // Limits the pick to one video of 15 to 30 seconds. The result comes back with request
        // code 200 and is later read by its original path, not a compressed one.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofVideo());
        pictureSelectionModel
                .selectionMode(PictureConfig.SINGLE)//单选
                .imageSpanCount(3) // 每行显示个数
                .previewImage(true) // 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) //图片列表点击 缩放效果
                .maxSelectNum(1)//选择一个
                .videoMaxSecond(30)//最长30S
                .videoMinSecond(15)//最小15秒
                .videoQuality(100)//视频质量 0 or 100
                .recordVideoSecond(20)//视频秒数录制
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .compress(true)
                .forResult(200);//结果回调onActivityResult code
    }

    //声明的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns a code other than RESULT_OK and is ignored, leaving all state
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // select is set before the uploads start. Each SubOss call captures it, so a later
                // pick of another kind cannot change where an earlier upload that is still running
                // stores its URL.
                select = 1;
                List<LocalMedia> temps = PictureSelector.obtainMultipleResult(data);
                // New picks are appended, so picking twice accumulates, e.g. 2 then 3 images give
                // 5 grid items and 5 separate uploads.
                images.addAll(temps);
                if (temps != null && temps.size() > 0) {

                    initRecycler();

                    // Each image is uploaded separately, under the file name of its compressed path
                    // in a folder of its own (see SubOss).
                    for (int i = 0; i < temps.size(); i++) {
                        file = new File(temps.get(i).getCompressPath());
                        SubOss(file.getName(), temps.get(i).getCompressPath());
                    }

                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 189) {
                select = 3;
                // A new cover pick replaces the previous list. Its upload overwrites
                // video_Oss_cover_url when it finishes.
                video_cover_url = PictureSelector.obtainMultipleResult(data);
                if (video_cover_url != null && video_cover_url.size() > 0) {

                    Glide.with(this).asBitmap().load(video_cover_url.get(0).getCompressPath()).transform(new GlideRoundTransform(this, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(video_cover);

                    File file1 = new File(video_cover_url.get(0).getCompressPath());

                    SubOss(file1.getName(), video_cover_url.get(0).getCompressPath());

                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 200) {
                select = 2;
                vidioList = PictureSelector.obtainMultipleResult(data);
                if (vidioList != null && vidioList.size() > 0) {

                    // Glide draws a frame of the video as the thumbnail on the add button, and the
                    // same original path is then uploaded.
                    Glide.with(this).asBitmap().load(vidioList.get(0).getPath()).transform(new GlideRoundTransform(this, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(iv_add_vidio);

                    File file1 = new File(vidioList.get(0).getPath());

                    SubOss(file1.getName(), vidioList.get(0).getPath());

                } else {
                    AppTools.toast("没有获取到视频");
                }

            } else if (requestCode == 1) {
                // A result without goods_id leaves any earlier product choice and its label in
                // place.
                if (data.getExtras().getString("goods_id") != null) {
                    goods_id = data.getExtras().getString("goods_id");
                    String goods_name = data.getExtras().getString("goods_name");
                    tv_shangpin.setText("链接商品:" + goods_name);

                }
            }

        }
    }


    /**
     * Removes one object by key from the same bucket that SubOss writes to. The outcome is only
     * logged; OSSImage and ossKeys are left alone because the delete listener has already updated
     * them.
     */
    public void delectSubOss(String filename) {
        DeleteObjectRequest delete = new DeleteObjectRequest("mmtshop", filename);
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest deleteObjectRequest, DeleteObjectResult deleteObjectResult) {
                Log.d("asyncCopyAndDelObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest deleteObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    //Oss上传
    private void SubOss(String filename, String FilePath) {
        // Uploads are refused until initOSS has built the client, and that waits on the credential
        // response requested in onCreate.
        if (oss == null) {
            AppTools.toast("上传未就绪，请稍后重试");
            return;
        }
        // Only the first call enters this block, because isLoading is cleared at once and nothing
        // sets it back; later uploads create no dialog.
        if (isLoading) {
            isLoading = false;
            dialog1 = AppTools.createLoadingDialog(this, "加载中....");
            dialog1.setCancelable(true);
            dialog1.setCanceledOnTouchOutside(false);
            if (isLoading) {
                if (dialog1 != null) {
                    dialog1.show();
                }
            }
        }

        // The object key is the file name in a folder of its own, in bucket "mmtshop", so that
        // files of the same name don't overwrite each other.
        final PutObjectRequest put = new PutObjectRequest("mmtshop", UUID.randomUUID() + "/" + filename, FilePath);
        // kind is captured now because select is a shared field that a later onActivityResult may
        // change before this callback runs.
        final int kind = select;
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.d("RequestId", put.getObjectKey());

                if (kind == 1) {//图片
                    // An image deleted while it uploaded is no longer counted.
                    for (LocalMedia m : images) {
                        if (FilePath.equals(m.getCompressPath())) {
                            OSSImage.add("http://oss.shop.example/" + put.getObjectKey());
                            // ossKeys lets the delete button find this key from the compressed
                            // path and rebuild the exact URL added just above.
                            ossKeys.put(FilePath, put.getObjectKey());
                            break;
                        }
                    }

                    // Compares counts, e.g. 3 images with 3 stored URLs meets the condition, while
                    // 3 with 2 does not.
                    if (OSSImage.size() == images.size() && images.size() != 0) {
                        //取消加载
                        if (isLoading) {
                            dialog1.dismiss();
                        }
                    }

                } else if (kind == 2) {//视频
                    if (isLoading) {
                        dialog1.dismiss();
                    }
                    // Each video upload overwrites this path, so when uploads overlap the last one
                    // to finish wins.
                    vidioOssPath = "http://oss.shop.example/" + put.getObjectKey();

                } else if (kind == 3) {//视频封面

                    if (isLoading) {
                        dialog1.dismiss();
                    }
                    video_Oss_cover_url = "http://oss.shop.example/" + put.getObjectKey();

                }

            }

            // Failures are only logged and no URL is stored. In image mode OSSImage stays shorter
            // than images, and in video mode the path stays empty, so publish validation catches a
            // missing image or video.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * what 0 routes the response to the credential branch of objectListener, which is the only
     * path to initOSS.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Getsign/stsOssAuth", RequestMethod.POST);
        request.add("type", 1);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    /**
     * 多图片
     */
    private void callHttpSub() {
        // Joins the URLs with commas and no trailing comma, e.g. URLs a and b give "a,b". In video
        // mode image_url is sent empty.
        String imageString = "";
        if (subType == 0) {
            for (int i = 0; i < OSSImage.size(); i++) {
                imageString = imageString + OSSImage.get(i);
                if (OSSImage.size() - 1 == i) {
                    continue;
                } else {
                    imageString = imageString + ",";
                }
            }
            Log.d("imageString", imageString);
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergrass/grassPublished", RequestMethod.POST);
        //0代表图片，1代表视频
        request.add("type", subType);
        request.add("goods_id", goods_id);
        request.add("dynamic_content", select_classify_txt.getText().toString().trim());
        request.add("image_url", imageString);
        request.add("video_url", vidioOssPath);
        request.add("video_cover_url", video_Oss_cover_url);
        request.add("is_fans", 1);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }


    /**
     * Shared by both requests, which are told apart by what: 0 for credentials and 1 for publish.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            Gson gson = new Gson();
            JSONObject jsonObject = response.get();
            // 签名响应含临时密钥，不写入日志
            if (what != 0) {
                Log.e("商品发布", jsonObject.toString());
            }
            switch (what) {
                case 0:
                    // Only a code of 10000 builds the client. Any other code shows the server
                    // message and leaves oss null, so every later upload is refused.
                    if (jsonObject.optInt("code") == 10000) {
                        GetsignBean SignBean = gson.fromJson(jsonObject.toString(), GetsignBean.class);
                        initOSS(SignBean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // The screen closes only when the publish call returns code 10000;
                        // otherwise the user stays with all input and uploads intact.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure of either request only shows the exception message; a failed
            // credential request leaves oss null.
            AppTools.toast(exception.getMessage());
        }
    };


}
