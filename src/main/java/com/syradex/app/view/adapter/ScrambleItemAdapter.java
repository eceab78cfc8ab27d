/*
 * Fills one nested row per subsidised goods entry with its name, its market price and its scramble
 * price, each price after a label and a yuan sign. The adapter holds no state beyond the context
 * and handles no clicks. ScrambleAdapter creates a new instance each time a record's nested list
 * is rebuilt.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ScrambleItemBean;

import java.util.List;

public class ScrambleItemAdapter extends SuperBaseAdapter<ScrambleItemBean.ResultBean.DataBean.SubsidiesGoodsListBean> {
    Context context;

    public ScrambleItemAdapter(Context context, List<ScrambleItemBean.ResultBean.DataBean.SubsidiesGoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ScrambleItemBean.ResultBean.DataBean.SubsidiesGoodsListBean subsidiesGoodsListBean) {
        return R.layout.item_scramble_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScrambleItemBean.ResultBean.DataBean.SubsidiesGoodsListBean item, int position) {
        TextView nameTv = holder.getView(R.id.item_scramble_item_nameTv);
        TextView tv1 = holder.getView(R.id.item_scramble_item_tv1);
        TextView tv2 = holder.getView(R.id.item_scramble_item_tv2);
        // Prices are appended as the getters return them, with no formatting.
        nameTv.setText(item.getGoods_name());
        tv1.setText("商品价格:￥" + item.getGoods_market_price());
        tv2.setText("抢拼价格:￥" + item.getSubsidies_price());
    }
}
