/*
 * Collects the first identity step of a merchant verification flow: contact name, phone, email, ID
 * number and optional front and back ID photos, prefilled from an AuthInfoBean passed in the
 * intent. The store_type extra chooses the company or personal title and step bar. Photos are
 * picked through a bottom sheet (camera or gallery). Under the 拉卡拉 pay type the local compressed
 * paths are kept and attached as files on submit; otherwise each photo is uploaded right away and
 * the returned save name is stored. commitHttp validates the fields into step1Bean, commitData
 * posts them, and the shared objectListener routes every response by request code, opening the
 * next screen on success.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AuthInfoBean;
import com.syradex.app.bean.PayType;
import com.syradex.app.bean.QiyeStep1Bean;
import com.syradex.app.bean.UploadFileBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.Constants;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.settled.GerenRuzhuActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QiYeShangJiaActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.id_card_front)
    ImageView id_card_front;
    @BindView(R.id.id_card_back)
    ImageView id_card_back;
    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.et_idcard_number)
    EditText etIdcardNumber;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_phone)
    EditText et_phone;//手机号
    @BindView(R.id.et_idcard_start_date)
    TextView etIdcardStartDate;
    @BindView(R.id.et_idcard_end_date)
    TextView etIdcardEndDate;
    @BindView(R.id.lll_for_step)
    LinearLayout lll_for_step;

    /**
     * Front-photo value sent on submit: a local compressed file path under 拉卡拉, otherwise the save
     * name returned by the upload; null until a photo is picked.
     */
    private String idcard_url_font;
    /**
     * Back-photo counterpart of idcard_url_font, filled the same two ways.
     */
    private String idcard_url_back;
    /**
     * Epoch milliseconds of the date chosen in the start-date picker; 0 until one is chosen.
     */
    long startTimeMills;
    long endTimeMills;
    /**
     * Receives each validated field in commitHttp and is read by commitData to build the request;
     * initData may replace it with the bean from the intent.
     */
    QiyeStep1Bean step1Bean = new QiyeStep1Bean();
    /**
     * Null when the screen is opened without a "bean" extra; nextStep forwards it only when
     * present.
     */
    AuthInfoBean authInfoBean;
    /**
     * 1 means personal, any other value takes the company branches; the upload sends it plus one,
     * so 0 goes out as 1 and 1 as 2.
     */
    int store_type;
    /**
     * These three are the request codes (what) for network calls, told apart in
     * objectListener.onSucceed, so they must differ from each other.
     */
    private static final int 提交下一步 = 652;
    private static final int 正面上传 = 800;
    private static final int 背面上传 = 516;
    /**
     * These two are the picker request codes matched in onActivityResult; they must differ from
     * the network codes above.
     */
    private static final int 身份证正面 = 650;
    private static final int 身份证背面 = 651;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiye);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra gives 0, which selects the company title, step bar and endpoint.
        store_type = intent.getIntExtra("store_type", 0);
        authInfoBean = intent.getParcelableExtra("bean");
        // initData writes into the bound EditTexts, so it has to run after ButterKnife.bind.
        if (authInfoBean != null) {
            initData();
        }
        titleName.setText(store_type == 0 ? "企业实名认证" : "个人实名认证");
        if (store_type == 1) {//个人
            // The personal step bar is shown only for the 拉卡拉 pay type; otherwise lll_for_step
            // keeps its layout visibility.
            if (Constants.mPayType == PayType.拉卡拉) {
                lll_for_step.setVisibility(View.VISIBLE);
                initPersonStepView();
            }

            TextView textView = findViewById(R.id.tv_hint_idcard);
            textView.setText("身份证号码");
        } else {
            lll_for_step.setVisibility(View.VISIBLE);
            initStepView();
        }
        // Registered here and unregistered in onDestroy, so the "auth" subscriber only fires while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String event posted with tag "auth" closes this screen; the message content is ignored.
     */
    @Subscriber(tag = "auth")
    public void getInfo(String message) {
        finish();
    }


    /**
     * step1Bean takes the personal step 1 here only for store_type != 0; otherwise, or when that is
     * missing, it is an empty bean. The text fields are then prefilled from it.
     */
    private void initData() {
        if (store_type != 0) {
            //个人
            step1Bean = authInfoBean.getResult().getPersonal().getStep1();
        }
        if (step1Bean == null) {
            step1Bean = new QiyeStep1Bean();
        }

        userNameEdit.setText(step1Bean.getCorporate());
        et_phone.setText(step1Bean.getCorporate_phone());
        et_email.setText(step1Bean.getUsrOprEmail());
        etIdcardNumber.setText(step1Bean.getCorporate_idcrad());
    }


    /**
     * Three-step bar for the personal flow: the first entry gets state 1 and the later ones -1,
     * and the colours and icons set below style those two states.
     */
    private void initPersonStepView() {
        HorizontalStepView setpview5 = (HorizontalStepView) findViewById(R.id.step_view);
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("个人信息", 1);
        StepBean stepBean2 = new StepBean("银行信息", -1);
        StepBean stepBean3 = new StepBean("提交认证", -1);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);

        setpview5.setStepViewTexts(stepsBeanList)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_complete))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_complete))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_not_complete))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_not_complete))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed))
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.not_complete))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed));
    }

    /**
     * Same bar for the company flow with four steps, inserting 企业信息 between the personal data and
     * bank steps.
     */
    private void initStepView() {
        HorizontalStepView setpview5 = (HorizontalStepView) findViewById(R.id.step_view);
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("法人信息", 1);
        StepBean stepBean1 = new StepBean("企业信息", -1);
        StepBean stepBean2 = new StepBean("银行信息", -1);
        StepBean stepBean3 = new StepBean("提交认证", -1);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);

        setpview5.setStepViewTexts(stepsBeanList)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_complete))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_complete))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_not_complete))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_not_complete))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed))
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.not_complete))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed));
    }


    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by dashes, the text
     * shown in the start-date field.
     */
    private static String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Same date with no separators, the pattern that getTimeForDialog parses back.
     */
    private static String getTimeWithout_(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * Returns null when strDate does not match yyyyMMdd; the ParseException is only printed.
     */
    public static Date getTimeForDialog(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date strtodate = null;
        try {
            strtodate = formatter.parse(strDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    /**
     * A single ButterKnife handler for all listed views, routed by view id; ids without a matching
     * case do nothing here.
     */
    @OnClick({R.id.ic_back, R.id.commit, R.id.finish_btn, R.id.et_idcard_start_date, R.id.et_idcard_end_date, R.id.id_card_front, R.id.id_card_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                commitHttp();
                break;
            case R.id.id_card_front:
                //身份证正面
                setPhoto(1, 身份证正面);
                break;
            case R.id.id_card_back:
                //身份证反面
                setPhoto(1, 身份证背面);
                break;
            case R.id.et_idcard_start_date:
                // Picker limited to year, month and day by the setType flags; a selection writes
                // the formatted text and keeps the raw millis in startTimeMills.
                TimePickerView pvTime = new TimePickerView.Builder(QiYeShangJiaActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        etIdcardStartDate.setText(getTime(date));
                        startTimeMills = date.getTime();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                // The picker opens on the current date, not on a previously chosen one.
                Calendar instance = Calendar.getInstance();

                pvTime.setDate(instance);
                pvTime.show();
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    /**
     * Shows a bottom sheet with camera, gallery and cancel options; each option closes the sheet
     * first, then passes maxNum and requestCode through unchanged so the result reaches
     * onActivityResult with that code.
     */
    private void setPhoto(int maxNum, int requestCode) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false, maxNum, requestCode);
            }
        });
        LinearLayout mPhoto = (LinearLayout) view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true, maxNum, requestCode);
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
     * Starts the picker with the chosen source; multiple-selection mode is capped by maxNum (1
     * from both callers), and compress(true) is what makes getCompressPath usable in
     * onActivityResult.
     */
    private void selectImg(boolean isGallery, int maxNum, int requestCode) {
        PictureSelectionModel selectionModel;
        if (isGallery) {//相册
            selectionModel = PictureSelector.create(QiYeShangJiaActivity.this)
                    .openGallery(PictureMimeType.ofImage());
        } else {//拍照
            selectionModel = PictureSelector.create(QiYeShangJiaActivity.this)
                    .openCamera(PictureMimeType.ofImage());
        }

        int selectP = PictureConfig.MULTIPLE;
        selectionModel.selectionMode(selectP)
                .imageSpanCount(3)// 每行显示个数 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// int 裁剪比例
                .compress(true)// 使用自带第三方压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Multipart POST of one image with the stored user token (empty when absent) as the X-DS-KEY
     * header; requestCode becomes the what value, so 正面上传 or 背面上传 decides which field gets the
     * returned save name.
     */
    public void upLoadFont(String path, int requestCode) {

        String token = (String) SPUtil.get(this, "user_token", "");

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/fileUpload", RequestMethod.POST);
        request.addHeader("X-DS-KEY", token);
        request.add("store_type", store_type + 1);
        request.add("file", new File(path));
        CallServer.getRequestInstance().add(this, requestCode, request, objectListener, true, true);

    }

    String 身份证正面URl;
    String 身份证反面URl;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the preview and stored path
        // unchanged. In 拉卡拉 mode the compressed local path is kept and only sent as a file at
        // submit time. Otherwise it is uploaded now and the field is filled later by the upload
        // callback.
        if (resultCode == RESULT_OK) {
            if (requestCode == 身份证正面) {
                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                if (image_data != null && image_data.size() > 0) {
                    if (Constants.mPayType == PayType.拉卡拉) {
                        // Only the first selected item is used.
                        String headPath = image_data.get(0).getCompressPath();
                        idcard_url_font = headPath;
                        Glide.with(this).load(headPath).into(id_card_front);
                    } else {
                        String headPath = image_data.get(0).getCompressPath();
                        Glide.with(this).load(headPath).into(id_card_front);
                        // The preview shows at once, but idcard_url_font changes only when the
                        // upload succeeds, so a submit made before that callback sends whatever
                        // value the field held before.
                        upLoadFont(headPath, 正面上传);
                    }

                } else {
                    AppTools.toast("没有获取到照片");
                }

            } else if (requestCode == 身份证背面) {
                //身份证反面

                List<LocalMedia> image_data = PictureSelector.obtainMultipleResult(data);
                if (image_data != null && image_data.size() > 0) {
                    if (Constants.mPayType == PayType.拉卡拉) {
                        String headPath = image_data.get(0).getCompressPath();
                        idcard_url_back = headPath;
                        Glide.with(this).load(headPath).into(id_card_back);
                    } else {
                        String headPath = image_data.get(0).getCompressPath();
                        // Same pattern as the front photo: the back field is set later by the 背面上传
                        // response.
                        upLoadFont(headPath, 背面上传);

                        Glide.with(this).load(headPath).into(id_card_back);

                    }
                } else {
                    AppTools.toast("没有获取到照片");
                }
            }

        }


    }

    /**
     * 提交
     */
    private void commitHttp() {
        // Checks run in order: name, phone present, phone format, email present, email format, ID
        // present. The first failure shows a toast and returns, so step1Bean may keep the fields
        // already accepted. Photos are not required.
        String contacts_name = this.userNameEdit.getText().toString();

        String corporate_idcrad = this.etIdcardNumber.getText().toString();

        if (StringUtil.isEmpty(contacts_name)) {
            AppTools.toast("请输入联系人姓名");
            return;
        }
        step1Bean.setCorporate(contacts_name);
        if (StringUtil.isEmpty(et_phone.getText().toString())) {
            AppTools.toast("请输入联系人手机号");
            return;
        }

        // Calls RegexUtils.isMobileExact on the whole text; an input that fails it stops the
        // submit with a format toast.
        if (!RegexUtils.isMobileExact(et_phone.getText())) {
            AppTools.toast("手机号格式错误");
            return;
        }
        step1Bean.setCorporate_phone(et_phone.getText().toString());

        if (StringUtil.isEmpty(et_email.getText().toString())) {
            // The toast text is the email field's own hint.
            AppTools.toast(et_email.getHint().toString());
            return;
        }

        if (!RegexUtils.isEmail(et_email.getText())) {
            AppTools.toast("邮箱格式不正确");
            return;
        }
        step1Bean.setUsrOprEmail(et_email.getText().toString());

        // The ID number is only checked for being non-empty, not for format.
        if (StringUtil.isEmpty(corporate_idcrad)) {
            AppTools.toast("请输入身份证号码");
            return;
        }

        step1Bean.setCorporate_idcrad(this.etIdcardNumber.getText().toString());

        commitData();
    }

    private void commitData() {
        // Under 拉卡拉 the endpoint follows store_type (1 personal, anything else company), and the
        // photos go as file parts built from local paths.
        if (Constants.mPayType == PayType.拉卡拉) {
            String apiUrl;
            if (store_type == 1) {
                //个人
                apiUrl = "Sellerjoininc4c/personalStep1";
            } else {
                apiUrl = "Sellerjoininc4c/companyStep1";

            }
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + apiUrl, RequestMethod.POST);

            String user_token = (String) SPUtil.get(this, "user_token", "");

            request.addHeader("X-DS-KEY", user_token);
            request.add("corporate", step1Bean.getCorporate());
            request.add("corporate_phone", step1Bean.getCorporate_phone());
            request.add("usrOprEmail", step1Bean.getUsrOprEmail());
            request.add("corporate_idcrad", step1Bean.getCorporate_idcrad());

            // Each photo part is added only when a path exists, so an unpicked side is simply left
            // out of the request.
            if (!TextUtils.isEmpty(idcard_url_font)) {
                request.add("business_licence_number_electronizn", new File(idcard_url_font));
            }
            if (!TextUtils.isEmpty(idcard_url_back)) {
                request.add("business_licence_number_electronicn", new File(idcard_url_back));
            }

            CallServer.getRequestInstance().add(this, 提交下一步, request, objectListener, true, true);

        } else {
            // For other pay types the personal endpoint is used whatever store_type is, and the
            // photo fields carry the upload save names as plain strings.
            String apiUrl = "Sellerjoininc4c/personalStep1";
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + apiUrl, RequestMethod.POST);

            String user_token = (String) SPUtil.get(this, "user_token", "");

            request.addHeader("X-DS-KEY", user_token);
            request.add("corporate", step1Bean.getCorporate());
            request.add("corporate_phone", step1Bean.getCorporate_phone());
            request.add("usrOprEmail", step1Bean.getUsrOprEmail());
            request.add("corporate_idcrad", step1Bean.getCorporate_idcrad());
            if (!TextUtils.isEmpty(idcard_url_font)) {
                request.add("business_licence_number_electronizn", idcard_url_font);
            }
            if (!TextUtils.isEmpty(idcard_url_back)) {
                request.add("business_licence_number_electronicn", idcard_url_back);
            }


            CallServer.getRequestInstance().add(this, 提交下一步, request, objectListener, true, true);
        }

    }

    /**
     * One listener serves the two uploads and the submit; the what value picks the branch, and a
     * response code of 10000 counts as success in each.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo.getInstance();
            JSONObject json_msg = response.get();
            Gson gson = new Gson();
            switch (what) {

                case 正面上传:
                    if (json_msg.optInt("code") == 10000) {
                        //上传成功
                        UploadFileBean uploadFileBean = gson.fromJson(json_msg.toString(), UploadFileBean.class);
                        // Replaces the field with the server's save name, the value commitData
                        // sends in the non-拉卡拉 branch.
                        idcard_url_font = uploadFileBean.getResult().getSaveName();
                    } else {
                        // On a non-success code the server's message is shown and the photo field
                        // keeps its previous value.
                        ToastUtils.showShort(json_msg.optString("message"));
                    }
                    break;
                case 背面上传:
                    if (json_msg.optInt("code") == 10000) {
                        //上传成功
                        UploadFileBean uploadFileBean = gson.fromJson(json_msg.toString(), UploadFileBean.class);
                        idcard_url_back = uploadFileBean.getResult().getSaveName();
                    } else {
                        ToastUtils.showShort(json_msg.optString("message"));
                    }
                    break;

                case 提交下一步:
                    // On success the 拉卡拉 flow moves on inside this verification sequence, while
                    // other pay types open GerenRuzhuActivity with an empty intent.
                    if (json_msg.optInt("code") == 10000) {
                        if (Constants.mPayType == PayType.拉卡拉) {
                            nextStep();
                        } else {
                            Intent intent = new Intent();
                            ActivityUtils.push(QiYeShangJiaActivity.this, GerenRuzhuActivity.class, intent);
                        }
                    } else {
                        ToastUtils.showShort(json_msg.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request, whatever its what value, shows the same toast and changes no
            // state, so the user can try the action again.
            AppTools.toast("网络异常");
        }
    };

    /**
     * Passes store_type, and the bean when present, to the next screen: personal goes to
     * QiYeShangJiaBankActivity2, in line with the three-step bar, and company to
     * QiYeShangJiaActivity1.
     */
    private void nextStep() {

        Intent intent = new Intent();

        intent.putExtra("store_type", store_type);
        if (authInfoBean != null) {
            intent.putExtra("bean", authInfoBean);
        }
        ActivityUtils.push(this, store_type == 1 ? QiYeShangJiaBankActivity2.class : QiYeShangJiaActivity1.class, intent);


    }


}
