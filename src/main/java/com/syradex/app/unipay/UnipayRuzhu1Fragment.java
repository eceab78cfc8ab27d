/*
 * Collects the first onboarding step for a merchant (legal person, contact, shop name, region,
 * licence and bank details), checks it, and posts it to one of three step endpoints chosen by the
 * store type in the host activity's intent. Region choice is a cascade: the province list is
 * loaded when the view is created, while city and area lists are fetched on each tap using the
 * parent's code, and the picks are kept in the selected* fields. A change of parent clears its
 * children. Every request goes through one listener that dispatches on the request id. Form values
 * are written into the host UnipayRuzhuActivity's step1Bean, which also refills the form on a
 * later visit, and a successful submit calls the activity's next().
 */
package com.syradex.app.unipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.QiyeStep1Bean;
import com.syradex.app.bean.RegionBean;
import com.syradex.app.bean.RegionBeanArea;
import com.syradex.app.bean.RegionBeanCity;
import com.syradex.app.bean.RegionListBean;
import com.syradex.app.bean.RegionListBeanArea;
import com.syradex.app.bean.RegionListBeanCity;
import com.syradex.app.bean.RuzhuConstants;
import com.syradex.app.bean.UnipayBankList;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.activity.SearchBankActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Must be hosted by UnipayRuzhuActivity, because onViewCreated, checkData and the submit reply all
 * cast getActivity() to that class and use its step1Bean and next().
 */
public class UnipayRuzhu1Fragment extends Fragment {
    /**
     * Request id for the step submission; onSucceed uses it to re-enable the commit button and
     * either advance or show the server message.
     */
    private static final int 提交数据 = 0x268;
    /**
     * Read from the host intent's "store_type" extra, defaulting to 0. Type 1 hides the licence
     * row and skips the licence check; type 2 shows the account-type row and sends acctype.
     * Otherwise 0, 1 and 2 map to the company, personal and individual endpoints, and any other
     * value falls back to company.
     */
    int Store_type;
    /**
     * 获取省的标识
     */
    private static final int 获取省 = 0xcb;
    /**
     * 获取市 的标识
     */
    private static final int 获取市 = 0x142;
    /**
     * 获取区
     */
    private static final int 获取区 = 0x26e;
    /**
     * Filled once in onCreateView behind isFirstEnter, so recreating the view does not add the
     * three entries again.
     */
    List<String> types = new ArrayList<>();
    @BindView(R.id.et_farenxingming)
    EditText etFarenxingming;
    @BindView(R.id.et_idcard_number)
    EditText etIdcardNumber;
    @BindView(R.id.tv_qssj)
    EditText tvQssj;
    @BindView(R.id.tv_farenyouxiang)
    EditText tvFarenyouxiang;
    @BindView(R.id.et_frxm)
    EditText etFrxm;
    @BindView(R.id.spinner_province)
    TextView spinnerProvince;
    @BindView(R.id.spinner_city)
    TextView spinnerCity;
    @BindView(R.id.spinner_area)
    TextView spinnerArea;
    @BindView(R.id.et_address_nong)
    EditText etAddressNong;
    @BindView(R.id.et_yingyezhizhao)
    EditText etYingyezhizhao;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_dzmc)
    TextView etDzmc;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.nice_spinner)
    TextView nice_spinner;
    @BindView(R.id.ll_yingyezhizhao)
    LinearLayout llYingyezhizhao;
    @BindView(R.id.spinner_yingyezhizhao)
    TextView spinnerYingyezhizhao;
    @BindView(R.id.ll_zhizhaoleixing)
    LinearLayout llZhizhaoleixing;
    @BindView(R.id.ll_zhanghuleixing)
    LinearLayout ll_zhanghuleixing;
    @BindView(R.id.tv_id_jsjj)
    EditText tvIdJsjj;
    /**
     * Set only by the picker in showZhutileidxing, which also copies it into spinnerYingyezhizhao.
     */
    String SelectedLeixing;
    /**
     * Stays null until a province reply with code 10000 arrives; until then, tapping the province
     * field does nothing.
     */
    RegionListBean provinces;
    /**
     * The three selections are set by the pickers or rebuilt from step1Bean, and checkData needs
     * all three. Pickers compare them by reference, not by content.
     */
    RegionBean selectedProvince;
    RegionBean selectedCity;
    RegionBean selectedRegion;
    Unbinder unbinder;
    /**
     * An instance field, so it outlives view recreation while the fragment object is kept.
     */
    boolean isFirstEnter = true;
    /**
     * Shared by every request in this fragment. The `what` id passed to CallServer picks the
     * branch, and results are acted on only when the reply's "code" is 10000.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("体验金", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                // The province list is only stored here; the picker opens later, when the province
                // field is tapped.
                case 获取省:
                    if (jsonObject.optInt("code") == 10000) {
                        provinces = JSON.parseObject(jsonObject.toString(), RegionListBean.class);
                    }
                    break;
                // The city picker opens as soon as its list arrives, so each tap on the city field
                // costs a fresh request.
                case 获取市:
                    if (jsonObject.optInt("code") == 10000) {
                        RegionListBeanCity regionListBean = JSON.parseObject(jsonObject.toString(), RegionListBeanCity.class);
                        showCities(regionListBean.getResult());
                    }
                    break;
                case 获取区:
                    if (jsonObject.optInt("code") == 10000) {
                        RegionListBeanArea regionListBean = JSON.parseObject(jsonObject.toString(), RegionListBeanArea.class);
                        showAreas(regionListBean.getResult());
                    }
                    break;
                case 提交数据:
                    // Any reply to the submit request re-enables the button, so a rejected step can
                    // be sent again. Code 10000 moves the host activity on to its next step; any
                    // other code only shows the server's message.
                    commit.setEnabled(true);
                    commit.setClickable(true);
                    if (jsonObject.optInt("code") == 10000) {
                        ((UnipayRuzhuActivity) getActivity()).next();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                // Opens a picker over the returned branches; choosing one fills etDzmc through
                // showBanks.
                case 获取支行列表:
                    if (jsonObject.optInt("code") == 10000) {
                        UnipayBankList bankList = JSON.parseObject(jsonObject.toString(), UnipayBankList.class);
                        showBanks(bankList.getResult());
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only failures whose URL holds one of the three step names that commitData builds
            // re-enable the button. Failed region lookups leave it as it is.
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("companyStep") || url.contains("personalStep") || url.contains("individualStep")) {
                    commit.setEnabled(true);
                    commit.setClickable(true);
                }
            }
        }
    };
    /**
     * Request id matched in onSucceed for a branch-list reply.
     */
    private static final int 获取支行列表 = 1515;

    /**
     * Offers the fixed entries of RuzhuConstants.主体类型. The chosen text is shown in
     * spinnerYingyezhizhao and kept in SelectedLeixing.
     */
    private void showZhutileidxing() {
        final List<String> optionsItems = Arrays.asList(RuzhuConstants.主体类型);
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in the list given to setPicker.
                SelectedLeixing = optionsItems.get(options1);
                spinnerYingyezhizhao.setText(SelectedLeixing);
            }
        }).build();

        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }

    private void showProvinces(final List<RegionBean> result) {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                RegionBean temp = result.get(options1);
                // A reference check. Picking the same object keeps city and area; any other object
                // clears them. After a restore, selectedProvince is a RegionBean built locally and
                // not an item of result, so any pick clears the children.
                if (temp == selectedProvince) {

                } else {
                    //改了省以后，要清空市、区
                    selectedCity = null;
                    selectedRegion = null;

                    spinnerCity.setText("");
                    spinnerArea.setText("");
                }
                // Assigned in both branches, so the label always shows the latest pick.
                selectedProvince = temp;
                spinnerProvince.setText(selectedProvince.getProvince_name());
            }
        }).build();

        pvOptions.setPicker(result);
        pvOptions.show();
    }

    private void showCities(final List<RegionBeanCity> result) {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                RegionBeanCity temp = result.get(options1);
                // Same reference rule as the province picker: a different city clears only the
                // area.
                if (temp == selectedCity) {

                } else {
                    //改了市以后，要清空区
                    selectedRegion = null;

                    spinnerArea.setText("");
                }
                selectedCity = temp;
                spinnerCity.setText(selectedCity.getCity_name());

            }
        }).build();

        pvOptions.setPicker(result);
        pvOptions.show();
    }

    private void showBanks(final List<UnipayBankList.BankDataBean> result) {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking a branch from this list sets the flag to false.
                shouldSearch = false;
                UnipayBankList.BankDataBean bankDataBean = result.get(options1);
                etDzmc.setText(bankDataBean.getBankBranchName());
            }
        }).build();

        pvOptions.setPicker(result);
        pvOptions.show();
    }


    private void showAreas(final List<RegionBeanArea> result) {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The area is the last level, so nothing below it needs clearing.
                selectedRegion = result.get(options1);
                spinnerArea.setText(selectedRegion.getRegion_name());
            }
        }).build();

        pvOptions.setPicker(result);
        pvOptions.show();
    }

    /**
     * Type "1" with an empty pcode asks for the top level. The token stored under "user_token"
     * goes in the X-DS-KEY header and is an empty string if nothing is stored; the city and area
     * requests use the same header.
     */
    private void getProvinces() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/getRegionList", RequestMethod.POST);
        request.add("type", "1");
        request.add("pcode", "");
        String userToken = (String) SPUtil.get(getActivity(), "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(getActivity(), 获取省, request, objectListener, true, true);
    }

    /**
     * Type "2" asks for the cities under the chosen province's code.
     */
    private void getCities() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/getRegionList", RequestMethod.POST);
        request.add("type", "2");
        // The request is built first but returns before queuing, so without a province no call is
        // made and only a toast shows.
        if (selectedProvince == null) {
            ToastUtils.showShort("请先选择省");
            return;
        }
        request.add("pcode", selectedProvince.getProvince_code());
        String userToken = (String) SPUtil.get(getActivity(), "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(getActivity(), 获取市, request, objectListener, true, true);
    }

    /**
     * Type "3" asks for the areas under the chosen city's code; it needs selectedCity in the same
     * way.
     */
    private void getRegions() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/getRegionList", RequestMethod.POST);
        request.add("type", "3");
        if (selectedCity == null) {
            ToastUtils.showShort("请先选择市");
            return;
        }
        request.add("pcode", selectedCity.getCity_code());
        String userToken = (String) SPUtil.get(getActivity(), "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(getActivity(), 获取区, request, objectListener, true, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unipay_qiyeruzhu1, container, false);
        // The binding is released in onDestroyView; the views are usable only between these two
        // calls.
        unbinder = ButterKnife.bind(this, view);
        if (isFirstEnter) {
            types.add("请选择");
            types.add("对公账户");
            types.add("个人账户");
            isFirstEnter = false;
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The extra comes from the activity's intent, so every fragment in that activity sees the
        // same store type.
        Store_type = getActivity().getIntent().getIntExtra("store_type", 0);
        // Runs on every view creation, so provinces is refreshed whenever the fragment's view is
        // rebuilt.
        getProvinces();
        // Holds the values saved by an earlier checkData; it is null on a first visit, which
        // leaves the form empty.
        QiyeStep1Bean step1Bean = ((UnipayRuzhuActivity) getActivity()).step1Bean;
        if (Store_type == 1) {
            llYingyezhizhao.setVisibility(View.GONE);
            etFrxm.setHint("请输入商家对外经营或招牌名称");
        }
        if (Store_type == 2) {
            ll_zhanghuleixing.setVisibility(View.VISIBLE);
            nice_spinner.setText("个人账户");
        }
        if (step1Bean != null) {
            etFarenxingming.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.getCorporate());
            etIdcardNumber.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.getCorporate_idcrad());
            tvQssj.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.corporate_phone);
            tvFarenyouxiang.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.usrOprEmail);
            etFrxm.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.merchantName);
            // addressName holds comma-separated names. For example "P,C,A" splits into three and
            // restores all three pickers, "P,C" gives two and restores none, and null gives an
            // empty array.
            String[] split = ((UnipayRuzhuActivity) getActivity()).step1Bean.addressName == null ? new String[0] : (((UnipayRuzhuActivity) getActivity()).step1Bean.addressName).split(",");
            if (split.length == 3) {
                // One RegionBean carries all three codes and names and is put into all three
                // selections, so checkData reads the province, city and region codes from the same
                // object.
                RegionBean temp = new RegionBean(((UnipayRuzhuActivity) getActivity()).step1Bean.ascription_province, split[0], ((UnipayRuzhuActivity) getActivity()).step1Bean.ascription_city, split[1], ((UnipayRuzhuActivity) getActivity()).step1Bean.ascription_region, split[2]);
                selectedCity = temp;
                selectedProvince = temp;
                selectedRegion = temp;
                spinnerProvince.setText(split[0]);
                spinnerCity.setText(split[1]);
                spinnerArea.setText(split[2]);
            }

            etAddressNong.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.business_licence_address);
            etYingyezhizhao.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.business_licence_number);
            etBank.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.getBank_account_number());
            etDzmc.setText(((UnipayRuzhuActivity) getActivity()).step1Bean.getBank_branch_name());
            // A non-empty stored acctype sets the account-type label, matching what type 2 sets
            // above.
            if (!TextUtils.isEmpty(((UnipayRuzhuActivity) getActivity()).step1Bean.getAcctype()))
                nice_spinner.setText("个人账户");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * ButterKnife routes the taps on these six views here.
     */
    @OnClick({R.id.spinner_province, R.id.spinner_city, R.id.spinner_area, R.id.commit, R.id.et_dzmc, R.id.spinner_yingyezhizhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spinner_province:
                // With no province list loaded yet, the tap is ignored without any message.
                if (provinces != null) {
                    showProvinces(provinces.getResult());
                }
                break;
            case R.id.spinner_city:
                getCities();
                break;
            case R.id.spinner_area:
                getRegions();
                break;
            case R.id.spinner_yingyezhizhao:
                showZhutileidxing();
                break;
            case R.id.commit:
                checkData();
                break;
            case R.id.et_dzmc:
                // A branch search needs the city code; the province is checked too, although only
                // the city code is sent.
                if (selectedProvince == null || selectedCity == null) {
                    ToastUtils.showShort("支行信息需要城市信息,请先选择");
                    return;
                }
                Intent intent = new Intent(getContext(), SearchBankActivity.class);
                intent.putExtra("cityId", selectedCity.getCity_code());
                // The chosen branch comes back through onActivityResult under this same request
                // code.
                startActivityForResult(intent, 选择支行);
                break;
            default:
                break;
        }
    }

    /**
     * Request code for SearchBankActivity; onActivityResult compares against it.
     */
    private static final int 选择支行 = 2100;
    /**
     * Starts true and is set to false when a branch is picked in showBanks.
     */
    boolean shouldSearch = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result changes the branch text; a cancelled search leaves the previous value
        // in place.
        if (requestCode == 选择支行) {
            if (resultCode == Activity.RESULT_OK) {
                UnipayBankList.BankDataBean bankDataBean = data.getParcelableExtra("bank");
                etDzmc.setText(bankDataBean.getBankBranchName());
            }
        }
    }

    /**
     * Checks the fields in screen order and writes each one into the activity's step1Bean as soon
     * as it passes. The first empty field toasts its hint and stops, so the values written before
     * it stay in the bean.
     */
    private void checkData() {
        // Creates the shared bean on a first submit, so later steps and a return visit can read
        // it.
        if (((UnipayRuzhuActivity) getActivity()).step1Bean == null) {
            ((UnipayRuzhuActivity) getActivity()).step1Bean = new QiyeStep1Bean();
        }
        String stringtemp;
        stringtemp = etFarenxingming.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(etFarenxingming.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.setCorporate(stringtemp);

        stringtemp = etIdcardNumber.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(etIdcardNumber.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.setCorporate_idcrad(stringtemp);

        stringtemp = tvQssj.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(tvQssj.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.corporate_phone = stringtemp;

        stringtemp = tvFarenyouxiang.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(tvFarenyouxiang.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.setUsrOprEmail(stringtemp);

        stringtemp = etFrxm.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(etFrxm.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.setMerchantName(stringtemp);

        // The three region checks read codes only. Names are not written here; the restore path
        // reads them from addressName.
        if (selectedProvince == null) {
            ToastUtils.showShort("请选择省");
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.ascription_province = selectedProvince.getProvince_code();

        if (selectedCity == null) {
            ToastUtils.showShort("请选择市");
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.ascription_city = selectedCity.getCity_code();

        if (selectedRegion == null) {
            ToastUtils.showShort("请选择区");
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.ascription_region = selectedRegion.getRegion_code();

        stringtemp = etAddressNong.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(etAddressNong.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.business_licence_address = stringtemp;

        // Store type 1 hides this row, so the licence number is not required and is stored as "".
        if (Store_type != 1) {
            stringtemp = etYingyezhizhao.getText().toString();
            if (TextUtils.isEmpty(stringtemp)) {
                ToastUtils.showShort(etYingyezhizhao.getHint());
                return;
            }
            ((UnipayRuzhuActivity) getActivity()).step1Bean.business_licence_number = stringtemp;
        } else {
            ((UnipayRuzhuActivity) getActivity()).step1Bean.business_licence_number = "";
        }

        ((UnipayRuzhuActivity) getActivity()).step1Bean.acctype = "1";
        // acctype is set to "1" above for every store type, but commitData sends it only for type
        // 2.
        stringtemp = etBank.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(etBank.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.bank_account_number = stringtemp;

        stringtemp = etDzmc.getText().toString();
        if (TextUtils.isEmpty(stringtemp)) {
            ToastUtils.showShort(etDzmc.getHint());
            return;
        }
        ((UnipayRuzhuActivity) getActivity()).step1Bean.bank_branch_name = stringtemp;

        // The request is queued before the button is disabled. It is re-enabled by the submit
        // reply in onSucceed or by a step-URL failure in onFailed.
        commitData(((UnipayRuzhuActivity) getActivity()).step1Bean);
        commit.setEnabled(false);
        commit.setClickable(false);
    }

    /**
     * Builds a form-encoded POST from the bean and sends it under 提交数据, so the reply lands in
     * objectListener.
     */
    private void commitData(QiyeStep1Bean step1Bean) {
        try {
            String postFixUrl = "";
            // For example, Store_type 1 gives "Sellerjoininc4c/personalStep1", which is appended
            // to the API base URL.
            switch (Store_type) {
                case 0:
                    postFixUrl = "Sellerjoininc4c/companyStep1";
                    break;
                case 1:
                    postFixUrl = "Sellerjoininc4c/personalStep1";
                    break;
                case 2:
                    postFixUrl = "Sellerjoininc4c/individualStep1";
                    break;
                default:
                    postFixUrl = "Sellerjoininc4c/companyStep1";
                    break;
            }
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + postFixUrl, RequestMethod.POST);
            String userToken = (String) SPUtil.get(getContext(), "user_token", "");
            request.addHeader("X-DS-KEY", userToken);
            // The body is sent as form fields, one per request.add call below.
            request.addHeader("Content-Type", "application/x-www-form-urlencoded");
            request.add("corporate", step1Bean.getCorporate());
            request.add("corporate_phone", step1Bean.getCorporate_phone());
            request.add("corporate_idcrad", step1Bean.getCorporate_idcrad());
            request.add("usrOprEmail", step1Bean.getUsrOprEmail());
            request.add("business_licence_number", step1Bean.getBusiness_licence_number());
            request.add("merchantName", step1Bean.getMerchantName());
            request.add("ascription_province", step1Bean.getAscription_province());
            request.add("ascription_city", step1Bean.getAscription_city());
            request.add("ascription_region", step1Bean.getAscription_region());
            request.add("business_licence_address", step1Bean.getBusiness_licence_address());
            // Only individual merchants (type 2) send the account type, as the number 1.
            if (Store_type == 2) {
                request.add("acctype", 1);
            }
            request.add("bank_account_number", step1Bean.getBank_account_number());
            request.add("bank_branch_name", step1Bean.getBank_branch_name());
            // This form never sets interbank_number, so the value already in the bean is sent.
            request.add("interbank_number", step1Bean.getInterbank_number());

            CallServer.getRequestInstance().addRequest(getActivity(), 提交数据, request, objectListener,  true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
