/*
 * Lets the user set three tiered distribution ratios for one product and submit them. The product
 * arrives as a serialized itemData extra, whose name, price, stock and image fill the header on
 * create. The submit button checks that all three ratio fields are filled, then callhttp posts
 * them with the product's common id. On a success code the screen shows the server message,
 * broadcasts a fenxiao event and closes; otherwise it only shows the message.
 */
package com.syradex.app.view.activity.fengxiao;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SearchFengXiaoResultBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ActivityFengXiaoSetting extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fengxiao_setting);
        mUnbinder = ButterKnife.bind(this);
        // The launching intent must carry this extra, because the lines below read from it without
        // a null check.
        itemData = (SearchFengXiaoResultBean.ResultBean.GoodsListBean) getIntent().getSerializableExtra("itemData");
        name.setText(itemData.getGoods_name());
        nick_name.setText("￥" + itemData.getGoods_price());
        tv_kucun.setText("库存：" + itemData.getGoods_storage_sum());
        // If the image fails to load, the default user icon is shown instead.
        Glide.with(this)
                .load(itemData.getGoods_image())
                .error(R.mipmap.default_user_icon)
                .into(iv_head);
    }

    private String goods_commonid;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @BindView(R.id.tv_price)
    TextView tv_kucun;
    @BindView(R.id.product_price)
    TextView nick_name;
    @BindView(R.id.product_name)
    TextView name;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    /**
     * Kept from onCreate so onDestroy can release the bindings.
     */
    Unbinder mUnbinder;
    SearchFengXiaoResultBean.ResultBean.GoodsListBean itemData;

    /**
     * Reads itemData and the three fields at call time, so it must run after onCreate has bound
     * the views and set itemData.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp
                .createJsonObjectRequest(
                        "https://shop.example/api/Sellerinviter/goodsAdd",
                        RequestMethod.POST);
        request.add("inviter_goods_commonid", itemData.getGoods_commonid());
        request.add("inviter_ratio_1", et1.getText().toString().trim());
        request.add("inviter_ratio_2", et2.getText().toString().trim());
        request.add("inviter_ratio_3", et3.getText().toString().trim());

        // Request id 1 selects the submit branch of the listener's switch.
        CallServer.getRequestInstance()
                .add(this, 1, request, objectListener, true, true);
    }

    @BindView(R.id.integral_flybanner)
    ImageView iv_head;

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag,
                             Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // This listener treats a body code of 10000 as success, unlike the 200 used by
                    // the ticket list.
                    if (jsonObject.optInt("code") == 10000) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // The string is posted under the tag fenxiao, so only subscribers
                        // registered for that tag receive it. Finishing afterwards returns to the
                        // screen that opened this one.
                        EventBus.getDefault().post("success", "fenxiao");
                        finish();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));

                    }
                    break;
                default:
                    break;
            }

        }
    };

    @OnClick({R.id.ic_back, R.id.butom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.butom:
                // Each ratio is checked in order, and the first empty one stops the submit with
                // its own prompt. Values are trimmed, so whitespace-only input counts as empty.
                // Content isn't checked further, so any non-empty text is sent as typed.
                if (TextUtils.isEmpty(et1.getText().toString().trim())) {
                    AppTools.toast("请输入一级分销比例");
                    return;
                }
                if (TextUtils.isEmpty(et2.getText().toString().trim())) {
                    AppTools.toast("请输入二级分销比例");
                    return;
                }
                if (TextUtils.isEmpty(et3.getText().toString().trim())) {
                    AppTools.toast("请输入三级分销比例");
                    return;
                }
                callhttp();

                break;
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
