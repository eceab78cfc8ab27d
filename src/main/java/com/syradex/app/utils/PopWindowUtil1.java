/*
 * Inflates a layout into a focusable, full-width PopupWindow shown at the bottom of an Activity's
 * window. The ContentView callback receives the inflated view together with the popup so the
 * caller can wire up its controls and close it; it is invoked only from inside setConView. Showing
 * sets the Activity window's alpha to 0.5 and dismiss puts it back to 1.0.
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

/**
 * A full-width sheet from the bottom of the screen, filled from a layout: setOnViewClickListener,
 * then setConView, then showInBottom. A touch outside or Back closes it; the screen behind is
 * dimmed while it is open.
 */
public class PopWindowUtil1 extends PopupWindow {
    /**
     * The Activity whose inflater builds the content and whose window alpha is changed.
     */
    private final Activity mActivity;
    private ContentView conV;

    public PopWindowUtil1(Activity activity) {
        super(activity);
        this.mActivity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public PopWindowUtil1 setConView(int layoutId) {
        // Inflated with no parent, so the root's layout_ sizes are not applied; the width and
        // height set in the constructor decide the size.
        View view = LayoutInflater.from(mActivity).inflate(layoutId, null);
        setContentView(view);
        // A listener set after this call is never invoked for this content.
        if (conV != null) {
            conV.getContentView(view, this);
        }
        return this;
    }

    public void showInBottom(View parent) {
        dim(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void dim(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The alpha is restored here so it follows every dismissal, outside touches and Back
        // included, not just explicit calls.
        super.dismiss();
        dim(1.0f);
    }

    public interface ContentView {
        void getContentView(View contentView, PopWindowUtil1 popWindow);
    }

    public PopWindowUtil1 setOnViewClickListener(ContentView conV) {
        this.conV = conV;
        return this;
    }
}
