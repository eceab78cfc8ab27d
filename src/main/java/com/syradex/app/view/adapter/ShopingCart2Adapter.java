/*
 * Renders one store group of the shopping cart per row: the store name, a store-level checkbox,
 * and a nested RecyclerView whose CartContentListAdapter lists that store's goods. The two levels
 * of checkboxes stay in step through the shared beans in mData. Toggling the store writes its new
 * state into every goods bean, and a goods click checks again whether all of that store's goods
 * are selected. Either change posts a "refrush_cart_list_by_checkbox" MessageEvent on the default
 * EventBus with the row position, so that subscribers can recompute the cart. Each bind creates a
 * new child adapter and layout manager.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ShoppingCartBean2;
import com.syradex.app.shopcart.CartContentListAdapter;
import com.syradex.app.utils.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopingCart2Adapter extends SuperBaseAdapter<ShoppingCartBean2.ResultBean.CartValBean> {

    private final int parentPostion = 0;
    Context context;
    /**
     * Holds the child RecyclerView of whichever row was bound most recently; every convert call
     * overwrites it.
     */
    private RecyclerView shopcart_child_recycler;
    private OnItemListener onItemListener;
    ShopingCart2Adapter.OnItemClickListener itemClickListener;

    public ShopingCart2Adapter(Context context, List<ShoppingCartBean2.ResultBean.CartValBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ShoppingCartBean2.ResultBean.CartValBean item) {
        return R.layout.item_cart_content_list1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }


    @Override
    protected void convert(BaseViewHolder holder, final ShoppingCartBean2.ResultBean.CartValBean item, final int position) {


        shopcart_child_recycler = holder.getView(R.id.shopcart_child_recycler);
        TextView store_name = holder.getView(R.id.store_name);
        final CheckBox check_item = holder.getView(R.id.check_item);


        store_name.setText(item.getStore_name());

        // The row position is handed to the child adapter, which passes a parent index back
        // through onClick.
        final CartContentListAdapter listAdapter = new CartContentListAdapter(context, item.getGoods(),position);
        shopcart_child_recycler.setLayoutManager(new LinearLayoutManager(context));
        shopcart_child_recycler.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new CartContentListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int parentPostion) {
                // The flag starts as true and becomes false at the first unselected goods item, so
                // a store with an empty goods list ends up checked.
                boolean isSelectAll = true;
                List<ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX> goodsBeans = mData.get(parentPostion).getGoods();
                for (ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX item : goodsBeans) {
                    if (!item.isSelect()) {
                        isSelectAll = false;
                        break;
                    }
                }

                // The result is written both to the bean and to the checkbox, so the store box
                // shows the goods state without the row being bound again.
                mData.get(position).setSelect(isSelectAll);
                check_item.setChecked(isSelectAll);
                // The position is sent as a string built by concatenation; for example, row 2 is
                // sent as "2".
                EventBus.getDefault().post(new MessageEvent("refrush_cart_list_by_checkbox", "" + position));
            }

            @Override
            public void onSpecificationClick(int position, ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX bean) {
            }
        });


        //设置全选或全非选
        check_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of the bean's stored flag rather than of the
                // checkbox, which makes the bean the source of truth. That state is then copied
                // into each goods bean, and the child list is redrawn to show all goods checked or
                // all unchecked.
                boolean isChecked = !mData.get(position).isSelect();
                mData.get(position).setSelect(isChecked);
                for (int i = 0; i < mData.get(position).getGoods().size(); i++) {
                    mData.get(position).getGoods().get(i).setSelect(isChecked);
                    listAdapter.notifyDataSetChanged();
                }
                EventBus.getDefault().post(new MessageEvent("refrush_cart_list_by_checkbox", "" + position));
            }
        });
        // Calling setChecked after the listener is attached does not fire it, because an
        // OnClickListener runs only on user clicks.
        check_item.setChecked(item.isSelect());
    }


    public interface OnItemClickListener {
        public void onClick(int parentPostion);
        public void onSpecificationClick(int position, ShoppingCartBean2.ResultBean.CartValBean bean);

    }

    public void setOnItemClickListener(ShopingCart2Adapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    public interface OnItemListener {
        void onItemClick(int position);
    }

}
