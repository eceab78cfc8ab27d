/*
 * Shows a return-and-refund detail screen. onCreate inflates the layout, binds the annotated views
 * through ButterKnife, sets the title and prepares the goods list, and onViewClicked routes taps
 * on ic_back, wuliu_btn and order_btn. ButterKnife.bind has to run after setContentView so that
 * the fields point at views of the inflated layout.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderDetailBean;
import com.syradex.app.bean.ProductOrderListBean;
import com.syradex.app.view.adapter.ShopOrderChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货退款详情
 */

public class TuihuoTuikuanDetailActivity extends BaseActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.refund_money)
    TextView refundMoney;
    @BindView(R.id.wuliu_btn)
    TextView wuliuBtn;
    @BindView(R.id.order_btn)
    TextView orderBtn;

    private MyOrderDetailBean.ResultBean.OrderInfoBean order_info;
    List<MyOrderDetailBean.ResultBean.OrderInfoBean.GoodsListBean> list = new ArrayList<>();
    private ShopOrderChildAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuihuo_tuikuan_detail);
        // Fills every @BindView field and wires the @OnClick handler; any of those fields read
        // before this line is still null.
        ButterKnife.bind(this);
        titleName.setText("退货退款详情");
        initRecycler();

    }

    private void initRecycler() {
        List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> beansList = new ArrayList<>();
        for (int i = 0; i <2; i++) {
            ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean listBean = new ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean();
            listBean.setGoods_name("ES TEELAUDER雅诗兰黛小棕瓶明星护 肤套装");
            beansList.add(listBean);
        }

        // Refresh and load-more are both turned off, so the list shows only what the adapter
        // holds, and the adapter starts from an empty list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        adapter = new ShopOrderChildAdapter(this, new ArrayList<>());
        // The type is set before the adapter is attached, so the first bind already sees it.
        adapter.setType(1);
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.ic_back, R.id.wuliu_btn, R.id.order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.wuliu_btn:
                break;
            case R.id.order_btn:
                break;
        }
    }
}
