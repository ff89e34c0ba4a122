/*
 * Asks for confirmation before dialing. It builds a Dialog that shows the number in its message,
 * and the confirm button calls UtilBox.callPhone with the same context and number.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.view.View;

import com.belvoro.bjzpseekers.utils.UtilBox;

/**
 * 拨号确认框，构造时即显示；确认后拨打 phone。
 */
public class Call extends Dialog {

    public Call(final Context context, final String phone) {
        super(context, "拨号", "确认拨打:  " + phone, new setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                UtilBox.callPhone(context, phone);
            }
        });
    }
}
