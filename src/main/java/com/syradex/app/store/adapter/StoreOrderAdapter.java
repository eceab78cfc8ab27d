/*
 * Binds store order beans to rows of store_order_parent_list_item, each row nesting its own
 * RecyclerView of goods through ShopOrderChildAdapter. convert styles the state label and the two
 * action buttons from order_state. The isRefund flag then overrides the label text and the second
 * button for refund listings. Button taps go out through the cancel and pay listener interfaces
 * with the bind position, while the contact link and the row itself start activities directly from
 * the adapter's context. setType redraws the list, but setRefund only changes the field read on
 * the next bind.
 */
package com.syradex.app.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.MyProductOrderDetailAct;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.KefuWebActivity;
import com.syradex.app.view.activity.RefundDetailActivity;
import com.syradex.app.view.adapter.ShopOrderChildAdapter;

import java.util.List;

public class StoreOrderAdapter extends SuperBaseAdapter<StoreOrderListBean.ResultBean.OrderListBean> {

    Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    int type;
    /**
     * Switches every row between order mode and refund mode; it is read each time convert runs.
     */
    boolean isRefund;

    /**
     * No notify is issued, so rows that are already bound keep their old mode until they are
     * rebound.
     */
    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public StoreOrderAdapter(Context context, List<StoreOrderListBean.ResultBean.OrderListBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes every visible row run convert again.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreOrderListBean.ResultBean.OrderListBean item, int position) {
        TextView product_state = (TextView) holder.getView(R.id.product_state);
        TextView shop_name = (TextView) holder.getView(R.id.shop_name);
        TextView order_intro = (TextView) holder.getView(R.id.order_intro);
        TextView order_time = (TextView) holder.getView(R.id.order_time);
        TextView tv_contact = (TextView) holder.getView(R.id.tv_contact);
        TextView order_btn1 = (TextView) holder.getView(R.id.order_btn1);
        TextView order_btn2 = (TextView) holder.getView(R.id.order_btn2);
        TextView wuliu_btn = (TextView) holder.getView(R.id.wuliu_btn);
        View stroeLine = holder.getView(R.id.stroeLine);
        RecyclerView recycler_view = (RecyclerView) holder.getView(R.id.recycler_view);
        LinearLayout order_item_view = (LinearLayout) holder.getView(R.id.order_item_view);
        shop_name.setText("订单号：" + item.getOrder_sn());
        product_state.setText(item.getState_desc());
        order_intro.setText("￥" + item.getOrder_amount());
        // With add_time1 null, the raw add_time is formatted through AppTools; otherwise the
        // preformatted text is used as is. The line is hidden just below either way.
        if (item.getAdd_time1() == null) {
            order_time.setText("下单时间：" + AppTools.timestampTotime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));

        } else {
            order_time.setText("下单时间：" + item.getAdd_time1());
        }
        order_time.setVisibility(View.GONE);
        // A new child adapter and layout manager are created on each bind, so the nested goods
        // list is rebuilt whenever the row is recycled.
        ShopOrderChildAdapter adapter = new ShopOrderChildAdapter(context, item.getGoods_list()).setLineVisiable(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        TextView tv_yunfei = holder.getView(R.id.tv_yunfei);
        tv_yunfei.setText("含运费(￥" + item.getShipping_fee() + ")");
        recycler_view.setAdapter(adapter);

        // Status 20 gets the red label and the red-styled first button. Any other status gets the
        // grey button, and its label is lighter grey from 40 upward and darker grey below 40.
        int status = item.getOrder_state();
        if (status == 20) {
            product_state.setTextColor(context.getResources().getColor(R.color.fahuo_red));
            order_btn1.setBackgroundResource(R.drawable.bg_btn_editprice);
            order_btn1.setTextColor(context.getResources().getColor(R.color.fahuo_red));
        } else {
            if (status >= 40) {
                product_state.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                product_state.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
            order_btn1.setBackgroundResource(R.drawable.rec_hui_bg_30);
            order_btn1.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        if (status == 10) {//待付款
            order_btn1.setVisibility(View.VISIBLE);
            wuliu_btn.setVisibility(View.GONE);
            order_btn2.setVisibility(View.GONE);
            order_btn1.setText("取消订单");
            order_btn2.setText("修改价格");
            // Unpaid orders that share a pay_sn with the next item are joined: the divider shows
            // and the bottom margin is 0, otherwise the margin is 40. For example, pay_sn "A" at
            // positions 0 and 1 gives row 0 margin 0. The last position has no neighbour, so its
            // params are left untouched. A null pay_sn on this item makes equals throw.
            if (position != mData.size() - 1) {
                String paysn1 = item.getPay_sn();
                String paysn2 = getItem(position + 1).getPay_sn();
                LinearLayout itemView = holder.getView(R.id.order_item_view);
                // The margins here are raw pixels, as LayoutParams margins always are.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                if (paysn1.equals(paysn2)) {
                    order_btn2.setVisibility(View.GONE);
                    stroeLine.setVisibility(View.VISIBLE);
                    lp.bottomMargin = 0;
                    itemView.setLayoutParams(lp);
                } else {
                    order_btn2.setVisibility(View.VISIBLE);
                    stroeLine.setVisibility(View.GONE);
                    lp.bottomMargin = 40;
                    itemView.setLayoutParams(lp);
                }
            }
            order_btn2.setVisibility(View.GONE);
        } else if (status == 20) {//待发货
            order_btn1.setVisibility(View.GONE);
            wuliu_btn.setVisibility(View.GONE);

            // For status 20, order_btn2 is hidden while refund_state is non-zero.
            if (item.getRefund_state() != 0) {
                order_btn2.setVisibility(View.GONE);
            } else {
                order_btn2.setVisibility(View.VISIBLE);
            }

            order_btn1.setText("延迟发货");
            order_btn2.setText("立即发货");
        } else if (status == 30) {//待收货
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            wuliu_btn.setVisibility(View.GONE);
            order_btn1.setText("已发货");

        } else if (status == 40) {//已完成
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.GONE);
            wuliu_btn.setVisibility(View.GONE);
            order_btn1.setText("查看物流");
        } else if (status == 0) {//已取消
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.GONE
            );
            wuliu_btn.setVisibility(View.GONE);
        } else {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.GONE);
            wuliu_btn.setVisibility(View.GONE);
        }

        TextView tv_refuse = holder.getView(R.id.tv_refuse);
        TextView tv_confirm_refund = holder.getView(R.id.tv_confirm_refund);
        // Refuse and confirm appear only in refund mode with seller_state 1, and both report
        // through the pay listener interface rather than a separate one.
        if (isRefund && item.getSeller_state() == 1) {
            tv_refuse.setVisibility(View.VISIBLE);
            tv_confirm_refund.setVisibility(View.VISIBLE);
            product_state.setTextColor(context.getResources().getColor(R.color.fahuo_red));
            tv_refuse.setOnClickListener(v -> {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onRefuse(position);
                }
            });
            tv_confirm_refund.setOnClickListener(v -> {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onConfirm(position);
                }
            });
        } else {
            tv_confirm_refund.setVisibility(View.GONE);
            tv_refuse.setVisibility(View.GONE);
        }
        // The refund label checks seller_state first and refund_state second: seller_state 1 and 3
        // each have their own text, then refund_state 3, and anything else falls back. For
        // example, seller_state 2 with refund_state 3 yields the third text.
        if (isRefund) {
            String state_text;
            if (item.getSeller_state() == 1) {
                state_text = "待处理";
            } else if (item.getSeller_state() == 3) {
                state_text = "已拒绝";
            } else if (item.getRefund_state() == 3) {
                state_text = "已完成";
            } else {
                state_text = "处理中";
            }
            product_state.setText(state_text);
            // This final step decides order_btn2's visibility, overriding what the status branches
            // set: hidden in refund mode, and shown in order mode only for order_state 20.
            order_btn2.setVisibility(View.GONE);
        } else {

            if(item.getOrder_state()==20){
                order_btn2.setVisibility(View.VISIBLE);
            }else {
                order_btn2.setVisibility(View.GONE);

            }
        }

        // order_btn1 always reports onCancle, whatever label the status gave it, so the listener
        // must branch on the item's state itself.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancle(position);
                }
            }
        });
        // Likewise order_btn2 always reports onPay, whether it was labelled for a price change or
        // for shipping.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onPay(position);
                }
            }
        });
        wuliu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Builds a query from the cached user info, the stored uid and im token, and the order's
        // buyer_id, and opens it in KefuWebActivity. With no cached user info the tap does
        // nothing.
        tv_contact.setOnClickListener(v -> {
            RUserInfoBean userInfoBean = SharedInfo.getInstance().getUserInfoBean();
            String uid = SPUtils.getInstance().getString("uid");
            if (userInfoBean == null) return;
            StringBuilder builder = new StringBuilder("https://chat.shop.example/kefu/chat?");
            builder.append("appId=" + userInfoBean.getResult().getIm_appId() + "&appKey=" + userInfoBean.getResult().getIm_appKey() + "&uid="
                    + uid + "&avatar=" + userInfoBean.getResult().getInfo().getMember_avatar() + "&name=" + userInfoBean.getResult().getInfo().getMember_name()
                    + "&buyer_id=" + item.getBuyer_id() + "&token=" + SPUtils.getInstance().getString("imtoken"));
            Intent intent = new Intent(context, KefuWebActivity.class);
            intent.putExtra("url", builder.toString());
            context.startActivity(intent);
        });
        // In refund mode the row opens the refund detail with refund_id and the first goods entry
        // cast to Parcelable, so goods_list must be non-empty. In order mode it pushes the order
        // detail, which requires context to be an Activity for the cast.
        order_item_view.setOnClickListener(v -> {
                    if (isRefund) {
                        Intent intent = new Intent(context, RefundDetailActivity.class);
                        intent.putExtra("refund_id", item.getRefund_id());
                        intent.putExtra("goodinfo", (Parcelable) item.getGoods_list().get(0));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("id", item.getOrder_id());
                        ActivityUtils.push((Activity) context, MyProductOrderDetailAct.class, intent);
                    }
                }
        );
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreOrderListBean.ResultBean.OrderListBean item) {
        return R.layout.store_order_parent_list_item;
    }

    public interface OnItemCancelClickListener {
        void onCancle(int pos);
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    /**
     * Groups the pay, confirm and refuse actions under one listener, each receiving the bind
     * position.
     */
    public interface OnItemPayClickListener {
        void onPay(int pos);

        void onConfirm(int pos);

        void onRefuse(int pos);
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    /**
     * pos must be a valid index or List.remove throws; afterwards every row is rebound, so
     * positions captured later reflect the shortened list.
     */
    public void removeData(int pos) {
        mData.remove(pos);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
