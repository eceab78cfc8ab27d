/*
 * Shows a filter screen with two rows of selectable tags, one for members and one for dates. Both
 * rows are filled from a POST request that carries the stored token and is sent when the screen is
 * created. A reply with code 1 is parsed with Gson into OrderFilterBean and replaces both lists,
 * and only then does initTagView build the adapters and tap listeners, so the rows stay empty
 * until a good reply arrives. Tag taps update member_id and date_type, which the confirm button
 * passes as string extras when it pushes MyOrderAct.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.OrderFilterBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.MyOrderAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderFilterAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.expert_flow)
    TagFlowLayout expertFlow;
    @BindView(R.id.time_flow)
    TagFlowLayout timeFlow;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    /**
     * Members for the first tag row, refilled on each successful reply. Both the adapter and the
     * tap listener read it by position.
     */
    List<OrderFilterBean.DataBean.MemberBean> memberBeanList = new ArrayList<>();
    /**
     * Dates for the second tag row, refilled and read by position the same way as memberBeanList.
     */
    List<OrderFilterBean.DataBean.DateBean> dateList = new ArrayList<>();

    /**
     * Sent as "0" when the last tapped member tag was deselected or none was tapped. Otherwise it
     * holds the last tapped member's id as a string.
     */
    private String member_id = "0";
    /**
     * Follows the same rule as member_id, but for the date row: it stays "0" until the last tap in
     * that row selects a date tag.
     */
    private String date_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_filter);
        // Binding must come before setText, because titleName stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        titleName.setText("订单筛选");
        // The request goes out with what 0, so case 0 of objectListener handles its reply.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/order_cond", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initTagView() {

        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Each tag is a TextView inflated from the item layout with attachToRoot false, so the
        // flow layout adds the view itself.
        TagAdapter<OrderFilterBean.DataBean.MemberBean> tagMemerAdapter = new TagAdapter<OrderFilterBean.DataBean.MemberBean>(memberBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, OrderFilterBean.DataBean.MemberBean o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_item,
                        expertFlow, false);
                if (memberBeanList.size() > 0) {
                    // The adapter was built on this same list, so position always indexes an
                    // existing member.
                    tv.setText(memberBeanList.get(position).getUsername());
                }
                return tv;
            }
        };

        expertFlow.setAdapter(tagMemerAdapter);
        TagAdapter<OrderFilterBean.DataBean.DateBean> tagDateAdapter = new TagAdapter<OrderFilterBean.DataBean.DateBean>(dateList) {
            @Override
            public View getView(FlowLayout parent, int position, OrderFilterBean.DataBean.DateBean o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_item,
                        timeFlow, false);
                if (dateList.size() > 0) {
                    tv.setText(dateList.get(position).getName());
                }
                return tv;
            }
        };
        timeFlow.setAdapter(tagDateAdapter);

        // A tap that selects a tag stores its id; a tap that deselects it stores "0". The last tap wins.
        expertFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Example: if member 2 has id 7, a tap that selects tag 2 sets "7", and a second
                // tap that deselects it sets "0".
                member_id = expertFlow.getSelectedList().contains(i) ? memberBeanList.get(i).getId() + "" : "0";
                return true;
            }
        });
        timeFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                date_type = timeFlow.getSelectedList().contains(i) ? dateList.get(i).getId() + "" : "0";
                return true;
            }
        });
    }

    /**
     * One listener serves every request on this screen. The what value passed to CallServer picks
     * the case.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("订单筛选", jsonObject.toString());
            switch (what) {

                case 0:
                    // optInt gives 0 when "code" is missing, so such a reply takes the toast
                    // branch.
                    if (jsonObject.optInt("code") == 1) {
                        OrderFilterBean bean = gson.fromJson(jsonObject.toString(), OrderFilterBean.class);
                        // Clearing first makes a repeated reply replace the rows rather than
                        // append to them.
                        memberBeanList.clear();
                        dateList.clear();
                        memberBeanList.addAll(bean.getData().getMember());
                        dateList.addAll(bean.getData().getDate());
                        // The adapters are built only after both lists are filled. Each successful
                        // reply sets new adapters and new tap listeners.
                        initTagView();
                    } else {
                        // On a failed reply the server's "str" message is shown as a toast, and
                        // the lists and rows are left unchanged.
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;
                case 1:
                    // A what 1 reply with code 1 does nothing here. Any other code shows the
                    // server message.
                    if (jsonObject.optInt("code") == 1) {

                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any transport failure shows the same fixed toast, whatever the request.
            AppTools.toast("网络异常");
        }
    };

    @OnClick({R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            // Both ids go out as strings, with "0" for a row where nothing was tapped or the last
            // tap deselected the tag.
            case R.id.confirm_btn:
                // The Intent only carries the extras. ActivityUtils.push receives the target class
                // separately.
                Intent intent = new Intent();
                intent.putExtra("member_id", member_id);
                intent.putExtra("date_type", date_type);
                ActivityUtils.push(this, MyOrderAct.class, intent);
                break;
        }
    }
}
