/*
 * Lists location accounts with a store name, a rounded head image and a selection mark, for
 * choosing between accounts. On each bind, the account's member id is compared with the seller
 * member id of the logged-in user held in SharedInfo. A match shows the default mark, and any
 * other account shows the unselected mark. Tapping either the row or the mark repeats that
 * comparison. For the current account it shows a toast and stops, and for any other account it
 * forwards the position to the listener set through setOnItemClickListener.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.LoctionUser;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class XiaLaSelectZhaoAdapter extends SuperBaseAdapter<LoctionUser.ListBean> {
    int type, intentType;

    public XiaLaSelectZhaoAdapter(Context context, List<LoctionUser.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    Context context;

    @Override
    protected void convert(BaseViewHolder holder, final LoctionUser.ListBean bean, final int position) {
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        ImageView tv5 = (ImageView) holder.getView(R.id.tv5);
        TextView name = (TextView) holder.getView(R.id.name);
        name.setText(bean.getStore_name());
        // equals is called on the logged-in member id, so every getter in this chain must return a
        // non-null object, down to the member id itself.
        if (SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getMember_id().equals(bean.getMember_id()))
            tv5.setImageResource(R.mipmap.zhagnhaomoren);
        else
            tv5.setImageResource(R.mipmap.zhagnhaoweixuanzhong);
        // The head image falls back to the default user icon when loading fails.
        GlideApp.with(context).load(bean.getHeadimage()).error(R.mipmap.default_user_icon).transform(new GlideRoundTransform(context, 5)).into(iv_head);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);

        // The row and the mark run the same check, so a tap on the current account never reaches
        // the listener from either view. The listener must be set before any other account is
        // tapped.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getMember_id().equals(bean.getMember_id())) {
                    AppTools.toast("您登陆是当前账号");
                    return;

                }
                onItemClickListener.onItemClick(position);

            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getMember_id().equals(bean.getMember_id())) {
                    AppTools.toast("您登陆是当前账号");
                    return;
                }
                onItemClickListener.onItemClick(position);
            }
        });
    }


    @Override
    protected int getItemViewLayoutId(int viewType, LoctionUser.ListBean item) {
        return R.layout.xala_select_item;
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
