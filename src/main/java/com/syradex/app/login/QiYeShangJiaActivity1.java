/*
 * Collects the second step of an enterprise verification: a business licence image and a credit
 * code typed into userNameEdit, plus pickers for licence type, merchant attribute and a
 * three-level region. onCreate builds the step indicator, requests the config lists (request code
 * 203) and the region tree (request code 省市区), and reads an AuthInfoBean extra whose step-2 data
 * supplies an already uploaded licence image. All network requests share objectListener, which
 * branches on the request code and acts only when the response JSON has code 10000. Commit
 * validates the form, posts it (request code 0) and, on success, opens QiYeShangJiaBankActivity2
 * with the same bean; an EventBus event tagged "auth" closes this screen.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AddressNewInfo;
import com.syradex.app.bean.AuthInfoBean;
import com.syradex.app.bean.NeededConfigBean;
import com.syradex.app.bean.QiyeStep2Bean;
import com.syradex.app.bean.ShanghuXingzhi;
import com.syradex.app.bean.ShowTypeLisences;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QiYeShangJiaActivity1 extends BaseActivity {
    /**
     * Request code for the region list request; objectListener uses it to route that response to
     * the branch that parses AddressNewInfo.
     */
    private static final int 省市区 = 205;

    @BindView(R.id.lll_for_step)
    LinearLayout lll_for_step;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.business_licence_number_electronic_img)
    ImageView businessLicenceNumberElectronicImg;
    @BindView(R.id.business_license_type)
    TextView business_license_type;
    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.business_license_start)
    TextView business_license_start;
    @BindView(R.id.business_license_end)
    TextView business_license_end;
    @BindView(R.id.regist_province)
    TextView regist_province;
    @BindView(R.id.regist_city)
    TextView regist_city;
    @BindView(R.id.regist_area)
    TextView regist_area;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.merchant_type)
    TextView merchant_type;


    /**
     * Single-entry object (key to display value) for the merchant attribute last picked; each pick
     * replaces it with a fresh object.
     */
    JSONObject selectShanghuXIngzhi;
    @BindView(R.id.et_regist_site)
    EditText et_regist_site;
    Date mDate;
    /**
     * Display values of the licence types, in the order the config object's keys were iterated;
     * the picker index into this list is what gets stored as the selected type.
     */
    List<String> lisencesTypes;
    List<ShowTypeLisences> ShowTypeLisences;
    List<String> shaghuXingzhiList;
    List<ShanghuXingzhi> shanghuXingzhi;
    /**
     * Picker index of the licence type prefixed with "0", for example index 3 is stored as "03";
     * empty until a type is picked.
     */
    String selected_business_license_type;
    /**
     * Step-2 data from the incoming bean; stays null when the activity was started without a
     * "bean" extra.
     */
    QiyeStep2Bean step2Bean;
    /**
     * Local compressed path of the licence photo picked in this session; when set it is uploaded
     * as a file and satisfies the image check on commit.
     */
    String business_licence_imgurl;
    String business_licence_number_electronic_url;
    NeededConfigBean.ResultBean.MerchantIdTypeBean merchantIdTypeBean;

    /**
     * 省份bean
     */
    private AddressNewInfo addressNewInfo;
    /**
     * 选中的省份bean类
     */
    private AddressNewInfo.ProvinceBean selectedProvince;
    /**
     * 选中的市级bean类
     */
    private AddressNewInfo.ProvinceBean.CityBean selectedCity;
    /**
     * 选中的区县bean类
     */
    private AddressNewInfo.ProvinceBean.CityBean.AreaBean selectedArea;

    /**
     * 省级菜单数据源
     */
    List<AddressNewInfo.ProvinceBean> provinceList;
    /**
     * 市级二级联动菜单数据源
     */
    private List<AddressNewInfo.ProvinceBean.CityBean> cityList;

    /**
     * 区县三级联动菜单数据源
     */
    private List<AddressNewInfo.ProvinceBean.CityBean.AreaBean> areaBeanList;


    /**
     * Received as the "bean" extra and passed on unchanged to the bank-information step.
     */
    AuthInfoBean authInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiye1);
        ButterKnife.bind(this);
        titleName.setText("企业实名认证");

        initStepView();

        getConfigInfo();
        authInfoBean = getIntent().getParcelableExtra("bean");
        if (authInfoBean != null) {
            // When a bean is present, its result and company objects are dereferenced without null
            // checks.
            step2Bean = authInfoBean.getResult().getCompany().getStep2();
        }
        getAddressInfo();
        // Registration lets getInfo receive "auth" events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Shows the previously uploaded licence image from step2Bean; runs only after the region
     * response succeeds, and does nothing when there is no step-2 data.
     */
    private void initData() {
        if (step2Bean == null) {
            return;
        }
        Glide.with(this).load(step2Bean.getBusiness_licence_number_electronic()).into(businessLicenceNumberElectronicImg);
    }


    private void getConfigInfo() {
        // The token read from preferences defaults to an empty string and is sent as the X-DS-KEY
        // header; getAddressInfo and commitData send it the same way.
        String token = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://merchant-api.example/api/Sellerjoininc4c/getConfigList", RequestMethod.POST);
        request.addHeader("X-DS-KEY", token);
        // Request code 203 routes the response to the branch that fills the licence-type and
        // merchant-attribute lists.
        CallServer.getRequestInstance().add(this, 203, request, objectListener, true, true);

    }

    /**
     * The first two steps are built with state 0 and the last two with -1, so the indicator draws
     * the first two differently from the remaining two; the attention icon reuses the completed
     * drawable.
     */
    private void initStepView() {
        HorizontalStepView setpview5 = (HorizontalStepView) findViewById(R.id.step_view);
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("法人信息", 0);
        StepBean stepBean1 = new StepBean("企业信息", 0);
        StepBean stepBean2 = new StepBean("银行信息", -1);
        StepBean stepBean3 = new StepBean("提交认证", -1);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        setpview5.setStepViewTexts(stepsBeanList)//总步骤
                .setTextSize(12)//设置字体大小 ,单位为sp,
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_complete))// StepsView Indicator Completed Line Color
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_complete))// StepsView Text Completed Color
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_not_complete))// StepsView Indicator UnCompleted Line Color
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_not_complete))// StepsView Text UnCompleted Color
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed))//StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.not_complete))//设置StepsViewIndicator未完成的Icon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed));//设置StepsViewIndicator警告Icon

    }


    /**
     * Single click handler; the three region fields form a chain where each level needs the
     * previous one picked.
     */
    @OnClick({R.id.commit, R.id.business_licence_number_electronic_img, R.id.regist_area, R.id.ic_back,R.id.regist_city, R.id.regist_province, R.id.business_license_type, R.id.merchant_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                QiYeShangJiaActivity1.this.finish();
                break;
            case R.id.regist_province:
                // Until the region response has been parsed, a province click only starts another
                // region request.
                if (addressNewInfo == null) {
                    getAddressInfo();
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Beans are compared by reference. Picking the same province keeps the
                        // city and area, while a different province clears both and resets their
                        // labels, so no city from another province stays selected.
                        if (provinceList.get(options1) != selectedProvince) {
                            selectedCity = null;
                            selectedArea = null;
                            regist_city.setText("注册城市");
                            regist_area.setText("注册区域");
                        }
                        selectedProvince = provinceList.get(options1);
                        regist_province.setText(selectedProvince.getName());
                    }
                }).build();

                // The list is read from addressNewInfo at click time. Until the region response
                // has arrived, a click requests it again instead of opening the picker.
                provinceList = addressNewInfo.getResult();
                pvOptions.setPicker(provinceList);
                pvOptions.setSelectOptions(provinceList.indexOf(selectedProvince));
                pvOptions.show();
                break;
            case R.id.regist_city:
                // The city list is taken from the chosen province at click time, so it always
                // matches the current province.
                if (selectedProvince == null) {
                    ToastUtils.showShort("请先选择省");
                    return;
                }
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // cityList is assigned after the picker is built but before it is shown,
                        // so the index in the callback points into the list being displayed.
                        selectedCity = cityList.get(options1);
                        regist_city.setText(selectedCity.getName());
                    }
                }).build();
                cityList = selectedProvince.getChildren();
                pvOptions.setPicker(cityList);
                pvOptions.setSelectOptions(cityList.indexOf(selectedCity));
                pvOptions.show();
                break;
            case R.id.regist_area:
                // The area list comes from the selected city, which a province change has already
                // cleared.
                if (selectedCity == null) {
                    ToastUtils.showShort("请先选择市");
                    return;
                }
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        selectedArea = areaBeanList.get(options1);
                        regist_area.setText(selectedArea.getName());

                    }
                }).build();
                areaBeanList = selectedCity.getChildren();
                pvOptions.setPicker(areaBeanList);
                pvOptions.setSelectOptions(areaBeanList.indexOf(selectedArea));
                pvOptions.show();


                break;
            case R.id.business_license_type:
                showBusinessTypeDialog();
                break;
            case R.id.merchant_type:
                showShanghuXIngzhi();

                break;

            case R.id.business_licence_number_electronic_img:
                setPhoto();
                break;
            case R.id.commit:
                commitHttp();
                break;
        }
    }

    /**
     * The picker is given the ShanghuXingzhi beans themselves; before the config response arrives
     * the list is null and the picker opens without data.
     */
    private void showShanghuXIngzhi() {
        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ShanghuXingzhi shanghuXingzhi1 = shanghuXingzhi.get(options1);
                merchant_type.setText(shanghuXingzhi1.getValue());
                selectShanghuXIngzhi = new JSONObject();
                try {
                    selectShanghuXIngzhi.put(shanghuXingzhi1.getKey(), shanghuXingzhi1.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).build();

        if (shanghuXingzhi != null) {
            pvOptions.setPicker(shanghuXingzhi);
        }
        pvOptions.show();


    }

    /**
     * 展示营业执照类型dialog
     */
    private void showBusinessTypeDialog() {
        // Licence-type picker; the chosen index is saved as "0" plus the index and converted back
        // when the picker is opened again.
        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                business_license_type.setText(lisencesTypes.get(options1));
                selected_business_license_type = "0" + options1;
            }
        }).build();

        if (lisencesTypes != null) {
            pvOptions.setPicker(lisencesTypes);
        }
        try {
            if (!TextUtils.isEmpty(selected_business_license_type)) {
                // Removing the first "0" recovers the index: "012" becomes "12", giving 12, and
                // "00" becomes "0", giving 0.
                int i = Integer.valueOf(selected_business_license_type.replaceFirst("0", ""));
                pvOptions.setSelectOptions(i);

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }

        pvOptions.show();

    }

    /**
     * The image check passes with either a newly picked local photo or an image URL from the
     * earlier step-2 data; then the credit code must not be empty, and its hint text is shown as
     * the message.
     */
    private void commitHttp() {
        if (TextUtils.isEmpty(business_licence_imgurl) && (step2Bean == null || TextUtils.isEmpty(step2Bean.getBusiness_licence_number_electronic()))) {
           ToastUtils.showShort("请上传营业执照电子版");
            return;
        }
        if (TextUtils.isEmpty(userNameEdit.getText())) {
            ToastUtils.showShort(userNameEdit.getHint());
            return;
        }

        commitData();
    }

    /**
     * The event payload is ignored; any post with tag "auth" closes this activity.
     */
    @Subscriber(tag = "auth")
    public void getInfo(String str){
        QiYeShangJiaActivity1.this.finish();
    }

    /**
     * Posts the credit code together with the licence image. A local photo goes as a file part,
     * and an earlier URL goes as a text field, so both can be sent in the same request.
     */
    private void commitData() {
        String token = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://merchant-api.example/api/Sellerjoininc4c/companyStep2", RequestMethod.POST);
        request.addHeader("X-DS-KEY", token);
        request.add("credit_code", userNameEdit.getText().toString());

        if (!TextUtils.isEmpty(business_licence_imgurl)) {
            request.add("business_licence_number_electronic", new File(business_licence_imgurl));
        }
        if (step2Bean != null) {
            business_licence_number_electronic_url = step2Bean.getBusiness_licence_number_electronic();
            if (!TextUtils.isEmpty(business_licence_number_electronic_url)) {
                request.add("business_licence_number_electronic_url", business_licence_number_electronic_url);
            }
        }

        // Request code 0 routes the response to nextStep.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

    }

    /**
     * Called from onCreate, again after a successful config response, and from a province click
     * while no region data is loaded.
     */
    private void getAddressInfo() {
        String token = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://merchant-api.example/api/Sellerjoininc4c/getRegionList1", RequestMethod.POST);
        request.addHeader("X-DS-KEY", token);
        CallServer.getRequestInstance().add(this, 省市区, request, objectListener, true, true);
    }

    /**
     * Moves on to the bank-information step with store_type 0 and the bean it received.
     */
    private void nextStep() {
        Intent intent = new Intent();
        intent.putExtra("store_type", 0);
        intent.putExtra("bean", authInfoBean);
        ActivityUtils.push(QiYeShangJiaActivity1.this, QiYeShangJiaBankActivity2.class, intent);

    }

    /**
     * Shared callback for every request in this activity; the what value given to CallServer
     * decides which branch handles the response.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo.getInstance();

            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 203:
                    // Responses whose code is not 10000 fall through with no message, and the
                    // lists stay as they were.
                    if (jsonObject.optInt("code") == 10000) {

                        // The same object is read twice, once with Gson into merchantIdTypeBean
                        // and once as raw key/value pairs for the pickers.
                        NeededConfigBean neededConfigBean = gson.fromJson(jsonObject.toString(), NeededConfigBean.class);
                        merchantIdTypeBean = neededConfigBean.getResult().getMerchantIdType();
                        try {
                            JSONObject merchantIdType = jsonObject.getJSONObject("result").getJSONObject("merchantIdType");
                            JSONObject mercAttr = jsonObject.getJSONObject("result").getJSONObject("mercAttr");
                            // Both helpers also rebuild the matching bean lists as a side effect;
                            // shanghuXingzhi, filled by JsonToList2, is the list the
                            // merchant-attribute picker shows.
                            lisencesTypes = JsonToList(merchantIdType);
                            shaghuXingzhiList = JsonToList2(mercAttr);
                            // A successful config load starts another region request, in addition
                            // to the one sent from onCreate.
                            getAddressInfo();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                    break;
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        nextStep();
                    }
                    break;
                case 省市区:
                    if (jsonObject.optInt("code") == 10000) {
                        // Storing addressNewInfo is what lets the province picker open.
                        addressNewInfo = gson.fromJson(jsonObject.toString(), AddressNewInfo.class);
                        initData();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // One toast for every request code, with no retry; the activity waits for the user to
            // act again.
            AppTools.toast("网络异常");

        }
    };

    /**
     * Walks the object's keys, filling ShowTypeLisences with key/value pairs and returning the
     * values in the same order; a key whose getString throws is skipped in both lists.
     */
    public List<String> JsonToList(JSONObject values) {
        //解析obj对象
        ShowTypeLisences = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        Iterator it = values.keys();
        while (it.hasNext()) {
            try {
                String key = (String) it.next();
                String value = values.getString(key);
                ShowTypeLisences.add(new ShowTypeLisences(key, value));
                mList.add(value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return mList;
    }

    /**
     * Same walk as JsonToList, but fills shanghuXingzhi; each call starts with new lists, so a
     * repeated config response replaces the old entries.
     */
    public List<String> JsonToList2(JSONObject values) {
        //解析obj对象
        shanghuXingzhi = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        Iterator it = values.keys();
        while (it.hasNext()) {
            try {
                String key = (String) it.next();
                String value = values.getString(key);
                shanghuXingzhi.add(new ShanghuXingzhi(key, value));
                mList.add(value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return mList;
    }

    /**
     * Bottom sheet with camera, gallery and cancel rows; each row dismisses the sheet before
     * acting.
     */
    private void setPhoto() {

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) inflate.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false);
            }
        });

        LinearLayout mPhoto = (LinearLayout) inflate.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
            }
        });

        LinearLayout mCancel = (LinearLayout) inflate.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * true opens the gallery and false opens the camera; both ask for a single compressed image
     * and return through onActivityResult with CHOOSE_REQUEST.
     */
    private void selectImg(boolean b) {
        PictureSelectionModel pictureSelectionModel = null;
        if (b) {
            pictureSelectionModel = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            pictureSelectionModel = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage());
        }
        pictureSelectionModel
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false) //裁剪
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results do nothing and leave any earlier photo in place.
        if (resultCode == this.RESULT_OK) {
            List<LocalMedia> result = null;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    result = PictureSelector.obtainMultipleResult(data);
                    if (result == null || result.size() <= 0) {
                        AppTools.toast("没有获取到照片");
                        return;
                    }
                    // Uses the compressed path of the first item, which the compress(true) option
                    // in selectImg asks the picker to produce; it replaces any earlier choice and
                    // is the file commitData uploads.
                    String path = result.get(0).getCompressPath();
                    business_licence_imgurl = path;
                    Glide.with(this).load(path).into(businessLicenceNumberElectronicImg);
                    break;
                default:
                    AppTools.toast("没有获取到照片");
                    break;
            }
        }


    }


}
