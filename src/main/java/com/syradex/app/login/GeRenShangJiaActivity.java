/*
 * First step of personal seller verification. It collects a name and an ID-number field, both
 * prefilled from SharedPreferences, checks that neither is empty and saves them back. It then
 * POSTs them with store_type and the user token. On server code 10000 it opens
 * GeRenShangJiaActivity1 with the same store_type and closes itself; other codes and network
 * failures only show a message.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class GeRenShangJiaActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;
    /**
     * Comes from the "store_type" extra, defaulting to 3, and is sent both to the server and to
     * the next screen.
     */
    private int store_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geren);
        ButterKnife.bind(this);
        titleName.setText("个人实名认证");
        store_type = getIntent().getIntExtra("store_type",3);
        // The fields are prefilled from the keys commitHttp writes, so reopening this screen
        // restores the last submitted values; the ID field uses the "contacts_phone" key.
        String contacts_name = (String) SPUtil.get(this, "contacts_name", "");
        userNameEdit.setText(contacts_name);
        String contacts_phone = (String) SPUtil.get(this, "contacts_phone", "");
        idcardEdit.setText(contacts_phone);
    }

    @OnClick({R.id.ic_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.commit:
                commitHttp();
                break;
        }
    }

    private void commitHttp(){
        String contacts_name = userNameEdit.getText().toString();
        String corporate_idcrad = idcardEdit.getText().toString();

        // The name is checked first, so an empty name stops here before the ID field is checked.
        if(StringUtil.isEmpty(contacts_name)){
            AppTools.toast("请输入联系人姓名");
            return;
        }

        if(StringUtil.isEmpty(corporate_idcrad)){
            AppTools.toast("请输入身份证号码");
            return;
        }
        // Both values are saved before the request because callHttp reads them back from these
        // same keys rather than from the views.
        SPUtil.putAndApply(this,"contacts_name",contacts_name);
        SPUtil.putAndApply(this,"contacts_phone",corporate_idcrad);
        callHttp();
    }

    private void callHttp(){
        String token = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/attestationStep1", RequestMethod.POST);
        // These parameters equal the values commitHttp has just saved; the ID value goes out under
        // the name "contacts_phone".
        String contacts_name3 = (String) SPUtil.get(this, "contacts_name", "");
        request.add("contacts_name", contacts_name3);
        String contacts_phone = (String) SPUtil.get(this, "contacts_phone", "");
        request.add("contacts_phone", contacts_phone);
        request.add("store_type", store_type);
        request.addHeader("X-DS-KEY", token);
        // Request id 0 matches the only case in onSucceed.
        CallServer.getRequestInstance().add(GeRenShangJiaActivity.this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {


        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo info = SharedInfo.getInstance();
            JSONObject responses = response.get();
            Gson gson = new Gson();

            Log.e("审核进度", responses.toString());
            switch (what) {
                case 0:
                    // On success, the server's message is shown before the next step opens with
                    // store_type passed along.
                    if (responses.optInt("code") == 10000) {
                        AppTools.toast(responses.optString("message"));
                        Intent intent = new Intent();
                        intent.putExtra("store_type",store_type);
                        ActivityUtils.push(GeRenShangJiaActivity.this,GeRenShangJiaActivity1.class,intent);
                        // Closing this screen means Back from the next step does not return to
                        // this form.
                        finish();
                    } else {
                        AppTools.toast(responses.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };
}
