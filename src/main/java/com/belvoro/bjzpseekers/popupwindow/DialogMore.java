/*
 * Wraps Dialog behind its own listener type. It builds a Dialog with the same label and message,
 * which shows at once, and passes the confirm tap's view on to the given listener.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.view.View;

/**
 * 使用/购买道具的提示框：与 Dialog 相同，构造时即显示，确认回调监听后关闭，取消只关闭。
 */
public class DialogMore {

    public DialogMore(Context context, String confirmText, String message, final setOnMoreDialogClickListener listener) {
        new Dialog(context, confirmText, message, new Dialog.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public interface setOnMoreDialogClickListener {
        void onClick(View v);
    }
}
