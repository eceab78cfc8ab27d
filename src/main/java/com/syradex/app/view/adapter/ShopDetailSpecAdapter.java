/*
 * Shows one row per spec name of a product detail, each row holding a tag flow of that spec's
 * values, and tracks one chosen spec id per row in selectedKeys. Every bind rebuilds the row's tag
 * adapter, resets the row's slot from its first value and preselects the first tag. A tag tap
 * stores that value's spec_id in the row's slot and passes the whole list to the listener.
 * setSelectSpecList and setFirstLoad store their value and refresh every row.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ProductDetailBean2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailSpecAdapter extends SuperBaseAdapter<ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean> {
    Context context;
    List<ProductDetailBean2.ResultBean.GoodsInfoBean.GoodsSpecBean> selectSpecList = new ArrayList<>();
    private OnItemTagClickListener onItemTagClickListener;
    private int patentPosition;
    /**
     * Overwritten by each convert call, so it holds whichever row was bound last. It is the parent
     * passed when tag views are inflated.
     */
    private TagFlowLayout taglayout;

    public ShopDetailSpecAdapter(Context context, List<ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean> data) {
        super(context, data);
        this.context = context;

    }

    public void setSelectSpecList(List<ProductDetailBean2.ResultBean.GoodsInfoBean.GoodsSpecBean> selectSpecList) {
        this.selectSpecList = selectSpecList;
        notifyDataSetChanged();
    }

    private int firstLoad;
    public void setFirstLoad(int firstLoad) {
        this.firstLoad = firstLoad;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean item, int pPosition) {
        TextView property_txt = holder.getView(R.id.property_txt);
        taglayout=holder.getView(R.id.taglayout);
        patentPosition = pPosition;
        property_txt.setText(item.getSpec_v());
        initTagView(item,pPosition);
    }

    @Override
    protected int getItemViewLayoutId(int position, ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean specNameBean) {
        return R.layout.shop_spec_list_item;
    }

    int selectId;
    private TextView tv;
    /**
     * Kept across binds and sized to the row count. Each slot holds a spec_id as text, or "" for a
     * row without values.
     */
    private final List<String> selectedKeys = new ArrayList<>();
    private void initTagView(ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean item, int pPosition) {
        List<String> tagList = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        // A null value list produces no tags.
        if (item.getSpec_value_id()!=null){
            for (int i=0;i<item.getSpec_value_id().size();i++){
                tagList.add(item.getSpec_value_id().get(i).getSpec_v());
            }
        }
        LayoutInflater mInflater = LayoutInflater.from(context);

/**TagFlowLayout适配器，动态加载数据列表*/
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {

                tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_spec_item, taglayout, false);
                if (tagList.size() > 0) {
                    tv.setText(tagList.get(position));
                }

                return tv;
            }
        };
        taglayout.setAdapter(tagAdapter);

        // One slot per row: the first value's spec_id, or "" when that row's value list is null or empty.
        List<String> keyList = new ArrayList<>();
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getSpec_value_id()!=null){
                if (mData.get(i).getSpec_value_id().size()>0){
                        keyList.add("" + mData.get(i).getSpec_value_id().get(0).getSpec_id());
                }else {
                    keyList.add("");
                }
            }else {
                keyList.add("");
            }
        }
        Log.e("======","keyList1:"+keyList.toString());
        // When the row count has changed, all slots are rebuilt from keyList. For example, a first
        // bind with 3 rows and an empty list fills all 3 slots. Otherwise only this row's slot is
        // reset, so rebinding row 1 of 3 restores its default and leaves rows 0 and 2 as chosen.
        if (selectedKeys.size() != keyList.size()) {
            selectedKeys.clear();
            selectedKeys.addAll(keyList);
        } else {
            selectedKeys.set(pPosition, keyList.get(pPosition));
        }
        /** 标签布局的点击监听*/

taglayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
        // The position is the tag index in this row, and it matches the index in spec_value_id
        // because tagList was built in the same order.
        String key_id = "" + item.getSpec_value_id().get(position).getSpec_id();

        // The same selectedKeys instance is handed to the listener, so the listener sees every
        // row's current choice.
        selectedKeys.set(pPosition,key_id);
            if (onItemTagClickListener != null) {
                onItemTagClickListener.onItemTagClick(buffer.toString(),selectedKeys);
            }


                return true;
    }
});
        // Marks tag 0 as selected on every bind, which matches the default slot just taken from
        // the first value.
        tagAdapter.setSelectedList(0);

    }


    public interface OnItemTagClickListener {
        void onItemTagClick(String key,List<String> keyList);
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public void setOnItemClickListener(OnItemTagClickListener listener) {
        onItemTagClickListener = listener;
    }
}
