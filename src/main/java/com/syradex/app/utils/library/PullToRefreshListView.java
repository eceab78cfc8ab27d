package com.syradex.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh ListView. The pull-down indicator is the list's first header row, so item
 * positions given to click listeners are one above the adapter's indexes.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected void addIndicators(View header, View footer) {
        refreshableView.addHeaderView(header, null, false);
        refreshableView.addFooterView(footer, null, false);
    }

    @Override
    protected void onEndIndicatorShown() {
        refreshableView.setSelection(refreshableView.getCount() - 1);
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    /** Shown instead of the list while its adapter is empty. */
    public void setEmptyView(View emptyView) {
        refreshableView.setEmptyView(emptyView);
    }
}
