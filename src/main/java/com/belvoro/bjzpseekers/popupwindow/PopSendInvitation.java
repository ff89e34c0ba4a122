/*
 * Builds a full-screen popup for sending an interview invitation, with a time field filled with
 * the current time, an address field filled from the caller, and a confirm button. Tapping the
 * time icon opens a date-time picker that writes its choice back into the time field. Confirming
 * passes the trimmed time and address text to the caller's listener. The constructor only builds
 * and styles the window, so the caller must show it.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.toolsfinal.DateUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.utils.UtilBox;

import java.util.Calendar;
import java.util.Date;

public class PopSendInvitation extends PopupWindow implements View.OnClickListener {
    /**
     * Kept so the confirm handler can show its toast and checkTime can build the picker.
     */
    Context context;

    public PopSendInvitation(final Context context, String address, final setOnSendInvitationClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_send_invitation, null);
        TextView sureInvitationBtn = view.findViewById(R.id.sureInvitationBtn);
        final TextView invitationTimeTv = view.findViewById(R.id.invitationTimeTv);
        LinearLayout pop_send_receive_ll = view.findViewById(R.id.pop_send_receive_ll);
        final EditText invitationAddressEt = view.findViewById(R.id.invitationAddressEt);
        // A null or empty address leaves the field blank.
        invitationAddressEt.setText(TextUtils.isEmpty(address) ? "" : address);
        ImageView selectTimeIv = view.findViewById(R.id.selectTimeIv);
        // Filled with the current time, so confirming without opening the picker still sends a
        // time.
        invitationTimeTv.setText(UtilBox.dateformat2.format(new Date(System.currentTimeMillis())));
        sureInvitationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address is checked, because the time field cannot be edited by hand and
                // always holds text from this fill or from the picker.
                if (TextUtils.isEmpty(invitationAddressEt.getText().toString().trim())) {
                    Toast.makeText(context, "请输入面试地点", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener gets trimmed values, and the popup closes only after an address
                    // was entered.
                    onDialogClick.result(invitationTimeTv.getText().toString().trim(), invitationAddressEt.getText().toString().trim());
                    dismiss();
                }
            }
        });
        selectTimeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSendInvitation.this.checkTime(invitationTimeTv);
            }
        });
        // Registering a click listener makes this layout clickable, so touches inside it are
        // consumed by the empty onClick below and never reach the root touch listener that
        // dismisses the popup.
        pop_send_receive_ll.setOnClickListener(this);
        //设置弹窗的View
        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        // Focusable so the address EditText can take keyboard input.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Any touch that no child consumes, such as one on the area around the content, closes the
        // popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PopSendInvitation.this.dismiss();
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 选择时间控件
     */
    private void checkTime(final TextView textView) {
        // The picker's range starts now with no end date passed, so earlier times cannot be
        // chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));

        TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Overwrites the field with the picked time, to the minute.
                textView.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应 年 月 日 时 分 秒
                .setCancelText("")
                .setSubmitText("完成")
                .setTitleText("选择时间")
                .isDialog(true)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, null)
                .build();
        timePickerView.show();
    }

    public interface setOnSendInvitationClickListener {
        void result(String time, String address);
    }
}
