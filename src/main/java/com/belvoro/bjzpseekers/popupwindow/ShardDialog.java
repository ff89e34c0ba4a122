/*
 * Full-screen share popup that shows itself centered as soon as it is built. Each of the four
 * share options passes the tapped view to the caller's listener and then closes the popup, so the
 * listener tells the targets apart by view id. The cancel entry, and any touch not handled by a
 * child, only close it.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.belvoro.bjzpseekers.R;

public class ShardDialog extends PopupWindow {
    Context context;

    public ShardDialog(final Context context , final OnDialogClickListener clickListener){
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_shard, null);

        view.findViewById(R.id.pw_llayout_shard_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the popup is still showing.
                clickListener.onDialogClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_llayout_shard_qqkj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDialogClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_llayout_shard_wenxin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDialogClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_llayout_shard_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDialogClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_pw_shard_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置弹窗的View
        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Touches on the background around the option views reach this listener and close the
        // popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        // Shown from the constructor, so callers get a visible popup without calling show.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Called with the tapped option view for each share option and never for cancel.
     */
    public interface OnDialogClickListener{
        public void onDialogClick(View v);
    }
}
