/*
 * Lists a shop's goods so that a price can be typed for each entry. Each row shows the image, name
 * and price, and its edit field is tied both ways to the bean's srPrice string. Binding writes the
 * bean's value into the field, and every later edit writes the text back. The active TextWatcher
 * is kept in the field's tag so that rebinding a recycled row can detach it first.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.SelectShop;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class SelectShopSpecificationsAdapter extends SuperBaseAdapter<SelectShop.ResultBean.GoodsListBean> {
    Context context;


    public SelectShopSpecificationsAdapter(Context context, List<SelectShop.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectShop.ResultBean.GoodsListBean item, int position) {
        ImageView image = (ImageView) holder.getView(R.id.item_selectshopspecification_image);
        TextView name = (TextView) holder.getView(R.id.item_selectshopspecification_name);
        TextView price = (TextView) holder.getView(R.id.item_selectshopspecification_price);
        EditText set = (EditText) holder.getView(R.id.item_selectshopspecification_set);
        GlideApp.with(context).load(item.getGoods_image())
                .transform(new GlideRoundTransform(context, 3))
                .error(R.mipmap.nodata_img)
                .into(image);
        name.setText(item.getGoods_name());
        price.setText("￥" + item.getGoods_price());

        // The field shows the bound item's price, and after every edit its full text is written to
        // the item as a raw string. It is not parsed or validated here.
        Object old = set.getTag();
        // Without this removal, the setText below would fire the old watcher and write this item's
        // price into the previous row's bean. Watchers would also pile up on each recycle.
        if (old instanceof TextWatcher) {
            set.removeTextChangedListener((TextWatcher) old);
        }
        // The value is set before the new watcher is attached, so loading it does not trigger a
        // write-back.
        set.setText(item.getSrPrice());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher captures this binding's item, so edits go to the bean the row was
                // showing when the watcher was added.
                item.setSrPrice(s.toString());

            }
        };
        set.addTextChangedListener(watcher);
        set.setTag(watcher);
    }

    @Override
    protected int getItemViewLayoutId(int position, SelectShop.ResultBean.GoodsListBean selectShop) {
        return R.layout.item_selectshopspecification;
    }

}
