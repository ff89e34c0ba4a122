package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.ReceiveInvitationBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;

/**
 * Full-screen popup showing a received interview invitation (avatar, name, time, address). Accept
 * passes 1 and refuse passes 2 to the listener, the same codes as the system-notice answers. It is
 * not shown here, so the caller must show it.
 */
public class PopReceiveInvitation extends PopupWindow {

    public PopReceiveInvitation(Context context, ReceiveInvitationBean bean, final setOnReceiveInvitation listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_receive_invitation, null);
        GlideUtil.ShowCircleImg(context, MyUrl.baseImg + bean.getHeadImg(), view.findViewById(R.id.invitationHeadIv), R.mipmap.icon_morentou);
        ((TextView) view.findViewById(R.id.invitationNameTv)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.invitationTimeTv)).setText("面试时间：" + bean.getTime());
        ((TextView) view.findViewById(R.id.invitationAddressTv)).setText("面试地点：" + bean.getAddress());
        view.findViewById(R.id.agreeInvitationBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnReceiveInvitation(1);
                dismiss();
            }
        });
        view.findViewById(R.id.refuseInvitationBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnReceiveInvitation(2);
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Touches that no child consumes reach the root view and close the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * type 1 接受，2 拒绝
     */
    public interface setOnReceiveInvitation {
        void OnReceiveInvitation(int type);
    }
}
