/*
 * Builds a rounded white confirm dialog entirely in code, with no layout resource. The constructor
 * creates every view and fixes the window size. Callers then fill in the text through the setters.
 * setButton keeps the two divider lines in step with which buttons are showing. The small view
 * factories at the end give the title, hint and buttons one shared text style.
 */
package com.syradex.app.lock;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm dialog: a title, a message and up to two buttons (cancel on the left, confirm
 * on the right). A button appears once its listener is set; the listener decides whether the
 * dialog closes. The views exist from construction, so it may be filled before or after show().
 */
public class AppDialog extends Dialog {
    private final TextView titleView;
    private final TextView hintView;
    private final TextView cancelBtn;
    private final TextView ensureBtn;
    private final View buttonDivider;
    private final View topDivider;

    /**
     * The window is set to 80% of the screen width with wrap-content height. For example, a 1080
     * px wide display gives lp.width = (int) (1080 * 0.8f) = 864.
     */
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        titleView = text(context, 17, Color.parseColor("#333333"));
        titleView.setPadding(dp(20), dp(18), dp(20), 0);
        // The title starts hidden, so a dialog with only a hint has no empty gap above the
        // message.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        hintView = text(context, 15, Color.parseColor("#666666"));
        hintView.setPadding(dp(20), dp(16), dp(20), dp(20));
        root.addView(hintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        topDivider = line(context);
        topDivider.setVisibility(View.GONE);
        // The height here is 1 raw pixel, not 1 dp, so the line stays one pixel thick on every
        // density.
        root.addView(topDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelBtn = button(context, Color.parseColor("#666666"));
        ensureBtn = button(context, Color.parseColor("#FF3B30"));
        buttonDivider = line(context);
        buttonDivider.setVisibility(View.GONE);
        // Both buttons have width 0 and weight 1, so they split the row evenly. When one is GONE,
        // the other takes the full width.
        buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(ensureBtn, new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of the root drawable show
            // instead of a square frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void setDialogTitle(CharSequence title) {
        titleView.setText(title);
        // Null and empty text both count as empty for TextUtils.isEmpty, so either one hides the
        // title again.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setDialogHint(CharSequence hint) {
        hintView.setText(hint);
    }

    public void setDialogEnsuereListener(View.OnClickListener listener, CharSequence text) {
        setButton(ensureBtn, listener, text);
    }

    public void setDialogCanceListener(View.OnClickListener listener, CharSequence text) {
        setButton(cancelBtn, listener, text);
    }

    /**
     * Each call shows the button and the top divider, and replaces any earlier listener and text.
     * The middle divider is recomputed after the visibility change, so it appears only once both
     * buttons are visible, whichever setter runs second. Nothing here hides a button again.
     */
    private void setButton(TextView button, View.OnClickListener listener, CharSequence text) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        topDivider.setVisibility(View.VISIBLE);
        boolean both = cancelBtn.getVisibility() == View.VISIBLE && ensureBtn.getVisibility() == View.VISIBLE;
        buttonDivider.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    private int dp(float v) {
        // The cast truncates. For example, 10 dp at density 2.75 gives 27.5, which becomes 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    private TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Buttons start GONE, so a dialog shows no button row content until a listener setter runs.
     */
    private TextView button(Context context, int color) {
        TextView tv = text(context, 16, color);
        tv.setVisibility(View.GONE);
        tv.setClickable(true);
        return tv;
    }

    private View line(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.parseColor("#E5E5E5"));
        return v;
    }
}
