/*
 * Renders each specification group as a title and a wrapping row of value tags. A tap on a row's
 * last tag is reported as a request to add a value to that group. convert binds one group by
 * pointing tag_flow at the holder's tag layout and building a fresh tag adapter over the group's
 * value list. The host activity appends the add entry to each list before binding.
 */
package com.syradex.app.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ProductAttributeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ProductAttributeAdapter extends SuperBaseAdapter<ProductAttributeBean.ResultBean.SpecListBean> {
    Context context;
    private ProductAttributeAdapter.OnItemClickListener onItemClickListener;
    private OnItemAddSpecClickListener itemAddSpecClickListener;

    /**
     * Set in convert for the row being bound and read by initTag right after, so it refers to the
     * most recently bound row.
     */
    private TagFlowLayout tag_flow;

    int firstIn;

    public void setFirstIn(int firstIn) {
        this.firstIn = firstIn;
        notifyDataSetChanged();
    }

    public ProductAttributeAdapter(Context context, List<ProductAttributeBean.ResultBean.SpecListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductAttributeBean.ResultBean.SpecListBean item, int position) {
        TextView title = (TextView) holder.getView(R.id.title);
        tag_flow = (TagFlowLayout) holder.getView(R.id.tag_flow);
        title.setText(item.getSp_name());
        initTag(item.getValue(), position);
    }

    private void initTag(final List<ProductAttributeBean.ResultBean.SpecListBean.ValueBean> tagList, final int parentPosition) {

        final LayoutInflater mInflater = LayoutInflater.from(context);

        TagAdapter<ProductAttributeBean.ResultBean.SpecListBean.ValueBean> tagAdapter = new TagAdapter<ProductAttributeBean.ResultBean.SpecListBean.ValueBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, ProductAttributeBean.ResultBean.SpecListBean.ValueBean s) {
                // Text comes from tagList at this tag's position.
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_spec_item, tag_flow, false);
                if (tagList.size() > 0) {
                    tv.setText(tagList.get(position).getSpvalue_name());
                }
                return tv;
            }
        };
        tag_flow.setAdapter(tagAdapter);
        tag_flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // the last tag is the "add spec" entry
                if (position == (tagList.size() - 1)) {
                    // parentPosition is the group's adapter index, which the activity uses to pick
                    // the sp_id; with no listener set the tap is ignored.
                    if (itemAddSpecClickListener != null)
                        itemAddSpecClickListener.onAddSpec(parentPosition);
                }
                // Returning true consumes every tap, including taps on ordinary values, which
                // trigger nothing else.
                return true;
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ProductAttributeBean.ResultBean.SpecListBean item) {
        return R.layout.attribute_list_item;
    }

    public void setItemAddSpecClickListener(OnItemAddSpecClickListener itemAddSpecClickListener) {
        this.itemAddSpecClickListener = itemAddSpecClickListener;
    }

    public void setOnItemClickListener(ProductAttributeAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemAddSpecClickListener {
        void onAddSpec(int position);
    }
}
