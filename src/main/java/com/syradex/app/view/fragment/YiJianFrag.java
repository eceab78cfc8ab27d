/*
 * Feedback screen: the user types an opinion and taps a button, and the text is posted with the
 * user's token to the feedback API. The click handler first rejects empty text, then requires a
 * logged-in user, before building the POST request. objectListener handles the JSON reply, closing
 * the screen on success and otherwise showing the server's message.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.framework.log.Log;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.Constants;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.view.viewholder.YiJian_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class YiJianFrag extends BasicFragment<YiJian_frag> {

    private StringBuffer stringBuffer;
    private final HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Log.e("意见反馈",jsonObject.toString());
            // Only code 200 counts as success; any other code shows message as a toast and leaves
            // the screen open so the user can send again.
            if (jsonObject.optInt("code")==200){
                AppTools.toast("谢谢您的反馈");
                ActivityUtils.pop(getActivity());
            }else{
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "意见反馈", null);
        // Recreated each time the activity is created, so text appended before that is dropped.
        stringBuffer = new StringBuffer();
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        initView();
    }

    private void initView() {
        viewHolder.yijian_tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text passes this check, since isEmpty tests only the length.
                if (TextUtils.isEmpty(viewHolder.yijian_et_yijian.getText().toString())) {
                    AppTools.toast("请填写您的意见");
                } else if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    AppTools.toast("您尚未登录，请先登录");
                } else {
                    stringBuffer.append(viewHolder.yijian_et_yijian.getText().toString());
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_FEEDBACK, RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("content", viewHolder.yijian_et_yijian.getText().toString());
                    // Request code 0 comes back to objectListener as what, which does not read it.
                    CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
                }
            }
        });
    }
}
