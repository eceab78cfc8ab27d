package com.syradex.app.utils.timer_util;

import android.content.Context;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** Builds the countdowns shown in activity labels (group buys, limited-time goods). */
public class TimerUtils {
    /** One countdown per TextView: a recycled row's old countdown stops when a new one is made. */
    private static final Map<TextView, WeakReference<MikyouCountDownTimer>> TIMERS = new WeakHashMap<>();

    /**
     * A countdown of millis milliseconds on textView in timeFormat ("HH:mm:ss", "dd天HH时mm分").
     * type 0 puts the drawable behind each number, type 1 behind each single digit. It starts
     * when getmDateTv() is called, after the style setters.
     */
    public static MikyouCountDownTimer getTimer(int type, Context context, long millis, String timeFormat,
                                                int drawableId, TextView textView) {
        WeakReference<MikyouCountDownTimer> oldRef = TIMERS.remove(textView);
        MikyouCountDownTimer old = oldRef == null ? null : oldRef.get();
        if (old != null) {
            old.cancelTimer();
        }
        MikyouCountDownTimer timer = new MikyouCountDownTimer(context, millis, timeFormat, drawableId, textView,
                type == 1);
        TIMERS.put(textView, new WeakReference<>(timer));
        return timer;
    }
}
