/*
 * ButterKnife view binding for FragmentFengXiaoList. The constructor finds each view that the
 * fragment declares with @BindView in the inflated layout and stores it in the matching field, and
 * unbind sets those fields back to null. ButterKnife.bind in onCreateView creates this object, and
 * the fragment keeps it as its Unbinder until onDestroyView.
 */
package com.syradex.app.view.activity.fengxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class FragmentFengXiaoList_ViewBinding implements Unbinder {
    private FragmentFengXiaoList target;

    @UiThread
    public FragmentFengXiaoList_ViewBinding(FragmentFengXiaoList target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has a different type, and the quoted field name appears only in that
        // message. Each line must mirror a @BindView field, so adding a binding means adding a
        // line here and another in unbind.
        target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
        target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
        target.tv_add=Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.tv_clearing = Utils.findRequiredViewAsType(source, R.id.tv_clearing, "field 'tv_clearing'", TextView.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", TextView.class);
        target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", CheckBox.class);
        target.select_all_view = Utils.findRequiredViewAsType(source, R.id.select_all_view, "field 'select_all_view'", LinearLayout.class);
        target.select_num = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'select_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentFengXiaoList target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped first, and then every bound field is set to null so
            // that the fragment's null checks can detect a destroyed view.
            this.target = null;

            target.rcyview = null;
            target.nodataTxt = null;
            target.tv_add = null;
            target.llNoData = null;
            target.tv_clearing = null;
            target.search_edit = null;
            target.check_all = null;
            target.select_all_view = null;
            target.select_num = null;
        }
    }
}
