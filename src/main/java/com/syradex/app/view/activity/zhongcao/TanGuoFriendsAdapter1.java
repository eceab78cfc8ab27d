/*
 * Shows friend groups as rows, each holding a nested SuperRecyclerView fed by a
 * GuoXiaoQuanChildAdapter2 that is built from item.getItems(). The selection is a pair of fields:
 * onePo is the outer row and twoPo is the inner index. Both are set by selectPostion and read in
 * convert, which calls select(twoPo) only on the outer row whose position equals onePo. A tap on a
 * child is reported as (outer position, inner position) through the OnItemClickListener, which
 * must be set before any child is tapped.
 */
package com.syradex.app.view.activity.zhongcao;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.GuoXiaoQuanMyFriendsBean;

import java.util.List;

public class TanGuoFriendsAdapter1 extends SuperBaseAdapter<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> {
    Context context;
    /**
     * -1 matches no row, since positions start at 0, so no child is preselected until
     * selectPostion is called.
     */
    private int onePo = -1;
    private int twoPo;

    public TanGuoFriendsAdapter1(Context context, List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean item, final int position) {
        SuperRecyclerView recycler_view = (SuperRecyclerView) holder.getView(R.id.recycler_view);
        TextView name = (TextView) holder.getView(R.id.name);
        // The group label is filled in but kept hidden.
        name.setVisibility(View.GONE);
        name.setText(item.getChart());
        // A new child adapter is created on every bind. Its selection is therefore rebuilt from
        // onePo and twoPo each time, not carried over from an earlier bind.
        GuoXiaoQuanChildAdapter2 adapter = new GuoXiaoQuanChildAdapter2(context, item.getItems());
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh and load-more are off because the nested list only shows the items it
        // was given.
        recycler_view.setRefreshEnabled(false);
        recycler_view.setLoadMoreEnabled(false);
        // For example, after selectPostion(2, 3), binding row 2 calls adapter.select(3), while
        // every other row keeps the child adapter's default state.
        if (onePo == position) {
            adapter.select(twoPo);
        }
        adapter.setOnItemClickListener(new GuoXiaoQuanChildAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int posion) {
                // position is the outer row captured at bind time and posion is the child index.
                // Tapping the third child in row 1 reports (1, 2).
                onItemClickListener.onItemClick(position, posion);
            }

        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected int getItemViewLayoutId(int position, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean item) {
        return R.layout.guoxiaoquan_friends_list_item;
    }

    /**
     * Swaps in the new list without notifying the adapter, so the caller must refresh it.
     */
    public void addData(List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> mList1) {
        mData = mList1;
    }

    public interface OnItemCancelClickListener {
        public void onCancle(int position);
    }


    public interface OnItemPayClickListener {
        public void onPay(int posion);
    }


    private OnItemCancelClickListener itemCancelClickListener;

    /**
     * Only stores the pair. Rows change only when they are next bound, so a refresh has to follow
     * for the new selection to show.
     */
    public void selectPostion(int position, int i) {
        onePo = position;
        twoPo = i;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    private OnItemPayClickListener itemPayClickListener;

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int onePosion, int twoPosion);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
