/*
 * onCreate wires four buttons and sends one user_invite request. objectListener fills the code,
 * count, intro text and QR image from the response data and stores the link in inviteUrl. The copy
 * and share buttons read inviteUrl, so until the response arrives they only show a wait message.
 * This endpoint reports success as code 200 and gives a "message" on failure.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syradex.app.BaseActivity;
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

/**
 * Invite-a-friend screen: it loads the member's invite code, link and QR picture, copies the link,
 * hands it to the system share sheet and opens the invite records (InviteRecordAct).
 */
public class InviteFriendAct extends BaseActivity {

    private TextView codeTxt;
    private TextView countTxt;
    private TextView introTxt;
    private ImageView qrcodeImg;
    /**
     * Null until a successful response sets it. The copy and share handlers check it with
     * TextUtils.isEmpty, which also covers an empty "url" value.
     */
    private String inviteUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        codeTxt = findViewById(R.id.invite_code_txt);
        countTxt = findViewById(R.id.invite_count_txt);
        introTxt = findViewById(R.id.invite_intro_txt);
        qrcodeImg = findViewById(R.id.invite_qrcode_img);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(InviteFriendAct.this);
            }
        });
        findViewById(R.id.finish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish_btn opens the invite records rather than closing the screen.
                ActivityUtils.push(InviteFriendAct.this, InviteRecordAct.class);
            }
        });
        findViewById(R.id.invite_copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inviteUrl)) {
                    AppTools.toast("邀请链接获取中，请稍后");
                    return;
                }
                AppTools.copy(InviteFriendAct.this, inviteUrl);
                AppTools.toast("邀请链接已复制");
            }
        });
        findViewById(R.id.invite_share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inviteUrl)) {
                    AppTools.toast("邀请链接获取中，请稍后");
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The shared text is whatever introTxt shows now, then a space, then the link. If
                // the response had no "content", this is the layout's own intro text.
                send.putExtra(Intent.EXTRA_TEXT, introTxt.getText() + " " + inviteUrl);
                // createChooser makes the system show its app picker each time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(send, "邀请好友"));
            }
        });
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/index/user_invite", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Sent once per onCreate with no retry, so a failure leaves inviteUrl empty until the
        // screen is opened again.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("邀请好友", jsonObject.toString());
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // With no data object nothing changes, so the buttons keep asking the user to wait.
            if (data == null) {
                return;
            }
            inviteUrl = data.optString("url");
            codeTxt.setText("我的邀请码：" + data.optString("invite_code"));
            // optInt gives 0 when invite_num is missing, so the count then reads 0.
            countTxt.setText("已邀请" + data.optInt("invite_num") + "人");
            // Content and QR are applied only when non-empty; otherwise the layout's defaults
            // stay.
            if (!TextUtils.isEmpty(data.optString("content"))) {
                introTxt.setText(data.optString("content"));
            }
            if (!TextUtils.isEmpty(data.optString("qrcode"))) {
                Glide.with(InviteFriendAct.this).load(data.optString("qrcode")).into(qrcodeImg);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only shows a toast; the fields and inviteUrl keep their previous values.
            AppTools.toast(exception.getMessage());
        }
    };
}
