package com.syradex.app.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ConfirmOrderBean;

import java.util.List;

/**
 * One row per store of the order: the store name and a note to the seller. What is typed is kept
 * in the row's bean (setRemarks), where the submit button reads it.
 */
public class ConfirmOrderAdapter extends SuperBaseAdapter<ConfirmOrderBean.ResultBean.StoreCartListApiBean> {

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderBean.ResultBean.StoreCartListApiBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ConfirmOrderBean.ResultBean.StoreCartListApiBean item, int position) {
        TextView storeName = holder.getView(R.id.confirm_store_name);
        EditText remarks = holder.getView(R.id.confirm_remarks);
        storeName.setText(item.getStore_name());
        // A recycled row still carries the watcher of the bean it showed before; it is removed
        // before the text is set, so that bean is not overwritten.
        Object old = remarks.getTag();
        if (old instanceof TextWatcher) {
            remarks.removeTextChangedListener((TextWatcher) old);
        }
        remarks.setText(item.getRemarks() == null ? "" : item.getRemarks());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString().trim());
            }
        };
        remarks.addTextChangedListener(watcher);
        remarks.setTag(watcher);
    }

    @Override
    protected int getItemViewLayoutId(int position, ConfirmOrderBean.ResultBean.StoreCartListApiBean item) {
        return R.layout.item_confirm_order;
    }
}
