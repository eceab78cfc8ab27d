/*
 * Fetches one project's details and shows them as label：value lines in a single text view.
 * onCreateView resolves the project id, chooses between its own header and the host's, wires
 * pull-down reload and EventBus, then loads. Every reload path (pull-down, StringEvent or first
 * show) goes through load and ends in objectListener. EventBus registration in onCreateView is
 * paired with unregistration in onDestroyView. content also serves as the marker that the view
 * still exists.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.StringEvent;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.ProductDetailActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 借款信息 of one project: the "project_id" argument (detail pager) or extra (BorrowerInfoAct).
 * On the pager the activity's title bar is used and the page reloads each time its tab is chosen
 * again (the activity posts a StringEvent).
 */
public class ProductDtailFragment extends SupportFragment {
    /**
     * Pairs of response key and display label, in display order. A key whose value is missing or
     * empty is left out: amount "5000" shows as "借款金额(元)：5000", while a blank riskLevel adds no
     * line.
     */
    private static final String[][] FIELDS = {
            {"title", "项目名称"}, {"amount", "借款金额(元)"}, {"user_interest", "年化利率(%)"},
            {"duration", "借款期限"}, {"payType", "还款方式"}, {"invest_direction", "资金用途"},
            {"repaymentSourceDescr", "还款来源"}, {"transInfo", "借款人信息"}, {"source", "项目来源"},
            {"riskLevel", "风险等级"}, {"targetPeople", "适合人群"}};
    private String projectId;
    private SwipeRefreshLayout swipe;
    private TextView content;

    public static ProductDtailFragment newInstance() {
        return new ProductDtailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.product_dtail_frag, container, false);
        swipe = v.findViewById(R.id.dtail_swipe);
        content = v.findViewById(R.id.dtail_tv_content);
        // The "project_id" argument wins. The host activity's intent extra is read only when there
        // are no arguments or no such key.
        projectId = getArguments() != null ? getArguments().getString("project_id") : null;
        if (projectId == null) {
            projectId = getActivity().getIntent().getStringExtra("project_id");
        }
        // Inside ProductDetailActivity the fragment's own header is hidden. Anywhere else it shows
        // the title and a back button that calls the activity's onBackPressed.
        if (getActivity() instanceof ProductDetailActivity) {
            v.findViewById(R.id.dtail_header).setVisibility(View.GONE);
        } else {
            ((TextView) v.findViewById(R.id.actionbar_tv_title)).setText("借款信息");
            v.findViewById(R.id.include_iv_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _mActivity.onBackPressed();
                }
            });
        }
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once;
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        load();
        return v;
    }

    @Subscribe
    public void onTabChosen(StringEvent event) {
        load();
    }

    private void load() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/project_details", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", projectId);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // content is nulled in onDestroyView, so answers that arrive after the view is gone
            // are ignored.
            if (content == null) return;
            swipe.setRefreshing(false);
            JSONObject jsonObject = response.get();
            JSONObject data = jsonObject.optJSONObject("data");
            // A refusal or a missing data object keeps the text already shown and only toasts the
            // server's str.
            if (jsonObject.optInt("code") != 1 || data == null) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            StringBuilder text = new StringBuilder();
            for (String[] field : FIELDS) {
                String value = data.optString(field[0]);
                if (!value.isEmpty()) {
                    // A newline is added only before the second and later lines, so there is no
                    // leading or trailing break. If every value is empty, the text becomes empty.
                    if (text.length() > 0) text.append('\n');
                    text.append(field[1]).append("：").append(value);
                }
            }
            content.setText(text);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (swipe != null) swipe.setRefreshing(false);
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        content = null;
    }
}
