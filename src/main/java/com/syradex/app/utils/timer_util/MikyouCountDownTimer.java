/*
 * Shows a countdown in a TextView, rebuilt as styled text once a second. The setters only store
 * style in fields, and getmDateTv starts the count: it cancels any running CountDownTimer, writes
 * the full duration at once, then re-renders on each one-second tick and writes all zeros on
 * finish. render turns the remaining milliseconds into a SpannableStringBuilder: gap characters
 * carry colour and size spans, and each number gets a NumberSpan. That span reads the padding,
 * colour and size fields when it measures and draws. Style changes made after the count has
 * started therefore show up at the next render.
 */
package com.syradex.app.utils.timer_util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Countdown written into a TextView once a second in a format such as "HH:mm:ss" or
 * "dd天HH时mm分": the numbers sit on the drawable in the timer text colour and size, the
 * characters between them are in the gap colour. It stops at all zeros or on cancelTimer.
 */
public class MikyouCountDownTimer {
    private final Context context;
    private final long millis;
    private final String format;
    private final int drawableId;
    private final TextView mDateTv;
    private final boolean perDigit;
    private int padLeft, padTop, padRight, padBottom;
    private int textColor = Color.WHITE;
    /**
     * Starts as the TextView's own text size, rounded to whole pixels in the constructor.
     */
    private int textSize;
    private int gapColor = Color.BLACK;
    /**
     * Null whenever no count is running; cancelTimer sets it back to null.
     */
    private CountDownTimer timer;

    /**
     * Package-private, so instances come from TimerUtils.getTimer, which passes type == 1 as
     * perDigit.
     */
    MikyouCountDownTimer(Context context, long millis, String format, int drawableId, TextView textView,
                         boolean perDigit) {
        this.context = context;
        this.millis = millis;
        this.format = format;
        this.drawableId = drawableId;
        this.mDateTv = textView;
        this.perDigit = perDigit;
        this.textSize = Math.round(textView.getTextSize());
    }

    /** Padding in px between each number and the edge of its drawable. */
    public MikyouCountDownTimer setTimerPadding(int left, int top, int right, int bottom) {
        padLeft = left;
        padTop = top;
        padRight = right;
        padBottom = bottom;
        return this;
    }

    public MikyouCountDownTimer setTimerTextColor(int color) {
        textColor = color;
        return this;
    }

    /** Text size in px. */
    public MikyouCountDownTimer setTimerTextSize(int size) {
        textSize = size;
        return this;
    }

    public MikyouCountDownTimer setTimerGapColor(int color) {
        gapColor = color;
        return this;
    }

    /** Shows the time left and starts counting; returns the TextView it writes to. */
    public TextView getmDateTv() {
        // Cancelling first means calling this twice never leaves two timers writing to the same
        // TextView.
        cancelTimer();
        mDateTv.setText(render(millis));
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDateTv.setText(render(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The last onTick can still show one second, so the finish writes an explicit
                // zero.
                mDateTv.setText(render(0));
            }
        };
        timer.start();
        return mDateTv;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Fills dd, HH, mm and ss of the format; HH holds all hours when there is no dd. */
    private CharSequence render(long left) {
        // Rounds up to whole seconds: 1500 ms gives 2, 1 ms gives 1 and 0 gives 0. A negative
        // input is clamped to 0.
        long seconds = Math.max(0, (left + 999) / 1000);
        boolean hasDays = format.contains("dd");
        long days = seconds / 86400;
        // With 93784 s and a dd in the format, this gives 1 day and 93784 % 86400 / 3600 = 2
        // hours. Without dd it gives 26 hours.
        long hours = hasDays ? seconds % 86400 / 3600 : seconds / 3600;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int i = 0;
        while (i < format.length()) {
            // At the last character fewer than two remain, so the empty token falls to the default
            // case and that character is treated as a gap.
            String token = format.length() >= i + 2 ? format.substring(i, i + 2) : "";
            long value;
            switch (token) {
                case "dd": value = days; break;
                case "HH": value = hours; break;
                case "mm": value = seconds % 3600 / 60; break;
                case "ss": value = seconds % 60; break;
                default: value = -1;
            }
            // A non-token character is copied on its own with gap colour and timer size, so "天" in
            // "dd天HH时mm分" becomes one gap span.
            if (value < 0) {
                int start = sb.length();
                sb.append(format.charAt(i));
                sb.setSpan(new ForegroundColorSpan(gapColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new AbsoluteSizeSpan(textSize), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i++;
                continue;
            }
            // Single digits get a leading zero (5 becomes "05"). Larger values such as 120 hours
            // keep all their digits.
            String number = value < 10 ? "0" + value : String.valueOf(value);
            // In per-digit mode "05" becomes two spans, "0" and "5", each drawn on its own
            // background.
            if (perDigit) {
                for (int d = 0; d < number.length(); d++) {
                    appendNumber(sb, number.substring(d, d + 1));
                }
            } else {
                appendNumber(sb, number);
            }
            i += 2;
        }
        return sb;
    }

    private void appendNumber(SpannableStringBuilder sb, String number) {
        int start = sb.length();
        sb.append(number);
        // Every number gets a fresh span, which replaces the normal drawing of those characters.
        sb.setSpan(new NumberSpan(), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Draws a number in the timer colour and size on the drawable, padded. */
    private class NumberSpan extends ReplacementSpan {
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = textPaint(paint);
            // fm is non-null when the layout asks for line metrics. Widening ascent and descent by
            // the padding makes the line tall enough for the background.
            if (fm != null) {
                Paint.FontMetricsInt m = p.getFontMetricsInt();
                fm.ascent = fm.top = m.ascent - padTop;
                fm.descent = fm.bottom = m.descent + padBottom;
            }
            // Text width plus horizontal padding. draw computes the same width, so the background
            // fills exactly the space reserved here.
            return Math.round(p.measureText(text, start, end)) + padLeft + padRight;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint p = textPaint(paint);
            Paint.FontMetricsInt m = p.getFontMetricsInt();
            int width = Math.round(p.measureText(text, start, end)) + padLeft + padRight;
            // A drawableId of 0 means the number is drawn without a background. The drawable is
            // looked up again on every draw.
            Drawable bg = drawableId == 0 ? null : ContextCompat.getDrawable(context, drawableId);
            if (bg != null) {
                // The vertical bounds run from the baseline plus ascent minus padTop to the
                // baseline plus descent plus padBottom, matching the metrics from getSize.
                bg.setBounds(Math.round(x), y + m.ascent - padTop, Math.round(x) + width, y + m.descent + padBottom);
                bg.draw(canvas);
            }
            canvas.drawText(text, start, end, x + padLeft, y, p);
        }

        private Paint textPaint(Paint paint) {
            // Works on a copy so that size and colour changes do not touch the paint the TextView
            // passes in.
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            p.setColor(textColor);
            return p;
        }
    }
}
