/*
 * Connects a ProductDetailPublishActivity to its layout. The constructor finds each required view
 * under a root and stores it in the activity's fields. It gives the back button, the brand
 * selector and the commit button each a listener that passes the clicked view to onViewClicked,
 * which picks its branch by view id. unbind nulls every field and detaches the three listeners,
 * and it can run only once per binding.
 */
package com.syradex.app.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ProductDetailPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null target means the bindings were already cleared.
     */
    private ProductDetailPublishActivity target;

    /**
     * The three clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131297575;
    private View view2131298943;
    private View view2131297037;

    @UiThread
    public ProductDetailPublishActivity_ViewBinding(ProductDetailPublishActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailPublishActivity_ViewBinding(final ProductDetailPublishActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw with this description in its message, so the layout
        // must contain every bound view.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // Debounced, so repeat taps before the listener re-arms are dropped. The clicked view is
        // passed on because the shared handler switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
        target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
        target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
        // Same pattern as the back button: the view is both stored in a field and given a click
        // handler.
        view = Utils.findRequiredView(source, R.id.select_classify_txt, "field 'selectClassifyTxt' and method 'onViewClicked'");
        target.selectClassifyTxt = Utils.castView(view, R.id.select_classify_txt, "field 'selectClassifyTxt'", TextView.class);
        view2131298943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailPublishActivity target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.titleName = null;
        target.finishBtn = null;
        target.titleRightBtn2 = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.titleNum = null;
        target.titleEdit = null;
        target.imgRecycler = null;
        target.selectClassifyTxt = null;
        target.commit = null;

        // Listeners are removed so the views no longer hold references back to the activity
        // through the anonymous classes.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131298943.setOnClickListener(null);
        view2131298943 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
    }
}
