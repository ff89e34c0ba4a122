/*
 * A drop-down menu with two entries. A tap on either entry passes the tapped view to the listener
 * and then dismisses the menu. The popup is only configured here and not shown, so the caller must
 * position and show it.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.belvoro.bjzpseekers.R;

/**
 * 聊天页“更多”下拉菜单：查看简历/邀请面试。不在这里显示，由调用者 showAsDropDown。
 */
public class PopChat extends PopupWindow {

    public PopChat(Context context, final setOnMoreDialogClickListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chat, null);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        };
        view.findViewById(R.id.lookResumeTv).setOnClickListener(click);
        view.findViewById(R.id.inviteResumeTv).setOnClickListener(click);
        this.setContentView(view);
        this.setWidth(LayoutParams.WRAP_CONTENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // A focusable popup that is touchable outside and has a non-null background closes on an
        // outside touch or the back key.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The transparent drawable keeps the background non-null while showing nothing but the
        // layout itself.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface setOnMoreDialogClickListener {
        void onClick(View v);
    }
}
