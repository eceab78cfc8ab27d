// Stand-in for the unserved library Fragmentation-SwipeBack (package me.yokeyword.fragmentation_swipeback): only the members this app calls.
package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean swipeEnabled = true;
    private float parallaxOffset = 0.33f;

    public void setSwipeBackEnable(boolean enable) {
        swipeEnabled = enable;
    }

    public void setParallaxOffset(float offset) {
        parallaxOffset = offset;
    }

    protected View attachToSwipeBack(View view) {
        SwipeLayout layout = new SwipeLayout(view.getContext());
        layout.addView(view);
        return layout;
    }

    private class SwipeLayout extends FrameLayout {
        private final ViewDragHelper drag;
        private boolean closed;

        SwipeLayout(Context context) {
            super(context);
            drag = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(View child, int pointerId) {
                    return false;
                }

                @Override
                public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                    if (swipeEnabled && getChildCount() > 0) drag.captureChildView(getChildAt(0), pointerId);
                }

                @Override
                public int clampViewPositionHorizontal(View child, int left, int dx) {
                    return Math.max(0, Math.min(left, getWidth()));
                }

                @Override
                public int getViewHorizontalDragRange(View child) {
                    return getWidth();
                }

                @Override
                public void onViewReleased(View child, float xvel, float yvel) {
                    // Unlike the library, where the parallax offset sets how far the fragment
                    // beneath moves during a swipe, this stub moves no other view and uses the
                    // offset only in this threshold: at 0.33 on a 1000-pixel-wide layout, a
                    // release past 335 pixels slides the view away.
                    boolean away = xvel > 1000 || child.getLeft() > getWidth() * (1 - parallaxOffset) / 2;
                    drag.settleCapturedViewAt(away ? getWidth() : 0, 0);
                    invalidate();
                }

                @Override
                public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                    if (left >= getWidth() && getWidth() > 0 && !closed && _mActivity != null) {
                        closed = true;
                        post(() -> _mActivity.onBackPressed());
                    }
                }
            });
            drag.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return swipeEnabled && drag.shouldInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!swipeEnabled) return super.onTouchEvent(ev);
            drag.processTouchEvent(ev);
            return true;
        }

        @Override
        public void computeScroll() {
            if (drag.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
