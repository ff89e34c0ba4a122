/*
 * Countdown that only rewrites a skip button's label with the seconds left. It never disables the
 * button, and when it finishes the label drops the number.
 */
package com.belvoro.bjzpseekers.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 启动页的跳过倒计时，只改文字，按钮一直可点（点了就跳过）
 */
public class TimeCount2 extends CountDownTimer {
    private TextView button;

    public TimeCount2(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 2999 ms left shows "2s 跳过".
        button.setText(millisUntilFinished / 1000 + "s 跳过");
    }

    @Override
    public void onFinish() {
        button.setText("跳过");
    }
}
