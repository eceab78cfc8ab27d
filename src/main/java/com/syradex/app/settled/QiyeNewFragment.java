/*
 * Shows a company-details form inside a QiyeRuzhuActivity pager and can submit step-one data to a
 * remote endpoint. Views are bound in onCreateView and cleared in onDestroyView, so view access is
 * valid only between those two calls. commitData turns a QiyeStep1Bean and two strings from the
 * host into a POST request queued with code 提交数据. objectListener receives the reply and, on code
 * 10000, asks the host to advance its pager. Both cast getActivity() to QiyeRuzhuActivity, so any
 * other host fails with a ClassCastException.
 */
package com.syradex.app.settled;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.QiyeStep1Bean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.JavaBeanUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.angmarch.views.NiceSpinner;
import org.json.JSONObject;

public class QiyeNewFragment extends Fragment {
    /**
     * Request codes passed to CallServer as the what argument and echoed back to objectListener;
     * onSucceed has a case only for 提交数据.
     */
    private static final int 下一步 = 203;
    private static final int 提交数据 = 205;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;

    @BindView(R.id.user_bank_no)
    EditText userBankNo;

    @BindView(R.id.et_khmc)
    EditText et_khmc;

    @BindView(R.id.et_bank)
    EditText etBank;

    @BindView(R.id.et_zhqc)
    EditText etZhqc;

    @BindView(R.id.et_khh_qybm)
    EditText etKhhQybm;

    @BindView(R.id.et_sjh)
    EditText etSjh;

    @BindView(R.id.ztlx_spinner)
    NiceSpinner ztlxSpinner;

    @BindView(R.id.et_xydm)
    EditText etXydm;

    @BindView(R.id.et_shmc)
    EditText etShmc;

    @BindView(R.id.et_idcard_number)
    EditText etIdcardNumber;

    @BindView(R.id.et_idcard_start_date)
    TextView etIdcardStartDate;

    @BindView(R.id.et_idcard_end_date)
    TextView etIdcardEndDate;

    @BindView(R.id.id_card_front)
    ImageView idCardFront;

    @BindView(R.id.id_card_back)
    ImageView idCardBack;

    @BindView(R.id.et_jydz)
    EditText etJydz;

    @BindView(R.id.et_jyfw)
    EditText etJyfw;

    @BindView(R.id.tv_qssj)
    TextView tvQssj;

    @BindView(R.id.tv_jssj)
    TextView tvJssj;

    @BindView(R.id.et_frxm)
    EditText etFrxm;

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

    /**
     * Holds the binding from onCreateView until onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_qiyenew, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleName.setText("完善企业信息");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call all bound view fields are null, so chooseDay must not run once the view
        // is destroyed.
        unbinder.unbind();
    }

    /**
     * Opens a date dialog preset to the date already shown in the given TextView, and writes the
     * choice back in the same yyyy-MM-dd form. Reopening the dialog therefore starts where the
     * last pick left off.
     */
    @SuppressLint("SimpleDateFormat")
    public void chooseDay(final TextView tvQssj) {
        SoftKeyboardUtil.hideSoftKeyboard(getActivity());
        Calendar calendar = Calendar.getInstance();   //获取日历实例
        String daystr = tvQssj.getText().toString();//格式为 "yyyy-MM-dd"
        // Empty text, or text that fails to parse, leaves the calendar at the current moment; a
        // parse failure is only printed.
        if (!TextUtils.isEmpty(daystr)) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                date = df.parse(daystr);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // The listener formats the picked Date with the same pattern chooseDay parses. Only the
        // first three of the six picker columns are enabled, so no time part is shown or stored.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                tvQssj.setText(df.format(date));
            }
        })
                .setDate(calendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }


    @OnClick({R.id.commit, R.id.ic_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            // Finishing the activity closes the whole pager, not just this page.
            getActivity().finish();
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The code field decides success. optInt yields 0 when code is absent, so a body
            // without it takes the error branch.
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 提交数据:
                    if (jsonObject.optInt("code") == 10000) {
                        ((QiyeRuzhuActivity) getActivity()).next();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or parse failures surface only as a toast of the exception message, and the
            // pager stays where it is.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Sends the bean's String-valued properties as form parameters, then accountType and
     * subjectType from the host activity. For example, a map holding a String name and a numeric
     * id yields name, accountType and subjectType only. Values that are not Strings, null
     * included, fail the instanceof check and are skipped.
     */
    private void commitData(QiyeStep1Bean step1Bean) {
        try {
            Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/companyStep1", RequestMethod.POST);
            // The stored token, or an empty string if none was saved, is sent in the X-DS-KEY
            // header.
            String token = (String) SPUtil.get(getContext(), "user_token", "");
            jsonObjectRequest.addHeader("X-DS-KEY", token);
            Map<String, Object> addparams = JavaBeanUtils.objectToMap(step1Bean);
            Set<String> keySet = addparams.keySet();
            Iterator<String> it = keySet.iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (addparams.get(key) instanceof String) {
                    jsonObjectRequest.add(key, (String) addparams.get(key));
                }
            }
            jsonObjectRequest.add("accountType", ((QiyeRuzhuActivity) getActivity()).accountType);
            jsonObjectRequest.add("subjectType", ((QiyeRuzhuActivity) getActivity()).subjectType);
            CallServer.getRequestInstance().add(getActivity(), 提交数据, jsonObjectRequest, objectListener, true, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
