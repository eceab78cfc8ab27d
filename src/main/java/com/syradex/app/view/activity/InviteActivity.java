/*
 * Shows the user's invite QR code and lets them save or share the invite image to WeChat. onCreate
 * looks up the views, creates the WeChat API handle and posts a token-authenticated request. The
 * reply is parsed into inviteBean, and Glide loads its QR URL into the image view. The save and
 * share click handlers both read inviteBean and do nothing until a successful reply has set it.
 * Sharing first loads the share image as a bitmap, then shareWeb wraps it in a WeChat message and
 * sends it to a chat.
 */
package com.syradex.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.InviteBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.DonwloadSaveImg;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

//邀请有礼
public class InviteActivity extends BaseActivity {


    private ImageView ivBack;
    private ImageView ivQrcode;
    private LinearLayout icBack;
    private TextView saveImg;
    private LinearLayout share;
    private TextView titleName;
    private TextView finishBtn;
    private ImageView titleRightBtn2;
    private ImageView titleRightBtn;
    private LinearLayout titleView;
    /**
     * WeChat API handle created in onCreate; shareWeb uses it to check that the app is installed
     * and to send the request.
     */
    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // initView must run before the title setup below, because it is where titleName and
        // finishBtn are looked up; moving those lines above it would use null fields.
        initView();
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        getQrcode();

        titleName.setText(R.string.invite_title);
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setTextColor(getResources().getColor(R.color.right_blue));
        finishBtn.setText(R.string.invite_history);
        // The title bar's right-hand text button is turned into a link to the invite history
        // screen.
        finishBtn.setOnClickListener(v ->
                startActivity(new Intent(this, InviteHistoryActivity.class))
        );
    }


    private void getQrcode() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Invite/my_store_invite_qrode", RequestMethod.POST);
        String userToken = (String) SPUtil.get(this, "user_token", "");
        // The token saved under "user_token" is sent as the X-DS-KEY header; if none was stored,
        // the empty default is sent.
        request.addHeader("X-DS-KEY", userToken);
        // Request id 0 is the value onSucceed checks before it handles the reply.
        CallServer.getRequestInstance().addNohead(this, 0, request, objectListener, true, false);
    }

    /**
     * Stays null until a reply with code 10000 arrives; the save and share buttons check it and
     * ignore clicks until then.
     */
    InviteBean inviteBean;
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("砍价记录", jsonObject.toString());
            Gson mGson = new Gson();
            if (what == 0)
                if (jsonObject.optInt("code") == 10000) {
                    inviteBean = JSON.parseObject(jsonObject.toString(), InviteBean.class);
                    if (InviteActivity.this == null) return;
                    Glide.with(InviteActivity.this)
                            .load(inviteBean.getResult().getUrl())
                            .into(ivQrcode);
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or parse failures show the exception's message as a toast.
            AppTools.toast(exception.getMessage());
        }

    };

    private void initView() {
        icBack = (LinearLayout) findViewById(R.id.ic_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        saveImg = (TextView) findViewById(R.id.save_img);
        share = (LinearLayout) findViewById(R.id.share);
        // Captured so the anonymous SimpleTarget below can pass the activity itself rather than
        // the inner class instance.
        InviteActivity activity = this;
        icBack.setOnClickListener(v -> activity.finish());
        saveImg.setOnClickListener(v -> {
            if (inviteBean != null) {
                // A download starts only when the result has a non-empty share image URL.
                if (!TextUtils.isEmpty(inviteBean.getResult().getShare_img())) {
                    DonwloadSaveImg.donwloadImg(activity, inviteBean.getResult().getShare_img());
                }
            }
        });

        share.setOnClickListener(v -> {
            if (inviteBean != null) {
                // Glide decodes the share image to a bitmap off the click. Sharing happens only in
                // the callback, after the bitmap is ready.
                Glide.with(activity)
                        .asBitmap()
                        .load(inviteBean.getResult().getShare_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The share image URL is passed as the web page URL, and the title
                                // and description are empty.
                                shareWeb(activity, inviteBean.getResult().getShare_img(), "", "", resource);
                            }
                        });
            }
        });


        titleView = (LinearLayout) findViewById(R.id.title_view);
        titleName = (TextView) findViewById(R.id.title_name);
        finishBtn = (TextView) findViewById(R.id.finish_btn);
        titleRightBtn2 = (ImageView) findViewById(R.id.title_right_btn2);
        titleRightBtn = (ImageView) findViewById(R.id.title_right_btn);
    }

    //分享到微信好友
    public void shareWeb(Context context, String webUrl, String title, String content, Bitmap bitmap) {
        if (wxapi.isWXAppInstalled()) {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = webUrl;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            WXImageObject imgObj = new WXImageObject(bitmap);
            msg.title = title;
            msg.description = content;

            // mediaObject is reassigned from the webpage object to the image object, so the
            // message sent carries the bitmap as its media.
            msg.mediaObject = imgObj;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // WeChat returns this transaction tag with its response, which identifies the request.
            req.transaction = "webpage";
            req.message = msg;
            // WXSceneSession sends to a single chat chosen in WeChat, not to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            //调用api接口，发送数据到微信
            wxapi.sendReq(req);
        } else {
            ToastUtils.showShort("您还没有安装微信");
        }
    }
}
