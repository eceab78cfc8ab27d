/*
 * Connects the views of a StoreMineFragment layout to the fragment's fields and sends clicks on
 * sixteen of them to the fragment's single onViewClicked method. The constructor looks up each
 * required view under the given root and casts it to the field's widget type. For each clickable
 * view, it also keeps the view in a private field and installs a debouncing click listener. unbind
 * reverses all of this: it nulls the fragment's view fields, detaches every listener it added and
 * drops the kept views, after which this binding cannot be used again. The constructor runs on the
 * UI thread, and unbind may be called only once.
 */
package com.syradex.app.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

/**
 * Holds the fragment plus one View per click-bound widget, so that unbind can later remove exactly
 * the listeners this class added.
 */
public class StoreMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as the marker that the
     * bindings were already cleared.
     */
    private StoreMineFragment target;

    /**
     * Each *Click field keeps the same view object that is assigned to the fragment, so unbind can
     * still detach its listener after the fragment's own field has been set to null.
     */
    private View icBackClick;
    private View lookOverAllOrderClick;
    private View waitPayClick;
    private View waitFahuoClick;
    private View waitShouhuoClick;
    private View waitPingjiaClick;
    private View tuikuanCountClick;
    private View tuikuanViewClick;
    private View myZdClick;
    private View myRechargeClick;
    private View myBankClick;
    private View myStoreInfoClick;
    private View myStoreClassifyClick;
    private View myMessageClick;
    private View myFenxiaoClick;
    private View myStatisticsClick;

    @UiThread
    public StoreMineFragment_ViewBinding(final StoreMineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception whose message quotes this description string
        // when the id is absent, so a layout missing any of these views breaks binding at once
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and reports the field name if
        // it is not.
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        icBackClick = view;
        // The debouncing listener drops a second click that arrives while the first is still being
        // dispatched, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener calls the same fragment method with the clicked view, so the
                // fragment tells the sixteen targets apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Views that are only displayed and get no listener use findRequiredViewAsType, which does
        // the lookup and the type check in one step and keeps no extra reference here.
        target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
        target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
        target.uesrName = Utils.findRequiredViewAsType(source, R.id.uesr_name, "field 'uesrName'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.headIconView = Utils.findRequiredViewAsType(source, R.id.head_icon_view, "field 'headIconView'", RelativeLayout.class);
        // lookOverAllOrder is a TextView, not a layout, but it is bound and made clickable the
        // same way.
        view = Utils.findRequiredView(source, R.id.look_over_all_order, "field 'lookOverAllOrder' and method 'onViewClicked'");
        target.lookOverAllOrder = Utils.castView(view, R.id.look_over_all_order, "field 'lookOverAllOrder'", TextView.class);
        lookOverAllOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The count labels beside the order-state rows are display-only, while the surrounding row
        // views carry the click listeners.
        target.waitPayCount = Utils.findRequiredViewAsType(source, R.id.wait_pay_count, "field 'waitPayCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wait_pay_view, "field 'waitPayView' and method 'onViewClicked'");
        target.waitPayView = Utils.castView(view, R.id.wait_pay_view, "field 'waitPayView'", LinearLayout.class);
        waitPayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.waitFahuoCount = Utils.findRequiredViewAsType(source, R.id.wait_fahuo_count, "field 'waitFahuoCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wait_fahuo, "field 'waitFahuo' and method 'onViewClicked'");
        target.waitFahuo = Utils.castView(view, R.id.wait_fahuo, "field 'waitFahuo'", LinearLayout.class);
        waitFahuoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.waitShouhuoCount = Utils.findRequiredViewAsType(source, R.id.wait_shouhuo_count, "field 'waitShouhuoCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wait_shouhuo_view, "field 'waitShouhuoView' and method 'onViewClicked'");
        target.waitShouhuoView = Utils.castView(view, R.id.wait_shouhuo_view, "field 'waitShouhuoView'", LinearLayout.class);
        waitShouhuoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.waitPingjiaCount = Utils.findRequiredViewAsType(source, R.id.wait_pingjia_count, "field 'waitPingjiaCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wait_pingjia_view, "field 'waitPingjiaView' and method 'onViewClicked'");
        target.waitPingjiaView = Utils.castView(view, R.id.wait_pingjia_view, "field 'waitPingjiaView'", LinearLayout.class);
        waitPingjiaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Unlike the other count labels, this TextView is itself click-bound, so it is found with
        // findRequiredView and kept in tuikuanCountClick for later detaching.
        view = Utils.findRequiredView(source, R.id.tuikuan_count, "field 'tuikuanCount' and method 'onViewClicked'");
        target.tuikuanCount = Utils.castView(view, R.id.tuikuan_count, "field 'tuikuanCount'", TextView.class);
        tuikuanCountClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuikuan_view, "field 'tuikuanView' and method 'onViewClicked'");
        target.tuikuanView = Utils.castView(view, R.id.tuikuan_view, "field 'tuikuanView'", LinearLayout.class);
        tuikuanViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The kept-view field here is myZdClick, not myZdViewClick, and unbind detaches it under
        // that name.
        view = Utils.findRequiredView(source, R.id.my_zd_view, "field 'myZdView' and method 'onViewClicked'");
        target.myZdView = Utils.castView(view, R.id.my_zd_view, "field 'myZdView'", LinearLayout.class);
        myZdClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_recharge_view, "field 'myRechargeView' and method 'onViewClicked'");
        target.myRechargeView = Utils.castView(view, R.id.my_recharge_view, "field 'myRechargeView'", LinearLayout.class);
        myRechargeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_bank_view, "field 'myBankView' and method 'onViewClicked'");
        target.myBankView = Utils.castView(view, R.id.my_bank_view, "field 'myBankView'", LinearLayout.class);
        myBankClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_store_info_view, "field 'myStoreInfoView' and method 'onViewClicked'");
        target.myStoreInfoView = Utils.castView(view, R.id.my_store_info_view, "field 'myStoreInfoView'", LinearLayout.class);
        myStoreInfoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_store_classify_view, "field 'myStoreClassifyView' and method 'onViewClicked'");
        target.myStoreClassifyView = Utils.castView(view, R.id.my_store_classify_view, "field 'myStoreClassifyView'", LinearLayout.class);
        myStoreClassifyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_message_view, "field 'myMessageView' and method 'onViewClicked'");
        target.myMessageView = Utils.castView(view, R.id.my_message_view, "field 'myMessageView'", LinearLayout.class);
        myMessageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_fenxiao_view, "field 'myFenxiaoView' and method 'onViewClicked'");
        target.myFenxiaoView = Utils.castView(view, R.id.my_fenxiao_view, "field 'myFenxiaoView'", LinearLayout.class);
        myFenxiaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_statistics_view, "field 'myStatisticsView' and method 'onViewClicked'");
        target.myStatisticsView = Utils.castView(view, R.id.my_statistics_view, "field 'myStatisticsView'", LinearLayout.class);
        myStatisticsClick = view;
        // This is the last of the sixteen listeners; each kept view set in the constructor is
        // cleared again in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target is already null by then.
     * CallSuper marks that a subclass overriding this must still call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any later call is refused even if a step
        // below throws partway through.
        this.target = null;

        // Nulling the fragment's view fields releases the view hierarchy, so a fragment instance
        // that outlives its view does not keep the old views alive.
        target.icBack = null;
        target.settingBtn = null;
        target.headIcon = null;
        target.uesrName = null;
        target.content = null;
        target.headIconView = null;
        target.lookOverAllOrder = null;
        target.waitPayCount = null;
        target.waitPayView = null;
        target.waitFahuoCount = null;
        target.waitFahuo = null;
        target.waitShouhuoCount = null;
        target.waitShouhuoView = null;
        target.waitPingjiaCount = null;
        target.waitPingjiaView = null;
        target.tuikuanCount = null;
        target.tuikuanView = null;
        target.myZdView = null;
        target.myRechargeView = null;
        target.myBankView = null;
        target.myStoreInfoView = null;
        target.myStoreClassifyView = null;
        target.myMessageView = null;
        target.myFenxiaoView = null;
        target.myStatisticsView = null;

        // Setting the listener to null removes the anonymous listener, which captures the
        // fragment, so the view no longer holds a reference back to it.
        icBackClick.setOnClickListener(null);
        icBackClick = null;
        lookOverAllOrderClick.setOnClickListener(null);
        lookOverAllOrderClick = null;
        waitPayClick.setOnClickListener(null);
        waitPayClick = null;
        waitFahuoClick.setOnClickListener(null);
        waitFahuoClick = null;
        waitShouhuoClick.setOnClickListener(null);
        waitShouhuoClick = null;
        waitPingjiaClick.setOnClickListener(null);
        waitPingjiaClick = null;
        tuikuanCountClick.setOnClickListener(null);
        tuikuanCountClick = null;
        tuikuanViewClick.setOnClickListener(null);
        tuikuanViewClick = null;
        myZdClick.setOnClickListener(null);
        myZdClick = null;
        myRechargeClick.setOnClickListener(null);
        myRechargeClick = null;
        myBankClick.setOnClickListener(null);
        myBankClick = null;
        myStoreInfoClick.setOnClickListener(null);
        myStoreInfoClick = null;
        myStoreClassifyClick.setOnClickListener(null);
        myStoreClassifyClick = null;
        myMessageClick.setOnClickListener(null);
        myMessageClick = null;
        myFenxiaoClick.setOnClickListener(null);
        myFenxiaoClick = null;
        myStatisticsClick.setOnClickListener(null);
        myStatisticsClick = null;
    }
}
