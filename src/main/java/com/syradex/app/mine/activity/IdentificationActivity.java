/*
 * Collects a real name, an ID number and two ID-card photos. Each photo is uploaded as soon as it
 * is picked, and the stored upload URLs are sent with the form. Both kinds of request share
 * objectListener and are told apart by their what code: 上传 for uploads and 提交 for the submit. The
 * uploading field remembers which side the pending upload belongs to. commit refuses to send
 * anything until frontUrl and backUrl both hold a non-empty value, which happens only after a
 * successful upload reply.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 实名认证: real name, ID number and both sides of the ID card. Each picked photo is uploaded at
 * once (member_auth/image_upload) and its returned file_url is sent with the form to
 * member_auth/index. On success the auth state becomes "under review" and the screen closes.
 */
public class IdentificationActivity extends BaseActivity {
    /**
     * 正面 and 反面 serve as request codes, so onActivityResult can tell which card side a picked
     * photo is for.
     */
    private static final int 正面 = 101;
    private static final int 反面 = 102;
    /**
     * 上传 and 提交 are the what codes passed to CallServer and checked in onSucceed to separate
     * upload replies from the submit reply.
     */
    private static final int 上传 = 0;
    private static final int 提交 = 1;

    private EditText nameEdit, idcardEdit;
    private ImageView frontImg, backImg;
    /**
     * Both start empty, so commit's isEmpty checks reject submission until the upload replies fill
     * them.
     */
    private String frontUrl = "", backUrl = "";
    /** The side whose upload is in flight: 正面 or 反面. */
    private int uploading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        ((TextView) findViewById(R.id.title_name)).setText("实名认证");
        nameEdit = findViewById(R.id.truename_edit);
        idcardEdit = findViewById(R.id.idcard_edit);
        frontImg = findViewById(R.id.idcard_front_img);
        backImg = findViewById(R.id.idcard_back_img);
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        frontImg.setOnClickListener(v -> selectImg(正面));
        backImg.setOnClickListener(v -> selectImg(反面));
        findViewById(R.id.commit).setOnClickListener(v -> commit());
    }

    /**
     * Validation runs in field order and stops at the first gap with a single toast. For example,
     * with name, ID number and frontUrl set but backUrl still empty, only the back-photo message
     * appears and no request is sent.
     */
    private void commit() {
        String name = nameEdit.getText().toString().trim();
        String idcard = idcardEdit.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            AppTools.toast("请输入真实姓名");
            return;
        }
        if (StringUtil.isEmpty(idcard)) {
            AppTools.toast("请输入身份证号码");
            return;
        }
        if (StringUtil.isEmpty(frontUrl)) {
            AppTools.toast("请上传身份证正面照片");
            return;
        }
        if (StringUtil.isEmpty(backUrl)) {
            AppTools.toast("请上传身份证反面照片");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/member_auth/index", RequestMethod.POST);
        request.add("member_truename", name);
        request.add("member_idcard", idcard);
        request.add("member_idcard_image2", frontUrl);
        request.add("member_idcard_image3", backUrl);
        CallServer.getRequestInstance().add(this, 提交, request, objectListener, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for any request code other than the two card sides are
        // ignored.
        if (resultCode != RESULT_OK || (requestCode != 正面 && requestCode != 反面)) return;
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images == null || images.isEmpty()) {
            AppTools.toast("没有获取到照片");
            return;
        }
        LocalMedia media = images.get(0);
        // Prefers the compressed file when the picker produced one; an empty compress path falls
        // back to the original path.
        String path = StringUtil.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        // Recorded before the upload starts so onSucceed knows which URL field to fill. The
        // preview is shown at once, before the server has accepted the image.
        uploading = requestCode;
        Glide.with(this).load(path).into(requestCode == 正面 ? frontImg : backImg);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/member_auth/image_upload", RequestMethod.POST);
        request.add("auth_image", new File(path));
        CallServer.getRequestInstance().add(this, 上传, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("实名认证", jsonObject.toString());
            // Any reply whose code is not 10000 shows the server message and stops there, so no
            // URL is stored and the screen does not close.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            if (what == 上传) {
                JSONObject result = jsonObject.optJSONObject("result");
                // A missing result object stores an empty string, which keeps commit blocked for
                // that side.
                String url = result == null ? "" : result.optString("file_url");
                // Any uploading value other than 正面 is treated as the back side.
                if (uploading == 正面) frontUrl = url;
                else backUrl = url;
            } else {
                AppTools.toast("提交成功，请等待审核");
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
