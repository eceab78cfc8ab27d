/*
 * Edits the member's avatar and nickname and shows a masked phone number. Taps start an image
 * picker or the nickname screen, and their results return through onActivityResult keyed by
 * request code. Each result then posts an upload tagged with a what code. The value being sent is
 * kept in avatarFile or nickname, so on success the listener shows it locally without reading it
 * back from the reply.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.MyPersonalInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

/** Profile editor ("info"): avatar upload and nickname. */
public class MyUserInfoSetActivity extends BaseActivity {

    /**
     * 选择头像 and 修改昵称 are request codes for the screens this one starts. 上传头像 and 保存昵称 are the what
     * codes that the listener branches on.
     */
    private static final int 选择头像 = 101;
    private static final int 修改昵称 = 102;
    private static final int 上传头像 = 1;
    private static final int 保存昵称 = 2;

    private ImageView avatarImg;
    private TextView nicknameTxt;
    /**
     * These fields hold the value last sent, for the listener to display once the server accepts
     * it.
     */
    private String nickname;
    private File avatarFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info_set);
        avatarImg = findViewById(R.id.user_avatar_img);
        nicknameTxt = findViewById(R.id.user_nickname_txt);
        TextView phoneTxt = findViewById(R.id.user_phone_txt);
        // Without an info extra, the phone and avatar views keep their layout defaults.
        MyPersonalInfo.DataBean info = (MyPersonalInfo.DataBean) getIntent().getSerializableExtra("info");
        if (info != null) {
            String phone = info.getPhone();
            // Numbers of at least 11 characters keep the first three and characters 8 to 11:
            // 13812345678 becomes 138****5678. Shorter values are shown as they are.
            phoneTxt.setText(phone != null && phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7, 11) : phone);
            showAvatar(info.getHeadimg());
        }
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyUserInfoSetActivity.this);
            }
        });
        findViewById(R.id.user_avatar_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image comes back in onActivityResult under request code 选择头像.
                selectImg(选择头像);
            }
        });
        findViewById(R.id.user_nickname_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                // The change screen is opened with type 1. Its nickname is expected back with
                // result code 100 and a "content" extra.
                ActivityUtils.push(MyUserInfoSetActivity.this, MyUserInfoChangeAct.class, intent, 修改昵称);
            }
        });
    }

    /**
     * model is either the head image value from info or the local File after an upload. A load
     * error falls back to the default user icon.
     */
    private void showAvatar(Object model) {
        GlideApp.with(this)
                .load(model)
                .transform(new GlideRoundTransform(this, 50))
                .error(R.mipmap.default_user_icon)
                .into(avatarImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 选择头像 && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images == null || images.isEmpty()) {
                AppTools.toast("没有获取到照片");
                return;
            }
            LocalMedia media = images.get(0);
            // The compressed copy is uploaded when the picker produced one, and the original path
            // is used otherwise.
            avatarFile = new File(TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/edit_memberavatar", RequestMethod.POST);
            // The token is read from SPUtil under "user_token", defaults to an empty string, and
            // is sent as a header. The request goes through addNohead.
            request.addHeader("X-DS-KEY", (String) SPUtil.get(this, "user_token", ""));
            request.add("memberavatar", avatarFile);
            CallServer.getRequestInstance().addNohead(this, 上传头像, request, objectListener, true, true);
        } else if (requestCode == 修改昵称 && resultCode == 100 && data != null) {
            String content = data.getStringExtra("content");
            // Null, empty and whitespace-only input is rejected. Other input is trimmed, so "  Tom
            // " is sent as "Tom".
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                AppTools.toast("请输入昵称");
                return;
            }
            nickname = content.trim();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/edit_information", RequestMethod.POST);
            request.addHeader("X-DS-KEY", (String) SPUtil.get(this, "user_token", ""));
            request.add("member_nickname", nickname);
            CallServer.getRequestInstance().addNohead(this, 保存昵称, request, objectListener, true, true);
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人信息修改", jsonObject.toString());
            // Success is code 10000, and the error text comes from "message".
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            if (what == 上传头像) {
                // The new avatar is drawn from the local file that was uploaded, not from anything
                // in the reply.
                showAvatar(avatarFile);
                AppTools.toast("头像修改成功");
            } else if (what == 保存昵称) {
                nicknameTxt.setText(nickname);
                AppTools.toast("昵称修改成功");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request leaves the shown avatar and nickname unchanged.
            AppTools.toast(exception.getMessage());
        }
    };
}
