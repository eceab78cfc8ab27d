package com.syradex.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Countdown that disables a TextView and shows the remaining time as minutes and seconds on each
 * tick. It makes the view clickable again when the timer ends.
 */
public class PeterTimeCountRefresh extends CountDownTimer {
    private final TextView button;
    private long millisUntilFinished;


    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button=button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        button.setClickable(false);
        DecimalFormat df = new DecimalFormat("##.##");
        // Example: with 65000 ms left the text is "01:5s"; minutes get a single "0" prefix and
        // seconds are not padded.
        button.setText("0"+(int) Math.floor(millisUntilFinished / (60 * 1000)) + ":" +df.format(millisUntilFinished % (60 * 1000) / 1000) + "s");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
    }

}
