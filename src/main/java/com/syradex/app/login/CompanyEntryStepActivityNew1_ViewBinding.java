/*
 * Connects the views of a CompanyEntryStepActivityNew1 layout to the activity's fields, sends
 * clicks on four of them to its onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor searches under the window's decor view, while the two-argument one accepts any root
 * view. Each lookup is required, so binding throws at once if an id is missing or has another view
 * type. The four view fields keep the clickable views so that unbind can detach their listeners.
 * unbind may run only once.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class CompanyEntryStepActivityNew1_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value means the bindings were
     * already cleared.
     */
    private CompanyEntryStepActivityNew1 target;

    /**
     * These four fields exist only so unbind can remove listeners. Each one is set in the
     * constructor next to the target field for the same view.
     */
    private View view2131297575;
    private View view2131297037;
    private View view2131298981;
    private View view2131298942;

    @UiThread
    public CompanyEntryStepActivityNew1_ViewBinding(CompanyEntryStepActivityNew1 target) {
        // Binds against the whole window, so the activity must have called setContentView first or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyEntryStepActivityNew1_ViewBinding(final CompanyEntryStepActivityNew1 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if ic_back is absent. castView then
        // throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // The debouncing listener drops a tap that comes right after one it accepted, so a quick
        // double tap calls onViewClicked once. All four clickable views share this handler, and it
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step, and no extra reference is
        // kept for them.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.et_passwordagain = Utils.findRequiredViewAsType(source, R.id.et_passwordagain, "field 'et_passwordagain'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sellerNameEdit = Utils.findRequiredViewAsType(source, R.id.seller_name_edit, "field 'sellerNameEdit'", EditText.class);
        target.storeNameEdit = Utils.findRequiredViewAsType(source, R.id.store_name_edit, "field 'storeNameEdit'", EditText.class);
        target.storeTimeEdit = Utils.findRequiredViewAsType(source, R.id.store_time_edit, "field 'storeTimeEdit'", EditText.class);
        target.selectLevelTxt = Utils.findRequiredViewAsType(source, R.id.select_level_txt, "field 'selectLevelTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_store_type_txt, "field 'selectStoreTypeTxt' and method 'onViewClicked'");
        target.selectStoreTypeTxt = Utils.castView(view, R.id.select_store_type_txt, "field 'selectStoreTypeTxt'", TextView.class);
        view2131298981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_cate_area_txt, "field 'selectCateAreaTxt' and method 'onViewClicked'");
        target.selectCateAreaTxt = Utils.castView(view, R.id.select_cate_area_txt, "field 'selectCateAreaTxt'", TextView.class);
        view2131298942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.select_recycler, "field 'selectRecycler'", RecyclerView.class);
        target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyEntryStepActivityNew1 target = this.target;
        // After the first call target is already null, so a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references. A later use of any of them then
        // fails with a NullPointerException.
        target.icBack = null;
        target.titleName = null;
        target.et_passwordagain = null;
        target.et_password = null;
        target.et_name = null;
        target.et_phone = null;
        target.commit = null;
        target.sellerNameEdit = null;
        target.storeNameEdit = null;
        target.storeTimeEdit = null;
        target.selectLevelTxt = null;
        target.selectStoreTypeTxt = null;
        target.selectCateAreaTxt = null;
        target.selectRecycler = null;
        target.shop_name = null;

        // Listeners are removed before the saved views are dropped, because each anonymous
        // listener holds the target activity.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
        view2131298981.setOnClickListener(null);
        view2131298981 = null;
        view2131298942.setOnClickListener(null);
        view2131298942 = null;
    }
}
