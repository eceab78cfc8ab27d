/*
 * Lists location accounts by username, with a mark on each row and two separate callbacks. Tapping
 * the row always forwards its position to the item listener. Tapping the mark first checks whether
 * the row is the logged-in account. If it is, a toast is shown and nothing else happens; otherwise
 * the position goes to the listener set through setOnShouhouClickListener.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.LoctionUser;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class XiaLaSelectZhaoAdapter1 extends SuperBaseAdapter<LoctionUser.ListBean> {
    int type, intentType;

    public XiaLaSelectZhaoAdapter1(Context context, List<LoctionUser.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    Context context;

    @Override
    protected void convert(BaseViewHolder holder, final LoctionUser.ListBean bean, final int position) {
        ImageView tv5 = (ImageView) holder.getView(R.id.tv5);
        TextView name = (TextView) holder.getView(R.id.name);
        name.setText(bean.getUsername());
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the mark's tap, this does no current-account check. The item listener
                // must be registered before the first tap.
                onItemClickListener.onItemClick(position);


            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception thrown by the lookup chain, such as a NullPointerException from a
                // null link, is printed and swallowed. Control then falls through to the callback
                // as though the account were a different one.
                try {
                    if (SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getMember_id().equals(bean.getMember_id())) {
                        AppTools.toast("您登陆是当前账号");
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                ononShouhouClickListener.onShouhouClick(position);
            }
        });
    }


    @Override
    protected int getItemViewLayoutId(int viewType, LoctionUser.ListBean item) {
        return R.layout.xala_select_item1;
    }


    private OnItemClickListener onItemClickListener;
    private OnItemShouhouClickListener ononShouhouClickListener;

    public void setOnShouhouClickListener(OnItemShouhouClickListener onShouhouClick) {
        this.ononShouhouClickListener = onShouhouClick;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemShouhouClickListener {
        void onShouhouClick(int position);
    }
}
