/*
 * Collects six photos for the company-information step, uploads each photo as soon as it is
 * picked, and submits the server-side names of all six in one request. Clicking an image view
 * opens a single-image gallery picker, using a request code that identifies the photo slot.
 * onActivityResult shows the compressed image in that slot's view and uploads it, reusing the same
 * code as the network "what" value. objectListener.onSucceed then stores the returned save name in
 * the slot's field. commitData sends nothing until all six fields are non-empty; a successful
 * submit posts an event, opens OpenActivity and finishes the host activity.
 */
package com.syradex.app.settled;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.bean.QiyeStep2Bean;
import com.syradex.app.bean.UploadFileBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class QiyeNew3Fragment extends Fragment {
    /**
     * Read from the host activity's "step2" intent extra in onCreateView; it is null when that
     * extra is absent, and then no field is prefilled.
     */
    QiyeStep2Bean step2Bean;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_jjcs)
    ImageView ivJjcs;
    @BindView(R.id.iv_mdnj)
    ImageView ivMdnj;
    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.id_card_back)
    ImageView idCardBack;
    @BindView(R.id.iv_cqzm)
    ImageView ivCqzm;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commit)
    Button commit;
    Unbinder unbinder;
    /**
     * Network "what" value for the final submit; it differs from the six photo codes, so onSucceed
     * can tell the submit response apart from upload responses.
     */
    private static final int 提交数据 = 302;

    /**
     * Taken from the host intent's "store_type" extra, defaulting to 0 when absent.
     */
    int store_type;
    /**
     * Each of the six codes is used both as the picker's request code and as the upload's "what"
     * value, so all of them must be distinct from each other and from 提交数据.
     */
    private static final int 营业执照 = 206;  //上传文件用
    private static final int 身份证正面 = 207;
    private static final int 身份证背面 = 211;
    private static final int 产权证明 = 208;
    private static final int 门店内景 = 209;
    private static final int 门头照 = 210;

    /**
     * Each of these six fields holds a photo's server save name, either prefilled from step2Bean
     * or set after a successful upload; commitData requires every one of them to be non-empty.
     */
    private String business_licence_number_electronic;// 营业执照
    private String business_licence_number_electronizn;// 身份证正面
    private String business_licence_number_electronicn;// 身份证反面
    private String door_photo;
    private String inside_photo;
    private String property_photo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_qiyenew3, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both extras come from the activity's intent rather than from fragment arguments, so the
        // host activity must be started with them.
        step2Bean = getActivity().getIntent().getParcelableExtra("step2");
        store_type = getActivity().getIntent().getIntExtra("store_type",0);
        titleName.setText("完善企业信息");
        // Prefills five of the six names so that photos uploaded earlier count without being
        // picked again; property_photo is not prefilled, so it must be picked on this screen
        // before commit can pass.
        if (step2Bean != null) {
            business_licence_number_electronic = step2Bean.getBusiness_licence_number_electronic();
            business_licence_number_electronizn = step2Bean.getBusiness_licence_number_electronizn();
            business_licence_number_electronicn = step2Bean.getBusiness_licence_number_electronicn();
            door_photo = step2Bean.getDoor_photo();
            inside_photo = step2Bean.getInside_photo();

        }
        return view;
    }
//图片选择
    private void selectImg(int requestCode) {
        // Restricted to images; the picked result returns through onActivityResult with the same
        // requestCode.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());// 只选择图像
        // SINGLE mode means onActivityResult only needs element 0, and compress(true) is set
        // because onActivityResult reads getCompressPath for both the preview and the upload.
        pictureSelectionModel
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)// 每行显示个数 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// int 裁剪比例 1:1
                .compress(true)// 是否压缩 true or false

                .forResult(requestCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so the view must have been created before this
        // runs.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_yyzz, R.id.id_card_front, R.id.id_card_back, R.id.iv_cqzm, R.id.iv_jjcs, R.id.iv_mdnj, R.id.commit,R.id.ic_back})
    public void onViewClicked(View view) {
        // Each image view maps to its slot's code; iv_jjcs starts 门头照 and iv_mdnj starts 门店内景, so
        // their results fill door_photo and inside_photo respectively.
        switch (view.getId()) {
            case R.id.ic_back:

                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.commit:
                commitData();
                break;
            case R.id.iv_yyzz:
                selectImg(营业执照);
                break;
            case R.id.id_card_front:
                selectImg(身份证正面);
                break;
            case R.id.id_card_back:
                selectImg(身份证背面);
                break;
            case R.id.iv_cqzm:
                selectImg(产权证明);
                break;
            case R.id.iv_jjcs:
            selectImg(门头照);
                break;
            case R.id.iv_mdnj:
             selectImg(门店内景);
                break;
        }
    }

    private void commitData() {
        // The checks run in a fixed order and return at the first empty field, so only one toast
        // shows. A field becomes non-empty only after an upload succeeds with code 10000 or from
        // the prefill, so tapping commit while an upload is still pending reports that photo as
        // missing.
        if (TextUtils.isEmpty(business_licence_number_electronic)) {
            ToastUtils.showShort("营业执照没有选取");
            return;
        }
        if (TextUtils.isEmpty(business_licence_number_electronizn)) {
            ToastUtils.showShort("身份证正面没有选取");
            return;
        }
        if (TextUtils.isEmpty(business_licence_number_electronicn)) {
            ToastUtils.showShort("身份证背面没有选取");
            return;
        }

        if (TextUtils.isEmpty(door_photo)) {
            ToastUtils.showShort("门头照没有选取");
            return;
        }
        if (TextUtils.isEmpty(inside_photo)) {
            ToastUtils.showShort("门店内景没有选取");
            return;
        }
        if (TextUtils.isEmpty(property_photo)) {
            ToastUtils.showShort("产权证明没有选取");
            return;
        }

        // The token comes from shared preferences, or is an empty string if none is stored, and is
        // sent in the X-DS-KEY header.
        String user_token = (String) SPUtil.get(getActivity(), "user_token", "");
        String url = "https://shop.example/api/Sellerjoininc4c/companyStep2";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.addHeader("X-DS-KEY", user_token);

        request.add("business_licence_number_electronic", business_licence_number_electronic);
        request.add("business_licence_number_electronizn", business_licence_number_electronizn);
        request.add("business_licence_number_electronicn", business_licence_number_electronicn);
        request.add("door_photo", door_photo);
        request.add("inside_photo", inside_photo);
        request.add("property_photo", property_photo);
        // The reply arrives in objectListener with what = 提交数据, which takes the success or toast
        // branch there.
        CallServer.getRequestInstance().add(getActivity(), 提交数据, request, objectListener, true, true);
    }

    /**
     * Uploads one image file; the what argument decides which field onSucceed fills, so an upload
     * sent with 门头照 writes door_photo. The store_type sent here is the fixed value 2.
     */
    public void upLoadFont(String path, int what) {
        String user_token = (String) SPUtil.get(getActivity(), "user_token", "");
        String url = "https://shop.example/api/Sellerjoininc4c/fileUpload";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.addHeader("X-DS-KEY", user_token);
        request.add("store_type", 2);
        request.add("file", new File(path));
        CallServer.getRequestInstance().add(getActivity(), what, request, objectListener, true, true);

    }

    /**
     * Handles every request this fragment sends; the what value alone tells the uploads and the
     * submit apart.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // optInt returns 0 when "code" is absent, so a body without a code takes the failure
            // branch and shows optString's "message", which is empty when that key is missing.
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();

            switch (what) {
                // Every upload branch follows the same pattern: code 10000 parses the body as
                // UploadFileBean and keeps getResult().getSaveName(); any other code shows the
                // server message and leaves the field unchanged. For example, a second 营业执照 upload
                // that fails keeps the name from the first successful one.
                case 营业执照:
                    int code = jsonObject.optInt("code");
                    if (code == 10000) {
                        UploadFileBean uploadFileBean = gson.fromJson(jsonObject.toString(), UploadFileBean.class);

                        business_licence_number_electronic = uploadFileBean.getResult().getSaveName();
                    } else {
                        String message = jsonObject.optString("message");
                        ToastUtils.showShort(message);
                    }


                    break;

                // Note the pairing: 身份证背面 fills business_licence_number_electronicn, and 身份证正面
                // below fills business_licence_number_electronizn.
                case 身份证背面:

                    int code2 = jsonObject.optInt("code");
                    if (code2 == 10000) {
                        UploadFileBean uploadFileBean = gson.fromJson(jsonObject.toString(), UploadFileBean.class);
                        business_licence_number_electronicn = uploadFileBean.getResult().getSaveName();

                    } else {
                        String message = jsonObject.optString("message");

                        ToastUtils.showShort(message);
                    }


                    break;

                case 身份证正面:
                    int code3 = jsonObject.optInt("code");
                    if (code3 == 10000) {
                        UploadFileBean uploadFileBean = gson.fromJson(jsonObject.toString(), UploadFileBean.class);
                        business_licence_number_electronizn = uploadFileBean.getResult().getSaveName();

                    } else {
                        String message = jsonObject.optString("message");
                        ToastUtils.showShort(message);
                    }


                    break;

                case 提交数据:
                    int code4 = jsonObject.optInt("code");
                    // On success it posts "success" with the tag "auth" for EventBus subscribers,
                    // then opens OpenActivity with FLAG_ACTIVITY_SINGLE_TOP, so an instance
                    // already on top is reused, and finally finishes the host activity.
                    if (code4 == 10000) {
                        Intent intent = new Intent(getActivity(), OpenActivity.class);
                        EventBus.getDefault().post("success","auth");
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        getActivity().finish();
                        // 提交成功，跳转到 OpenActivity
                    } else {
                        String message = jsonObject.optString("message");
                        ToastUtils.showShort(message);
                    }


                    break;

                // Only a successful upload here can fill property_photo, because onCreateView
                // never prefills it.
                case 产权证明:
                    int code5 = jsonObject.optInt("code");
                    if (code5 == 10000) {
                        UploadFileBean uploadFileBean = gson.fromJson(jsonObject.toString(), UploadFileBean.class);
                        property_photo = uploadFileBean.getResult().getSaveName();
                    } else {
                        String message = jsonObject.optString("message");
                        ToastUtils.showShort(message);
                    }


                    break;

                case 门店内景:
                    int code6 = jsonObject.optInt("code");
                    if (code6 == 10000) {
                        UploadFileBean uploadFileBean = gson.fromJson(jsonObject.toString(), UploadFileBean.class);
                        inside_photo = uploadFileBean.getResult().getSaveName();
                    } else {
                        String message = jsonObject.optString("message");
                        ToastUtils.showShort(message);
                    }


                    break;

                // Results for 门头照 come from the iv_jjcs picker and are stored in door_photo.
                case 门头照:
                    int code7 = jsonObject.optInt("code");
                    if (code7 == 10000) {
                        UploadFileBean uploadFileBean = gson.fromJson(jsonObject.toString(), UploadFileBean.class);
                        door_photo = uploadFileBean.getResult().getSaveName();

                    } else {
                        String message = jsonObject.optString("message");
                        ToastUtils.showShort(message);
                    }


                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any transport failure shows a generic toast and changes no field, so commitData
            // still sees that slot as missing unless it already held a name.
            AppTools.toast("网络异常");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the previous preview and stored name stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 身份证正面) {
                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                // Guards against a null or empty result list before element 0 is read.
                if (image_data != null && image_data.size() > 0) {
                    LocalMedia media = image_data.get(0);
                    String compressPath = media.getCompressPath();//得到选取照片路径
                    // For this slot the preview loads before the upload starts, while the other
                    // slots upload first; the order has no effect because the upload is
                    // asynchronous and its reply is handled in objectListener.
                    Glide.with(getActivity()).load(compressPath).into(idCardFront);
                    upLoadFont(compressPath, 身份证正面);
                } else {
                    // The view keeps its old image and no upload is sent.
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 身份证背面) {
                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                if (image_data != null && image_data.size() > 0) {
                    LocalMedia media = image_data.get(0);
                    String compressPath = media.getCompressPath();//得到选取照片路径
                    // The same what code sends the reply to the 身份证背面 branch of onSucceed.
                    upLoadFont(compressPath, 身份证背面);
                    Glide.with(getActivity()).load(compressPath).into(idCardBack);

                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 营业执照) {
                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                if (image_data != null && image_data.size() > 0) {
                    LocalMedia media = image_data.get(0);
                    String compressPath = media.getCompressPath();//得到选取照片路径
                    upLoadFont(compressPath, 营业执照);
                    Glide.with(getActivity()).load(compressPath).into(ivYyzz);

                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 门头照) {
                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                if (image_data != null && image_data.size() > 0) {
                    LocalMedia media = image_data.get(0);
                    String compressPath = media.getCompressPath();//得到选取照片路径
                    upLoadFont(compressPath, 门头照);
                    // The preview goes into ivJjcs, the view whose click started the 门头照 pick.
                    Glide.with(getActivity()).load(compressPath).into(ivJjcs);

                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 门店内景) {
                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                if (image_data != null && image_data.size() > 0) {
                    LocalMedia media = image_data.get(0);
                    String compressPath = media.getCompressPath();//得到选取照片路径
                    upLoadFont(compressPath, 门店内景);
                    // The preview goes into ivMdnj, matching the 门店内景 pick started from iv_mdnj.
                    Glide.with(getActivity()).load(compressPath).into(ivMdnj);

                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 产权证明) {
                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                if (image_data != null && image_data.size() > 0) {
                    LocalMedia media = image_data.get(0);
                    String compressPath = media.getCompressPath();//得到选取照片路径
                    // A successful reply sets property_photo, the last field commitData checks.
                    upLoadFont(compressPath, 产权证明);
                    Glide.with(getActivity()).load(compressPath).into(ivCqzm);

                } else {
                    AppTools.toast("没有获取到照片");
                }
            }
        }

    }
}
