/*
 * Collects a business_licence_end date and a licence photo for a company and posts them to a
 * server together with an organization_code. A photo goes setPhoto, then selectImg, then the
 * picture library, and comes back in onActivityResult. There the file is kept in a field and its
 * path is saved in SPUtil. Submitting goes commitHttp, then callHttp5, then CallServer, and
 * objectListener closes the screen on success. The date, the photo path and the organization code
 * all pass through SPUtil, so callHttp5 reads them back from storage instead of from fields.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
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
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class QiYeShangJiaSettleAccountskActivity3 extends BaseActivity {

    /**
     * Set in onActivityResult. commitHttp only checks that it is non-null, while the upload reads
     * the path saved under business_licence_address.
     */
    File business_licence_number_electronic;

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commit)
    Button commit;
    /**
     * Date last chosen in the picker; it is used only to format the text shown in idcardEdit.
     */
    Date mDate;
    /**
     * Despite its name, this field holds the business_licence_end date as yyyy-MM-dd text.
     */
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;

    /**
     * Slot that the next picked photo fills. Only the value 1 is set and checked, and it stays 1
     * once the photo button has been used.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiye_settle_account);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        titleName.setText("企业实名认证");

        SPUtil.get(QiYeShangJiaSettleAccountskActivity3.this, "organization_code", "");
        // Prefills the date with the value stored under business_licence_end; SPUtil falls back to
        // an empty string when nothing is stored.
        String business_licence_end= (String) SPUtil.get(QiYeShangJiaSettleAccountskActivity3.this, "business_licence_end", "");
        idcardEdit.setText(business_licence_end);
        // Stops the field from taking focus, so the date picker opened by clicking the field is
        // the only way to change the text.
        idcardEdit.setFocusable(false);
    }


    @OnClick({R.id.ic_back, R.id.commit, R.id.idcard_edit, R.id.business_licence_number_electronic_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.commit:
                commitHttp();
                break;
            case R.id.business_licence_number_electronic_img:
                // type 1 marks the picked photo as the licence in onActivityResult.
                type = 1;
                setPhoto();
                break;
            case R.id.idcard_edit:
                // The boolean array turns on year, month and day and turns off hour, minute and
                // second. The pattern pads month and day to two digits, so month 3 day 5 shows as
                // -03-05.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date,View v) {
                        mDate = date;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        idcardEdit.setText(sdf.format(mDate));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                pvTime.show();
                break;
        }
    }

    private void commitHttp() {
        // Checks the photo first and then the date. It stops at the first missing value with a
        // toast and sends nothing.
        if (business_licence_number_electronic == null) {
            AppTools.toast("请上传营业执照电子版");
            return;
        }
        String business_licence_end = idcardEdit.getText().toString();

        if (StringUtil.isEmpty(business_licence_end)) {
            AppTools.toast("营业执照有效期");
            return;
        }
        // Must happen before callHttp5, which reads business_licence_end from SPUtil and not from
        // the text field.
        SPUtil.putAndApply(QiYeShangJiaSettleAccountskActivity3.this, "business_licence_end", business_licence_end);
        callHttp5();
    }


    private void callHttp5() {

        String userToken = (String) SPUtil.get(this,"user_token","");
        // POST request. The user token read from SPUtil goes in the X-DS-KEY header.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/companyStep2", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        String  business_licence_address= (String) SPUtil.get(QiYeShangJiaSettleAccountskActivity3.this,"business_licence_address","");
        // The uploaded file is rebuilt from the path that onActivityResult saved, not taken from
        // the business_licence_number_electronic field.
        File  file=new File(business_licence_address);
        request.add("business_licence_number_electronic", file);
        String  organization_code= (String) SPUtil.get(QiYeShangJiaSettleAccountskActivity3.this, "organization_code","");
        // organization_code comes only from SPUtil; nothing on this screen writes it.
        request.add("organization_code", organization_code);
        String  business_licence_end= (String) SPUtil.get(QiYeShangJiaSettleAccountskActivity3.this, "business_licence_end", "");
        request.add("business_licence_end", business_licence_end);
        // The request id 0 is the value objectListener checks for in onSucceed; it ignores any
        // other id.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {


        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            if (what == 0) {
                // optInt returns 0 when there is no code, so only a response with code 10000
                // closes the screen. Any other body leaves it open with no message.
                if (jsonObject.optInt("code") == 10000) {

                    finish();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The same toast is shown for every failure, whatever the request id or response code.
            AppTools.toast("网络异常");
        }

    };


    /**
     * 弹窗在调用系统相机拍照或者本地选取照片
     */
    private void setPhoto() {
        // Bottom sheet with three options. Each option dismisses the sheet first. take_photo opens
        // the camera, photo opens the gallery, and cancel only closes the sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) inflate.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                selectImg(false);
            }
        });
        LinearLayout mPhoto = (LinearLayout) inflate.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                selectImg(true);
            }
        });
        LinearLayout mCancel = (LinearLayout) inflate.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * true opens the gallery and false opens the camera. Both return through onActivityResult with
     * request code CHOOSE_REQUEST.
     */
    private void selectImg(boolean type) {

        PictureSelectionModel mPictureSelectionModel;
        // The gallery and the camera share the settings below: a single image, cropped to a square
        // and compressed.
        if (type)
            mPictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        else
            mPictureSelectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        mPictureSelectionModel.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// xy比例
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled picker, is ignored without a message.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (type ==1) {
                        // getCompressPath is used because selectImg turns compression on, so the
                        // field and the stored path both point at the compressed copy.
                        business_licence_number_electronic = new File(selectList.get(0).getCompressPath());
                        SPUtil.putAndApply(QiYeShangJiaSettleAccountskActivity3.this,"business_licence_address",selectList.get(0).getCompressPath());
                    }
                } else
                    AppTools.toast("没有获取到照片");
            } else {
                // Any OK result with a request code other than CHOOSE_REQUEST also shows the
                // no-photo toast.
                AppTools.toast("没有获取到照片");
            }
        }
    }

}
