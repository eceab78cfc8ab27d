/*
 * Collects business-licence, legal-person and address details for a company sign-up, pre-fills
 * part of them from the host's step1Bean, and posts twelve field values plus the host's
 * accountType and subjectType to companyStep1. The four date fields are TextViews filled through a
 * date picker rather than typed. The host must be a QiyeRuzhuActivity: the fragment casts
 * getActivity() to it to read the bean and the types, calls its next on success and calls its last
 * for the previous-page button. View fields are bound in onCreateView and released in
 * onDestroyView.
 */
package com.syradex.app.settled;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.syradex.app.R;
import com.syradex.app.bean.QiyeStep1Bean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Business and legal-person page of the company sign-up, hosted by QiyeRuzhuActivity. */
public class QiyeNew2Fragment extends Fragment {
    /**
     * Request code passed to CallServer and checked in onSucceed, so a reply under any other code
     * is ignored.
     */
    private static final int 提交数据 = 205;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_jydz)
    EditText etJydz;
    @BindView(R.id.et_jyfw)
    EditText etJyfw;
    /**
     * tvQssj, tvJssj, tvIdKsjj and tvIdJsjj are filled only through chooseDay and hold text in
     * yyyy-MM-dd form.
     */
    @BindView(R.id.tv_qssj)
    TextView tvQssj;
    @BindView(R.id.tv_jssj)
    TextView tvJssj;
    @BindView(R.id.et_frxm)
    EditText etFrxm;
    @BindView(R.id.et_idcard_number)
    EditText etIdcardNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_id_ksjj)
    TextView tvIdKsjj;
    @BindView(R.id.tv_id_jsjj)
    TextView tvIdJsjj;
    @BindView(R.id.et_dzmc)
    EditText etDzmc;
    @BindView(R.id.et_qybm)
    EditText etQybm;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.commit)
    Button commit;

    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to clear the bound fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qiyenew2, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleName.setText("完善企业信息");
        // Each date view opens the picker for itself, so the chosen date is written back to the
        // view that was tapped.
        for (TextView day : new TextView[]{tvQssj, tvJssj, tvIdKsjj, tvIdJsjj}) {
            day.setOnClickListener(v -> chooseDay((TextView) v));
        }
        // With no bean every field starts empty. Even with one, etJyfw, the four dates and etQybm
        // are never pre-filled.
        QiyeStep1Bean bean = ((QiyeRuzhuActivity) getActivity()).step1Bean;
        if (bean != null) {
            etJydz.setText(bean.getAscription_region());
            etFrxm.setText(bean.getCorporate());
            etIdcardNumber.setText(bean.getCorporate_idcrad());
            etPhone.setText(bean.getCorporate_phone());
            etDzmc.setText(bean.getAddressName());
            etAddress.setText(bean.getBusiness_licence_address());
        }
        return view;
    }

    private void chooseDay(final TextView target) {
        // Hides the keyboard first so it does not cover the picker.
        SoftKeyboardUtil.hideSoftKeyboard(getActivity());
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date already shown, or on today when the view is empty. Text
        // that fails to parse is logged, and today is used instead.
        if (!TextUtils.isEmpty(target.getText())) {
            try {
                calendar.setTime(df.parse(target.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The boolean array turns on year, month and day only, so no time columns appear. The pick
        // is written back in the same yyyy-MM-dd form the parse above expects.
        new TimePickerView.Builder(getActivity(), (date, v) -> target.setText(df.format(date)))
                .setDate(calendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    @OnClick({R.id.commit, R.id.ic_back, R.id.last})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                getActivity().finish();
                break;
            case R.id.last:
                ((QiyeRuzhuActivity) getActivity()).last();
                break;
            case R.id.commit:
                // Every field is required; the first empty one shows its own hint.
                for (TextView field : new TextView[]{etJydz, etJyfw, tvQssj, tvJssj, etFrxm, etIdcardNumber, etPhone, tvIdKsjj, tvIdJsjj, etDzmc, etQybm, etAddress}) {
                    if (TextUtils.isEmpty(field.getText())) {
                        AppTools.toast(field.getHint().toString());
                        return;
                    }
                }
                // Reached only when all twelve fields have text.
                commitData();
                break;
        }
    }

    private void commitData() {
        // The host is cast once and used for accountType, subjectType and as the owner handed to
        // CallServer.
        QiyeRuzhuActivity host = (QiyeRuzhuActivity) getActivity();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/companyStep1", RequestMethod.POST);
        // The token comes from the "user_token" preference; it is empty when none is stored.
        request.addHeader("X-DS-KEY", (String) SPUtil.get(getContext(), "user_token", ""));
        request.add("ascription_region", etJydz.getText().toString());
        request.add("business_sphere", etJyfw.getText().toString());
        request.add("business_licence_start", tvQssj.getText().toString());
        request.add("business_licence_end", tvJssj.getText().toString());
        request.add("corporate", etFrxm.getText().toString());
        request.add("corporate_idcrad", etIdcardNumber.getText().toString());
        request.add("corporate_phone", etPhone.getText().toString());
        request.add("business_id_start", tvIdKsjj.getText().toString());
        request.add("business_id_end", tvIdJsjj.getText().toString());
        request.add("addressName", etDzmc.getText().toString());
        // The etQybm text is sent under the name pcode.
        request.add("pcode", etQybm.getText().toString());
        request.add("business_licence_address", etAddress.getText().toString());
        request.add("accountType", host.accountType);
        request.add("subjectType", host.subjectType);
        // 提交数据 is the code onSucceed looks for to pick out this reply.
        CallServer.getRequestInstance().add(host, 提交数据, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (what == 提交数据) {
                // On 10000 the host moves to its next page; otherwise the server's message is
                // toasted and the user stays here to edit.
                if (jsonObject.optInt("code") == 10000) {
                    ((QiyeRuzhuActivity) getActivity()).next();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes, since the fragment object can outlive
        // its view.
        unbinder.unbind();
    }
}
