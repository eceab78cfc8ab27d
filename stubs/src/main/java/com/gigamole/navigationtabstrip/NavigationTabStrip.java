// Stand-in for the unserved library NavigationTabStrip (package com.gigamole.navigationtabstrip): only the members this app calls.
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NavigationTabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private final Paint strip = new Paint();
    private final int accent;
    private String[] titles = new String[0];
    private int index = -1;
    private OnTabStripSelectedIndexListener listener;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accent = a.getColor(0, 0xFF5B4E77);
        a.recycle();
        strip.setColor(accent);
        setWillNotDraw(false);
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int k = i;
            TextView t = new TextView(getContext());
            t.setText(titles[i]);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF999999);
            t.setOnClickListener(v -> setTabIndex(k));
            addView(t, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        index = -1;
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    /**
     * Both listener callbacks fire at once within this call, whereas the library calls
     * onStartTabSelected when its indicator animation starts and onEndTabSelected when it ends.
     */
    public void setTabIndex(int i) {
        if (i < 0 || i >= titles.length) return;
        if (listener != null) listener.onStartTabSelected(titles[i], i);
        index = i;
        for (int c = 0; c < getChildCount(); c++) {
            TextView t = (TextView) getChildAt(c);
            t.setSelected(c == i);
            t.setTextColor(c == i ? accent : 0xFF999999);
        }
        invalidate();
        if (listener != null) listener.onEndTabSelected(titles[i], i);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setTabIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (index >= 0 && index < getChildCount()) {
            TextView t = (TextView) getChildAt(index);
            float h = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(t.getLeft(), getHeight() - h, t.getRight(), getHeight(), strip);
        }
    }
}
