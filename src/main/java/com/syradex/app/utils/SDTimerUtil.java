/*
 * Schedules one delayed task per instance on a daemon Timer, cancelling any earlier one first, and
 * drops its reference to the timer once the task has run. Both public methods and the task's
 * clean-up lock the instance, so a stop and a finishing task cannot interleave on the timer field.
 */
package com.syradex.app.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs one piece of work after a delay: onWork on the timer's thread, then onWorkMain on the main
 * thread.
 */
public class SDTimerUtil {
    private Timer timer;

    public synchronized void startWork(long delay, final SDTimerListener listener) {
        stopWork();
        // true makes the timer thread a daemon; ownTimer lets the task cancel its own timer even
        // after a newer startWork has replaced the field.
        final Timer ownTimer = new Timer(true);
        timer = ownTimer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onWork();
                    // onWorkMain is posted only after onWork returns, and is still posted if
                    // stopWork was called while onWork ran.
                    new Handler(Looper.getMainLooper()).post(listener::onWorkMain);
                }
                synchronized (SDTimerUtil.this) {
                    ownTimer.cancel();
                    // The field is cleared only when no newer startWork has replaced it.
                    if (timer == ownTimer) {
                        timer = null;
                    }
                }
            }
        }, delay);
    }

    public synchronized void stopWork() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface SDTimerListener {
        void onWork();

        void onWorkMain();
    }
}
