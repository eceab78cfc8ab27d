/*
 * Builds a message-centre screen with a back control and four clickable rows, and posts a
 * message-list request as soon as it is created. The request's result is only logged, and a toast
 * shows the server's "message" field when the response code is not 200. All clicks go through
 * onViewClicked, which switches on the view id. Back finishes the screen, gg_view opens
 * XitongGonggaoAct, and bd_view opens Login2Act or OrderTrackingActivity depending on whether a
 * user-info bean is stored. The tz_view and zx_view rows do nothing.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyMsgeAct extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tz_content)
    TextView tzContent;
    @BindView(R.id.tz_view)
    RelativeLayout tzView;
    @BindView(R.id.gg_content)
    TextView ggContent;
    @BindView(R.id.gg_view)
    RelativeLayout ggView;
    @BindView(R.id.bz_content)
    TextView bzContent;
    @BindView(R.id.bd_view)
    RelativeLayout bdView;
    @BindView(R.id.zx_content)
    TextView zxContent;
    @BindView(R.id.zx_view)
    RelativeLayout zxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msge);

        // Binding must come after setContentView so the layout's views exist. titleName and the
        // click handlers are unusable before this line.
        ButterKnife.bind(this);

        titleName.setText("消息");

        callHttp();
    }

    /**
     * Queues a POST on the shared CallServer queue with what 0. The success body is only logged,
     * so none of the row text views is filled from it.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/find/message_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();

                Log.e("消息：",jsonObject.toString());

                // optInt yields 0 when "code" is absent, so a body without a code also reaches the
                // toast branch.
                if (jsonObject.optInt("code") != 200) {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        },true,false);
    }

    /**
     * One handler serves all five ids. The tz_view and zx_view cases just break, so taps on those
     * rows have no effect.
     */
    @OnClick({R.id.ic_back, R.id.tz_view, R.id.gg_view, R.id.bd_view, R.id.zx_view})
    public void onViewClicked(View view) {
        Intent intent;
        Class activity;
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.tz_view:
                break;
            case R.id.gg_view:
                activity = XitongGonggaoAct.class;
                intent = new Intent();
                // The extra is an int, 1, under the key "news_flag", for XitongGonggaoAct to read.
                intent.putExtra("news_flag",1);
                ActivityUtils.push(this,activity,intent);
                break;
            case R.id.bd_view:
                // When SharedInfo holds no user-info bean, the login screen is pushed instead of
                // order tracking. An empty Intent is passed in the other case.
                if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    activity = Login2Act.class;
                    ActivityUtils.push(this, activity);
                } else {
                    activity = OrderTrackingActivity.class;
                    intent = new Intent();
                    ActivityUtils.push(this, activity,intent);
                }
                break;
            case R.id.zx_view:
                break;
        }
    }
}
