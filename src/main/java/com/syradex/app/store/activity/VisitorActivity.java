/*
 * Lists store visitors in a paged RecyclerView filtered by three tabs. initView sets the title,
 * builds the tabs, hands the adapter and the empty-state view to a PageModel, and then sends the
 * first request. Each request posts the current page and status to Sellerstore/getStorecalelrList,
 * and on success it passes items and the result to page.upDate. Switching tabs changes status,
 * resets paging through initPage and requests again.
 */
package com.syradex.app.store.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseNewActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.VisitorBean;
import com.syradex.app.nohttp.SDHttpListener;
import com.syradex.app.store.adapter.VisitorAdapter;
import com.syradex.app.utils.AppTools;

import java.util.ArrayList;
import java.util.List;

public class VisitorActivity extends BaseNewActivity {

    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private PageModel<VisitorBean.ResultBean> page=new PageModel<>(true,true);
    /**
     * The same list is given to the adapter and to page.upDate on each response.
     */
    private List<VisitorBean.ResultBean> items=new ArrayList<>();
    private VisitorAdapter adapter;

    /**
     * Filter code sent with each request: tab 0 sends 0, tab 1 sends 2 and tab 2 sends 1, as set
     * in onTabSelected.
     */
    private int status = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void initView(View view) {
        title.setText("店铺访客");
        initTablayout();
        initRecycler();
        // Runs after initRecycler because the response handler updates the list through page.
        request();
    }

    private void initRecycler() {
        adapter=new VisitorAdapter(this,items);
        page.initRecycler(this,rcyview,adapter,llNoData);
    }

    private void request() {
        // Fills in the request parameters: the page number held by page and the status of the
        // selected tab.
        page.request("Sellerstore/getStorecalelrList", r -> {
            r.add("page",page.getPage());
            r.add("status",status);
        }, new SDHttpListener<VisitorBean>() {
            @Override
            public void onSuccess(VisitorBean t) {
                page.upDate(items,t.getResult());
            }
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // On failure only a toast with the exception message appears; items and the paging
                // state are left as they were.
                AppTools.toast(exception.getMessage());
            }
        });
    }



    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("回头客"));
        xtablayout.addTab(xtablayout.newTab().setText("新客"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached, so this triggers no request; initView
        // sends the first one itself.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tabs 1 and 2 map to the swapped codes 2 and 1, while tab 0 keeps its position,
                // 0. Example: tapping the second tab (position 1) sets status to 2.
                if (position == 1) {
                    status = 2;
                } else if (position == 2) {
                    status = 1;
                } else {
                    status = position;
                }
                // Paging is reset before the new request, so the request for the new status goes
                // out with the page value that initPage sets rather than the old tab's page.
                page.initPage();
                request();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


}
