/*
 * Lets a seller pick one photo of a payment proof, from the camera or the gallery, and upload it
 * with a free-text note. Tapping the image opens a bottom sheet whose choices call selectImg. The
 * picker's result arrives in onActivityResult, which stores the compressed file in the shared
 * field file and previews it in pay_img. Submitting needs that field set first. commitHttp then
 * posts the file, the note and the saved user token to one of two endpoints chosen by the type
 * extra, and objectListener opens the review result screen when the server answers code 10000.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class CompanyEntryStep4Activity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.pay_img)
    ImageView pay_img;
    @BindView(R.id.remark_edit)
    EditText remark_edit;
    @BindView(R.id.commit)
    Button commit;

    /**
     * Holds the request built by the latest commitHttp call; each submit replaces it.
     */
    private Request<JSONObject> request;
    /**
     * Set only by onActivityResult after a successful pick and null until then, which blocks
     * commitHttp; a later pick replaces it.
     */
    File file;
    private int type;//1为C店入驻，其他为普通入驻

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_entry_step4);
        ButterKnife.bind(this);
        titleName.setText("上传支付凭证");
        Intent intent=getIntent();
        // A missing extra defaults to 0, which takes the non-1 branch in commitHttp.
        type = intent.getIntExtra("type",0);
    }

    @OnClick({R.id.ic_back, R.id.pay_img, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_img:
                setPhoto();
                break;
            case R.id.commit:
                commitHttp();
                break;
        }
    }

    /**
     * The note may be empty; only a missing file stops the upload. The request is sent with what
     * code 0, so objectListener handles its answer in case 0.
     */
    private void commitHttp() {
        String paying_money_certificate_explain = remark_edit.getText().toString();
        if (file == null) {
            AppTools.toast("请上传支付凭证");
            return;
        }
        String userToken = (String) SPUtil.get(CompanyEntryStep4Activity.this, "user_token", "");
        // Only type 1 selects the c2c pay_save endpoint; any other value, including the default 0,
        // selects the ordinary one.
        if (type == 1){
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc2c/pay_save", RequestMethod.POST);
        }else {
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerjoinin/pay_save", RequestMethod.POST);
        }
        request.add("paying_money_certificate", file);
        // The token read from preferences under user_token is sent as the X-DS-KEY header
        // alongside the form fields.
        request.addHeader("X-DS-KEY", userToken);
        request.add("paying_money_certificate_explain", paying_money_certificate_explain);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Branches on the what code given to CallServer; this class only ever sends 0.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("上传支付凭证", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Code 10000 means success: state "10" and the original type are passed to
                    // ExamineResulteActivity, and this screen stays on the back stack.
                    if (jsonObject.optInt("code") == 10000) {
                        Intent intent = new Intent();
                        intent.putExtra("state", "10");
                        intent.putExtra("type", type);
                        ActivityUtils.push(CompanyEntryStep4Activity.this, ExamineResulteActivity.class, intent);
                    } else {
                        // Any other code shows the server's message field as a toast.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {


                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or parse failures only show the exception message; file and note are kept,
            // so the user can submit again.
            AppTools.toast(exception.getMessage());
        }
    };


    /**
     * Each of the three rows dismisses the sheet first; take_photo passes false (camera) and photo
     * passes true (gallery) to selectImg, and cancel only dismisses.
     */
    private void setPhoto() {
        final BottomSheetDialog dialog = new BottomSheetDialog(CompanyEntryStep4Activity.this);

       View view = LayoutInflater.from(CompanyEntryStep4Activity.this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false);
            }
        });

        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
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

    /**
     * Both branches share the same options: single selection, compression on, and delivery to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST. Because compression is on,
     * onActivityResult reads getCompressPath rather than the original path.
     */
    private void selectImg(boolean openGallery) {
        PictureSelectionModel pictureSelectionModel = null;
        if (openGallery) {
            pictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            pictureSelectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        pictureSelectionModel.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing and keeps any earlier file.
        if (resultCode == RESULT_OK) {
            //处理返回的图片
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first item is used, matching single selection mode; the same compressed
                // path feeds both the upload file and the Glide preview.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                if (selectList != null && selectList.size() > 0) {
                    file = new File(selectList.get(0).getCompressPath());
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(pay_img);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else {
                // An OK result under any other request code shows the same no-photo toast as an
                // empty selection.
                AppTools.toast("没有获取到照片");
            }
        }
    }
}
