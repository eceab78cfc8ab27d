/*
 * Lists product categories in a vertical SuperRecyclerView through ProductClassifyAdapter,
 * starting from placeholder entries built locally in initRecycler. The loading listener is wired
 * to callhttp, which sends a paged GET request whose result arrives in objectListener. That
 * listener replaces or extends mList, switches between the list and the empty-state layout, and
 * notifies the adapter. The adapter is handed mList itself, and the listener changes that same
 * list object instead of assigning a new one. Edit taps and the add button open
 * AddProClassifyActivity, and delete taps raise a confirmation dialog through initDialog.
 */
package com.syradex.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.activity.AddProClassifyActivity;
import com.syradex.app.store.adapter.ProductClassifyAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//商品分类
public class ProductClassifyFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.add_btn)
    Button addBtn;
    /**
     * Sent as the "p" parameter. The refresh callback resets it to 1 and the load-more callback
     * increments it. A value of 1 makes the response replace mList instead of extending it.
     */
    private int pageNum = 1;
    /**
     * Sent as "orderType" and fixed at 0.
     */
    private final int status = 0;
    ProductClassifyAdapter adapter;
    /**
     * Passed as the last argument to CallServer. It starts true, and both listener callbacks set
     * it to false before requesting; nothing in the shown code sets it back to true.
     */
    boolean isLoading = true;
    private AppDialog hintDialog;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    List<MyOrderBean.DataBean.ListsBean> mList = new ArrayList<>();

    public ProductClassifyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_classify, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        return view;
    }

    /***
     * 初始化list
     */
    private void initRecycler() {
        // goodsList is created once outside the loop, so all five placeholder items share one
        // list. It grows by two per pass and ends holding ten empty GoodsListBean entries.
        List<MyOrderBean.DataBean.ListsBean.GoodsListBean> goodsList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MyOrderBean.DataBean.ListsBean listsBean = new MyOrderBean.DataBean.ListsBean();
            listsBean.setOrder_status(1);
            for (int j = 0; j < 2; j++) {
                MyOrderBean.DataBean.ListsBean.GoodsListBean goodsListBean = new MyOrderBean.DataBean.ListsBean.GoodsListBean();
                goodsList.add(goodsListBean);
            }
            listsBean.setGoods_list(goodsList);
            mList.add(listsBean);
        }
        adapter = new ProductClassifyAdapter(getActivity(), mList);
        //mRecycle数据项布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // With refresh and load-more both switched off, the loading listener below is attached but
        // the library is told not to offer either gesture.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The flag is cleared before the request so that CallServer receives false for
                // gesture-driven loads. Page 1 then tells the response handler to replace the
                // list.
                isLoading = false;
                pageNum = 1;
                callhttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // Moves to the next page before requesting, so the response handler sees a page
                // number other than 1 and appends instead of replacing.
                pageNum++;
                callhttp();
            }
        });
        adapter.setOnItemEditClickListener(new ProductClassifyAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int i) {
                // The clicked position i is not used, and AddProClassifyActivity opens with no
                // extras.
                ActivityUtils.push(getActivity(), AddProClassifyActivity.class);
            }
        });
        adapter.setOnItemDeleteClickListener(new ProductClassifyAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int i) {
                // Type 1 selects the first case of the confirm handler's switch in initDialog.
                initDialog(1, "确定删除该分类吗", "确定");
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Builds a new AppDialog on each call and overwrites hintDialog. The listeners are attached
     * after show(), and type is captured by the confirm listener for its switch.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, whatever the type.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        break;
                }

            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * 我的订单
     */
    private void callhttp() {
        // No request goes out when no user info is stored. In that case no response arrives, so
        // completeRefresh and completeLoadMore are never reached for this attempt.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store-api.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("orderType", status);
            request.add("p", pageNum);
            // The what value 0 is what routes the response to case 0 in objectListener.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 is treated as success here. Any other code toasts the server's
                    // "message" and leaves mList untouched.
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderBean bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // On page 1 the list is rebuilt from the response. For example, after one
                        // load-more pageNum is 2, so new lists are appended only when the page is
                        // non-empty, and completeLoadMore runs either way.
                        if (pageNum == 1) {
                            mList.clear();
                            mList.addAll(bean.getData().getLists());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getData().getLists().size() > 0) {
                                mList.addAll(bean.getData().getLists());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty-state check runs on the merged list, so a later empty page
                        // does not hide rows that are already loaded.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的订单");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onStart(int what) {
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the exception message is shown. pageNum keeps whatever value it had before the
            // request.
            AppTools.toast(exception.getMessage());
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.add_btn)
    public void onViewClicked() {
        ActivityUtils.push(getActivity(), AddProClassifyActivity.class);
    }
}
