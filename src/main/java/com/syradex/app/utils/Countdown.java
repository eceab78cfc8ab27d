package com.syradex.app.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Starts at once: the view counts down from seconds to 1, one step a second, as "59秒" (number
 * then unit), then gets its own text back. While counting it is disabled unless clickable is true.
 */
public class Countdown {
    private final CountDownTimer timer;

    public Countdown(Activity activity, final TextView view, int seconds, final String unit, boolean clickable) {
        final CharSequence original = view.getText();
        view.setEnabled(clickable);
        view.setText(seconds + unit);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity != null && activity.isFinishing()) {
                    cancel();
                    return;
                }
                view.setText(((millisUntilFinished + 999) / 1000) + unit);
            }

            @Override
            public void onFinish() {
                view.setText(original);
                view.setEnabled(true);
            }
        };
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
