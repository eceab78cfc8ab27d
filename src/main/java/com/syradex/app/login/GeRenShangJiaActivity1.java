/*
 * Second step of personal verification: the user picks a front and a back ID image from the camera
 * or gallery, and both are uploaded in one POST. A bottom sheet offers camera or gallery, and
 * PictureSelector crops the image to a square and compresses it. The type field links a click to
 * the later result: the click sets it and onActivityResult reads it to choose the slot. Chosen
 * paths are saved in SharedPreferences, so onCreate can restore the previews and File fields, and
 * callHttp4 reads the paths back from there. commitHttp requires both File fields to be non-null,
 * and a reply with code 10000 closes the screen.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class GeRenShangJiaActivity1 extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.business_licence_number_electronic_img)
    ImageView businessLicenceNumberElectronicImg;
    @BindView(R.id.business_licence_number_electronicn_img)
    ImageView businessLicenceNumberElectronicnImg;
    @BindView(R.id.commit)
    Button commit;
    /**
     * Set just before the picker opens; onActivityResult stores to the front slot only for 1 and
     * to the back slot for any other value.
     */
    private int type;//1 正面 2 反面
    private int store_type;

    /**
     * Stays null until an image is picked or a saved path is restored; commitHttp refuses to
     * upload while either field is null.
     */
    File business_licence_number_electronic;
    File business_licence_number_electronicn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geren1);
        ButterKnife.bind(this);
        titleName.setText("个人实名认证");

        // A File is created only for a non-empty saved path, and the path is not checked for an
        // existing file.
        String imgPath = (String) SPUtil.get(this, "business_licence_number_electronic", "");
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(businessLicenceNumberElectronicImg);
            String business_licence_number_electronic2 = (String) SPUtil.get(this, "business_licence_number_electronic", "");
            business_licence_number_electronic = new File(business_licence_number_electronic2);
        }

        String imgPath2 = (String) SPUtil.get(this, "business_licence_number_electronicn", "");
        if (!TextUtils.isEmpty(imgPath2)) {
            Glide.with(this).load(imgPath2).into(businessLicenceNumberElectronicnImg);
            String business_licence_number_electronicn2 = (String) SPUtil.get(this, "business_licence_number_electronicn", "");
            business_licence_number_electronicn = new File(business_licence_number_electronicn2);
        }

    }

    @OnClick({R.id.ic_back, R.id.business_licence_number_electronic_img, R.id.business_licence_number_electronicn_img, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // The type must be set before setPhoto, because the result arrives later in
            // onActivityResult, which reads it to choose the slot.
            case R.id.business_licence_number_electronic_img://身份证正面
                type = 1;
                setPhoto();
                break;
            case R.id.business_licence_number_electronicn_img://身份证反面
                type = 2;
                setPhoto();
                break;
            case R.id.commit://提交
                commitHttp();
                break;
        }
    }

    private void commitHttp(){
        // The front image is checked before the back image, so only the first missing side is
        // reported.
        if(business_licence_number_electronic==null){
            AppTools.toast("请上传身份证正面电子版");
            return;
        }
        if(business_licence_number_electronicn==null){
            AppTools.toast("请上传身份证反面电子版");
            return;
        }
        callHttp4();
    }

    /**
     * 上传身份证正反面
     */
    private void callHttp4() {
        String token = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/personalStep2", RequestMethod.POST);
        request.addHeader("X-DS-KEY", token);
        // The upload paths come from the preferences, which hold the same compressed paths written
        // in onActivityResult or restored in onCreate.
        String business_licence_number_electronic2 = (String) SPUtil.get(this, "business_licence_number_electronic", "");
        File file = new File(business_licence_number_electronic2);
        // Adding a File puts it into the request as a file part under the given parameter name.
        request.add("business_licence_number_electronic", file);

        String business_licence_number_electronicn2 = (String) SPUtil.get(GeRenShangJiaActivity1.this, "business_licence_number_electronicn", "");
        File file2 = new File(business_licence_number_electronicn2);
        request.add("business_licence_number_electronicn", file2);
        // Request id 0 matches the only case in onSucceed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {


        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo info = SharedInfo.getInstance();
            JSONObject responses = response.get();
            Gson gson = new Gson();

            Log.e("审核进度", responses.toString());
            switch (what) {
                case 0:
                    // A successful upload closes the screen without showing any message.
                    if (responses.optInt("code") == 10000) {
                        finish();
                    } else {
                        AppTools.toast(responses.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };

    /**
     * 选择照片
     */
    private void setPhoto() {
        // The sheet has three rows: camera, gallery and cancel. Each one dismisses the dialog
        // before acting.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Passing false opens the camera; the gallery row passes true.
                selectImg(false);
            }
        });
        LinearLayout mPhoto = (LinearLayout) view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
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
     * True opens the gallery for images and false opens the camera; the shared options are applied
     * to either model.
     */
    private void selectImg(boolean isAlbum) {
        PictureSelectionModel model;
        if (isAlbum) {
            model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        // Single selection with a 1:1 crop and compression enabled, so getCompressPath supplies
        // the path used later; CHOOSE_REQUEST is the code onActivityResult checks.
        model.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the previous image and path stay in place.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia;
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                localMedia = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, which matches the single-selection mode.
                if (localMedia != null && localMedia.size() > 0) {
                    // For example, tapping the back image sets type to 2; the picked image's
                    // compressed path then goes to the back File field, the
                    // "business_licence_number_electronicn" preference and the back preview.
                    if (type == 1) {
                        business_licence_number_electronic = new File(localMedia.get(0).getCompressPath());
                        SPUtil.putAndApply(this, "business_licence_number_electronic", localMedia.get(0).getCompressPath());
                        Glide.with(GeRenShangJiaActivity1.this).load(localMedia.get(0).getCompressPath()).into(businessLicenceNumberElectronicImg);
                    } else {
                        business_licence_number_electronicn = new File(localMedia.get(0).getCompressPath());
                        SPUtil.putAndApply(this, "business_licence_number_electronicn", localMedia.get(0).getCompressPath());
                        Glide.with(GeRenShangJiaActivity1.this).load(localMedia.get(0).getCompressPath()).into(businessLicenceNumberElectronicnImg);
                    }
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else {
                // An OK result with any other request code shows the no-photo message.
                AppTools.toast("没有获取到照片");
            }
        }
    }
}
