/*
 * Lets a seller publish a new video or edit an existing one, linked to chosen products. onCreate
 * first requests temporary storage credentials (what 0), which initOSS turns into the client that
 * SubOss uploads with. For type 2 it also loads the existing video and its bound goods (what 2),
 * which fill the URL fields and the product list. Each cover or video picked in onActivityResult
 * is uploaded, and on success its public URL is stored. The publish click checks that products,
 * video URL and cover URL are all present and posts them (what 1), with all three replies handled
 * in objectListener by their what code.
 */
package com.syradex.app.view.activity.shipin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.syradex.app.CustomJzvd.MyJzvdStd;
import com.syradex.app.R;
import com.syradex.app.bean.EditShiPinBean;
import com.syradex.app.bean.GetsignBean;
import com.syradex.app.bean.MyShiPinListBean;
import com.syradex.app.bean.SelectProduct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.zhongcao.SelectProductActivity;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 发布视频
 */

public class AddShiPinActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.video_cover)
    ImageView video_cover;
    @BindView(R.id.delect_vidio)
    ImageView delect_vidio;
    @BindView(R.id.jz_video)
    MyJzvdStd myJzvdStd;
    @BindView(R.id.tv_shangpin)
    TextView tv_shangpin;
    @BindView(R.id.you_shipin)
    LinearLayout you_shipin;
    @BindView(R.id.no_shipin)
    RelativeLayout no_shipin;
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    /**
     * Products linked to the video: shown by the adapter, counted in the label, sent to the picker
     * and joined into goods_id on submit. The field is never reassigned, only cleared and changed
     * in place.
     */
    List<SelectProduct> mListShanPinSelect = new ArrayList<>();
    /**
     * Created in initRecycler over mListShanPinSelect; every change to that list is followed by
     * notifyDataSetChanged on it.
     */
    private SelectShangPinListSearchResultAdapter1 adaptet;


    /**
     * Last cover pick; when a video is picked later, the compressed path of its first entry is
     * reused as the player thumbnail.
     */
    private List<LocalMedia> video_cover_url = new ArrayList<>();
    /**
     * Last video pick; SubOss compares its first path with the uploaded path, so an upload that
     * finishes after a delete or a newer pick is not stored.
     */
    private List<LocalMedia> vidioList = new ArrayList<>();

    /**
     * Null until the credential reply succeeds; SubOss refuses to upload while it is null.
     */
    private OSSClient oss;
    File file;
    private final List<String> OSSImage = new ArrayList<>();

    /**
     * The what code of the credential request, which objectListener handles in case 0.
     */
    private final int subType=0;
    /**
     * Public URL of the uploaded video, or empty. It is set by a matching upload or by the
     * edit-details reply, cleared by delete, and must be non-empty to publish.
     */
    private String vidioOssPath = "";
    /**
     * Public URL of the uploaded cover, or empty; publishing is blocked while it is empty, and the
     * delete button does not clear it.
     */
    private String video_Oss_cover_url = "";


    /**
     * The item being edited, taken from the intent only when type is 2. Its id is sent as video_id
     * when loading details and as edit_id when submitting.
     */
    MyShiPinListBean.ResultBean.ListBean.ItemsBean item_data;
    /**
     * Starts true and is set false by the first SubOss call; the dismiss calls in the upload
     * callback run only while it is true.
     */
    private boolean isLoading=true;
    /**
     * Loading dialog created by the first SubOss call and kept for later dismissal.
     */
    private Dialog dialog1;
    /**
     * Read when an upload starts. 2 stores its result as vidioOssPath (if that video is still the
     * one picked), 3 as video_Oss_cover_url, and any other value stores nothing.
     */
    private int select=0;

    /**
     * Launch mode from the intent, defaulting to 0; 2 means edit an existing item, and any other
     * value submits edit_id 0.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shipin);
        ButterKnife.bind(this);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        type = getIntent().getIntExtra("type", 0);
        // Edit mode also loads the stored video and its products; the item must be present in the
        // intent, because callHttp1 reads its id.
        if (type == 2) {
            item_data = (MyShiPinListBean.ResultBean.ListBean.ItemsBean) getIntent().getSerializableExtra("item_data");
            callHttp1();

        }
        titleName.setText("视频讲解");
        // setData and the cancel callback both rely on the adapter created here.
        initRecycler();
        // Requests upload credentials; until that reply succeeds, oss stays null and no pick can
        // be uploaded.
        callHttp();

    }

    /**
     * Fills the form from the edit-details reply. The two URL fields must be set from that reply
     * first, because the cover and player load from those fields, not from bean1.
     */
    private void setData(EditShiPinBean bean1) {
        //显示封面
        Glide.with(AddShiPinActivity.this).asBitmap().load(video_Oss_cover_url).transform(new GlideRoundTransform(AddShiPinActivity.this, 5)).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(video_cover);



        // The player is set up only when the stored video URL is non-empty; otherwise the views
        // keep their layout defaults.
        if (!TextUtils.isEmpty(vidioOssPath)) {
            you_shipin.setVisibility(View.VISIBLE);
            no_shipin.setVisibility(View.GONE);
            delect_vidio.setVisibility(View.VISIBLE);

            myJzvdStd.setUp(vidioOssPath, "");
            // Sizes the player to the container's current width and height, which are 0 if it has
            // not been laid out yet.
            myJzvdStd.onVideoSizeChanged(you_shipin.getWidth(), you_shipin.getHeight());


            Glide.with(AddShiPinActivity.this).asBitmap().load(video_Oss_cover_url).transform(new GlideRoundTransform(AddShiPinActivity.this, 5)).
                    apply(new RequestOptions().error(R.mipmap.nodata_img)).
                    into(myJzvdStd.thumbImageView);

        }


        // Replaces any products already chosen with the reply's list, copying id, image, name,
        // price and store into new SelectProduct entries.
        mListShanPinSelect.clear();
        for (int i = 0; i < bean1.getResult().getList().size(); i++) {
            SelectProduct bean = new SelectProduct();
            bean.setGoods_id(bean1.getResult().getList().get(i).getGoods_id());
            bean.setGoods_image(bean1.getResult().getList().get(i).getGoods_image());
            bean.setGoods_name(bean1.getResult().getList().get(i).getGoods_name());
            bean.setGoods_price(bean1.getResult().getList().get(i).getGoods_price());
            bean.setStore_id(bean1.getResult().getList().get(i).getStore_id());
            mListShanPinSelect.add(bean);
        }
        adaptet.notifyDataSetChanged();

        // Shows the count; for example, three products give 已添加3个.
        tv_shangpin.setText("已添加"+mListShanPinSelect.size()+"个");



    }












    /**
     * Builds the upload client from the key id, secret and security token in the credential reply.
     * Every later SubOss and delectSubOss call uses this client, and a second reply replaces it.
     */
    public void initOSS(GetsignBean bean) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getResult().getData().getAccessKeyId(), bean.getResult().getData().getAccessKeySecret(), bean.getResult().getData().getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(getApplicationContext(), "https://oss.shop.example", credentialProvider, conf);
        OSSLog.enableLog();
    }


    private void initRecycler() {
        imgRecycler.setLayoutManager(new LinearLayoutManager(this));

        adaptet = new SelectShangPinListSearchResultAdapter1(AddShiPinActivity.this, mListShanPinSelect);
        // The adapter reports a position i that must be valid in mListShanPinSelect; the entry is
        // removed and the count label is updated to match.
        adaptet.setItemCancelClickListener( new SelectShangPinListSearchResultAdapter1.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                mListShanPinSelect.remove(i);
                adaptet.notifyDataSetChanged();
                tv_shangpin.setText("已添加"+mListShanPinSelect.size()+"个");
            }
        });
        imgRecycler.setAdapter(adaptet);

    }

    @OnClick({R.id.iv_add_vidio, R.id.puhlish_btn, R.id.delect_vidio, R.id.ic_back, R.id.video_cover, R.id.tv_shangpin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shangpin:
                // Sends the current selection with type 2; the list is passed as Serializable,
                // which its ArrayList is. The picker's result comes back with request code 1 and
                // adds one product.
                Intent intent = new Intent(this, SelectProductActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("select", (Serializable) mListShanPinSelect);
                startActivityForResult(intent, 1);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_add_vidio:
                selectVideo();
                break;
            case R.id.puhlish_btn:
                // Checks run in order: products, then video URL, then cover URL, and only the
                // first failure is reported. The URLs are set only after uploads succeed, so an
                // upload still in progress blocks publishing.
                if (mListShanPinSelect.size() == 0) {
                    AppTools.toast("请选择链接商品");
                    return;
                }

                if (TextUtils.isEmpty(vidioOssPath)) {
                    AppTools.toast("请上传视频");
                    return;
                }
                if (TextUtils.isEmpty(video_Oss_cover_url)) {
                    AppTools.toast("请上传视频封面图");
                    return;
                }
                callHttpSub();

                break;

            case R.id.delect_vidio:
                // Shows the empty-video state and drops the local video pick and its uploaded URL.
                you_shipin.setVisibility(View.GONE);
                no_shipin.setVisibility(View.VISIBLE);
                delect_vidio.setVisibility(View.GONE);
                vidioList.clear();
                vidioOssPath = "";
                break;
            case R.id.video_cover:
                // 2 leads selectImg to single selection with request code CHOOSE_REQUEST + 1,
                // which onActivityResult treats as a cover pick.
                setPhoto(2);//选择标记
                break;
        }
    }


    /**
     * Offers camera, gallery or cancel in a bottom sheet. Each choice dismisses the sheet first,
     * and i is passed unchanged to selectImg.
     */
    private void setPhoto(int i) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false, i);
            }
        });
        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true, i);//选择标记
            }
        });
        LinearLayout mCancel = view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    private void selectImg(boolean isGallery, int i) {
        PictureSelectionModel selectionModel;
        if (isGallery) {
            selectionModel = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            selectionModel = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage());
        }
        // i == 1 gives multiple selection and request code CHOOSE_REQUEST; any other value, such
        // as 2 from the cover button, gives single selection and CHOOSE_REQUEST + 1.
        selectionModel.selectionMode(i == 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(!isGallery)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(i == 1 ? PictureConfig.CHOOSE_REQUEST : PictureConfig.CHOOSE_REQUEST + 1);
    }


    private void selectVideo() {
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo());
        // Asks for one video from the gallery, with a camera option; the result comes back under
        // request code CHOOSE_REQUEST + 12.
        selectionModel.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .maxSelectNum(1)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST + 12);

    }


    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and all state stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST + 1) {
                // Set before SubOss so the upload captures 3 and stores its URL in the cover
                // field.
                select = 3;
                video_cover_url = PictureSelector.obtainMultipleResult(data);
                if (null != video_cover_url && video_cover_url.size() > 0) {
                    // The chosen cover appears both as the player thumbnail and in the cover view;
                    // both loads use the compressed path.
                    Glide.with(AddShiPinActivity.this).asBitmap().load(video_cover_url.get(0).getCompressPath()).transform(new GlideRoundTransform(AddShiPinActivity.this, 5))
                            .apply(new RequestOptions().error(R.mipmap.nodata_img))
                            .into(myJzvdStd.thumbImageView);

                    Glide.with(AddShiPinActivity.this).asBitmap().load(video_cover_url.get(0).getCompressPath()).transform(new GlideRoundTransform(AddShiPinActivity.this, 5))
                            .apply(new RequestOptions().error(R.mipmap.nodata_img))
                            .into(video_cover);


                    // Only the first picked image is uploaded, under its file name.
                    File file = new File(video_cover_url.get(0).getCompressPath());

                    SubOss(file.getName(), video_cover_url.get(0).getCompressPath());


                } else {
                    AppTools.toast("没有获取到照片");

                }


            } else if (requestCode == 200) {
                // Marks the coming upload as a video, so its URL is stored in vidioOssPath.
                select = 2;
                // Replaces the earlier pick, so a still-running upload of the earlier video fails
                // the path check in SubOss and is dropped.
                vidioList = PictureSelector.obtainMultipleResult(data);

                if (null != vidioList && vidioList.size() > 0) {

                    you_shipin.setVisibility(View.VISIBLE);
                    no_shipin.setVisibility(View.GONE);
                    delect_vidio.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(vidioList.get(0).getPath())) {

                        myJzvdStd.setUp(vidioList.get(0).getPath(), "");


                        myJzvdStd.onVideoSizeChanged(you_shipin.getWidth(), you_shipin.getHeight());

                        //显示封面
                        String xianshiUrl;
                        // The thumbnail uses a locally picked cover if there is one; otherwise the
                        // video path itself is given to Glide.
                        if (video_cover_url.size() > 0) {
                            xianshiUrl = video_cover_url.get(0).getCompressPath();
                        } else {
                            xianshiUrl = vidioList.get(0).getPath();
                        }

                        Glide.with(AddShiPinActivity.this).asBitmap().load(xianshiUrl).transform(new GlideRoundTransform(AddShiPinActivity.this, 5)).
                                apply(new RequestOptions().error(R.mipmap.nodata_img)).
                                into(myJzvdStd.thumbImageView);


                    }

                    // Uploads the first picked video under its file name.
                    File file = new File(vidioList.get(0).getPath());
                    SubOss(file.getName(), vidioList.get(0).getPath());


                } else {
                    AppTools.toast("没有获取到视频");

                }
            }  else if(requestCode == 1){

                // The product picker returns one SelectProduct under the data extra; it is
                // appended as is, so a product already in the list appears twice.
                if (data.getExtras().get("data") != null) {

                    SelectProduct bean = (SelectProduct) data.getExtras().get("data");
                    mListShanPinSelect.add(bean);
                    adaptet.notifyDataSetChanged();
                    tv_shangpin.setText("已添加"+mListShanPinSelect.size()+"个");

                }

            }

        }
    }


    /**
     * Deletes the object with key filename from the bucket, asynchronously. Success and failure
     * are only logged, and no activity state changes; oss must already be built from the
     * credential reply.
     */
    public void delectSubOss(String filename){
        DeleteObjectRequest delete = new DeleteObjectRequest("example-bucket", filename);

        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncCopyAndDelObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
     * Starts an asynchronous upload of filename. On success, the value select had when the
     * upload started decides which URL field receives the fixed host prefix plus the object key. On
     * failure only logs are written, and both URL fields keep their previous values.
     */
    private void SubOss(String filename, String FilePath) {
        // Handles picks made before the credential reply: the user is asked to retry and nothing
        // is uploaded.
        if (oss == null) {
            AppTools.toast("上传未就绪，请稍后重试");
            return;
        }
        // Only the first call enters this block and creates the dialog, because it clears
        // isLoading.
        if (isLoading==true) {
            isLoading = false;
            dialog1 = AppTools.createLoadingDialog(this, "加载中....");
            dialog1.setCancelable(true);
            dialog1.setCanceledOnTouchOutside(false);
            if (isLoading == true) {
                if (dialog1 != null) {
                    dialog1.show();
                }
            }
        }

        // The file name goes in a folder of its own, so files of the same name don't overwrite each other.
        final PutObjectRequest put = new PutObjectRequest("example-bucket", UUID.randomUUID() + "/" + filename, FilePath);
        // Captured now because another pick can change select before this upload finishes.
        final int kind = select;

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.d("RequestId", put.getObjectKey());


                // A video result is kept only if its path still equals the first entry of
                // vidioList.
                if(kind==2 && vidioList.size() > 0 && FilePath.equals(vidioList.get(0).getPath())) {

                    if (isLoading==true){
                        dialog1.dismiss();
                    }


                    // For example, key f/a.mp4 becomes the host prefix followed by f/a.mp4.
                    vidioOssPath = "http://oss.shop.example/" + put.getObjectKey();


                }else if(kind==3)
                {
                    if (isLoading==true){
                        dialog1.dismiss();
                    }

                    video_Oss_cover_url= "http://oss.shop.example/" + put.getObjectKey();

                }

            }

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
     * Posts type 1 under what 0; a code-10000 reply supplies the credentials for initOSS.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Getsign/stsOssAuth", RequestMethod.POST);
        request.add("type", 1);
        CallServer.getRequestInstance().add(this, subType, request, objectListener, true, true);


    }
    /**
     * Posts the edited item's id under what 2; item_data must be non-null, so this runs only in
     * edit mode.
     */
    private void callHttp1() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervideogoods/getVideoBindGoods", RequestMethod.POST);
        request.add("video_id", item_data.getId());
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);


    }

    private String goods_id;
    private void callHttpSub() {
        // Reset on every submit, then each entry's goods id is joined with commas and no
        // trailing comma. For example, three entries give "x,y,z".
        goods_id = "";
        for (int i = 0; i < mListShanPinSelect.size(); i++) {
            goods_id = goods_id + mListShanPinSelect.get(i).getGoods_id();
            if (mListShanPinSelect.size() - 1 != i) {
                goods_id = goods_id + ",";
            }
        }
        Log.d("imageString", goods_id);

        // The video URL is sent as both video_name and video_url.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervideogoods/addOrEditVideo", RequestMethod.POST);
        request.add("video_name", vidioOssPath);
        request.add("video_cover", video_Oss_cover_url);
        request.add("video_url", vidioOssPath);
        request.add("goods_id", goods_id);
        // In edit mode the existing item's id is sent; otherwise 0 is sent.
        if (type == 2) {
            request.add("edit_id", item_data.getId());
        } else {
            request.add("edit_id", 0);
        }
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Handles the replies to all three requests, told apart by what: 0 credentials, 1 submit, 2
     * edit details. In each case code 10000 counts as success, and any other code shows the
     * server's message.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品发布", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        GetsignBean bean = gson.fromJson(jsonObject.toString(), GetsignBean.class);
                        initOSS(bean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // A successful submit shows the server's message and closes the screen.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                //获取详情
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        EditShiPinBean bean1 = gson.fromJson(jsonObject.toString(), EditShiPinBean.class);

                        // Replaces any URLs from uploads already finished with the stored ones,
                        // before setData reads them.
                        video_Oss_cover_url = bean1.getResult().getVideo().getVideo_cover();
                        vidioOssPath= bean1.getResult().getVideo().getVideo_url();

                        setData(bean1);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request of any kind only toasts the exception message, and all state stays
            // as it was.
            AppTools.toast(exception.getMessage());
        }
    };


}
