/*
 * Seller "mine" page: inflates its layout, binds its views with ButterKnife and makes the status
 * bar translucent. Taps on the entries listed in the @OnClick annotation go through onViewClicked,
 * which either pushes a target activity through ActivityUtils or finishes the host activity.
 * callhttp sends a GET to the seller endpoint with the stored token and request code 0, and
 * objectListener handles the reply. The listener treats a code of 200 as success and otherwise
 * shows the server's message. It also has a branch for request code 1 that reads the "data"
 * object.
 */
package com.syradex.app.store.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.MyBankListActivity;
import com.syradex.app.mine.activity.RechargeActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.activity.MyAccountActivity;
import com.syradex.app.store.activity.ShopInfoEditActivity;
import com.syradex.app.store.activity.StoreClassifyActivity;
import com.syradex.app.store.activity.StoreFenXiaoActivity;
import com.syradex.app.store.activity.StoreMsgListActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Fragment whose bound fields are valid only between onCreateView and onDestroyView.
 */
public class StoreMineFragment extends Fragment {
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.head_icon_view)
    RelativeLayout headIconView;
    @BindView(R.id.setting_btn)
    ImageView settingBtn;
    @BindView(R.id.uesr_name)
    TextView uesrName;
    @BindView(R.id.look_over_all_order)
    TextView lookOverAllOrder;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.wait_pay_count)
    TextView waitPayCount;
    @BindView(R.id.wait_pay_view)
    LinearLayout waitPayView;
    @BindView(R.id.wait_fahuo_count)
    TextView waitFahuoCount;
    @BindView(R.id.wait_fahuo)
    LinearLayout waitFahuo;
    @BindView(R.id.wait_shouhuo_count)
    TextView waitShouhuoCount;
    @BindView(R.id.wait_shouhuo_view)
    LinearLayout waitShouhuoView;
    @BindView(R.id.wait_pingjia_count)
    TextView waitPingjiaCount;
    @BindView(R.id.wait_pingjia_view)
    LinearLayout waitPingjiaView;
    @BindView(R.id.my_recharge_view)
    LinearLayout myRechargeView;
    @BindView(R.id.ic_back)
    ImageView icBack;
    /**
     * Root view inflated in onCreateView.
     */
    private View view;
    /**
     * Holds the ButterKnife binding so onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.my_statistics_view)
    LinearLayout myStatisticsView;
    @BindView(R.id.tuikuan_count)
    TextView tuikuanCount;
    @BindView(R.id.tuikuan_view)
    LinearLayout tuikuanView;
    @BindView(R.id.my_message_view)
    LinearLayout myMessageView;
    @BindView(R.id.my_zd_view)
    LinearLayout myZdView;
    @BindView(R.id.my_store_classify_view)
    LinearLayout myStoreClassifyView;
    @BindView(R.id.my_fenxiao_view)
    LinearLayout myFenxiaoView;
    @BindView(R.id.my_store_info_view)
    LinearLayout myStoreInfoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_mine, container, false);
        // Binding comes right after inflation so the bound fields are ready before the view is
        // returned.
        unbinder = ButterKnife.bind(this, view);
        // On API 23 and above the two-argument overload is called with true; older versions use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(getActivity(), true);
        } else {
            StatusBarCompat.translucentStatusBar(getActivity());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike the product screen, no user-info check is made first, so the request always goes out
     * with whatever token SharedInfo returns.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/shop/seller", RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request code 0 routes the reply to case 0 of objectListener, and both trailing flags are
        // passed as true.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A view reacts only if its id is in this annotation list and also has a case in the switch
     * below; any new entry needs both.
     */
    @OnClick({R.id.ic_back, R.id.tuikuan_count, R.id.look_over_all_order, R.id.my_bank_view, R.id.wait_pay_view, R.id.wait_fahuo, R.id.wait_shouhuo_view, R.id.wait_pingjia_view, R.id.my_recharge_view, R.id.tuikuan_view, R.id.my_message_view, R.id.my_zd_view, R.id.my_statistics_view, R.id.my_store_classify_view, R.id.my_fenxiao_view, R.id.my_store_info_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_bank_view:
                ActivityUtils.push(getActivity(), MyBankListActivity.class);
                break;
            case R.id.my_recharge_view:
                ActivityUtils.push(getActivity(), RechargeActivity.class);
                break;
            case R.id.ic_back:
                // Closes the host activity instead of popping this fragment.
                getActivity().finish();
                break;
            case R.id.my_statistics_view:
                // The target page gets its address and title as intent extras keyed "url" and
                // "title", and ActivityUtils starts it with that intent.
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/Consult/commonProblem");
                intent.putExtra("title", "店铺概况统计");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                break;
            case R.id.my_message_view:
                ActivityUtils.push(getActivity(), StoreMsgListActivity.class);
                break;
            case R.id.my_zd_view:
                ActivityUtils.push(getActivity(), MyAccountActivity.class);
                break;
            case R.id.my_store_classify_view:
                ActivityUtils.push(getActivity(), StoreClassifyActivity.class);
                break;
            case R.id.my_fenxiao_view:
                ActivityUtils.push(getActivity(), StoreFenXiaoActivity.class);
                break;
            case R.id.my_store_info_view:
                ActivityUtils.push(getActivity(), ShopInfoEditActivity.class);
                break;
        }
    }

    /**
     * Shared callback for this fragment's requests; the what value picks the branch.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人信息", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt gives 0 when code is missing, so such a reply counts as a failure and
                    // shows the message.
                    if (jsonObject.optInt("code") == 200) {
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {

                        try {
                            // getJSONObject throws JSONException when "data" is missing or not an
                            // object; the exception is caught and only its stack trace is printed.
                            JSONObject object = jsonObject.getJSONObject("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
           // Network or parse failures show only the exception message, whatever the request code.
           AppTools.toast(exception.getMessage());
        }
    };
}
