/*
 * Shows a titled store list screen. onCreate reads the title and status extras from the launching
 * Intent, then initRecycler fills a placeholder list and initEvent wires the filter buttons. Each
 * of the three filter buttons opens the same drop-down sort popup, anchored under the button
 * group. Network replies come back through objectListener, which tells the request kinds apart by
 * their what code and shows either the list or the no-data view depending on mList. The page
 * counter p is shared between the request builder and the listener, and the listener resets it to
 * 1 before reloading.
 */
package com.syradex.app.shoppingmall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.view.adapter.HomeStoreAdapter;
import com.syradex.app.view.adapter.MyTextAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeStoreListActivity extends BaseActivity {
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
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.address_btn)
    RadioButton addressBtn;
    @BindView(R.id.fenlei_btn)
    RadioButton fenleiBtn;
    @BindView(R.id.sort_btn)
    RadioButton sortBtn;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Adapter over mList, created in initRecycler; the listener's notifyDataSetChanged relies on
     * initRecycler having run first.
     */
    private HomeStoreAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; the listener reads its size to decide
     * whether the no-data view shows.
     */
    private List<String> mList;
    private String title = "";
    private int status;
    /**
     * Page number sent as the "p" parameter; it starts at 1 and is set back to 1 before the reload
     * that follows a successful what-1 reply.
     */
    private int p = 1;
    boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_store_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // getStringExtra gives null and getIntExtra gives 0 when the launching Intent lacks
            // these extras.
            title = getIntent().getStringExtra("title");
            status = getIntent().getIntExtra("status", 0);
            titleName.setText(title);
            if (status == 5||status==6) {
                radioGroup.setVisibility(View.GONE);
            } else {
                radioGroup.setVisibility(View.GONE);
            }
        }
        // initRecycler must run before any reply is handled, because the listener dereferences
        // both mList and adapter.
        initRecycler();
        initEvent();
    }





    /**
     * Builds an authenticated GET request for page p, but only when SharedInfo holds a user; with
     * no user nothing is sent and no listener callback follows. The request is queued under what
     * code 0.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("p", p);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        }

    }

    /**
     * Shared reply handler: what 0 is the list request, what 1 triggers a reset-and-reload, and
     * any other code is ignored.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success; any other code shows the server's message
                    // field as a toast and leaves the views as they were.
                    if (jsonObject.optInt("code") == 200) {
                        gson.fromJson(jsonObject.toString(), MyOrderBean.class);

                        // An empty mList hides the recycler and shows the no-data layout, and a
                        // non-empty one does the reverse, so exactly one of the two is visible
                        // after each success.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // Setting p back to 1 makes the following callHttp fetch the first page
                        // again.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failed request only shows the exception's message; p and the list are not
            // changed.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Sets up the recycler once: the five empty strings give the adapter five rows before any data
     * arrives. Pull-to-refresh is enabled, but its handler only ends the refresh animation and
     * requests nothing. Load-more is switched off here.
     */
    private void initRecycler() {
        mList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mList.add("");
        }
        adapter = new HomeStoreAdapter(this, mList);

        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Checking any button in the group opens the sort popup and then unchecks that button, so none
     * of the three stays selected.
     */
    private void initEvent() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.address_btn:
                        AppTools.toast("点击了");
                        showSortPop();
                        addressBtn.setChecked(false);
                        break;
                    case R.id.fenlei_btn:

                        showSortPop();
                        fenleiBtn.setChecked(false);
                        break;
                    case R.id.sort_btn:
                        showSortPop();
                        sortBtn.setChecked(false);

                        break;
                }

            }

        });
    }

    PopWindowUtils sortPop;

    /**
     * Builds a new popup on each call. Its content callback makes it full width, 500 high and
     * focusable, and fills its list with three fixed sort labels. Tapping any label dismisses the
     * popup. The popup is shown as a drop-down anchored to radioGroup.
     */
    private void showSortPop() {
        sortPop = new PopWindowUtils(this);
        sortPop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                sortPop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                sortPop.setHeight(500);
                sortPop.setFocusables(true);
                sortPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                ListView listview = (ListView) contentView.findViewById(R.id.listview);
                List<String> sortList = new ArrayList<>();
                sortList.add("默认排序");
                sortList.add("价格由高到低");
                sortList.add("价格由低到高");
                MyTextAdapter textAdapter = new MyTextAdapter(HomeStoreListActivity.this, sortList);
                listview.setAdapter(textAdapter);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        sortPop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.shop_select_pop_view).showDropDown(radioGroup);
        titleView.setAlpha(1);
        radioGroup.setAlpha(1);
    }

    /**
     * Bound to ic_back through the view binding; closes the screen.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
