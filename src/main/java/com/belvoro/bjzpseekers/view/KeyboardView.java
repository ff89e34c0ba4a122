/*
 * Builds a six-digit payment PIN pad from a layout and tracks the digits typed. A digit key feeds
 * input, which appends the key's label to password and puts a dot in the next cell. Delete removes
 * the last digit and blanks its cell, and close calls onCancelPay. The sixth digit triggers
 * onSurePay, and further presses are ignored until a delete. getView hands the inflated view to a
 * container such as KeyboardDialog.
 */
package com.belvoro.bjzpseekers.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;

/**
 * 六位支付密码键盘：六个格子显示圆点，数字键0-9和删除键，输满六位回调onSurePay，点关闭回调onCancelPay
 */
public class KeyboardView {
    /**
     * Cell i shows the dot for digit i.
     */
    private static final int[] PASS_IDS = {R.id.keyboard_pass_1, R.id.keyboard_pass_2, R.id.keyboard_pass_3,
            R.id.keyboard_pass_4, R.id.keyboard_pass_5, R.id.keyboard_pass_6};
    /**
     * The order here only matters for attaching the shared listener; the digit appended comes from
     * the key's text.
     */
    private static final int[] KEY_IDS = {R.id.keyboard_key_0, R.id.keyboard_key_1, R.id.keyboard_key_2,
            R.id.keyboard_key_3, R.id.keyboard_key_4, R.id.keyboard_key_5, R.id.keyboard_key_6,
            R.id.keyboard_key_7, R.id.keyboard_key_8, R.id.keyboard_key_9};

    private View view;
    private TextView[] passViews = new TextView[6];
    /**
     * Its length always equals the number of dotted cells, from 0 to 6.
     */
    private StringBuilder password = new StringBuilder();
    private OnPayListener listener;

    /**
     * 每次都新建，view只能放进一个对话框
     */
    public static KeyboardView getInstance(Context context, OnPayListener listener) {
        return new KeyboardView(context, listener);
    }

    private KeyboardView(Context context, final OnPayListener listener) {
        this.listener = listener;
        // Inflated with a null parent, so the root's layout params apply only once a container
        // adds the view.
        view = LayoutInflater.from(context).inflate(R.layout.view_keyboard, null);
        for (int i = 0; i < PASS_IDS.length; i++) {
            passViews[i] = view.findViewById(PASS_IDS[i]);
        }
        View.OnClickListener keyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The digit is read from the button label, so each key's text must be exactly its
                // digit.
                input(((TextView) v).getText().toString());
            }
        };
        for (int id : KEY_IDS) {
            view.findViewById(id).setOnClickListener(keyListener);
        }
        view.findViewById(R.id.keyboard_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (password.length() > 0) {
                    password.deleteCharAt(password.length() - 1);
                    // After the delete, the length is the index of the cell that held the removed
                    // digit, e.g. length 3 becomes 2 and passViews[2] is cleared.
                    passViews[password.length()].setText("");
                }
            }
        });
        view.findViewById(R.id.keyboard_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelPay();
            }
        });
    }

    private void input(String num) {
        // Stops input past six digits, including after onSurePay has fired.
        if (password.length() >= 6) {
            return;
        }
        password.append(num);
        passViews[password.length() - 1].setText("●");
        if (password.length() == 6) {
            // Fires only when the sixth digit lands; password is not cleared, so another attempt
            // needs deletes or a new instance.
            listener.onSurePay(password.toString());
        }
    }

    public View getView() {
        return view;
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
