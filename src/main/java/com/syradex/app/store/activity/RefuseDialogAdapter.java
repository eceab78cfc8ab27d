/*
 * Row binder for the refusal-reason dialog in MyStoreOrderAct: each row is a checkbox bound to one
 * RefuseDialogBean, whose first field is the label and second the checked flag.
 */
package com.syradex.app.store.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.syradex.app.R;
import com.syradex.app.bean.RefuseDialogBean;
import com.syradex.app.utils.CommonAdapterForSuper;

import java.util.List;

class RefuseDialogAdapter extends CommonAdapterForSuper<RefuseDialogBean> {
    final MyStoreOrderAct fragment;
    final EditText et_reason;

    RefuseDialogAdapter(MyStoreOrderAct fragment, Context context, List<RefuseDialogBean> data, int layoutId, EditText et_reason) {
        super(context, data, layoutId);
        this.fragment = fragment;
        this.et_reason = et_reason;
    }

    @Override
    protected void convert(BaseViewHolder holder, RefuseDialogBean s, final int position) {
        CheckBox cb_item = holder.getView(R.id.cb_item);
        cb_item.setText( s.first);
        cb_item.setChecked( s.second);
        // A click unchecks every entry in the fragment's dialogDatas, checks this one and redraws,
        // so the confirm button finds a single choice; the free-text box shows only while the 其他
        // entry is chosen.
        cb_item.setOnClickListener(view -> {
            // only one reason can be selected at a time
            int size1 = fragment.dialogDatas.size();
            for (int i = 0; i < size1; i++) {
                fragment.dialogDatas.get(i).second=false;
            }
            s.second = true;
            notifyDataSetChanged();
            if ("其他".equals(s.first)) {
                et_reason.setVisibility(View.VISIBLE);
            } else {
                et_reason.setVisibility(View.GONE);
            }
        });

    }
}
