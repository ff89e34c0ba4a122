/*
 * A confirmation dialog with no title bar that shows itself as soon as it is built, so callers
 * only construct it. Confirm shows the given label, dismisses, then calls the listener, and cancel
 * only dismisses.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;

/**
 * 居中的确认框，构造时即显示；确认回调监听后关闭，取消只关闭。
 */
public class Dialog extends android.app.Dialog {

    public Dialog(Context context, String confirmText, String message, final setOnDialogClickListener listener) {
        super(context);
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pw_dialog);
        ((TextView) findViewById(R.id.pw_dialog_msg)).setText(message);
        TextView confirm = findViewById(R.id.pw_dialog_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with the dialog already
                // closed.
                dismiss();
                listener.onClick(v);
            }
        });
        findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }

    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
