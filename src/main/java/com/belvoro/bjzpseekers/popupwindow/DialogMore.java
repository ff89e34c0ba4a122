package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;

/**
 * 使用/购买道具的提示框，构造时即显示；确认回调监听后关闭，取消只关闭。
 */
public class DialogMore extends android.app.Dialog {

    public DialogMore(Context context, String confirmText, String message, final setOnMoreDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pw_dialog_more);
        ((TextView) findViewById(R.id.pw_dialogMore_msg)).setText(message);
        TextView confirm = (TextView) findViewById(R.id.pw_dialogMore_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });
        findViewById(R.id.pw_dialogMore_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }

    public interface setOnMoreDialogClickListener {
        void onClick(View v);
    }
}
