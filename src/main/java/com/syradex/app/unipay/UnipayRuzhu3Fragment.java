/*
 * Collects one amount on the last registration page, posts it to the server as the account value
 * and acts on the JSON reply. onCreateView binds the EditText and the commit click through
 * ButterKnife. onViewClicked checks and parses the text, commitHttp builds the POST with the user
 * token, and objectListener handles the result, closing the hosting activity on success.
 */
package com.syradex.app.unipay;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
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

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class UnipayRuzhu3Fragment extends Fragment {
    @BindView(R.id.tv_farenyouxiang)
    EditText tvFarenyouxiang;
    Unbinder unbinder;
    /**
     * Request code passed to CallServer and checked in onSucceed, so the listener only acts on
     * replies to this request.
     */
    private static final int 对公账户认证 = 3030;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unipay_qiyeruzhu3,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed, because the fragment instance can
        // outlive its view inside the pager.
        unbinder.unbind();
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        String jine = tvFarenyouxiang.getText().toString();
        // An empty field shows the field's hint as the toast and sends nothing.
        if (TextUtils.isEmpty(jine)){
            ToastUtils.showShort(tvFarenyouxiang.getHint());
            return;
        }
        // Example: typing 12.5 sends the float 12.5 as the account parameter.
        float v = Float.parseFloat(jine);
        commitHttp(v);
    }

    private void commitHttp(float jine) {
        Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/companyAccountVerify", RequestMethod.POST);
        // The saved user token goes in the X-DS-KEY header, or an empty string if none was saved.
        String userToken = (String) SPUtil.get(getActivity(), "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        request.add("account",jine);

        CallServer.getRequestInstance().add(getActivity(), 对公账户认证, request,
                objectListener, true, true);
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
            Log.e("审核进度",jsonObject.toString());
            if (what == 对公账户认证) {
                // optInt gives 0 when code is missing, so such a reply takes the else branch.
                // There, optString gives an empty string when message is absent.
                int code = jsonObject.optInt("code");
                if (code == 10000) {
                    // Posts the string under the auth tag for any subscriber registered with that
                    // tag, then closes the hosting activity.
                    EventBus.getDefault().post("success","auth");
                    getActivity().finish();
                }else {
                    String message = jsonObject.optString("message");
                    AppTools.toast(message);
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every request failure shows the same fixed toast, whatever the response code.
            AppTools.toast("网络异常");
        }
    };
}
