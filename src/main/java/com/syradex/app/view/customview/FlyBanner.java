/*
 * Builds an image carousel from a ViewPager and a row of dots overlaid along the bottom.
 * setImagesUrl copies the URLs, installs a new adapter that loads each page with Glide, and
 * creates one dot per image. The page-change listener keeps the white dot on the current page.
 * Auto-play is a Runnable posted on the main thread that advances one page and reposts itself.
 * startAutoPlay arms it, a touch pauses it, lifting the finger restarts the delay, detaching
 * cancels it, and re-attaching resumes it if auto-play is on. When height is not fixed, onMeasure
 * makes the banner 5/12 of its width.
 */
package com.syradex.app.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a pager of network images with a row of dots at the bottom. After
 * startAutoPlay it moves on every few seconds, wrapping from the last image to the first; a
 * touch holds it until the finger is lifted. Taps report the image's position.
 */
public class FlyBanner extends FrameLayout {
    /**
     * Milliseconds between automatic page changes, and also the wait after a touch ends or the
     * view is attached.
     */
    private static final long AUTO_PLAY_DELAY = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager pager;
    private final LinearLayout points;
    /**
     * Bound to the main looper, so playTask always runs on the UI thread, where the ViewPager may
     * be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The banner's own copy of the URLs. Both the adapter and playTask read it, so setImagesUrl
     * must replace its contents before installing the new adapter.
     */
    private final List<String> urls = new ArrayList<>();
    private int cornerDp;
    private boolean autoPlay;
    private OnItemClickListener onItemClickListener;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With auto-play off, or with zero or one image, the task ends without reposting. It
            // starts again only through startAutoPlay, a finger lift or re-attaching.
            if (!autoPlay || urls.size() < 2) {
                return;
            }
            // Wraps past the last page. With 3 images, page 2 becomes (2 + 1) % 3 = 0, and the
            // change is animated.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
            // The task reposts itself each time, which produces the steady interval.
            handler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        points.setOrientation(LinearLayout.HORIZONTAL);
        points.setGravity(Gravity.CENTER);
        // 6 dp of padding around the dot row, converted to pixels. At density 3.0 that is 18 px.
        int pad = dp(6);
        points.setPadding(pad, pad, pad, pad);
        // Added after the pager, so the dots are drawn on top of the images at the bottom edge.
        addView(points, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    /** Shows these image URLs, their corners rounded by cornerDp (0 for square). */
    public void setImagesUrl(List<String> imagesUrl, int cornerDp) {
        this.cornerDp = cornerDp;
        // Clears first, so a null argument leaves the banner empty with no pages and no dots.
        urls.clear();
        if (imagesUrl != null) {
            urls.addAll(imagesUrl);
        }
        // A new adapter is installed each time so the pager rebuilds all pages for the new URLs.
        pager.setAdapter(new BannerAdapter());
        points.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            View point = new View(getContext());
            // Each dot is 6 x 6 dp with 3 dp on either side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            points.addView(point, lp);
        }
        // Marks dot 0 as selected. With no images there are no dots and this does nothing.
        selectPoint(0);
    }

    public void startAutoPlay() {
        autoPlay = true;
        // Removing any pending post first keeps repeated calls from queueing several tasks, which
        // would speed up the paging.
        handler.removeCallbacks(playTask);
        handler.postDelayed(playTask, AUTO_PLAY_DELAY);
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch events are watched here rather than consumed, and super still delivers them, so
        // swipes and taps work normally.
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // A finger down cancels the pending advance so the page does not move while the
                // user holds or drags it.
                handler.removeCallbacks(playTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(playTask);
                // Lifting or cancelling the touch waits a full delay before the next automatic
                // change.
                handler.postDelayed(playTask, AUTO_PLAY_DELAY);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            handler.removeCallbacks(playTask);
            handler.postDelayed(playTask, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the task when the view leaves the window so the handler stops holding it and
        // paging a view that is not shown.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    /** Without a fixed height the banner is 5/12 of its width tall. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The height comes from the width. A 1080 px wide banner gets 1080 * 5 / 12 = 450 px.
            int height = MeasureSpec.getSize(widthMeasureSpec) * 5 / 12;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // An AT_MOST parent still caps it. With 450 wanted and 400 allowed, the height is
                // 400.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            // The height is passed down as EXACTLY so the pager and the dot row are measured
            // against this fixed height. The suggested minimum sets a lower bound.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(height, getSuggestedMinimumHeight()),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void selectPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            // Each dot gets its own drawable so colouring one does not change the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the others are half-transparent white (alpha
            // 0x80).
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            points.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int dp) {
        // Converts dp to pixels, rounding to the nearest pixel.
        return Math.round(getResources().getDisplayMetrics().density * dp);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A positive corner size centre-crops and rounds through GlideRoundTransform. Zero or
            // a negative value only centre-crops.
            RequestOptions options = cornerDp > 0
                    ? RequestOptions.bitmapTransform(new GlideRoundTransform(getContext(), cornerDp))
                    : RequestOptions.centerCropTransform();
            Glide.with(container.getContext()).load(urls.get(position)).apply(options).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the page index, which is also the index into the URL list.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, so pages outside the pager's kept range
            // free their ImageViews.
            container.removeView((View) object);
        }
    }
}
