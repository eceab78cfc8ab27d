/*
 * Shows a shop's share card. Store details passed in the intent fill the avatar, name and owner
 * lines, and a GET request fetches a QR code image that the listener decodes into qrcodeImg. The
 * share button snapshots share_view as it is currently drawn and hands that bitmap to
 * UMShareUtils. The listener acts only on request id 0, which callhttp uses; other ids fall
 * through without effect.
 */
package com.syradex.app.store.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.MyStoreInfo;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.UMShareUtils;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyVisitingCardActivity extends BaseActivity {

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
    @BindView(R.id.shop_icon)
    ImageView shopIcon;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shopkeeper_name)
    TextView shopkeeperName;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.share_view)
    LinearLayout share_view;

    /**
     * Store details from the "storeInfo" extra. This stays null when the extra is missing, and the
     * text and avatar views then keep what the layout defines.
     */
    MyStoreInfo.ResultBean.StoreInfoBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_visiting_card);
        ButterKnife.bind(this);
        titleName.setText("分享店铺");
        titleRightBtn.setImageResource(R.mipmap.share_icon_btn);
        titleRightBtn.setVisibility(View.VISIBLE);
        if (getIntent().getSerializableExtra("storeInfo") != null) {
            info = (MyStoreInfo.ResultBean.StoreInfoBean) getIntent().getSerializableExtra("storeInfo");
            RequestOptions requestOptions = new RequestOptions();
            // The error image replaces the avatar when loading fails. The rounded transform with
            // radius 10 is optional, so it is skipped rather than failing for resources it cannot
            // transform.
            requestOptions.error(R.mipmap.add_store_info_icon);
            requestOptions.optionalTransform(new GlideRoundTransform(this,10));
            Glide.with(this).load(info.getStore_avatar()).apply(requestOptions).into(shopIcon);
            shopName.setText(info.getStore_name());
            shopkeeperName.setText("店主： " + info.getSeller_name());
        }
        // The QR code request is sent whether or not the extra was present, so the code loads even
        // without store details.
        callhttp();

    }


    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                //分享方法
                share_view.setDrawingCacheEnabled(true);
                // The copy is taken while the drawing cache is still on, because turning it off on
                // the next line discards the cached bitmap.
                Bitmap bitmap = Bitmap.createBitmap(share_view.getDrawingCache());
                share_view.setDrawingCacheEnabled(false);
                final UMShareUtils umShareUtils = new UMShareUtils();
                // The snapshot is passed with three empty strings as the other arguments.
                umShareUtils.initShare(this, "", "", "", bitmap);
                break;
        }
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的名片", jsonObject.toString());
            switch (what) {
                case 0:
                    // Only code 200 counts as success; any other code shows the server's message
                    // as a toast.
                    if (jsonObject.optInt("code") == 200) {
                        //解决解码错误  删除服务返回信息第一部分
                        String str = jsonObject.optString("data");
                        // The payload is expected to be a prefix, a comma, then base64 text. Only
                        // the second comma-separated piece is decoded, so "prefix,QUJD" decodes
                        // "QUJD", and the bytes are then turned into a Bitmap.
                        String[] str_1 = str.split(",");
                        byte[] a = Base64.decode(str_1[1], Base64.DEFAULT);
                        //生成bitmap
                        Bitmap bitmap = BitmapFactory.decodeByteArray(a, 0, a.length);
                        qrcodeImg.setImageBitmap(bitmap);
                    } else
                        AppTools.toast(jsonObject.optString("message"));

                    break;
                case 1:

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure shows the exception's message and leaves qrcodeImg unchanged.
            AppTools.toast(exception.getMessage());
        }
    };

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/shop/share", RequestMethod.GET);
        // Request id 0 is what routes the response to the QR code branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }
}
