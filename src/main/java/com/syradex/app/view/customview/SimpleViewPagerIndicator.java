/*
 * Each title becomes an equal-weight TextView, and a tap on it goes to the bound ViewPager or,
 * when none is bound, straight to select. The pager's scroll callbacks write mCurrent and mOffset,
 * which dispatchDraw turns into the underline's x position. Its selection callback goes through
 * select, which recolours the titles and then notifies mListener. setTitles and setViewPager can
 * be called in either order, and nothing is drawn until there is at least one title.
 */
package com.syradex.app.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of equal-width titles over a ViewPager with an underline under the current one. Tapping a
 * title shows its page; a page change (swipe or tap) is reported to the OnPageChangeListener.
 */
public class SimpleViewPagerIndicator extends LinearLayout {
    /**
     * The selected colour is shared by the highlighted title and the underline, which is set to it
     * in the constructor.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#0EAD74");

    /**
     * Called from select only: on a pager page selection, or on a title tap when no pager is
     * bound. A direct setCurrentItem call does not report.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mTitles = new String[0];
    private ViewPager mViewPager;
    private OnPageChangeListener mListener;
    /**
     * Index of the tab the underline starts from.
     */
    private int mCurrent;
    /**
     * Fraction from 0 up to 1 of the way toward the next tab during a swipe; reset to 0 whenever a
     * tab is set directly.
     */
    private float mOffset;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout sets willNotDraw by default; clearing it lets the view take part in drawing
        // the underline.
        setWillNotDraw(false);
        linePaint.setColor(COLOR_SELECTED);
        // The stroke is 2 dp, so 6 px at density 3; dispatchDraw uses half of it to keep the line
        // inside the bottom edge.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setTitles(String[] titles) {
        // A null title array becomes an empty one, so the loops and dispatchDraw's length check
        // never see null.
        mTitles = titles == null ? new String[0] : titles;
        // Old title views are removed so a second call replaces the row instead of appending to
        // it.
        removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(mTitles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // With a pager, its page selection callback later calls select; without one, select
            // runs here at once.
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    } else {
                        select(index);
                    }
                }
            });
            // A width of 0 with weight 1 gives every title the same share, matching tabWidth in
            // dispatchDraw.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the current tab if it still exists: with 3 titles and mCurrent 4 it falls back to
        // 0. This also colours the new views.
        setCurrentItem(mCurrent < mTitles.length ? mCurrent : 0);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair on screen; position 1 with offset 0.5 puts
                // the underline halfway between tabs 1 and 2.
                mCurrent = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    /** Highlights the title at position and moves the underline under it. */
    public void setCurrentItem(int position) {
        mCurrent = position;
        // A direct selection puts the underline exactly under the tab, with no leftover swipe
        // offset.
        mOffset = 0;
        // A position with no matching child leaves every title in the normal colour.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }

    private void select(int position) {
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the underline lies over the titles.
        super.dispatchDraw(canvas);
        if (mTitles.length == 0) {
            return;
        }
        // Width 900 with 3 titles gives tabWidth 300; mCurrent 1 with offset 0.5 gives left 450,
        // so the line runs from 450 to 750.
        float tabWidth = (float) getWidth() / mTitles.length;
        float left = (mCurrent + mOffset) * tabWidth;
        // Drawing at height minus half the stroke keeps the whole stroke inside the view.
        float y = getHeight() - linePaint.getStrokeWidth() / 2;
        canvas.drawLine(left, y, left + tabWidth, y, linePaint);
    }
}
