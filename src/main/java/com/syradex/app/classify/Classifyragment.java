/*
 * Shows a two-pane goods category screen: a left list of top-level categories and a right list of
 * the children of the selected category. onCreateView binds the views, queues the category request
 * and then builds both lists. objectListener handles the response for request code 0: it refills
 * the shared mList and mRightDatas in place and, on the first load only, marks the first category
 * as selected. A left-item click copies that category's children into mRightDatas and rebuilds the
 * right adapter. Request code 2 switches the right pane to brand data.
 */
package com.syradex.app.classify;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.BrandListBean;
import com.syradex.app.bean.ShopClassify2Bean;
import com.syradex.app.bean.ShopClassifyBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.SortLeftAdapter;
import com.syradex.app.shoppingmall.adapter.SortRightAdapter2;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品分类一级页面
 */

public class Classifyragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView through Classifyragment_ViewBinding and set back
     * to null by unbind in onDestroyView, so callbacks that run later must check recyclerViewRight
     * for null.
     */
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    SuperRecyclerView recyclerViewRight;
    Unbinder unbinder;
    /**
     * Created in initLeftRecycler over mList itself, so changes made to mList show once
     * notifyDataSetChanged is called.
     */
    SortLeftAdapter mLeftAdapter;
    private SortRightAdapter2 mRightAdapter;

    private final int page = 1;//上下拉刷新的标记  1标识第一页  2标识第二页
    boolean loading = true;//标记刷新过程中不能刷新
    private ShopClassify2Bean bean;
    /**
     * Top-level categories from the code-0 response. Each success clears and refills this list in
     * place, so the left adapter keeps the same list object.
     */
    List<ShopClassify2Bean.ResultBean.ClassListBean> mList = new ArrayList<>();
    private int level = 1;
    private int brandFlag;
    private int cat_id;
    /**
     * Set to 1 in onCreateView and cleared after the first successful category load, so only that
     * load marks the first category as selected.
     */
    int firstIn = 1;
    List<ShopClassifyBean.DataBean.AdBean> adList = new ArrayList<>();
    List<BrandListBean.DataBean.InfoBean> brandList = new ArrayList<>();

    /**
     * Children of the selected category, passed to each SortRightAdapter2 that initRightRecycler
     * builds.
     */
    List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> mRightDatas = new ArrayList<>();
    private View headview;
    private ImageView headImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classifyragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        firstIn = 1;
        // The request is queued before initLeftRecycler creates mLeftAdapter, and the code-0
        // branch of onSucceed uses mLeftAdapter without a null check. The response callback must
        // therefore run after onCreateView returns.
        callLeftHttp();
        initLeftRecycler();
        initRightRecycler();
        return view;
    }

    /**
     * 接口请求回调实现
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品分类", jsonObject.toString());
            final Gson gson = new Gson();
            switch (what) {
                case 0:
                    // For this endpoint success is code 10000, not the 200 checked by the other
                    // branches; any other code shows the server's message as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), ShopClassify2Bean.class);
                        mList.clear();
                        mList.addAll(bean.getResult().getClass_list());

                        // Example: if the response lists categories A and B, the right pane shows
                        // A's children. An empty class_list leaves mRightDatas unchanged.
                        if (mList.size() > 0) {
                            mRightDatas.clear();
                            mRightDatas.addAll(mList.get(0).getChildren());
                            // recyclerViewRight is null once the view is unbound, so a response
                            // that arrives after onDestroyView skips rebuilding the right list.
                            if (recyclerViewRight != null) {
                                initRightRecycler();
                            }
                        }
                        if (firstIn == 1) {
                            if (mList.size() > 0) {
                                mList.get(0).setSelect(true);
                            }
                            firstIn = 0;
                        }
                        mLeftAdapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        BrandListBean brandBean = gson.fromJson(jsonObject.toString(), BrandListBean.class);
                        brandFlag = 1;
                        mRightDatas.clear();
                        if (recyclerViewRight != null) {
                            brandList.clear();
                            brandList.addAll(brandBean.getData().getInfo());
                            recyclerViewRight.completeRefresh();
                            initRightRecycler();
                            mRightAdapter.notifyDataSetChanged();
                        }
                        if (brandBean.getData().getAd().size() > 0) {
                            headImg.setVisibility(View.VISIBLE);
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.optionalTransform(new GlideRoundTransform(getActivity(), 3));
                            Glide.with(getActivity()).load(brandBean.getData().getAd().get(0).getAd_code()).apply(requestOptions).into(headImg);
                        } else {
                            headImg.setVisibility(View.GONE);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request, whatever its request code, shows the same fixed network-error
            // toast; the exception and response code are not used.
            AppTools.toast("网络异常");
        }
    };

    private void callLeftHttp() {
        //请求分类接口为 POST 方式
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goodsclass/index", RequestMethod.POST);
        // 0 is the what value that routes this response to the category branch of objectListener.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private void initLeftRecycler() {
        // The adapter wraps mList directly, so the code-0 response only needs to call
        // notifyDataSetChanged after refilling it.
        mLeftAdapter = new SortLeftAdapter(getActivity(), mList);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLeft.setAdapter(mLeftAdapter);

        mLeftAdapter.setOnItemClickListener(new SortLeftAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position, String str) {
                level = 2;
                // Reads from mList at the clicked position, so mList must still match what the
                // adapter is showing.
                cat_id = mList.get(position).getId();
                mRightDatas.clear();
                mRightDatas.addAll(mList.get(position).getChildren());

                // Each click builds a new right adapter and layout manager over the refilled
                // mRightDatas instead of notifying the old adapter.
                initRightRecycler();
            }
        });
    }

    /**
     * Rebuilds the right pane from scratch on every call: a new adapter over mRightDatas and a new
     * LinearLayoutManager, with pull-to-refresh and load-more both turned off, so the listener's
     * empty callbacks have nothing to do. Callers must make sure recyclerViewRight is still bound,
     * which the response branches check before calling.
     */
    private void initRightRecycler() {

        mRightAdapter = new SortRightAdapter2(getActivity(), mRightDatas);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewRight.setRefreshEnabled(false);//设置不加载刷新
        recyclerViewRight.setLoadMoreEnabled(false);//设置不可加载更多
        recyclerViewRight.setRefreshProgressStyle(3);//设置默认样式
        recyclerViewRight.setLoadingMoreProgressStyle(2);//设置默认样式
        recyclerViewRight.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerViewRight.setAdapter(mRightAdapter);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings and sets both recycler fields to null; the null checks
        // on recyclerViewRight in the response handler rely on this.
        unbinder.unbind();
    }

}
