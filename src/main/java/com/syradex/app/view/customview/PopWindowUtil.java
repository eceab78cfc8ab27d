/*
 * Subclasses PopupWindow: each constructor fixes the animation, width, focus and outside-touch
 * behaviour, and sets a transparent background. Content is supplied through chainable setConView
 * overloads, which hand the view to an optional ContentView callback. setOnViewClickListener must
 * therefore come before setConView for that callback to run. The centre, bottom and image show
 * methods lower the host activity window's alpha, and dismiss always sets it back to 1.
 */
package com.syradex.app.view.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

/**
 * PopupWindow的工具类
 */

public class PopWindowUtil extends PopupWindow {


    private final Activity mActivity;
    private ContentView conV;

    /**
     * Width is the screen width minus dip2px of 80. The popup neither takes focus nor reacts to
     * touches outside it.
     */
    public PopWindowUtil(Activity activity) {
        super(activity);
        this.mActivity = activity;
        setAnimationStyle(R.style.DialogWindowStyle);
        setWidth(AppTools.getScreenWidth(activity) - AppTools.dip2px(activity, 80));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Fixed dip2px(120) width; the isOutchable flag sets both focusability and outside-touch
     * handling.
     */
    public PopWindowUtil(Activity activity, Boolean isOutchable, int style) {
        super(activity);
        this.mActivity = activity;
        setAnimationStyle(style);
        setWidth(AppTools.dip2px(activity, 120));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(isOutchable);
        setOutsideTouchable(isOutchable);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * width is a margin in the units dip2px converts, subtracted from the display's pixel width.
     * For example, if dip2px(40) returns 120 on a 1080 px display, the popup is 960 px wide.
     */
    public PopWindowUtil(Activity activity, Boolean isOutchable, int style,int width) {
        super(activity);
        this.mActivity = activity;
        setAnimationStyle(style);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int mDeviceWidth = outMetrics.widthPixels;
        setWidth(mDeviceWidth - AppTools.dip2px(activity, width));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(isOutchable);
        setOutsideTouchable(isOutchable);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Same width rule as above; height is pinmu less dip2px of 50.
     */
    public PopWindowUtil(Activity activity, Boolean isOutchable, int style,int width,int pinmu) {
        super(activity);
        this.mActivity = activity;
        setAnimationStyle(style);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int mDeviceWidth = outMetrics.widthPixels;
        setWidth(mDeviceWidth - AppTools.dip2px(activity, width));
        setHeight(pinmu- AppTools.dip2px(activity, 50));
        setFocusable(isOutchable);
        setOutsideTouchable(isOutchable);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public PopWindowUtil setWidthSize(int w) {
        setWidth(w);
        return this;
    }

    /**
     * 设置显示的view的布局
     *
     * @param contentView
     */
    public PopWindowUtil setConView(int contentView) {
        // Inflating with a null parent means the root's layout_ attributes are not applied, so the
        // constructor's width and height govern the size.
        View view = LayoutInflater.from(mActivity).inflate(contentView, null);
        setContentView(view);
        // The callback sees this view only if it was registered before this call.
        if (conV != null) {
            conV.getContentView(view, this);
        }
        return this;
    }

    /**
     * 设置显示的view的布局
     *
     * @param contentView
     */
    public PopWindowUtil setConView(View contentView) {
        setContentView(contentView);
        if (conV != null) {
            conV.getContentView(contentView, this);
        }
        return this;
    }

    public void showInCenter(View view) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Half alpha dims the activity behind the popup until dismiss restores it.
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void showInBottom(View view) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void showDropDown(View view) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Sets alpha back to fully opaque, clearing any dimming from an earlier centred or bottom
        // show.
        lp.alpha = 1.0f;
        mActivity.getWindow().setAttributes(lp);
        showAsDropDown(view);
    }

    public void showDropDown1(View view) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mActivity.getWindow().setAttributes(lp);
        // The offsets add the anchor's own x and y within its parent, plus 20 px downward, to the
        // normal drop-down position.
        showAsDropDown(view, (int) view.getX(), (int) view.getY()+20);
    }

    public void showDropDown2(View view) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // Shifts the drop-down left and up by dip2px(20) from the anchor's own x and y.
        showAsDropDown(view, (int) view.getX()- AppTools.dip2px(mActivity, (float) 20), (int) view.getY()-AppTools.dip2px(mActivity, (float) 20));
    }

    public void showBrowseImgnCenter(View view) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Zero alpha makes the activity window fully transparent behind the popup.
        lp.alpha = 0;
        mActivity.getWindow().setAttributes(lp);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Runs after super.dismiss, so the window returns to full opacity whichever show method
        // was used.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mActivity.getWindow().setAttributes(lp);
    }


    /**
     * Lets the caller find child views and attach listeners, and passes the popup so a handler can
     * dismiss it.
     */
    public interface ContentView {
        void getContentView(View contentView, PopWindowUtil popWindow);
    }

    /**
     * 设置显示的view的监听事件
     *
     * @param conV
     */
    public PopWindowUtil setOnViewClickListener(ContentView conV) {
        this.conV = conV;
        return this;
    }
}
