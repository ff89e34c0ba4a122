/*
 * Full-screen popup whose cancel, camera and picture entries all go to one caller-supplied
 * listener. That listener tells them apart by view id and must close the popup itself, because
 * these clicks do not dismiss it. Only the close view dismisses it directly, and the popup shows
 * itself as a drop-down as soon as it is built.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.belvoro.bjzpseekers.R;

public class UploadPic extends PopupWindow {

    public UploadPic(Context context , View.OnClickListener clickListener){
        super(context);
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_upload_pic, null);

        // Cancel goes to the caller's listener too, not to dismiss.
        view.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(clickListener);
        view.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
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
        showAsDropDown(view);

    }
}
