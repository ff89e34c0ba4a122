/*
 * Runs the job seeker's "mine" tab. It shows an avatar, a name, the certification state and an
 * unread-notice dot, and routes taps on its entries to other screens. initData decides the view
 * state: with no stored userId it shows a logged-out placeholder; otherwise it posts the userId
 * and fills the views from the reply. EventBus events re-run initData, and the fragment registers
 * in onCreateView and unregisters in onDestroyView. personServer is shared state: initData sets it
 * from the latest reply, and onViewClicked reads it to decide whether the job-info entry opens or
 * asks for certification.
 */
package com.belvoro.bjzpseekers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.seekers.AccountActivity;
import com.belvoro.bjzpseekers.activity.seekers.MsgActivity;
import com.belvoro.bjzpseekers.activity.seekers.MyCollectionSeekersActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.belvoro.bjzpseekers.activity.seekers.ScheduleActivity;
import com.belvoro.bjzpseekers.activity.seekers.SeekerSettingActivity;
import com.belvoro.bjzpseekers.activity.seekers.SeekerUserInfoActivity;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.bean.event.SeekersMineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求职端“我的”：头像、姓名、个人认证状态、未读通知红点，以及求职者各功能入口。
 */
public class FourFragment extends Fragment {

    @BindView(R.id.four_head_img)
    ImageView fourHeadImg;
    @BindView(R.id.four_name_tv)
    TextView fourNameTv;
    @BindView(R.id.four_state_tv)
    TextView fourStateTv;
    @BindView(R.id.four_msg_point)
    View fourMsgPoint;

    /**
     * Set in onCreateView; onDestroyView calls it to null the bound views.
     */
    Unbinder unbinder;

    /**
     * 个人认证状态，2 为已认证
     */
    private int personServer;

    /**
     * 点击“我的”标签、认证、保存简历或求职信息、退出登录后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMine(SeekersMineEvent event) {
        // Ignores the event's contents; any post of this type triggers a full reload.
        initData();
    }

    /**
     * 求职信息保存后同时发出 "refreshUserInfo"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(String event) {
        // The method receives every String posted on the bus. Putting the constant first keeps a
        // null event from throwing, and any other text is ignored.
        if ("refreshUserInfo".equals(event)) {
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_four, null);
        // Binding must come before register and initData, because both handlers and initData write
        // to the bound views.
        unbinder = ButterKnife.bind(this, thisView);
        // Paired with unregister in onDestroyView, so each view lifetime registers exactly once.
        EventBus.getDefault().register(this);
        initData();
        return thisView;
    }

    private void initData() {
        // TextUtils.isEmpty treats both null and "" as logged out.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            // 未登录
            personServer = 0;
            fourHeadImg.setImageResource(R.mipmap.icon_morentou);
            fourNameTv.setText("点击登录");
            fourStateTv.setText("");
            fourMsgPoint.setVisibility(View.GONE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The request is asynchronous; the views keep their old content until onResponse runs.
        OkHttpUtils.post().url(MyUrl.getJobApplicant).params(map).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("求职者个人信息" + response);
                SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                // 页面已销毁时不再更新
                if (fourNameTv == null) {
                    return;
                }
                // Any nonzero code or missing Data leaves the previous display and personServer
                // unchanged.
                if (bean.getResultCode() == 0 && bean.getData() != null) {
                    personServer = bean.getData().getPersonServer();
                    // 未填写姓名时显示手机号
                    String name = bean.getData().getName();
                    // For example, an empty or null name with phone "138..." shows the phone
                    // number.
                    fourNameTv.setText(TextUtils.isEmpty(name) ? bean.getData().getPhone() : name);
                    // The server returns a relative path, so the avatar URL is baseImg followed by
                    // imageUrl. The default icon is shown while loading or on failure.
                    GlideUtil.ShowCircleImg(getActivity(), MyUrl.baseImg + bean.getData().getImageUrl(), fourHeadImg, R.mipmap.icon_morentou);
                    // Only 2 shows as certified; 0, 1 or any other value shows as not certified.
                    fourStateTv.setText(personServer == 2 ? "已认证" : "未认证");
                    // A notice value of 0 hides the dot; any other value, negative included, shows
                    // it.
                    fourMsgPoint.setVisibility(bean.getData().getNotice() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.four_head_ll, R.id.four_certificate_ll, R.id.four_collect_ll, R.id.four_msg_ll,
            R.id.four_schedule_ll, R.id.four_account_ll, R.id.four_setting_ll})
    public void onViewClicked(View view) {
        // 设置页不需登录，其余入口先登录
        if (view.getId() != R.id.four_setting_ll && TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            new Dialog(getActivity(), "登录", "请登录", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the dialog's confirm action navigates; the tapped entry itself does not
                    // open.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
            return;
        }
        switch (view.getId()) {
            case R.id.four_head_ll://求职信息，需先通过个人认证
                // This uses the value from the last completed initData. Until that reply arrives
                // it is 0, so a tap right after opening shows the certification prompt.
                if (personServer == 2) {
                    startActivity(new Intent(getActivity(), SeekerUserInfoActivity.class));
                } else {
                    new Dialog(getActivity(), "确认", "请先进行个人认证", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), PersonalCertificateSeekersActivity2.class));
                        }
                    });
                }
                break;
            case R.id.four_certificate_ll://个人认证
                startActivity(new Intent(getActivity(), PersonalCertificateSeekersActivity2.class));
                break;
            case R.id.four_collect_ll://我的收藏
                startActivity(new Intent(getActivity(), MyCollectionSeekersActivity.class));
                break;
            case R.id.four_msg_ll://消息
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.four_schedule_ll://日程安排
                startActivity(new Intent(getActivity(), ScheduleActivity.class));
                break;
            case R.id.four_account_ll://我的账户
                startActivity(new Intent(getActivity(), AccountActivity.class));
                break;
            case R.id.four_setting_ll://设置
                startActivity(new Intent(getActivity(), SeekerSettingActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind and unregister run back-to-back on the main thread. Because MAIN-mode events are
        // delivered on that thread too, no refresh can reach the nulled views between these two
        // calls.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
