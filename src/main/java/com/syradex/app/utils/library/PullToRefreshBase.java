/*
 * A vertical LinearLayout holding a header indicator, the wrapped view made by the subclass, and a
 * footer indicator. onInterceptTouchEvent watches moves and takes the gesture once pullFor finds a
 * pull past the touch slop at an edge the wrapped view cannot scroll further towards; onTouchEvent
 * then sizes that indicator to half the finger's travel and, on release at or past triggerHeight,
 * calls startRefresh. The refreshing flag blocks new pulls until onRefreshComplete closes both
 * indicators. Each indicator is a FrameLayout whose single TextView's height is the visible pull.
 */
package com.syradex.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrollable view: pulling down at its top (or up at its end, by Mode) opens an indicator;
 * released far enough it stays open and the OnRefreshListener2 is told, until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * allowsStart and allowsEnd map each mode to the edges a pull may begin at; no mode allows the
     * end alone.
     */
    public enum Mode {
        /** No pulling. */
        DISABLED,
        /** Pull down at the top only (the default). */
        PULL_FROM_START,
        /** Pull down at the top and up at the end. */
        BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        /** Pulled down at the top and released. */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /** Pulled up at the end and released. */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * The edge the current pull began at: START is the top with the header, END the bottom with
     * the footer.
     */
    private static final int NONE = 0, START = 1, END = 2;

    protected final T refreshableView;
    private final FrameLayout headerLayout;
    private final FrameLayout footerLayout;
    /**
     * Finger travel in pixels a move must exceed before it counts as a pull.
     */
    private final int touchSlop;
    /**
     * 48 dp in pixels: the pull that triggers a refresh and the height held while refreshing, e.g.
     * 96 px at density 2, reached after 192 px of finger travel.
     */
    private final int triggerHeight;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private int pulling = NONE;
    /**
     * Indicator height of the current pull, half the finger travel; back to 0 after release.
     */
    private int pulledHeight;
    /**
     * Y the pull is measured from, moved to the point where a pull is detected so the slop travel
     * is not counted.
     */
    private float startY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        // Runs inside the superclass constructor, before the subclass's field initializers, so the
        // subclass's fields are not yet set in it.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headerLayout = createIndicator(context);
        footerLayout = createIndicator(context);
        // The header goes in at index 0 above the wrapped view, the footer after it.
        addIndicators(headerLayout, footerLayout);
    }

    /** The wrapped view, made once from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Puts the pull indicators above and below the wrapped view. */
    protected void addIndicators(View header, View footer) {
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Called while the end indicator opens, to keep it in sight. */
    protected void onEndIndicatorShown() {
    }

    private static FrameLayout createIndicator(Context context) {
        FrameLayout layout = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setVisibility(GONE);
        // The label starts GONE with height 0; showIndicator changes both together.
        layout.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return layout;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        // null falls back to the default PULL_FROM_START.
        this.mode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    /** Closes the indicators once the refresh has finished. */
    public void onRefreshComplete() {
        refreshing = false;
        pulling = NONE;
        showIndicator(headerLayout, 0, null);
        showIndicator(footerLayout, 0, null);
    }

    private void showIndicator(FrameLayout indicator, int height, CharSequence text) {
        TextView label = (TextView) indicator.getChildAt(0);
        ViewGroup.LayoutParams lp = label.getLayoutParams();
        lp.height = height;
        label.setLayoutParams(lp);
        label.setText(text);
        // Height 0 hides the label; any positive height shows it that many pixels tall.
        label.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    /** Which pull a move of dy starts here, if any. */
    private int pullFor(float dy) {
        // No pull can start while disabled or while a refresh runs.
        if (mode == Mode.DISABLED || refreshing) {
            return NONE;
        }
        // Positive dy is a downward move; with touchSlop 16, dy 20 at the very top starts a START
        // pull, dy 10 does not.
        if (dy > touchSlop && mode.allowsStart() && !isScrollable(-1)) {
            return START;
        }
        // Negative dy is an upward move, honoured only when the view cannot scroll further down.
        if (dy < -touchSlop && mode.allowsEnd() && !isScrollable(1)) {
            return END;
        }
        return NONE;
    }

    private boolean isScrollable(int direction) {
        // A wrapped view that is not VISIBLE counts as unable to scroll, so either edge can be
        // pulled.
        return refreshableView.getVisibility() == VISIBLE && refreshableView.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                // Only records the start; returning false leaves the touch with the child.
                pulling = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = pullFor(ev.getY() - startY);
                if (pulling != NONE) {
                    // The indicator then grows from 0 at the point where the pull was detected.
                    startY = ev.getY();
                    // Returning true takes the rest of the gesture from the child, which gets
                    // ACTION_CANCEL, and later events go to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = NONE;
                // Claiming DOWN while pulls are possible keeps later moves coming here when no
                // child takes the touch.
                return mode != Mode.DISABLED && !refreshing;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                // Reached when no child used the gesture, so the pull is detected here instead of
                // in the intercept.
                if (pulling == NONE) {
                    pulling = pullFor(dy);
                    if (pulling != NONE) {
                        startY = ev.getY();
                    }
                    return pulling != NONE;
                }
                // Half the travel, never below 0: 150 px down on a START pull gives 75; moving
                // back above startY gives 0.
                pulledHeight = (int) Math.max(0, (pulling == START ? dy : -dy) / 2);
                boolean ready = pulledHeight >= triggerHeight;
                if (pulling == START) {
                    showIndicator(headerLayout, pulledHeight, ready ? "松开刷新" : "下拉刷新");
                } else {
                    showIndicator(footerLayout, pulledHeight, ready ? "松开加载" : "上拉加载");
                    // Lets a subclass keep the growing footer in sight.
                    onEndIndicatorShown();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == NONE) {
                    return false;
                }
                int pull = pulling;
                pulling = NONE;
                // Only a real release at or past triggerHeight refreshes; a cancel or a short pull
                // closes the indicators through onRefreshComplete.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulledHeight >= triggerHeight) {
                    startRefresh(pull);
                } else {
                    onRefreshComplete();
                }
                pulledHeight = 0;
                return true;
            default:
                // Other actions, such as a second pointer, are consumed only during a pull.
                return pulling != NONE;
        }
    }

    private void startRefresh(int pull) {
        // Set before the listener runs, so pulls stay blocked until onRefreshComplete is called.
        refreshing = true;
        if (pull == START) {
            // Holds the indicator at exactly triggerHeight while the refresh runs.
            showIndicator(headerLayout, triggerHeight, "正在刷新...");
        } else {
            showIndicator(footerLayout, triggerHeight, "正在加载...");
            onEndIndicatorShown();
        }
        if (onRefreshListener2 != null) {
            if (pull == START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
