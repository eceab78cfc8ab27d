/*
 * Lets the user add a new train passenger, or edit one passed in the intent, and posts the result
 * to the server. onCreate runs three steps in order. First the views are looked up. Then the form
 * is filled if a "customerInfo" extra is present, which also switches the screen to edit mode.
 * Last, the click handlers are attached. On confirm, the three inputs are read and checked.
 * callhttp then sends them, or opens the login screen if no user is stored. A response with code
 * 200 sets RESULT_OK and closes the screen.
 */
package com.syradex.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.TrainPassengerInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class TrainEditPassengerActivity extends AppCompatActivity implements View.OnClickListener{

    private LinearLayout back;
    private TextView title_name,train_passenger_add_confirm;
    private EditText train_passenger_name,train_passenger_passenger_phone,train_passenger_zhengjian_num;
    private final List<TrainPassengerInfo.DataBean> infoList = null;
    /**
     * A non-null value means edit mode. It decides the title, the endpoint and whether an id is
     * sent.
     */
    private TrainPassengerInfo.DataBean passengerInfo = null;
    private int position;
    /**
     * onClick stores these values before callhttp reads them to build the request.
     */
    private String name ,idcard,phone;
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_add_passenger);
        // initView must come first, because initData and initEvent both use the views it looks up.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        back=(LinearLayout)findViewById(R.id.ic_back);
        title_name=(TextView) findViewById(R.id.title_name);
        train_passenger_add_confirm=(TextView) findViewById(R.id.train_passenger_add_confirm);
        train_passenger_name=(EditText) findViewById(R.id.train_passenger_name);
        train_passenger_zhengjian_num=(EditText) findViewById(R.id.train_passenger_zhengjian_num);
        train_passenger_passenger_phone=(EditText) findViewById(R.id.train_passenger_passenger_phone);

        title_name.setText("新添乘客");
    }

    public void initData() {
        if (getIntent() != null) {
            // When the extra is absent, this gives null and the screen stays in add mode.
            passengerInfo = (TrainPassengerInfo.DataBean) getIntent().getSerializableExtra("customerInfo");
            position = getIntent().getIntExtra("position", 0);
            if (passengerInfo != null) {
                title_name.setText("编辑乘客");
                train_passenger_name.setText(passengerInfo.getName());
                train_passenger_zhengjian_num.setText(passengerInfo.getId_card());
                train_passenger_passenger_phone.setText(passengerInfo.getPhone());
            }
        }
    }

    public void initEvent() {
        back.setOnClickListener(this);
        train_passenger_add_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_passenger_add_confirm:
                name = train_passenger_name.getText().toString();
                idcard = train_passenger_zhengjian_num.getText().toString();
                phone = train_passenger_passenger_phone.getText().toString();
                // TextUtils.isEmpty only catches zero-length text. A single space, for example,
                // passes this check.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(phone)) {
                    AppTools.toast("请补全乘客信息");
                    return;
                }
                callhttp();
        }
    }

    private void callhttp() {
        // With no logged-in user, the login screen opens and nothing is sent. The form keeps its
        // text, so the user must tap confirm again afterwards.
        if (SharedInfo.getInstance().getUserInfoBean() == null){
            ActivityUtils.push(TrainEditPassengerActivity.this, Login2Act.class);
            return;
        }
        if (passengerInfo != null) {
            url = "user/edit_contacts";
        } else {
            url = "user/add_contacts";
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        if (passengerInfo != null) {
            // The id is sent only when editing, so the server knows which contact to change.
            request.add("id",passengerInfo.getId());
        }
        request.add("name", name);
        request.add("phone", phone);
        // Both ticket_type and id_type are always sent as 1, whatever is entered.
        request.add("ticket_type", 1);
        request.add("id_type", 1);
        request.add("id_card", idcard);

        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("新添/编辑乘客",jsonObject.toString());
                // If the code field is missing, optInt returns 0, which is handled as a failure.
                // The toast then shows the message, or an empty string if there is none.
                if (jsonObject.optInt("code") == 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    // RESULT_OK lets a caller waiting for a result tell a save apart from a back
                    // press, which finishes without setting a result.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
                AppTools.toast(e.getMessage());
            }

        }, true, true);
    }
}
