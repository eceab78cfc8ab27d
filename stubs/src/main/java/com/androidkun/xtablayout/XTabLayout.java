// Stand-in for the unserved library XTabLayout (package com.androidkun.xtablayout): only the members this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Mimics a scrollable tab strip: tabs are TextViews in a horizontal LinearLayout, and selectTab
 * marks the chosen one, redraws an accent underline and then tells the listeners.
 * setupWithViewPager links the strip and the pager both ways and rebuilds the tabs from the
 * adapter's page titles whenever its data changes. Layout attributes other than the theme's
 * colorAccent are never read here, unlike the library, which takes its xTab styling from them.
 */
public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final XTabLayout parent;
        final TextView view;
        int position = -1;
        private CharSequence text;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine();
            view.setTextSize(14);
            view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{parent.accent, 0xFF666666}));
            int p = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(p, p, p, p);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final XTabLayout tabs;

        public TabLayoutOnPageChangeListener(XTabLayout tabLayout) {
            tabs = tabLayout;
        }

        /**
         * Empty in this stub, so the underline jumps when a page is selected instead of following
         * the drag, as the library's listener makes it do.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position != tabs.getSelectedTabPosition() && position < tabs.getTabCount()) {
                tabs.getTabAt(position).select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager pager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            pager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            pager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    final int accent;
    private final Paint indicator = new Paint();
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private OnTabSelectedListener setListener, pagerListener;
    private TabLayoutOnPageChangeListener pageListener;
    private Tab selected;
    private int mode = MODE_FIXED, gravity = GRAVITY_FILL;
    private ViewPager pager;
    private PagerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }
    };

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accent = a.getColor(0, 0xFFFF4081);
        a.recycle();
        indicator.setColor(accent);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (selected != null && selected.view.getWidth() > 0) {
                    // A fixed 2dp bar drawn at once under the selected tab, with no animation,
                    // where the library slides its indicator between tabs.
                    float h = 2 * getResources().getDisplayMetrics().density;
                    canvas.drawRect(selected.view.getLeft(), getHeight() - h, selected.view.getRight(), getHeight(), indicator);
                }
            }
        };
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyMode();
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, tabParams());
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    public void setTabGravity(int gravity) {
        this.gravity = gravity;
        applyMode();
    }

    private void applyMode() {
        setFillViewport(mode == MODE_FIXED);
        for (Tab t : tabs) t.view.setLayoutParams(tabParams());
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED && gravity == GRAVITY_FILL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(setListener);
        setListener = listener;
        if (listener != null) listeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    void selectTab(Tab tab) {
        List<OnTabSelectedListener> ls = new ArrayList<>(listeners);
        if (tab == selected) {
            for (OnTabSelectedListener l : ls) l.onTabReselected(tab);
            return;
        }
        Tab old = selected;
        selected = tab;
        for (Tab t : tabs) t.view.setSelected(t == tab);
        strip.invalidate();
        if (tab != null) {
            post(() -> smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0));
        }
        if (old != null) for (OnTabSelectedListener l : ls) l.onTabUnselected(old);
        if (tab != null) for (OnTabSelectedListener l : ls) l.onTabSelected(tab);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null && pageListener != null) pager.removeOnPageChangeListener(pageListener);
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        listeners.remove(pagerListener);
        pager = viewPager;
        adapter = null;
        if (viewPager == null) return;
        pageListener = new TabLayoutOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageListener);
        pagerListener = new ViewPagerOnTabSelectedListener(viewPager);
        listeners.add(pagerListener);
        adapter = viewPager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(observer);
        populateFromPager();
    }

    private void populateFromPager() {
        removeAllTabs();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)), false);
        int cur = pager.getCurrentItem();
        if (cur < tabs.size()) selectTab(tabs.get(cur));
    }
}
