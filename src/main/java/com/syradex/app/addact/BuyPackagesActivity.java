/*
 * Screen that sends a quantity for one of seven package kinds, chosen by the integer type passed
 * in the launching intent. onCreate reads that type once and picks the title from it. The confirm
 * click uses the same type to pick the endpoint and the quantity parameter name, then queues a
 * POST through CallServer with what code 0. The shared objectListener receives the reply, shows
 * the server's message, and closes the screen only when the reply code is 10000. The back button
 * just finishes the activity.
 */
package com.syradex.app.addact;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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

import org.json.JSONObject;

public class BuyPackagesActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.num_edit)
    EditText numEdit;
    @BindView(R.id.confirm)
    Button confirm;
    /**
     * Rebuilt on every confirm click; only the latest request is kept.
     */
    private Request<JSONObject> request;
    //套餐类型：1 抢购，2 限时折扣，3 砍价，4 满即送，5 拼团，6 优惠券，7 优惠套装
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_package);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; titleName is used right after this.
        ButterKnife.bind(this);
        // A missing extra gives 0. That falls to the generic title below and later matches no case
        // on confirm, so confirm then sends nothing.
        type =getIntent().getIntExtra("type",0);
        if (type == 1) {
            titleName.setText("购买抢购管理套餐");
        }else if (type == 2) {
            titleName.setText("购买限时折扣套餐");
        }else if (type == 3) {
            titleName.setText("购买砍价套餐");
        }else if (type == 4) {
            titleName.setText("购买满即送套餐");
        }else if (type == 5) {
            titleName.setText("购买拼团套餐");
        }else if (type == 6) {
            titleName.setText("购买优惠券套餐");
        }else if (type == 7) {
            titleName.setText("购买优惠套装套餐");
        }else {
            titleName.setText("购买套餐");
        }
    }

    @OnClick({R.id.ic_back, R.id.confirm})
    public void onViewClicked(View view) {
        // Both annotated views share this handler, so the branch is picked by view id.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.confirm:
                // Only emptiness is checked here. The raw text, for example "3", is sent unparsed
                // as the quantity, and this code checks no numeric range.
                if (StringUtil.isEmpty(numEdit.getText().toString())){
                    AppTools.toast("请输入购买数量");
                    return;
                }
                // Each case differs only in endpoint and parameter name; type 6 uses the bare name
                // quota_quantity, while the others prefix it with their kind. A type outside 1 to
                // 7 matches no case, and nothing is sent.
                switch (type){
                    case 1:
                        request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/groupbuy_quota_add_save", RequestMethod.POST);
                        request.add("groupbuy_quota_quantity", numEdit.getText().toString()); // 数量
                        // what code 0 is the tag that objectListener checks in onSucceed; a new
                        // case must pass 0 too, or its reply is ignored.
                        CallServer.getRequestInstance().add(BuyPackagesActivity.this, 0, request, objectListener, true, true);
                        break;
                    case 2:
                        request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_quota_add_save", RequestMethod.POST);
                        request.add("xianshi_quota_quantity", numEdit.getText().toString()); // 数量
                        CallServer.getRequestInstance().add(BuyPackagesActivity.this, 0, request, objectListener, true, true);
                        break;
                    case 3:
                        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/bargain_quota_add_save", RequestMethod.POST);
                        request.add("bargain_quota_quantity", numEdit.getText().toString()); // 数量
                        CallServer.getRequestInstance().add(BuyPackagesActivity.this, 0, request, objectListener, true, true);
                        break;
                    case 4:
                        request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_mansong/mansong_quota_add_save", RequestMethod.POST);
                        request.add("mansong_quota_quantity", numEdit.getText().toString()); // 数量
                        CallServer.getRequestInstance().add(BuyPackagesActivity.this, 0, request, objectListener, true, true);
                        break;
                    case 5:
                        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/pintuan_quota_add_save", RequestMethod.POST);
                        request.add("pintuan_quota_quantity", numEdit.getText().toString()); // 数量
                        CallServer.getRequestInstance().add(BuyPackagesActivity.this, 0, request, objectListener, true, true);
                        break;
                    case 6:
                        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/quotaadd", RequestMethod.POST);
                        request.add("quota_quantity", numEdit.getText().toString()); // 数量
                        CallServer.getRequestInstance().add(BuyPackagesActivity.this, 0, request, objectListener, true, true);
                        break;
                    case 7:
                        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bundling/bundling_quota_add", RequestMethod.POST);
                        request.add("bundling_quota_quantity", numEdit.getText().toString()); // 数量
                        CallServer.getRequestInstance().add(BuyPackagesActivity.this, 0, request, objectListener, true, true);
                        break;
                }
                break;
        }
    }

    /**
     * A final field initialised at construction, so it exists before any click can queue a
     * request.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("购买套餐", jsonObject.toString());
            Gson gson = new Gson();
            // Replies tagged with any other what code are ignored.
            if (what == 0) {
                // Example: a reply with code 10000 shows its message and closes the screen. Any
                // other code, or a missing code that optInt reads as 0, shows the message and
                // keeps the entered quantity for another try.
                if (jsonObject.optInt("code")==10000){
                    AppTools.toast(jsonObject.optString("message"));
                    finish();
                }else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure only shows the exception's message, and the screen stays open so confirm
            // can be pressed again.
            AppTools.toast(exception.getMessage());

        }
    };

}
