/*
 * Dialog that shows a given view pinned to the bottom of the screen, full width, with no title
 * bar.
 */
package com.belvoro.bjzpseekers.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从底部弹出的对话框，内容是传进来的view(支付密码键盘)
 */
public class KeyboardDialog extends Dialog {

    public KeyboardDialog(Context context, View view) {
        super(context);
        // Window features must be requested before content is added, so this has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        // 去掉默认背景的边距，宽度铺满屏幕
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width; the height wraps the content view.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
