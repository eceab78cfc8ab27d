/*
 * Collects the bank settlement details for one step of a real-name authentication flow and posts
 * them to the server. onCreate reads the passed bean and store_type, builds a three- or four-step
 * indicator, and fires two POST requests: the bank short-name list with an empty keyword, and the
 * region list. Both answers, and the final submit, return through the one objectListener, which
 * switches on each request's what id. Region data is cached in addressNewInfo and feeds the
 * province picker, then the city picker. Bank-list answers either prefill the form through
 * initData or open a dropdown under auto_text. commitHttp checks every field before commitData
 * posts them, and an "auth" EventBus event closes the activity.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.AuthCommitSuccessActivity;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AddressNewInfo;
import com.syradex.app.bean.AuthInfoBean;
import com.syradex.app.bean.BankShortName;
import com.syradex.app.bean.StepFinalBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonBaseAdapter;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QiYeShangJiaBankActivity2 extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.auto_text)
    EditText auto_text;
    @BindView(R.id.et_open_bank_name)
    EditText et_open_bank_name;
    @BindView(R.id.et_lianhang)
    EditText et_lianhang;
    @BindView(R.id.tv_open_bank_address_pro)
    TextView tv_open_bank_address_pro;
    @BindView(R.id.tv_open_bank_address_city)
    TextView tv_open_bank_address_city;
    @BindView(R.id.credit_card_numbers)
    EditText credit_card_numbers;
    @BindView(R.id.credit_card_open_bank)
    EditText credit_card_open_bank;
    @BindView(R.id.commit)
    Button commit;
    private AddressNewInfo addressNewInfo;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    /**
     * The index is the acctype value as a number: "0" picks cb_public and "1" picks cb_private,
     * the same mapping commitData uses when it sends "0" for cb_public and "1" otherwise; initData
     * indexes this array with Integer.valueOf(acctype).
     */
    public static final int[] radioButtons = {R.id.cb_public, R.id.cb_private};
    /**
     * The province and city are set either by the pickers in onViewClicked or by initData, and
     * commitData sends whichever are non-null.
     */
    private AddressNewInfo.ProvinceBean selectedProvince;
    private AddressNewInfo.ProvinceBean.CityBean selectedCity;
    private AddressNewInfo.ProvinceBean.CityBean.AreaBean selectedArea;
    /**
     * onActivityResult keeps the picked image only when this equals 1.
     */
    private int type;
    /**
     * The `what` ids of the getBankList and getAressList requests; the listener switches on them.
     */
    private static final int 银行简称 = 301;
    private static final int 省市区 = 302;
    File business_licence_number_electronic;
    private List<AddressNewInfo.ProvinceBean.CityBean.AreaBean> areaBeanList;
    /**
     * Reassigned to selectedProvince's children each time the city picker opens, so the picker's
     * callback indexes the same list it displayed.
     */
    private List<AddressNewInfo.ProvinceBean.CityBean> cityList;
    /**
     * Reassigned from addressNewInfo each time the province picker opens and inside initData.
     */
    List<AddressNewInfo.ProvinceBean> provinceList;
    /**
     * Replaced by every successful bank-list response, so the list from the last response to
     * arrive is the one in use.
     */
    List<BankShortName.ResultBean> bankShortNameList;
    BankShortName.ResultBean selectedBank;
    CommonBaseAdapter<BankShortName.ResultBean> searchAdapter;
    /**
     * Holds the current dropdown so that showBanksList can dismiss it before opening a new one,
     * leaving at most one of its pop windows open.
     */
    private PopWindowUtil banksPop;
    Date mDate;
    @BindView(R.id.lll_for_step)
    LinearLayout lll_for_step;
    /**
     * 0 selects the company flow (four-step indicator, companyStep3 endpoint, first title); any
     * other value selects the personal flow.
     */
    int storetype;
    AuthInfoBean authInfoBean;
    StepFinalBean step2Bean;
    /**
     * When true, a bank-list response that arrives while key is still empty fills the form from
     * step2Bean instead of opening the dropdown.
     */
    boolean shouldInitDada;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiye_bank);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Null when the caller put no "bean" extra, which decides how step2Bean is set up below.
        authInfoBean = intent.getParcelableExtra("bean");
        storetype = intent.getIntExtra("store_type", 0);
        titleName.setText(storetype == 0 ? "企业实名认证" : "个人实名认证");
        if (storetype == 0) {
            initStepView();
        } else {
            initPersonStepView();
        }
        // Without a bean, step2Bean becomes an empty StepFinalBean; with one, step2Bean is left as
        // it is, and shouldInitDada turns on only if it is already non-null.
        if (authInfoBean == null)
            step2Bean = new StepFinalBean();
        else {
            if (step2Bean != null) {
                shouldInitDada = true;
            }
        }
        // Registered before any request is sent so that an "auth" event can close the screen at
        // any point; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        auto_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // shouldSearch stays false until auto_text gains focus, so setText calls made
                // while it is false (the initData prefill, or picking a dropdown item) do not
                // start a request.
                if (shouldSearch) {
                    // Remembering the typed text lets the listener tell a search answer (non-empty
                    // key, show the dropdown) from the initial load (empty key).
                    key = s.toString();
                    getBankList(s.toString());
                }
            }
        });
        // Focus only ever turns searching on; picking an item in showBanksList turns it back off.
        auto_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                shouldSearch = true;
        });
        // key is still "" here, so the first request sends an empty keyword header; both requests
        // go out together and may answer in either order.
        getBankList(key);
        getAressList();
    }
    boolean shouldSearch = false;

    /**
     * Any String posted with the "auth" tag closes this screen; the message itself is ignored.
     */
    @Subscriber(tag = "auth")
    public void getInfo(String message) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies step2Bean into the form; it reads both bankShortNameList and addressNewInfo, so both
     * responses are expected to have been stored before it runs.
     */
    private void initData() {
        String acctype = step2Bean.getAcctype();
        if (!TextUtils.isEmpty(acctype)) {
            // For example acctype "1" gives radioButtons[1], which is cb_private, and that button
            // is checked.
            RadioButton viewById = radio_group.findViewById(radioButtons[Integer.valueOf(acctype)]);
            viewById.setChecked(true);
        }

        // Linear search on the bank code; the first match wins, and if nothing matches,
        // selectedBank keeps its previous value.
        int bankSize = bankShortNameList.size();
        for (int i = 0; i < bankSize; i++) {
            BankShortName.ResultBean resultBean = bankShortNameList.get(i);
            if (resultBean.getCode().equals(step2Bean.getBank_abb_name())) {
                selectedBank = resultBean;
                break;
            }
        }
        auto_text.setText(step2Bean.getBank_abb_name());
        et_open_bank_name.setText(step2Bean.getBank_name());
        et_lianhang.setText(step2Bean.getInterbank_number());
        credit_card_numbers.setText(step2Bean.getBank_account_number());
        credit_card_open_bank.setText(step2Bean.getBank_account_name());
        try {
            // The stored province has the shape commitData writes, a JSON object keyed by region
            // code such as {"<code>":"<name>"}; each key is matched against every province code.
            JSONObject jsonObject = new JSONObject(step2Bean.getOpnBnkProv());
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                provinceList = addressNewInfo.getResult();
                int size = provinceList.size();
                for (int i = 0; i < size; i++) {
                    AddressNewInfo.ProvinceBean provinceBean = provinceList.get(i);
                    if (next.equals(provinceBean.getCode())) {
                        selectedProvince = provinceBean;
                        break;
                    }
                }
                // If no province matches, returning here also skips restoring the city, because
                // cities are looked up only among the province's children.
                if (selectedProvince == null)
                    return;
                tv_open_bank_address_pro.setText(selectedProvince.getName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(step2Bean.getOpnBnkCity());
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // Cities are searched only within selectedProvince, so a code that belongs to
                // another province leaves selectedCity unset and causes the return below.
                List<AddressNewInfo.ProvinceBean.CityBean> children = selectedProvince.getChildren();
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    AddressNewInfo.ProvinceBean.CityBean cityBean = children.get(i);
                    if (next.equals(cityBean.getCode())) {
                        selectedCity = cityBean;
                        break;
                    }
                }
                if (selectedCity == null)
                    return;
                tv_open_bank_address_city.setText(selectedCity.getName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Region list request, sent with the stored user token as the X-DS-KEY header; its answer is
     * routed by 省市区 and cached in addressNewInfo.
     */
    private void getAressList() {

        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.merchant.example/api/Sellerjoininc4c/getRegionList1", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(this, 省市区, request, objectListener, true, true);
    }

    /**
     * The search keyword travels as a request header, not a form field; every call is a separate
     * request, and each answer replaces bankShortNameList.
     */
    private void getBankList(String key) {
        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.merchant.example/api/Sellerjoininc4c/getBankList", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        request.addHeader("keyword", key);
        CallServer.getRequestInstance().add(this, 银行简称, request, objectListener, true, true);
    }

    /**
     * Personal flow: the first step is marked completed (1), the bank step current (0), and
     * submission not yet reached (-1).
     */
    private void initPersonStepView() {
        HorizontalStepView setpview5 = findViewById(R.id.step_view);
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("个人信息", 1);
        StepBean stepBean2 = new StepBean("银行信息", 0);
        StepBean stepBean3 = new StepBean("提交认证", -1);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        setpview5.setStepViewTexts(stepsBeanList)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_complete))//设置StepsViewIndicator完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_complete))//设置StepsView text完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_not_complete))//设置StepsViewIndicator未完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_not_complete))//设置StepsView text未完成线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.not_complete))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed));//设置StepsViewIndicator AttentionIcon
    }

    /**
     * Company flow: the same as the personal indicator with one more completed step before the
     * bank step, four steps in all.
     */
    private void initStepView() {
        HorizontalStepView setpview5 = findViewById(R.id.step_view);
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("法人信息", 1);
        StepBean stepBean1 = new StepBean("企业信息", 1);
        StepBean stepBean2 = new StepBean("银行信息", 0);
        StepBean stepBean3 = new StepBean("提交认证", -1);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        setpview5.setStepViewTexts(stepsBeanList)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_complete))//设置StepsViewIndicator完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_complete))//设置StepsView text完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_step_not_complete))//设置StepsViewIndicator未完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_step_text_not_complete))//设置StepsView text未完成线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.not_complete))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.drawable_completed));//设置StepsViewIndicator AttentionIcon
    }

    @OnClick({R.id.ic_back, R.id.commit, R.id.ll_open_bank_address_city, R.id.ll_open_bank_address_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.commit:
                commitHttp();
                break;
            case R.id.ll_open_bank_address_city:
                // The city list comes from the selected province's children, so without a province
                // there is nothing to show.
                if (selectedProvince == null) {
                    ToastUtils.showShort("请先选择省");
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                selectedCity = cityList.get(options1);
                                tv_open_bank_address_city.setText(selectedCity.getName());
                            }
                        })
                        .build();
                cityList = selectedProvince.getChildren();
                pvOptions.setPicker(cityList);
                // indexOf gives -1 when selectedCity is null or belongs to another province, and
                // that value is passed to the picker unchanged.
                pvOptions.setSelectOptions(cityList.indexOf(selectedCity));
                pvOptions.show();
                break;
            case R.id.ll_open_bank_address_pro:
                // If regions have not loaded yet, the tap only requests them again and returns;
                // the user has to tap once more after the answer arrives.
                if (addressNewInfo == null) {
                    getAressList();
                    return;
                }
                OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Reference comparison works because both objects come from the
                                // same parsed addressNewInfo; choosing a different province clears
                                // the city and resets its label, while choosing the same one keeps
                                // the city.
                                if (provinceList.get(options1) != selectedProvince) {
                                    selectedCity = null;
                                    tv_open_bank_address_city.setText("开通银行地址城市");
                                }
                                selectedProvince = provinceList.get(options1);
                                tv_open_bank_address_pro.setText(selectedProvince.getName());
                            }
                        })
                        .build();
                provinceList = addressNewInfo.getResult();
                pvOptions1.setPicker(provinceList);
                pvOptions1.setSelectOptions(provinceList.indexOf(selectedProvince));
                pvOptions1.show();
                break;
        }
    }

    private void showAddressCityDialog() {
    }

    private void showAddressDialog() {
    }

    /**
     * Picker over the current bankShortNameList whose selection sets selectedBank; commitData
     * sends auto_text's text rather than this field.
     */
    private void showSimpleBankList() {
        OptionsPickerView<BankShortName.ResultBean> pvOptions = new OptionsPickerView.Builder(this,
                (options1, option2, options3, v) -> selectedBank = bankShortNameList.get(options1))
                .build();
        pvOptions.setPicker(bankShortNameList);

        pvOptions.show();
    }

    /**
     * Fields are checked in screen order and the first empty one stops the submit with a toast;
     * for the four EditTexts the toast text is the field's hint, so each needs a hint in the
     * layout.
     */
    private void commitHttp() {
        if (radio_group.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShort("结算账号公私标志未做选择");
            return;
        }
        if (TextUtils.isEmpty(auto_text.getText().toString())) {
            ToastUtils.showShort("银行简称未填写");
            return;
        }
        if (TextUtils.isEmpty(et_open_bank_name.getText())) {
            ToastUtils.showShort(et_open_bank_name.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(et_lianhang.getText())) {
            ToastUtils.showShort(et_lianhang.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(credit_card_numbers.getText())) {
            ToastUtils.showShort(credit_card_numbers.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(credit_card_open_bank.getText())) {
            ToastUtils.showShort(credit_card_open_bank.getHint().toString());
            return;
        }
        commitData();
    }

    private void selctCity() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override

            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }

        })

                .setTitleText("")

                .setDividerColor(Color.BLACK)

                .setCancelColor(ContextCompat.getColor(this, R.color.zhuti_org))

                .setSubmitColor(ContextCompat.getColor(this, R.color.zhuti_org))

                .setTextColorCenter(Color.BLACK)

                .setContentTextSize(18)

                .build();
    }

    /**
     * The endpoint depends on storetype (companyStep3 for 0, personalStep2 otherwise), and what id
     * 0 routes the answer to the submit branch of objectListener.
     */
    private void commitData() {
        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.merchant.example/api/" + (storetype == 0 ? "Sellerjoininc4c/companyStep3" : "Sellerjoininc4c/personalStep2"), RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        // Only these two radio buttons are offered, so anything other than cb_public is sent as
        // "1"; commitHttp has already rejected an unchecked group.
        request.add("acctype", radio_group.getCheckedRadioButtonId() == R.id.cb_public ? "0" : "1");
        request.add("bank_abb_name", auto_text.getText().toString());
        request.add("bank_name", et_open_bank_name.getText().toString());
        request.add("interbank_number", et_lianhang.getText().toString());
        request.add("bank_account_number", credit_card_numbers.getText().toString());
        request.add("bank_account_name", credit_card_open_bank.getText().toString());
        // The picked opening-bank province and city go in the form initData reads them back: a
        // JSON object keyed by the region code.
        if (selectedProvince != null)
            request.add("opnBnkProv", new Gson().toJson(Collections.singletonMap(selectedProvince.getCode(), selectedProvince.getName())));
        if (selectedCity != null)
            request.add("opnBnkCity", new Gson().toJson(Collections.singletonMap(selectedCity.getCode(), selectedCity.getName())));
        // What id 0 makes objectListener treat the answer as the submit result.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Shows the given list as a dropdown anchored under auto_text, each row reading as name
     * followed by code.
     */
    private void showBanksList(List<BankShortName.ResultBean> bankShortNameList) {
        if (banksPop != null)
            banksPop.dismiss();
        PopWindowUtil pop = new PopWindowUtil(this, true, R.style.Dialog_Audio_StyleAnim, 200);
        banksPop = pop;
        pop.setOnViewClickListener(new PopWindowUtil.ContentView() {
                    @Override
                    public void getContentView(View contentView, PopWindowUtil popWindow) {
                        ListView listView = contentView.findViewById(R.id.listview);
                        CommonBaseAdapter<BankShortName.ResultBean> adapter = new CommonBaseAdapter<BankShortName.ResultBean>(bankShortNameList, R.layout.item_bank, QiYeShangJiaBankActivity2.this) {
                            @Override
                            protected void bindData(CommonViewHolder holder, BankShortName.ResultBean resultBean, int position) {
                                TextView tv_bank_name = (TextView) holder.getView(R.id.tv_bank_name);
                                tv_bank_name.setText(resultBean.getName() + " " + resultBean.getCode());
                                View view = holder.getView(R.id.ll_item);
                                view.setOnClickListener(v -> {
                                    // This must come before setText, otherwise writing the code
                                    // would trigger the TextWatcher and start a new search that
                                    // reopens the dropdown.
                                    shouldSearch = false;
                                    auto_text.setText(resultBean.getCode());
                                    auto_text.setText(resultBean.getCode());
                                    // Clearing focus means shouldSearch stays false until the user
                                    // taps the field again.
                                    auto_text.clearFocus();
                                    pop.dismiss();
                                });
                            }
                        };
                        listView.setAdapter(adapter);
                    }

                })
                .setConView(R.layout.layout_list_bank)
                .showAsDropDown(auto_text);
    }

    /**
     * Bottom sheet offering camera, gallery and cancel; each choice dismisses the sheet before
     * doing anything else.
     */
    private void setPhoto() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);

        LinearLayout mTakePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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
     * Single selection, cropped to a 1:1 square and compressed; the result comes back in
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectImg(boolean isGallery) {
        PictureSelectionModel selector;
        if (isGallery) {
            selector = PictureSelector.create(QiYeShangJiaBankActivity2.this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            selector = PictureSelector.create(QiYeShangJiaBankActivity2.this)
                    .openCamera(PictureMimeType.ofImage());
        }
        selector.selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .imageSpanCount(3)//每行显示个数
                .previewImage(true)// 是否可以预览
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing, while an OK result with any other request code
        // shows the no-photo toast.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (type == 1) {
                        // The compressed path is used because the selector was started with
                        // compress(true); the same path is also saved under
                        // "business_licence_address".
                        business_licence_number_electronic = new File(selectList.get(0).getCompressPath());
                        SPUtil.putAndApply(this, "business_licence_address", selectList.get(0).getCompressPath());
                    }
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else {
                AppTools.toast("没有获取到照片");
            }
        }
    }

    /**
     * One listener serves all three request kinds; for each of them a body code of 10000 means
     * success.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    AppUtils.isAppDebug();
                    // optInt returns 0 when the code is missing, so such a body is handled as a
                    // failure and its message is toasted.
                    int code = jsonObject.optInt("code");
                    if (code == 10000) {
                        Intent intent = new Intent();
                        intent.putExtra("store_type", storetype);
                        // On success the success screen opens with the same store_type, and the
                        // server message is shown only in debug builds.
                        ActivityUtils.push(QiYeShangJiaBankActivity2.this, AuthCommitSuccessActivity.class, intent);
                        if (AppUtils.isAppDebug())
                            ToastUtils.showShort(jsonObject.optString("message"));
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }

                    break;
                case 银行简称:

                    if (jsonObject.optInt("code") == 10000) {
                        // The whole body is turned back into a string and parsed into
                        // BankShortName by Gson.
                        BankShortName bankShortName = gson.fromJson(jsonObject.toString(), BankShortName.class);
                        bankShortNameList = bankShortName.getResult();
                        // An empty key means this is the initial load: it prefills when
                        // shouldInitDada is set and otherwise opens the dropdown, so the list also
                        // appears on first open; a typed key such as "IC" always opens the
                        // dropdown.
                        if (shouldInitDada && TextUtils.isEmpty(key))
                            initData();
                        else {
                            showBanksList(bankShortNameList);
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 省市区:
                    if (jsonObject.optInt("code") == 10000) {
                        // Cached for the province and city pickers and for initData.
                        addressNewInfo = gson.fromJson(jsonObject.toString(), AddressNewInfo.class);
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request, whatever its what id, gets the same toast and is not retried.
            AppTools.toast("网络异常");
        }


        @Override
        public void onStart(int what) {

        }
    };
    /**
     * The last text typed into auto_text once searching is on; it starts empty, which the initial
     * bank request and the prefill check rely on.
     */
    String key = "";
}
