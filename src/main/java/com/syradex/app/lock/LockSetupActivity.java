/*
 * Records a 3x3 gesture pattern twice and saves it only when both drawings match. PatternView
 * turns touches into a string of dot indexes and passes each finished drawing to onPattern.
 * onPattern uses firstPattern to tell the first drawing from the confirming one. The reset button
 * clears that state, and the skip button stores the gesture flag as false. Both success and skip
 * go on to the main screen and close this activity.
 */
package com.syradex.app.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/** Gesture lock setup after registration: the pattern (dot indexes) is saved under "gesture_pwd". */
public class LockSetupActivity extends BaseActivity {
    private TextView lockHint;
    private TextView resetBtn;
    /**
     * Null while waiting for the first drawing. Once set, it holds the drawing the second one must
     * equal.
     */
    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setup);
        lockHint = findViewById(R.id.lock_hint);
        resetBtn = findViewById(R.id.reset_btn);
        ((FrameLayout) findViewById(R.id.lock_container)).addView(new PatternView(this));
        resetBtn.setOnClickListener(v -> {
            firstPattern = null;
            resetBtn.setVisibility(View.INVISIBLE);
            lockHint.setText("请绘制手势密码,至少连接4个点");
        });
        // Skipping writes "shoushi" = false and leaves "gesture_pwd" untouched.
        findViewById(R.id.skip_btn).setOnClickListener(v -> {
            SPUtil.putAndApply(this, "shoushi", false);
            openMain();
        });
    }

    private void onPattern(String pattern) {
        // Each dot adds one digit 0..8, so the length is the number of dots joined. "012" has
        // three dots and is rejected.
        if (pattern.length() < 4) {
            lockHint.setText("至少连接4个点,请重新绘制");
        } else if (firstPattern == null) {
            firstPattern = pattern;
            resetBtn.setVisibility(View.VISIBLE);
            lockHint.setText("请再次绘制手势密码");
        } else if (firstPattern.equals(pattern)) {
            SPUtil.putAndApply(this, "gesture_pwd", pattern);
            SPUtil.putAndApply(this, "shoushi", true);
            openMain();
        } else {
            lockHint.setText("与上次绘制不一致,请重新绘制");
        }
    }

    private void openMain() {
        ActivityUtils.push(this, MainActivity.class);
        // finish() closes this screen after the main activity is started.
        finish();
    }

    /**
     * 3x3 dots; dragging over a dot adds its index (0..8) to the pattern, lifting reports it.
     */
    private class PatternView extends View {
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Integer> path = new ArrayList<>();
        private float touchX, touchY;

        PatternView(Context context) {
            super(context);
            linePaint.setColor(Color.parseColor("#ff6600"));
            linePaint.setStrokeWidth(8);
        }

        private float cx(int i) {
            // Columns sit at 1/6, 3/6 and 5/6 of the width. For dot 5, the column is 5 % 3 = 2,
            // giving width * 5/6. cy puts its row, 5 / 3 = 1, at height * 3/6.
            return getWidth() * (i % 3 * 2 + 1) / 6f;
        }

        private float cy(int i) {
            return getHeight() * (i / 3 * 2 + 1) / 6f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Dots are drawn with radius 1/14 of the shorter side. The hit radius in onTouchEvent
            // is larger, at 1/8.
            float r = Math.min(getWidth(), getHeight()) / 14f;
            for (int i = 0; i < 9; i++) {
                dotPaint.setColor(Color.parseColor(path.contains(i) ? "#ff6600" : "#cccccc"));
                canvas.drawCircle(cx(i), cy(i), r, dotPaint);
            }
            for (int i = 1; i < path.size(); i++) {
                canvas.drawLine(cx(path.get(i - 1)), cy(path.get(i - 1)), cx(path.get(i)), cy(path.get(i)), linePaint);
            }
            // The last line follows the finger from the most recent dot until the touch ends.
            if (!path.isEmpty()) {
                int last = path.get(path.size() - 1);
                canvas.drawLine(cx(last), cy(last), touchX, touchY, linePaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            touchX = event.getX();
            touchY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // There is no break, so a down event clears the old path and then runs the
                    // move hit test, letting the first touched dot count.
                    path.clear();
                case MotionEvent.ACTION_MOVE:
                    float r = Math.min(getWidth(), getHeight()) / 8f;
                    for (int i = 0; i < 9; i++) {
                        // Each dot can join only once. Dots passed over outside the hit radius are
                        // not added, even if they lie between two joined dots.
                        if (!path.contains(i) && Math.hypot(touchX - cx(i), touchY - cy(i)) < r) {
                            path.add(i);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    StringBuilder pattern = new StringBuilder();
                    for (int i : path) {
                        pattern.append(i);
                    }
                    path.clear();
                    // A cancelled touch is thrown away, and a touch that hit no dot reports
                    // nothing.
                    if (event.getAction() == MotionEvent.ACTION_UP && pattern.length() > 0) {
                        onPattern(pattern.toString());
                    }
                    break;
            }
            invalidate();
            // Returning true keeps move and up events coming. invalidate() redraws on every event
            // so the rubber line tracks the finger.
            return true;
        }
    }
}
