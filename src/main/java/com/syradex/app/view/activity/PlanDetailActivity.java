/*
 * Shows one plan fetched by its id and lets the user buy it with points, follow the expert or read
 * the expert's intro. Every call goes through post, which sends the stored token plus one key and
 * value. All replies land in objectListener, which picks the handling by request code, and any
 * reply whose code is not 1 only shows its "str" message. The detail reply fills the header, price
 * and state, and its is_buy flag decides whether the content and item list or the pay panel are
 * shown. A successful buy requests the detail again so the screen switches over.
 */
package com.syradex.app.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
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
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.customview.ChangeTextViewSpace;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** An expert's plan ("id" extra): bought with points, and follow/unfollow the expert. */
public class PlanDetailActivity extends BaseActivity {

    /**
     * Request codes passed as the what of each call and matched in onSucceed; they only need to
     * differ from one another.
     */
    private static final int DETAIL = 0;
    private static final int BUY = 1;
    private static final int FOLLOW = 2;
    private static final int EXPERT = 3;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.pay_integral)
    TextView payIntegral;
    @BindView(R.id.rel_view)
    RelativeLayout rel_view;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.expert_icon)
    ImageView expertIcon;
    @BindView(R.id.expert_name)
    TextView expertName;
    @BindView(R.id.care_txt)
    TextView careTxt;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.content)
    ChangeTextViewSpace content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.need_integral)
    TextView needIntegral;
    @BindView(R.id.plan_state)
    TextView planState;

    /**
     * Never reassigned: showDetail clears and refills this same list and then calls
     * notifyDataSetChanged, and it is the list given to the adapter in onCreate.
     */
    private final List<JSONObject> items = new ArrayList<>();
    private SuperBaseAdapter<JSONObject> adapter;
    private String id;
    /**
     * Stays null until a detail reply carries an expert object, so taps on the icon and on the
     * follow label send nothing before then.
     */
    private String expertId;
    /**
     * Set from is_follow == 1 in each detail reply and flipped after each successful follow reply;
     * the label text is redrawn from it right after both.
     */
    private boolean isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail);
        ButterKnife.bind(this);
        titleName.setText("方案详情");
        finishBtn.setVisibility(View.GONE);
        // Read once; the detail request and the buy request both send this value as "id".
        id = getIntent().getStringExtra("id");
        adapter = new PlanItemAdapter(this, items);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
        callDetail();
    }

    /**
     * Binds each entry's "title" and "content" into item_plan_match; optString yields an empty
     * string for a missing key, so a missing field shows as blank text. Being static, it holds no
     * reference to the activity.
     */
    private static class PlanItemAdapter extends SuperBaseAdapter<JSONObject> {
        PlanItemAdapter(Context context, List<JSONObject> data) {
            super(context, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject item, int position) {
            ((TextView) holder.getView(R.id.plan_item_title)).setText(item.optString("title"));
            ((TextView) holder.getView(R.id.plan_item_content)).setText(item.optString("content"));
        }

        @Override
        protected int getItemViewLayoutId(int position, JSONObject item) {
            return R.layout.item_plan_match;
        }
    }

    /**
     * Builds a JSON-object POST carrying the login token and a single extra parameter, then queues
     * it under the given request code so that the reply reaches objectListener with that code.
     */
    private void post(String url, int what, String key, String value) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add(key, value);
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    private void callDetail() {
        post("https://shop.example/api/plan/plan", DETAIL, "id", id);
    }

    /**
     * The expert part runs only when the reply has an expert object; without one, the previous
     * expertId and label stay. The list is cleared in both branches, so an unbought plan shows no
     * items. Example: integral "30" with is_buy 0 gives "30积分" in the price line, a prompt to pay
     * 30 points, a visible pay panel and pay button, and the placeholder in place of the content.
     */
    private void showDetail(JSONObject data) {
        JSONObject expert = data.optJSONObject("expert");
        if (expert != null) {
            expertId = expert.optString("id");
            expertName.setText(expert.optString("name"));
            Glide.with(this).load(expert.optString("headimg")).into(expertIcon);
            isFollow = expert.optInt("is_follow") == 1;
            careTxt.setText(isFollow ? "已关注" : "+关注");
        }
        time.setText(data.optString("time"));
        planState.setText(data.optString("state_text"));
        needIntegral.setText(data.optString("integral") + "积分");
        boolean bought = data.optInt("is_buy") == 1;
        items.clear();
        if (bought) {
            content.setText(data.optString("content"));
            JSONArray list = data.optJSONArray("list");
            // The null check sits in the loop condition, so a reply without a "list" array adds
            // nothing.
            for (int i = 0; list != null && i < list.length(); i++) {
                items.add(list.optJSONObject(i));
            }
            rel_view.setVisibility(View.GONE);
        } else {
            content.setText("支付积分后可查看方案内容");
            payIntegral.setText("查看需支付" + data.optString("integral") + "积分");
            rel_view.setVisibility(View.VISIBLE);
        }
        payBtn.setVisibility(bought ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Buying and following need a logged-in user; without one, the login screen opens and no
     * request is sent. Opening the expert's intro skips the login check, and both expert actions
     * wait until a detail reply has set expertId.
     */
    @OnClick({R.id.ic_back, R.id.pay_btn, R.id.expert_icon, R.id.care_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.pay_btn:
                if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    ActivityUtils.push(this, Login2Act.class);
                    return;
                }
                post("https://shop.example/api/plan/buy", BUY, "id", id);
                break;
            case R.id.expert_icon:
                if (expertId != null) {
                    post("https://shop.example/api/member/details", EXPERT, "id", expertId);
                }
                break;
            case R.id.care_txt:
                if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    ActivityUtils.push(this, Login2Act.class);
                    return;
                }
                if (expertId != null) {
                    post("https://shop.example/api/member/follow", FOLLOW, "expert_id", expertId);
                }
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
            Log.e("方案详情", jsonObject.toString());
            // Checked before the switch, so a rejected code stops all four kinds of reply; a
            // refused buy or follow leaves the screen as it was.
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            switch (what) {
                case DETAIL:
                    if (data != null) {
                        showDetail(data);
                    }
                    break;
                case BUY:
                    AppTools.toast("购买成功");
                    // The buy reply's data is not read; the fresh detail reply is what turns
                    // is_buy to 1 and reveals the content.
                    callDetail();
                    break;
                case FOLLOW:
                    // The endpoint toggles the follow; the label follows it.
                    isFollow = !isFollow;
                    careTxt.setText(isFollow ? "已关注" : "+关注");
                    AppTools.toast(isFollow ? "关注成功" : "已取消关注");
                    break;
                case EXPERT:
                    if (data != null) {
                        // The dialog's confirm button has no listener, so it only closes the
                        // dialog.
                        new AlertDialog.Builder(PlanDetailActivity.this)
                                .setTitle(data.optString("name"))
                                .setMessage(data.optString("intro"))
                                .setPositiveButton("确定", null)
                                .show();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure of any request only shows the exception message; nothing on screen
            // is reset.
            AppTools.toast(exception.getMessage());
        }
    };
}
