/*
 * A plain RecyclerView adapter for the goods of one MyZhongCaoBean entry. onCreateViewHolder
 * inflates xianshi_chongcao_item, and MyViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills in the title, the price text as given, and the image, which has rounded
 * corners and falls back to nodata_img. The adapter keeps the list passed to its constructor
 * rather than a copy, so changes the caller makes to that list show up after a notify.
 */
package com.syradex.app.view.activity.zhongcao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.MyZhongCaoBean;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ZhongCaoItemGoodsAdapter extends RecyclerView.Adapter<ZhongCaoItemGoodsAdapter.MyViewHolder> {
    /**
     * The empty ArrayList is replaced by the constructor argument before any use, and getItemCount
     * reads whichever list is assigned.
     */
    List<MyZhongCaoBean.ResultBean.ListBean.GoodsBean> mList = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    final private Context context;
    /**
     * The inflater is created once from the context and reused for every row.
     */
    LayoutInflater inflater;

    public ZhongCaoItemGoodsAdapter(List<MyZhongCaoBean.ResultBean.ListBean.GoodsBean> data, Context context) {
        this.mList = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout parameters are resolved.
        return new MyViewHolder(inflater.inflate(R.layout.xianshi_chongcao_item, parent, false));
    }

    int mselect = 0;

    @Override
    public void onBindViewHolder(MyViewHolder conterPtView, int position) {
        conterPtView.tv1_title1.setText(mList.get(position).getGoods_name());
        conterPtView.tv1_price.setText((mList.get(position).getGoods_price()));
        // GlideRoundTransform is given 5 as its corner argument, and nodata_img is shown when
        // loading fails.
        GlideApp.with(context).load(mList.get(position).getGoods_image())
                .transform(new GlideRoundTransform(context, 5))
                .error(R.mipmap.nodata_img)
                .into(conterPtView.iv1_image);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    int onclickp = 0;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnclick(int position) {
        onclickp = position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void addSelect(int select) {
        this.mselect = select;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_goods1)
        LinearLayout ll_goods1;
        @BindView(R.id.tv1_title1)
        TextView tv1_title1;
        @BindView(R.id.tv1_price)
        TextView tv1_price;
        @BindView(R.id.iv1_image)
        ImageView iv1_image;

        public MyViewHolder(View view) {
            super(view);
            // This fills the four @BindView fields through the binding class, which throws if any
            // of the ids is missing from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
