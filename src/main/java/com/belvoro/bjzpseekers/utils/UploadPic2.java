/*
 * Full-screen popup, inflated from R.layout.pw_upload_pic, offering cancel, camera and picture
 * choices. The caller's listener receives clicks on those three views and has to tell them apart
 * by the clicked view, while the close area dismisses the popup directly. The popup is focusable,
 * dims the screen with a translucent background and uses the pupopWindowAnimation style. Showing
 * it is left to the caller.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvoro.bjzpseekers.R;

public class UploadPic2 extends PopupWindow {

    Context context;
    int position;
    int position2;

    public UploadPic2(Context context, View.OnClickListener onClickListener, int position, int position2) {
        super(context);
        this.context = context;
        this.position = position;
        this.position2 = position2;
        View conentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_upload_pic, null);
        conentView.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(onClickListener);
        conentView.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(onClickListener);
        conentView.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(onClickListener);
        conentView.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with a background drawable, so the back key dismisses the popup.
        setFocusable(true);
        // 0x50000000 is black with alpha 0x50, about 31 percent opacity, which dims the screen
        // behind the popup.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
    }
}
