/*
 * Shows the shopping cart as shops with their goods, lets the user tick items, and then either
 * opens the order confirmation screen for the ticked items or deletes them on the server. Every
 * server call shares objectListener and is routed by its request number: 0 loads the list, 2
 * deletes, 3 changes a quantity, and a successful 1, 2 or 3 reloads the list. Selection lives as
 * flags on the beans in mList, which the adapter shares; the adapter reports ticks and quantity
 * changes through EventBus, and the bottom bar is recomputed from those flags. isClearing switches
 * the bottom button between checkout and delete.
 */
package com.syradex.app.shopcart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.ShopCartCartIdBean;
import com.syradex.app.bean.ShoppingCartBean2;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.activity.ConfirmOrderAct;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.MathUtils;
import com.syradex.app.utils.MessageEvent;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.ShopingCart2Adapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ShopCartFragment extends Fragment {

    @BindView(R.id.shop_cart_null_icon)
    ImageView shopCartNullIcon;
    @BindView(R.id.nodata_view)
    RelativeLayout nodataView;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.select_num)
    TextView select_num;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.spare)
    TextView spare_money;
    @BindView(R.id.tv_clearing)
    TextView tvClearing;
    @BindView(R.id.super_recyclerview)
    SuperRecyclerView rcyview;//刷新列表
    @BindView(R.id.select_all_view)
    LinearLayout select_all_view;
    @BindView(R.id.shop_cart_bottom_view)
    RelativeLayout shop_cart_bottom_view;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.tv_setting)
    TextView tvSetting;


    boolean isLoading = true;
    /**
     * The same list instance is handed to the adapter, so it is always updated in place with clear
     * and addAll; assigning a new list here would leave the adapter showing stale rows.
     */
    List<ShoppingCartBean2.ResultBean.CartValBean> mList = new ArrayList<>();
    private ShopingCart2Adapter adapter;
    /**
     * One listener for all requests; the what argument is the number passed to CallServer when the
     * request was queued, and the switch below picks the handling by it.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("购物车：", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://列表
                    if (jsonObject.optInt("code") == 10000) {

                        try {

                            // Any exception from here down to completeRefresh is caught and
                            // ignored, so the list, the totals and the visibility keep their
                            // previous state.
                            ShoppingCartBean2 cartBean2 = gson.fromJson(jsonObject.toString(), ShoppingCartBean2.class);

                            //总金额
                            if (cartBean2.getResult().getSum() != null) {
                                // The server's sum and cart count are shown only when a sum is
                                // present; otherwise the bottom bar keeps its earlier text.
                                tvTotalPrice.setText("￥" + cartBean2.getResult().getSum());
                                count.setText(cartBean2.getResult().getCart_count() + "");
                                select_num.setText("已选(" + cartBean2.getResult().getCart_count() + ")");
                            }

                            // The items the user unchecked before this reload.
                            List<String> unchecked = new ArrayList<>();
                            // Read before mList is cleared, since this is the only place the
                            // previous selection survives. Example: the old list had item A ticked
                            // and B unticked, so unchecked holds B's cart id. On the first load
                            // mList is empty and nothing is collected.
                            for (ShoppingCartBean2.ResultBean.CartValBean parent : mList) {
                                for (ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX child : parent.getGoods()) {
                                    if (!child.isSelect()) unchecked.add(child.getCart_id());
                                }
                            }

                            //列表数据
                            mList.clear();
                            mList.addAll(cartBean2.getResult().getCart_val());


                            // Each load marks every shop and every item as selected, except the
                            // items the user unchecked before a reload (after a quantity edit, a
                            // delete or a pull-to-refresh); a shop is selected only while all its
                            // items are.
                            for (ShoppingCartBean2.ResultBean.CartValBean parent : mList) {
                                parent.setSelect(true);
                                for (ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX child : parent.getGoods()) {
                                    // Items are matched by cart id string, so an item that is new
                                    // in this answer is not in unchecked and comes back selected.
                                    child.setSelect(!unchecked.contains(child.getCart_id()));
                                    if (!child.isSelect()) parent.setSelect(false);
                                }
                            }
                            // The server's sum and count cover every item, so the bottom bar is
                            // worked out again from the selection while some stay unchecked.
                            if (!unchecked.isEmpty()) {
                                calculateCountAndPrice();
                            }

                            // An empty cart hides the list and the bottom bar and shows the empty
                            // view instead.
                            if (mList.size() > 0) {
                                rcyview.setVisibility(View.VISIBLE);
                                shop_cart_bottom_view.setVisibility(View.VISIBLE);
                                nodataView.setVisibility(View.GONE);
                            } else {
                                rcyview.setVisibility(View.GONE);
                                shop_cart_bottom_view.setVisibility(View.GONE);
                                nodataView.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                            // Of the answers, only this successful path stops the pull-to-refresh
                            // indicator; a failed request stops it in onFailed.
                            rcyview.completeRefresh();

                        } catch (Exception e) {
                        }
                    } else {
                        // Any answer whose code is not 10000 only shows the server's message; the
                        // list is left as it was.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // A success here reloads the list, which also recomputes the selection as above.
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2://点击删除按钮
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("删除成功");
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Answer to a quantity change. The list is reloaded so prices and counts come from
                // the server; the unchecked ids collected in case 0 keep the user's ticks across
                // this reload.
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed list request ends the pull-to-refresh.
            if (what == 0) {
                rcyview.completeRefresh();
            }
        }
    };
    /**
     * The sum of goods_num over the selected items, not the number of selected lines. Example: two
     * ticked lines with quantities 2 and 3 give 5.
     */
    int totalNum = 0;
    /**
     * True means checkout mode and false means delete mode. It is flipped only by delealWithBottom
     * and read when labelling the button and when handling its click.
     */
    private boolean isClearing = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The check keeps the fragment from being registered twice if the view is created again
        // while it is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on every resume, so coming back from the order screen shows the
        // current cart.
        callHttp();
        // Each resume builds a new adapter over the same mList and attaches it again.
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membercart/cart_list", RequestMethod.POST);
        // Request number 0 is handled by case 0 of objectListener.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private void initRecycler() {
        adapter = new ShopingCart2Adapter(getActivity(), mList);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layout);
        rcyview.setRefreshEnabled(true);
        // Only pull-to-refresh is used; the whole cart arrives in one answer, so there is nothing
        // further to load.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        //加载数据
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * With the default thread mode this runs on the thread that posted the event, and it touches
     * views directly.
     */
    @Subscribe
    public void mainThead(MessageEvent event) {
        // The value is the shop's position in mList as a decimal string.
        if ("refrush_cart_list_by_checkbox".equals(event.getKey())) {//刷新一级单选或多选
            String paretnt = event.getValue();
            boolean childIsAllSelect = true;
            int positon = Integer.parseInt(paretnt);
            Log.e("=====", "position:" + positon);
            // Only this one shop's goods are scanned, and the check-all box below is set from that
            // shop alone. Example: if every item in shop 0 is ticked while shop 1 has an unticked
            // item, an event for shop 0 still checks the box.
            for (int i = 0; i < mList.get(positon).getGoods().size(); i++) {
                boolean isSelect = mList.get(positon).getGoods().get(i).isSelect();
                if (!isSelect) {//有一个没选中，即非全选
                    childIsAllSelect = false;
                }
            }


            //刷新数据
            calculateCountAndPrice();
            adapter.notifyDataSetChanged();
            checkAll.setChecked(childIsAllSelect);
        }
        if ("refrush_cart_list_by_num".equals(event.getKey())) {
            // The event carries the shop and item positions plus the new quantity as a string; the
            // positions must index the current mList.
            updateCartNumHttp(event.getParentPosition(), event.getChildPosition(), event.getValue());
        }
    }

    /**
     * 更新商品数量
     */
    private void updateCartNumHttp(int parentPosition, int childPosition, String num) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/membercart/cart_edit_quantity", RequestMethod.POST);
        request.add("cart_id", mList.get(parentPosition).getGoods().get(childPosition).getCart_id());
        request.add("quantity", num);
        // Number 3 routes the answer to case 3, which reloads the list on success.
        CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, false);

    }

    @OnClick({R.id.tv_setting, R.id.tv_clearing, R.id.check_all})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.check_all:
                // With an empty cart the click is ignored, though the box has already toggled
                // itself.
                if (mList.size() == 0 || mList.isEmpty()) {
                    return;
                }
                // By the time the click handler runs the CheckBox has already changed, so
                // isChecked is the new state, and it is copied to every shop and every item.
                boolean isChecked = checkAll.isChecked();
                checkAll.setChecked(isChecked);
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(isChecked);
                    for (int j = 0; j < mList.get(i).getGoods().size(); j++) {
                        mList.get(i).getGoods().get(j).setSelect(isChecked);
                    }
                }
                calculateCountAndPrice();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_setting://设置
                delealWithBottom();
                break;
            case R.id.tv_clearing://结算或删除
                if (isClearing) {//等于true，结算
                    toPay();
                } else {//等于false，删除
                    toDeleate();
                }
                break;
        }

    }

    /**
     * Recomputes the bottom bar from the selection flags alone, without calling the server; the
     * button label follows the current mode.
     */
    private void calculateCountAndPrice() {
        totalNum = 0;
        for (ShoppingCartBean2.ResultBean.CartValBean bean : mList) {
            for (ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX contentListBean : bean.getGoods()) {
                if (contentListBean.isSelect()) {
                    totalNum += contentListBean.getGoods_num();
                }
            }
        }
        if (isClearing) {
            tvClearing.setText("结算(" + totalNum + ")");
        } else {
            tvClearing.setText("删除(" + totalNum + ")");
        }

        double etotalMoney = 0.00;
        for (ShoppingCartBean2.ResultBean.CartValBean bean : mList) {
            for (ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX contentListBean : bean.getGoods()) {
                if (contentListBean.isSelect()) {
                    // The price is a string on the bean and is parsed for each selected item.
                    // Example: price "12.50" with quantity 2 adds 25.0 to the total.
                    double money = Double.parseDouble(contentListBean.getGoods_price());
                    double goodsNum = contentListBean.getGoods_num();
                    etotalMoney += money * goodsNum;
                }
            }
        }
        select_num.setText("已选(" + totalNum + ")");
        // The double total is formatted by MathUtils before display.
        tvTotalPrice.setText("￥" + (MathUtils.getNumberString(etotalMoney)));
    }

    /**
     * 底部功能调整
     */
    private void delealWithBottom() {
        // Entering delete mode hides the total price; the button shows no count until
        // calculateCountAndPrice runs again.
        if (isClearing) {
            tvSetting.setText("完成");
            tvClearing.setText("删除");
            isClearing = false;
            tvTotal.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        } else {
            tvClearing.setText("结算");
            tvSetting.setText("编辑");
            isClearing = true;
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvTotal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击删除
     */
    private void toDeleate() {
        // getCartId rebuilds both id strings from the current ticks, so it must run before
        // cart_delete_id is read.
        getCartId();
        if (StringUtil.isEmpty(cart_delete_id)) {
            AppTools.toast("请选择删除的商品");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/membercart/cart_del", RequestMethod.POST);
        request.add("cart_id", cart_delete_id);
        // Number 2 routes the answer to case 2, which shows a toast and reloads the list on
        // success.
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
    }

    /**
     * 点击结算
     */
    private void toPay() {
        // Refreshes cart_id from the current selection; an empty string means nothing is ticked.
        getCartId();
        if (StringUtil.isEmpty(cart_id)) {
            AppTools.toast("请选择要支付的商品");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("cart_id", cart_id);
        // Together with cart_id, this extra tells the confirmation screen that the order comes
        // from the cart.
        intent.putExtra("ifcart", 1);
        ActivityUtils.push(getActivity(), ConfirmOrderAct.class, intent);
    }

    /**
     * Both strings are only valid right after getCartId, which overwrites them on every call.
     */
    String cart_id = "";
    String cart_delete_id = "";

    /**
     * 获取重新封装的购物车id
     */
    private void getCartId() {
        // Builds the two id strings from the ticked items, in list order. Example: ticked items
        // with id 7 and quantity 2 and with id 9 and quantity 1 give cart_id "7|2,9|1" and
        // cart_delete_id "7,9". With nothing ticked, both come out empty.
        StringBuffer buffer = new StringBuffer();
        StringBuffer bufferDelete = new StringBuffer();
        List<ShopCartCartIdBean> selectList = new ArrayList<>();
        int i = 0, j = 0, length = 0;
        for (i = 0, length = mList.size(); i < length; i++) {
            for (j = 0; j < mList.get(i).getGoods().size(); j++) {
                if (mList.get(i).getGoods().get(j).isSelect()) {
                    ShopCartCartIdBean cartCartIdBean = new ShopCartCartIdBean();
                    cartCartIdBean.setCart_id(mList.get(i).getGoods().get(j).getCart_id() + "");
                    cartCartIdBean.setNum(mList.get(i).getGoods().get(j).getGoods_num() + "");
                    selectList.add(cartCartIdBean);
                }
            }
        }

        for (int k = 0, length2 = selectList.size(); k < length2; k++) {
            // The last entry is written without a trailing comma, so the commas only ever fall
            // between entries.
            if (k == selectList.size() - 1) {
                bufferDelete.append(selectList.get(k).getCart_id());
                buffer.append(selectList.get(k).getCart_id() + "|" + selectList.get(k).getNum());

            } else {
                buffer.append(selectList.get(k).getCart_id() + "|" + selectList.get(k).getNum() + ",");
                bufferDelete.append(selectList.get(k).getCart_id() + ",");
            }
        }
        cart_id = buffer.toString();
        cart_delete_id = bufferDelete.toString();
        Log.e("=======", "cart_id:" + cart_id);
        Log.e("=======", "cart_delete_id:" + cart_delete_id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound and the EventBus subscription is dropped together; onCreateView
        // binds and registers them again when the view is next created.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
