/*
 * Inflates a layout into a PopupWindow that by default is 80 dp narrower than the screen, and
 * shows it centred, at the bottom or as a drop-down under an anchor. The ContentView callback is
 * handed the inflated view and the popup inside setConView only. Centred and bottom shows drop the
 * Activity window's alpha to 0.5; the drop-down keeps it at 1.0, and dismiss always restores 1.0.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** A PopupWindow filled from a layout: setOnViewClickListener, then setConView, then a show method. */
public class PopWindowUtils extends PopupWindow {
    private final Activity mActivity;
    private ContentView conV;

    public PopWindowUtils(Activity activity) {
        super(activity);
        this.mActivity = activity;
        // Screen width less 80 dp, both worked out by AppTools for this Activity.
        setWidth(AppTools.getScreenWidth(activity) - AppTools.dip2px(activity, 80));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // By default a touch outside does not dismiss the popup; setFocusables(true) enables it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public PopWindowUtils setWidthSize(int w) {
        setWidth(w);
        return this;
    }

    /** Focus and dismissal by an outside touch together. */
    public PopWindowUtils setFocusables(boolean focusable) {
        // PopupWindow applies a focus change to a popup already showing only on its next show or
        // update, so this belongs before the show call.
        setFocusable(focusable);
        setOutsideTouchable(focusable);
        return this;
    }

    public PopWindowUtils setConView(int layoutId) {
        View view = LayoutInflater.from(mActivity).inflate(layoutId, null);
        setContentView(view);
        // Only a listener set before this call sees this content.
        if (conV != null) {
            conV.getContentView(view, this);
        }
        return this;
    }

    public void showInCenter(View parent) {
        dim(0.5f);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void showBottom(View parent) {
        dim(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showDropDown(View anchor) {
        // The drop-down leaves the screen behind undimmed.
        dim(1.0f);
        showAsDropDown(anchor);
    }

    private void dim(float alpha) {
        // Changes the alpha of the whole Activity window; the popup is a window of its own and is
        // not faded.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full alpha whichever show method was used.
        dim(1.0f);
    }

    public interface ContentView {
        void getContentView(View contentView, PopWindowUtils popWindow);
    }

    public PopWindowUtils setOnViewClickListener(ContentView conV) {
        this.conV = conV;
        return this;
    }
}
