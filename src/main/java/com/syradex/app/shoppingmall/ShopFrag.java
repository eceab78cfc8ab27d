/*
 * Runs the shop home screen: a category tab strip above a two-column product grid, whose header
 * holds a banner, three promotion images and three horizontal strips for pintuan, kanjia and
 * temai. onCreateView sends six POST requests through CallServer, each tagged with a what code (0
 * products, 2 ads, 3 categories, 4 to 6 the strips). Every reply comes back to the single
 * objectListener, which switches on that code, parses the JSON with Gson, fills the matching list
 * and then notifies or rebuilds its view. Pull-to-refresh reloads the strips and page 1 of
 * products, and load-more raises page and asks only for products. The reply handlers write into
 * the grid adapter and header views that initRecycler creates.
 */
package com.syradex.app.shoppingmall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.GlideApp;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.AdBeanInfo;
import com.syradex.app.bean.HomeBargainBean;
import com.syradex.app.bean.HomePintuanInfo;
import com.syradex.app.bean.SearchResultBean;
import com.syradex.app.bean.ShopBean;
import com.syradex.app.bean.ShopClassify2Bean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.message.MsgActivity;
import com.syradex.app.mine.activity.MyOrderAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.shoppingmall.activity.FirstCateActivity;
import com.syradex.app.shoppingmall.activity.HomeBrandActivity;
import com.syradex.app.shoppingmall.activity.HomeKanJiaActivity;
import com.syradex.app.shoppingmall.activity.HomePinTuanActivity;
import com.syradex.app.shoppingmall.activity.HomeTeMaiActivity;
import com.syradex.app.shoppingmall.activity.StoreStreetActivity;
import com.syradex.app.shoppingmall.adapter.HomeFuliAdapter;
import com.syradex.app.shoppingmall.adapter.HomeKanjiaAdapter;
import com.syradex.app.shoppingmall.adapter.HomeTemaiAdapter;
import com.syradex.app.shoppingmall.adapter.ShopAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.SearchAct;
import com.syradex.app.view.activity.ShopProductListActivity;
import com.syradex.app.view.activity.SignAct;
import com.syradex.app.view.customview.FlyBanner;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds all request state for the screen: page and loading drive product paging, firstIn guards
 * tab creation, and the four lists are read directly by their adapters, so a list is changed first
 * and its adapter is then notified or rebuilt.
 */
public class ShopFrag extends Fragment {


    @BindView(R.id.search_edit)
    TextView searchEdit;//搜索框
    @BindView(R.id.back_btn)
    ImageView back_btn;//返回箭头
    @BindView(R.id.message_btn)
    ImageView messageBtn;//消息
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;//顶部分类tab
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.time_btn)
    ImageView time_btn;//日历图标
    /**
     * Product page sent under what code 0. A value of 1 means a fresh list and anything higher
     * means an append, and both onSucceed and onFailed branch on it.
     */
    private int page = 1;
    private FlyBanner home_flybanner;//轮播
    ShopAdapter adapter;//商品适配器
    private ShopBean bean;//商品bean类
    /**
     * Passed as the last CallServer argument of product requests. It is true only until the first
     * refresh or load-more of this instance, which set it to false, and nothing sets it back.
     */
    boolean loading = true;
    private LinearLayout hot_ref_view;//精品热卖
    private TextView tuijian;//推荐
    private RecyclerView pintuan_recycler, kanjia_recycler, temai_recycler;//拼团，砍价，特卖
    private HomeFuliAdapter fuliAdapter;//福利适配器
    private HomeKanjiaAdapter kanjiaAdapter;//砍价适配器
    private HomeTemaiAdapter temaiAdapter;//特卖适配器
    /**
     * The same instance is given to ShopAdapter, so product replies change it in place and then
     * call notifyDataSetChanged.
     */
    List<ShopBean.ResultBean.HotProductsBean> mList = new ArrayList<ShopBean.ResultBean.HotProductsBean>();
    /**
     * The three strip lists are cleared and refilled by their replies, and each is handed to a new
     * adapter every time.
     */
    List<HomePintuanInfo.ResultBean.PintuanListBean> pintuanList = new ArrayList<HomePintuanInfo.ResultBean.PintuanListBean>();
    List<HomeBargainBean.ResultBean.BargainListBean> kanjiaList = new ArrayList<HomeBargainBean.ResultBean.BargainListBean>();
    List<SearchResultBean.ResultBean.GoodsListBean> temaiList = new ArrayList<SearchResultBean.ResultBean.GoodsListBean>();
    private ImageView act_img1, act_img2, act_img3;//广告活动区
    private LinearLayout act_view;//广告图容器
    /**
     * Set back to 1 in every onCreateView and to 0 once the first category reply builds tabs, so
     * tabs are added once per view.
     */
    int firstIn = 1;//首次加载分类时才创建tab
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    Unbinder unbinder;

    /**
     * Banner entries from the latest non-empty ad reply; an empty reply leaves the previous
     * entries in place.
     */
    private final List<AdBeanInfo.ResultBean.BannersBean> carousel= new ArrayList<>();

    public ShopFrag() {


    }

    /**
     * Requests are only queued here. Their replies land in objectListener, which uses adapter and
     * the header views that initRecycler creates just after. firstIn is reset so the fresh
     * XTabLayout of this view gets its tabs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.shop_frg, container, false);
        unbinder = ButterKnife.bind(this, view);
        firstIn = 1;
        callCateHttp();
        callBannerHttp();
        callPintuanHttp();
        callKanjiaHttp();
        callTemaiHttp();
        callHttp();
        initRecycler();
        return view;
    }

    /**
     * Asks for 15 products of the current page under what code 0. Case 0 replaces or appends
     * depending on page, so page must be set before this call.
     */
    private void callHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Index/getProductList", RequestMethod.POST);
        objectRequest.add("page", page);
        objectRequest.add("per_page", 15);
        CallServer.getRequestInstance().add(getActivity(), 0, objectRequest, objectListener, true, loading);
    }

    /**
     * Category request under what code 3. It is sent only from onCreateView, so refresh never
     * rebuilds the tabs.
     */
    private void callCateHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Goodsclass/index", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 3, objectRequest, objectListener, true, false);
    }

    /**
     * Ad request under what code 2, feeding the banner and the three promotion images. Like
     * categories, it is not sent again on refresh.
     */
    private void callBannerHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Index/getIndexAdList", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 2, objectRequest, objectListener, true, false);
    }

    /**
     * Always asks for page 1 with three items under what code 4; the strip shows only this fixed
     * slice and does not follow page.
     */
    private void callPintuanHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Pintuan/index", RequestMethod.POST);
        objectRequest.add("page", 1);
        objectRequest.add("per_page", 3);
        CallServer.getRequestInstance().add(getActivity(), 4, objectRequest, objectListener, true, false);
    }

    private void callKanjiaHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Bargain/get_list", RequestMethod.POST);
        objectRequest.add("page", 1);
        objectRequest.add("per_page", 3);
        CallServer.getRequestInstance().add(getActivity(), 5, objectRequest, objectListener, true, false);
    }

    /**
     * Sends every filter of the goods list endpoint, mostly empty, with xianshi set to 1 and
     * sorting on goods_price. It takes the first three results for the temai strip under what code
     * 6.
     */
    private void callTemaiHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Goods/goods_list", RequestMethod.POST);
        objectRequest.add("cate_id", "");
        objectRequest.add("keyword", "");
        objectRequest.add("b_id", "");
        objectRequest.add("price_from", "");
        objectRequest.add("price_to", "");
        objectRequest.add("sort_key", "goods_price");
        objectRequest.add("sort_order", "");
        objectRequest.add("gift", "");
        objectRequest.add("own_shop", "");
        objectRequest.add("area_id", "");
        objectRequest.add("xianshi", "1");
        objectRequest.add("page", 1);
        objectRequest.add("per_page", 3);
        CallServer.getRequestInstance().add(getActivity(), 6, objectRequest, objectListener, true, false);
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        // The adapter reads mList directly, so it must exist before any product reply calls
        // notifyDataSetChanged.
        adapter = new ShopAdapter(getActivity(), mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets page before callHttp so case 0 replaces mList instead of
                // appending. Ads and categories are not reloaded.
                loading = false;
                page = 1;//重置page为1
                callPintuanHttp();
                callKanjiaHttp();
                callTemaiHttp();
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Raises page before the request, and onFailed lowers it again if the request
                // fails. Example: after page 2 has loaded, load-more sends page 3.
                page++;
                loading = false;
                callHttp();
            }
        });

        // The header is inflated without a parent and attached through addHeaderView.
        // initHeadEvent runs first so the banner, strip and ad views are found and kept in fields
        // for the reply handlers.
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.shopfrg_headview, null);
        home_flybanner = (FlyBanner) head_view.findViewById(R.id.home_flybanner);
        initHeadEvent(head_view);
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);
        // With two columns, positions 0 and 1 and the position adapter.getItemCount() + 1 take the
        // whole row, and every other position takes one cell. Example: if getItemCount() returns
        // 10, positions 0, 1 and 11 span 2, and positions 2 to 10 span 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 1 || position == 0 || position == adapter.getItemCount() + 1) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        List<String> info = new ArrayList<>();
        // With no entries it returns before touching home_flybanner, so the banner stays as it
        // was.
        if(carousel.size()<=0){
            return;
        }
        for (AdBeanInfo.ResultBean.BannersBean bean : carousel) {
            info.add(bean.getAdv_code());
        }
        // The URL list comes from adv_code of each entry, in carousel order, and is passed with 5
        // to FlyBanner. The click listener below is empty, so taps on the banner do nothing.
        home_flybanner.setImagesUrl(info, 5);
        home_flybanner.startAutoPlay();
        home_flybanner.setPointsIsVisible(true);
        home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    /**
     * 初始化tablayout
     */
    private void initTablayout(List<ShopClassify2Bean.ResultBean.ClassListBean> cate_list) {

        String title;
        // Adds one tab per class entry, titled by getValue, in list order.
        for (int i = 0; i < cate_list.size(); i++) {
            title = cate_list.get(i).getValue();
            xtablayout.addTab(xtablayout.newTab().setText(title));
        }
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Tab 0 is selected before the listener is set, so this first selection opens nothing.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Keeps tab 0 as the selected tab: choosing any other tab selects tab 0 again and
                // opens FirstCateActivity. That reselect fires onTabSelected with position 0,
                // which does nothing, so it does not loop.
                if(position != 0 ){
                    xtablayout.getTabAt(0).select();
                    ActivityUtils.push(getActivity(), FirstCateActivity.class);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化headview点击事件
     */
    private void initHeadEvent(View head_view) {
        // Finds each header view once. The strip recyclers, ad images and act_view go into fields
        // because reply handlers fill them later, while the text buttons only get click listeners
        // here.
        hot_ref_view = (LinearLayout) head_view.findViewById(R.id.hot_ref_view);
        this.tuijian = (TextView) head_view.findViewById(R.id.tuijian);
        TextView pintuan = (TextView) head_view.findViewById(R.id.pintuan);
        TextView kanjia = (TextView) head_view.findViewById(R.id.kanjia);
        TextView temai = (TextView) head_view.findViewById(R.id.temai);
        // Finds the same view as the tuijian field. This local shadows the field, and the click
        // listener below is attached through it.
        TextView tuijian = (TextView) head_view.findViewById(R.id.tuijian);
        TextView pinpaiguan = (TextView) head_view.findViewById(R.id.pinpaiguan);
        TextView dianpujie = (TextView) head_view.findViewById(R.id.dianpujie);
        TextView order = (TextView) head_view.findViewById(R.id.order);
        head_view.findViewById(R.id.dianpuguanli);
        // Each strip has both a title text and a container that open the same screen, so the word
        // and the whole area respond to taps.
        LinearLayout home_pintuan_view = (LinearLayout) head_view.findViewById(R.id.home_pintuan_view);
        LinearLayout home_kanjia_view = (LinearLayout) head_view.findViewById(R.id.home_kanjia_view);
        LinearLayout home_temai_view = (LinearLayout) head_view.findViewById(R.id.home_temai_view);
        pintuan_recycler = (RecyclerView) head_view.findViewById(R.id.pintuan_recycler);
        kanjia_recycler = (RecyclerView) head_view.findViewById(R.id.kanjia_recycler);
        temai_recycler = (RecyclerView) head_view.findViewById(R.id.temai_recycler);
        act_img1 = (ImageView) head_view.findViewById(R.id.act_img1);
        act_img2 = (ImageView) head_view.findViewById(R.id.act_img2);
        act_img3 = (ImageView) head_view.findViewById(R.id.act_img3);
        act_view = (LinearLayout) head_view.findViewById(R.id.act_view);
        pintuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HomePinTuanActivity.class);
            }
        });
        home_pintuan_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HomePinTuanActivity.class);
            }
        });
        kanjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HomeKanJiaActivity.class);
            }
        });
        home_kanjia_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HomeKanJiaActivity.class);
            }
        });
        temai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HomeTeMaiActivity.class);
            }
        });
        home_temai_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HomeTeMaiActivity.class);
            }
        });
        // tuijian and hot_ref_view open the same product list screen and differ only by title and
        // type: 1 here, 2 for hot_ref_view.
        tuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title","推荐新品");
                intent.putExtra("type",1);
                ActivityUtils.push(getActivity(), ShopProductListActivity.class, intent);
            }
        });
        pinpaiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HomeBrandActivity.class);
            }
        });
        dianpujie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), StoreStreetActivity.class);
            }
        });
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the order list with intentType set to an empty string.
                Intent intent = new Intent();
                intent.putExtra("intentType", "");
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent);
            }
        });
        hot_ref_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title","精品热卖");
                intent.putExtra("type",2);
                ActivityUtils.push(getActivity(), ShopProductListActivity.class, intent);
            }
        });
    }

    /**
     * 初始化拼团recycle
     */
    private void initPinTuanRecycle() {
        // Builds a new layout manager and adapter on each pintuan reply, so a refresh replaces the
        // adapter instead of notifying it. pintuanList must already hold the new items.
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        pintuan_recycler.setLayoutManager(ms);
        fuliAdapter = new HomeFuliAdapter(pintuanList, getActivity());
        pintuan_recycler.setAdapter(fuliAdapter);
    }

    /**
     * 初始化砍价recycle
     */
    private void initKanjiaRecycle() {
        // Rebuilt on each kanjia reply, after kanjiaList has been refilled.
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        kanjia_recycler.setLayoutManager(ms);
        kanjiaAdapter = new HomeKanjiaAdapter(kanjiaList, getActivity());
        kanjia_recycler.setAdapter(kanjiaAdapter);
    }

    /**
     * 初始化特卖recycle
     */
    private void initTemaiRecycle() {
        // Rebuilt on each temai reply, after temaiList has been refilled.
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        temai_recycler.setLayoutManager(ms);
        temaiAdapter = new HomeTemaiAdapter(temaiList, getActivity());
        temai_recycler.setAdapter(temaiAdapter);
    }

    /**
     * One listener serves all six requests. The what code given to CallServer picks the case in
     * onSucceed and the paging branch in onFailed.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Logs the whole reply under the tag 商城. Every case then treats code 10000 as success
            // and otherwise toasts the server's message.
            JSONObject jsonObject = response.get();
            Log.e("商城",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                //--商品列表
                case 0:
                    // Any exception in a case is caught and ignored without a toast; steps done
                    // before the exception stay done.
                    try {
                        if (jsonObject.optInt("code")==10000) {
                            bean = gson.fromJson(jsonObject.toString(), ShopBean.class);
                            if(rcyview!=null){
                                // Page 1 replaces the list and ends the refresh, and higher pages
                                // append and end load-more. The rcyview check matters because
                                // unbinding nulls the bound views, while a reply can still arrive
                                // afterward.
                                if(page == 1){
                                    mList.clear();
                                    mList.addAll(bean.getResult().getHot_products());
                                    rcyview.completeRefresh();
                                }else {
                                    //有新数据时才追加
                                    if (bean.getResult().getHot_products().size() > 0) {
                                        mList.addAll(bean.getResult().getHot_products());
                                    }
                                    // An empty later page appends nothing, but load-more still
                                    // completes and page stays raised.
                                    rcyview.completeLoadMore();
                                }
                            }
                            // Runs in both branches once mList has changed.
                            adapter.notifyDataSetChanged();
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }
                    break;
                //--轮播、广告图
                case 2:
                    try {
                        if (jsonObject.optInt("code")==10000) {
                            AdBeanInfo bean = gson.fromJson(jsonObject.toString(), AdBeanInfo.class);
                            // Banners are replaced only when the reply has some, so an empty
                            // banner list keeps the current ones.
                            if (bean.getResult().getBanners().size() > 0) {
                                carousel.clear();
                                carousel.addAll(bean.getResult().getBanners());
                                initBanner();
                            }
                            // The ad area needs at least three promotion ads, and only the first
                            // three are loaded, each through GlideRoundTransform with 0. With
                            // fewer than three, the whole area is hidden.
                            if (bean.getResult().getPromotion_ads().size() > 2) {
                                act_view.setVisibility(View.VISIBLE);
                                GlideApp.with(getActivity())
                                        .load(bean.getResult().getPromotion_ads().get(0).getAdv_code())
                                        .transform(new GlideRoundTransform(getActivity(),0))
                                        .into(act_img1);
                                GlideApp.with(getActivity())
                                        .load(bean.getResult().getPromotion_ads().get(1).getAdv_code())
                                        .transform(new GlideRoundTransform(getActivity(),0))
                                        .into(act_img2);
                                GlideApp.with(getActivity())
                                        .load(bean.getResult().getPromotion_ads().get(2).getAdv_code())
                                        .transform(new GlideRoundTransform(getActivity(),0))
                                        .into(act_img3);
                            } else {
                                act_view.setVisibility(View.GONE);
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }
                    break;
                //--推荐分类
                case 3:
                    try {
                        if (jsonObject.optInt("code")==10000) {
                            ShopClassify2Bean bean = gson.fromJson(jsonObject.toString(), ShopClassify2Bean.class);
                            // Builds tabs only on the first category reply after onCreateView; a
                            // later reply would add a second set of tabs to the same XTabLayout.
                            if (firstIn == 1) {
                                initTablayout(bean.getResult().getClass_list());
                                firstIn = 0;
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }break;
                //--拼团
                case 4:
                    try {
                        if (jsonObject.optInt("code")==10000) {
                            HomePintuanInfo bean = gson.fromJson(jsonObject.toString(), HomePintuanInfo.class);
                            // Each strip reply clears its list, refills it and rebuilds the
                            // strip's adapter, so the strip shows only the items from the latest
                            // reply.
                            pintuanList.clear();
                            pintuanList.addAll(bean.getResult().getPintuan_list());
                            initPinTuanRecycle();
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }break;
                //--砍价
                case 5:
                    try {
                        if (jsonObject.optInt("code")==10000) {
                            HomeBargainBean bean = gson.fromJson(jsonObject.toString(), HomeBargainBean.class);
                            kanjiaList.clear();
                            kanjiaList.addAll(bean.getResult().getBargain_list());
                            initKanjiaRecycle();
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }break;
                //--特卖
                case 6:
                    try {
                        if (jsonObject.optInt("code")==10000) {
                            // The temai strip reuses the search result bean and reads its
                            // goods_list.
                            SearchResultBean bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
                            temaiList.clear();
                            temaiList.addAll(bean.getResult().getGoods_list());
                            initTemaiRecycle();
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // Every request code gets this same toast on failure; no list is cleared. A failed
            // product list request completes its refresh or load-more and takes back the page raise.
            if (what == 0) {
                // Example: a failed load-more for page 3 sets page back to 2, so the next
                // load-more asks for page 3 again. A failed page 1 only ends the refresh.
                if (page > 1) {
                    page--;
                    if (rcyview != null) {
                        rcyview.completeLoadMore();
                    }
                } else if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            }
            AppTools.toast("网络异常");
        }

    };

    /**
     * ButterKnife sends clicks on these three bound views here and switches on the view id.
     */
    @OnClick({R.id.message_btn, R.id.search_edit,R.id.time_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //消息
            case R.id.message_btn:
                ActivityUtils.push(getActivity(), MsgActivity.class);
                break;
                //搜索框
            case R.id.search_edit:
                ActivityUtils.push(getActivity(),SearchAct.class);
                break;
            case R.id.time_btn:
                // The calendar button needs a token. Without one it opens Login2Act and returns
                // before reaching SignAct.
                if(SharedInfo.getInstance().gettToken()==null){
                    ActivityUtils.push(getActivity(),Login2Act.class);
                    return;
                }
                ActivityUtils.push(getActivity(),SignAct.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding clears the ButterKnife-bound fields, so a reply that arrives later finds
        // rcyview null.
        unbinder.unbind();
    }
}
