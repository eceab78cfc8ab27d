/*
 * Shows a QR image whose address arrives in the launching intent's "url" extra, drawn with rounded
 * corners, and lets the user share a snapshot of that image from the title-bar button. callHttp
 * queries an endpoint with the stored token, and objectListener handles the reply. On code 200 it
 * decodes a base64 data-URI image into the same QR view and fills in the inviter's nickname and
 * circular avatar. The share handler relies on the url field that onCreate sets.
 */
package com.syradex.app.mine.promote;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.UMShareUtils;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推广公众号
 */
public class PromoteTencentActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.user_icon)
    ImageView user_icon;
    @BindView(R.id.share_view)
    RelativeLayout share_view;
    private String headimg;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_fenxiao);
        ButterKnife.bind(this);
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.share_icon_btn);
        titleName.setText("推广公众号");

        // This is the field the share handler checks. It stays null when the intent has no "url"
        // extra, and sharing is then refused.
        url = getIntent().getStringExtra("url");
        RequestOptions options = new RequestOptions();
        // Corner radius 5 is passed to GlideRoundTransform, which applies the rounding.
        options.transform(new GlideRoundTransform(this, 5));
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(qrcodeImg);

    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Index/search_key_list", RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        // what=0 is matched by case 0 in objectListener. The two true flags make the request
        // cancelable and show a loading dialog. CallServer.add also attaches the token as the
        // X-DS-KEY header.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("邀请分销商", jsonObject.toString());
            new Gson();
            switch (what) {
                case 0:
                    // This endpoint treats 200 as success, unlike requestData's 10000.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        try {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            // This local url shadows the field, so the field still holds the
                            // intent's value that the share check uses.
                            String url = jsonObject1.optString("img_src");
                            // 去掉 data URI 前缀后解码 Base64 图片
                            String[] split = url.split(",");
                            // split[1] is the text after the first comma, so the value must
                            // contain a comma. For example, "header,payload" decodes only
                            // "payload".
                            byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
                            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            qrcodeImg.setImageBitmap(decodedBitmap);
                            JSONObject user = jsonObject1.getJSONObject("user");
                            String nickname = user.optString("nickname");
                            // The avatar address is kept in a field as well as being loaded right
                            // away.
                            headimg = user.optString("headimg");
                            user_name.setText("您的好友" + nickname + "邀请您加入团队");
                            RequestOptions options = new RequestOptions();
                            options.circleCrop();
                            Glide.with(PromoteTencentActivity.this)
                                    .load(headimg)
                                    .apply(options)
                                    .into(user_icon);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only toasts the exception message; the views keep their current
            // content.
            AppTools.toast(exception.getMessage());
        }
    };


    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                if (StringUtil.isEmpty(url)) {
                    AppTools.toast("分享失败");
                    return;
                }
                // Enables the view's drawing cache, builds a bitmap from the cached rendering,
                // then disables the cache again.
                qrcodeImg.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(qrcodeImg.getDrawingCache());
                qrcodeImg.setDrawingCacheEnabled(false);
                UMShareUtils umShareUtils = new UMShareUtils();
                // Only the bitmap carries content here; the three text arguments are empty
                // strings.
                umShareUtils.initShare(PromoteTencentActivity.this, "", "", "", bitmap);
                break;

            default:
                break;
        }
    }
}
