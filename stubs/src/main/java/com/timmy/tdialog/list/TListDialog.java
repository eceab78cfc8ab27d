// Stand-in for the unserved library TDialog (package com.timmy.tdialog.list): only the members this app calls.
package com.timmy.tdialog.list;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.TBaseAdapter;

public class TListDialog extends TDialog {
    TBaseAdapter<?> adapter;

    public static class Builder {
        private final TDialog.Builder base;
        private final TListDialog dialog = new TListDialog();

        public Builder(FragmentManager manager) {
            base = new TDialog.Builder(manager, dialog) {
            };
        }

        public Builder setScreenWidthAspect(Context context, float aspect) {
            base.setScreenWidthAspect(context, aspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            base.setGravity(gravity);
            return this;
        }

        public Builder setAdapter(TBaseAdapter<?> adapter) {
            dialog.adapter = adapter;
            adapter.setTDialog(dialog);
            return this;
        }

        public Builder setOnAdapterItemClickListener(TBaseAdapter.OnAdapterItemClickListener<?> listener) {
            dialog.adapter.setOnAdapterItemClickListener(listener);
            return this;
        }

        public TListDialog create() {
            return dialog;
        }
    }

    @Override
    protected View createContent(LayoutInflater inflater, ViewGroup container) {
        if (adapter == null) return null;
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setBackgroundColor(0xFFFFFFFF);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }
}
