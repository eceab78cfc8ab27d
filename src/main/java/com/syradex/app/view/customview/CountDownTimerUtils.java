package com.syradex.app.view.customview;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button after a verification code was sent: the view is disabled
 * and shows the seconds left ("59秒后重发"); at the end it is enabled again and reads "重新获取".
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        mTextView.setText(((millisUntilFinished + 999) / 1000) + "秒后重发");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
