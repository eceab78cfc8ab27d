/*
 * Runs a filter screen that hands the chosen filter ids back to the screen that opened it. On
 * confirm it joins tiXinId and knowleageId into a comma-separated "label" value, adds countId and
 * levelId, sets result code 100 and finishes. Back leaves without setting a result. The response
 * listener shows the server's "str" message for request 0 or 1 when the code is not 1, and a
 * network error toast on failure.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class OrderFilterAct extends AppCompatActivity {

    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    private final String countId = "";
    private final String levelId = "";
    /**
     * Taken from the "id" intent extra; -1 when the caller did not pass one.
     */
    private int id;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    String tiXinId = "";
    private String ids = "";
    private final String knowleageId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("筛选");
        id = getIntent().getIntExtra("id", -1);
    }

    String url = "";
    /**
     * For requests 0 and 1 a code of 1 counts as success and shows nothing; any other code shows
     * the server's "str" text.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("错题标签", jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        break;
                    }
                    AppTools.toast(jsonObject.optString("str"));
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        break;
                    }
                    AppTools.toast(jsonObject.optString("str"));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };

    @OnClick({R.id.actionbar_ll_left, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(this);
                break;
            case R.id.confirm_btn:
                // An empty tiXinId gives an empty result whatever knowleageId holds; only tiXinId
                // gives tiXinId; both give "tiXin,knowleage". Example: "3" and "7" give "3,7".
                if (StringUtil.isEmpty(tiXinId) && StringUtil.isEmpty(knowleageId)) {
                    ids = "";
                } else if (StringUtil.isEmpty(tiXinId) && !StringUtil.isEmpty(knowleageId)) {
                    ids = "";
                } else if (!StringUtil.isEmpty(tiXinId) && StringUtil.isEmpty(knowleageId)) {
                    ids = tiXinId;
                } else {
                    ids = tiXinId + "," + knowleageId;
                }
                Log.e("====", "ids: " + ids);
                Intent intent = new Intent();
                intent.putExtra("label", ids);
                intent.putExtra("countId", countId);
                intent.putExtra("levelId", levelId);
                // The result code is 100 rather than RESULT_OK, so the calling screen must check
                // for 100.
                setResult(100, intent);
                finish();
                break;
        }
    }
}
