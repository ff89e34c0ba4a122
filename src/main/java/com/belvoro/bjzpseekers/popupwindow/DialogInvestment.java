/*
 * A share/report sheet that shows itself when built. Share and report both call the same listener
 * with the tapped view, so the listener tells them apart by id. Cancel only dismisses.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.belvoro.bjzpseekers.R;

/**
 * 项目详情的“更多”：分享/举报，构造时即显示；点击把被点的 view 交给监听，然后关闭，取消只关闭。
 */
public class DialogInvestment extends android.app.Dialog {

    public DialogInvestment(Context context, final Dialog.setOnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pw_dialog_investment);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike Dialog, the listener runs here before the dismiss.
                listener.onClick(v);
                dismiss();
            }
        };
        findViewById(R.id.pw_dialogInvestment_share).setOnClickListener(click);
        findViewById(R.id.pw_dialogInvestment_report).setOnClickListener(click);
        findViewById(R.id.pw_dialogInvestment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }
}
