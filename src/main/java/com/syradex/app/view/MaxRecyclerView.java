package com.syradex.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that wraps its content up to at most 2/5 of the screen height and scrolls beyond
 * that, so two stacked lists and the button under them stay on screen.
 */
public class MaxRecyclerView extends RecyclerView {
    private final int mMaxHeight;

    public MaxRecyclerView(Context context) {
        this(context, null);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mMaxHeight = context.getResources().getDisplayMetrics().heightPixels * 2 / 5;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int max = mode == MeasureSpec.AT_MOST ? Math.min(mMaxHeight, MeasureSpec.getSize(heightSpec)) : mMaxHeight;
            heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
