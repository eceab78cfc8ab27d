/*
 * Shows one paged list from Seller_qiangpin/list, filtered by the state value read from the
 * fragment's arguments. PageModel drives the list: initRecycler binds the recycler, adapter and
 * no-data view, request registers the query builder and listener, and upDate merges each reply
 * into items. A row's stop button posts to Seller_qiangpin/endActiv, then resets and refreshes the
 * pager. A row's other button opens SuccessActivity for that entry.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseNewFragment;
import com.syradex.app.R;
import com.syradex.app.bean.BaseModel;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.ScrambleItemBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.SDHttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.qiangpin.SuccessActivity;
import com.syradex.app.view.adapter.ScrambleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrambleItemFragment
        extends BaseNewFragment {

    /**
     * Argument key under which the caller stores the filter value.
     */
    private static final String STATE = "state";

    @BindView(R.id.rcyview) SuperRecyclerView rcyview;
    @BindView(R.id.ll_no_data) LinearLayout noView;
    /**
     * Filter value from the arguments. Cases 1, 2 and 3 add filter fields to the list request, and
     * any other value sends only the page number.
     */
    private int state;

    /**
     * Shared with the adapter, so a position from a click callback indexes the same row here.
     */
    List<ScrambleItemBean.ResultBean.DataBean> items = new ArrayList<>();

    private ScrambleAdapter adapter;

    PageModel page = new PageModel<ScrambleItemBean.ResultBean.DataBean>(true,true);

    @Override
    protected int layoutId() {
        return R.layout.fragment_scramble_item_list;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // getInt returns 0 when the key is missing, which leaves the list request unfiltered.
        state = bundle.getInt(STATE);
    }

    @Override
    protected void initView(View mView) {
        initRecycler();
    }


    private void initRecycler() {

        // The adapter holds the same items list, so pager updates show without rebuilding it.
        adapter = new ScrambleAdapter(getActivity(),items,state);

        adapter.setOnItemClickListener(new ScrambleAdapter.OnItemClickListener() {
            @Override
            public void onStopClick(int i) {
               // Ends the activity for the tapped row. Only code 10000 reloads the list from page 1; any other
               // reply is ignored without a message.
               callHttp("Seller_qiangpin/endActiv", request ->
                        request.add("id",items.get(i).getId())
                , new SDHttpListener<BaseModel>() {
                   @Override
                   public void onSuccess(BaseModel bean) {
                       if(bean.getCode() == 10000){
                           page.initPage();
                           page.refresh();
                       }
                   }
               });
            }

            @Override
            public void onLookUser(int i, int type) {
                // Passes the tapped row's id and the type reported by the adapter.
                Intent intent = new Intent();
                intent.putExtra("id",items.get(i).getId());
                intent.putExtra("type",type);
                ActivityUtils.push(getActivity(), SuccessActivity.class,intent);
            }
        });

        page.initRecycler(getActivity(), rcyview, adapter, noView);

        page.request("Seller_qiangpin/list", request ->{

            // The page is read inside the lambda, so the request carries whatever page the pager
            // holds when it builds it.
            request.add("page",page.getPage());

            // Mapping: 1 sends status 1 and state 1, 2 sends status 0, and 3 sends state 0.
            switch (state){
                case 1:
                    request.add("status",1);
                    request.add("state",1);
                    break;
                case 2:
                    request.add("status",0);
                    break;
                case 3:
                    request.add("state",0);
                    break;
            }
        } , new SDHttpListener<ScrambleItemBean>() {
            @Override
            public void onSuccess(ScrambleItemBean bean) {
                page.upDate(items,bean.getResult().getData());

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        });

    }
}
