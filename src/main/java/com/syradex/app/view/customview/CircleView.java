/*
 * Draws a round image view that also serves as a check mark. With a drawable set, onDraw clips the
 * normal image drawing to a circle filling the smaller side of the view. Without a drawable it
 * draws only a thin grey ring.
 */
package com.syradex.app.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round check mark: a grey ring, with the image (if any) clipped to the circle inside it.
 * Setting a null image leaves the empty ring, i.e. unchecked.
 */
public class CircleView extends AppCompatImageView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw and rebuilt from the current size, so no Path is allocated inside
     * onDraw.
     */
    private final Path clip = new Path();

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#cccccc"));
        // One dp wide, in pixels. At density 2.0 the ring is 2 px.
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // CENTER_CROP fills the whole square area of the image, so the circular clip leaves no
        // empty corners inside the circle.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius fits the shorter side. A 100 x 80 view gets centre (50, 40) and radius 40.
        float r = Math.min(cx, cy);
        if (getDrawable() != null) {
            clip.reset();
            clip.addCircle(cx, cy, r, Path.Direction.CW);
            // save and restore confine the clip to the image drawing. Without them the clip would
            // stay on the canvas for anything drawn afterwards.
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            // Half the stroke width is taken from the radius so the ring stays inside the view.
            // With radius 40 and a 2 px stroke, the ring is drawn at radius 39 and spans 38 to 40.
            canvas.drawCircle(cx, cy, r - ringPaint.getStrokeWidth() / 2, ringPaint);
        }
    }
}
