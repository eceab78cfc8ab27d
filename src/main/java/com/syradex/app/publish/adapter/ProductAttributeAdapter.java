/*
 * Binds each product spec group to a row that shows the group name and a flow layout of its value
 * tags. On every bind, convert stores the row's TagFlowLayout in the tag_flow field and calls
 * initTag, which builds a new tag adapter over that group's value list and installs two listeners.
 * A click on the last tag reports the group's row position through the add-spec listener.
 * Selection changes are copied into each value's select flag, so the chosen values are read back
 * from the shared model objects rather than from the adapter.
 */
package com.syradex.app.publish.adapter;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProductAttributeAdapter extends SuperBaseAdapter<ProductAttributeBean.ResultBean.SpecListBean> {
    Context context;
    private TagFlowLayout tag_flow;
    private ProductAttributeAdapter.OnItemClickListener onItemClickListener;
    private OnItemAddSpecClickListener itemAddSpecClickListener;
    int firstIn;
    public ProductAttributeAdapter(Context context, List<ProductAttributeBean.ResultBean.SpecListBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * Stores the value and rebinds every row, so each group's tags and listeners are rebuilt.
     */
    public void setFirstIn(int firstIn){
        this.firstIn = firstIn;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, final ProductAttributeBean.ResultBean.SpecListBean item, final int position) {
        TextView title = (TextView) holder.getView(R.id.title);
        // initTag reads this field instead of taking the layout as a parameter, so it must be
        // assigned here before the call below.
        tag_flow = (TagFlowLayout) holder.getView(R.id.tag_flow);
        title.setText(item.getSp_name());
        initTag(item.getValue(),position);

    }



    /**
     * 生成规格值Tag
     */
    private void initTag(final List<ProductAttributeBean.ResultBean.SpecListBean.ValueBean> tagList, final int parentPosition) {
        // The tag adapter and both listeners are created anew on each bind and capture this
        // group's list and row position, so a recycled row never keeps another group's handlers.
        final LayoutInflater mInflater = LayoutInflater.from(context);
        /**
         * 初始化Tag Adapter
         */
        TagAdapter<ProductAttributeBean.ResultBean.SpecListBean.ValueBean> tagAdapter = new TagAdapter<ProductAttributeBean.ResultBean.SpecListBean.ValueBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, ProductAttributeBean.ResultBean.SpecListBean.ValueBean s) {
                // The tag view is inflated with attachToRoot false because the flow layout adds
                // each returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_spec_item,
                        tag_flow, false);
                if (tagList.size()>0){
                    tv.setText(tagList.get(position).getSpvalue_name());

                }
                return tv;
            }
        };

        tag_flow.setAdapter(tagAdapter);
        /**
         * 设置Tag监听 点击最后一个Tag时添加规格
         */

        final List<Integer> defaultList = new ArrayList<>();

        tag_flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Only the final tag triggers adding a spec: with four values, a click at position
                // 3 calls onAddSpec with the group's row position, while positions 0 to 2 fall
                // through.
                if ((position == tagList.size()-1)){
                    if (itemAddSpecClickListener!=null){
                        itemAddSpecClickListener.onAddSpec(parentPosition);
                    }

                }

                return true;
            }
        });
        /**
         * 选择监听
         */
 final List<Integer> selectList = new ArrayList<>();
        tag_flow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The flags are rebuilt from the whole selected set each time. For three values
                // and the set {0, 2}, all three are first cleared and then the flags become true,
                // false, true, so a tag that was deselected drops back to false.
                selectList.clear();
                selectList.addAll(selectPosSet);
                for (int i = 0;i<tagList.size();i++){
                    tagList.get(i).setSelect(false);
                }
                for (int i = 0;i<selectList.size();i++){
                    tagList.get(selectList.get(i)).setSelect(true);
                }
            }
        });




    }

    /**
     * Receives the row position of the spec group whose last tag was clicked.
     */
    public interface OnItemAddSpecClickListener{
        void onAddSpec(int position);

    }

    public void setItemAddSpecClickListener(OnItemAddSpecClickListener itemAddSpecClickListener){
        this.itemAddSpecClickListener = itemAddSpecClickListener;
    }



    @Override
    protected int getItemViewLayoutId(int position, ProductAttributeBean.ResultBean.SpecListBean item) {
        return R.layout.attribute_list_item;
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ProductAttributeAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
}
