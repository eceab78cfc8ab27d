// Stand-in for the unserved library YCRedDotViewLib (package com.ycbjie.ycreddotviewlib): a red count badge laid over a target view.
package com.ycbjie.ycreddotviewlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YCRedDotView extends TextView {
    private final float dp;

    public YCRedDotView(Context context) {
        this(context, null);
    }

    public YCRedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(9 * dp);
        bg.setColor(Color.RED);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * dp));
        setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (18 * dp), Gravity.END | Gravity.TOP));
        setVisibility(GONE);
    }

    public void setBadgeCount(int count) {
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setRedHotViewGravity(int gravity) {
        FrameLayout.LayoutParams lp = params();
        lp.gravity = gravity | (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        setLayoutParams(lp);
    }

    public void setBadgeMargin(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams lp = params();
        lp.setMargins((int) (left * dp), (int) (top * dp), (int) (right * dp), (int) (bottom * dp));
        setLayoutParams(lp);
    }

    private FrameLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp : new FrameLayout.LayoutParams(lp);
    }

    public void setTargetView(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (target == null || !(target.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        int at = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout box = new FrameLayout(getContext());
        target.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        box.addView(target);
        box.addView(this);
        parent.addView(box, at, lp);
    }
}
