/*
 * Shows an order-shipping detail screen. onCreate inflates the layout, binds the views with
 * ButterKnife, sets the title and then calls initRecycler. initRecycler sets up the goods recycler
 * with ShopOrderChildAdapter and turns off both refresh and load-more. Taps on the back button and
 * the confirm button both reach onViewClicked, where back closes the activity.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ProductOrderListBean;
import com.syradex.app.view.adapter.ShopOrderChildAdapter;

import java.util.ArrayList;
import java.util.List;

public class FaHuoActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.shipping_contract_name)
    TextView shippingContractName;
    @BindView(R.id.shipping_contract_phone)
    TextView shippingContractPhone;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recycler_view;
    @BindView(R.id.select_postage)
    TextView selectPostage;
    @BindView(R.id.num_edit)
    EditText numEdit;
    @BindView(R.id.mark_edit)
    EditText markEdit;
    @BindView(R.id.confirm)
    Button confirm;

    /**
     * Created in initRecycler over a new empty list, and its type is set to 1 before it is
     * attached to the recycler.
     */
    private ShopOrderChildAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_huo);
        // ButterKnife finds views by id in the inflated content, so bind must follow
        // setContentView; until it runs, every @BindView field is null.
        ButterKnife.bind(this);
        titleName.setText("发货订单详情");

        // initRecycler reads recycler_view, so it has to run after bind.
        initRecycler();
    }

    private void initRecycler() {

        // Builds two goods entries that carry the same name; the list is local to this method.
        List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean>beansList= new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean listBean=new ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean();
            listBean.setGoods_name("ES TEELAUDER雅诗兰黛小棕瓶明星护 肤套装");
            beansList.add(listBean);
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are both off and no loading listener is set, so the list never
        // pages.
        recycler_view.setRefreshEnabled(false);
        recycler_view.setLoadMoreEnabled(false);
        adapter = new ShopOrderChildAdapter(this, new ArrayList<>());
        adapter.setType(1);
        recycler_view.setAdapter(adapter);
    }

    /**
     * ButterKnife routes clicks on both ids here; the switch on the clicked view's id picks the
     * action, and ic_back finishes the activity.
     */
    @OnClick({R.id.ic_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
