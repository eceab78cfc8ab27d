package com.syradex.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.utils.library.PullToRefreshListView;

/**
 * Header, an optional summary line, a pull-to-refresh list and its empty text: shared by the
 * record screens (deposits, investments, messages).
 */
public class Record_list_frag extends Header_holder {
    @ViewInject(rid = R.id.record_header)
    public View record_header;
    @ViewInject(rid = R.id.record_tv_summary)
    public TextView record_tv_summary;
    @ViewInject(rid = R.id.pl_listview)
    public PullToRefreshListView pl_listview;
    @ViewInject(rid = R.id.record_tv_empty)
    public TextView record_tv_empty;

    @Override
    public int getRId() {
        return R.layout.record_list_frag;
    }
}
