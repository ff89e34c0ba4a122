/*
 * Fills the recruiter's "mine" screen. With no stored user id it shows a default avatar and a
 * login prompt. Otherwise it fetches the profile and the company certification state, then fills
 * the name, company, avatar and state views. onCreateView binds the views, registers on the
 * EventBus and loads once, and each MineEvent loads again. Taps on the entry rows go through
 * onViewClicked, which asks a logged-out user to log in (except for settings) and otherwise opens
 * the matching screen. onDestroyView unbinds and unregisters, and both network callbacks check for
 * cleared views before writing.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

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
import com.belvoro.bjzpseekers.activity.recruit.CollectActivity;
import com.belvoro.bjzpseekers.activity.recruit.CompanyApplyActivity;
import com.belvoro.bjzpseekers.activity.recruit.HelpAndBackActivity;
import com.belvoro.bjzpseekers.activity.recruit.ObjectActivity;
import com.belvoro.bjzpseekers.activity.recruit.PersonalInformationRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.PropMallActivity;
import com.belvoro.bjzpseekers.activity.recruit.RecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.RecruitSettingActivity;
import com.belvoro.bjzpseekers.activity.recruit.ScheduleActivity;
import com.belvoro.bjzpseekers.activity.seekers.AccountActivity;
import com.belvoro.bjzpseekers.activity.seekers.MsgActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CompanyGetInfoBean;
import com.belvoro.bjzpseekers.bean.PersonalInformationRecruitActivityBean;
import com.belvoro.bjzpseekers.bean.event.MineEvent;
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
 * 招聘端“我的”：头像、姓名、公司和公司认证状态，以及招聘者各功能入口。
 */
public class MineFragment extends Fragment {

    /**
     * ButterKnife.bind sets these and unbind sets them back to null. The response callbacks treat
     * null as the sign that the view is gone.
     */
    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.mine_company_tv)
    TextView mineCompanyTv;
    @BindView(R.id.mine_company_state_tv)
    TextView mineCompanyStateTv;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the view
     * fields.
     */
    Unbinder unbinder;

    /**
     * 登录、退出登录、个人信息或公司认证提交后，以及点击“我的”标签时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMine(MineEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so initData can touch the views
        // directly.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_mine_recruit, null);
        unbinder = ButterKnife.bind(this, thisView);
        // Registration happens here and is undone in onDestroyView, because the subscriber writes
        // to views that exist only between these two callbacks.
        EventBus.getDefault().register(this);
        // This must come after bind, because initData writes to the bound views.
        initData();
        return thisView;
    }

    private void initData() {
        // Login state depends only on the stored user id, and an empty or absent value counts as
        // logged out.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            // 未登录
            mineHeadImg.setImageResource(R.mipmap.icon_morentou);
            mineNameTv.setText("点击登录");
            mineCompanyTv.setText("");
            mineCompanyStateTv.setText("");
        } else {
            // The two requests are independent and may answer in either order. Each one writes
            // only its own views.
            getPersonMessage();
            getCompanyState();
        }
    }

    /**
     * 招聘者个人信息：姓名、头像、公司
     */
    private void getPersonMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Posts userId as a form parameter. The callback runs after the request completes, which
        // may be after the view is destroyed.
        OkHttpUtils.post().url(MyUrl.gerPersonMessage).params(map).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure only the shared error handler runs, and the views keep what they
                // showed before.
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("招聘者个人信息" + response);
                PersonalInformationRecruitActivityBean bean = new Gson().fromJson(response, PersonalInformationRecruitActivityBean.class);
                // 页面已销毁时不再更新
                if (mineNameTv == null) {
                    return;
                }
                // Any result code other than 0, or a missing data object, leaves the views
                // unchanged.
                if (bean.getResultCode() == 0 && bean.getData() != null) {
                    // 未填写姓名时显示登录手机号
                    String name = bean.getData().getUsername();
                    mineNameTv.setText(TextUtils.isEmpty(name) ? SharedPreferenceUtil.getStringData("userIdCard") : name);
                    mineCompanyTv.setText(bean.getData().getCompany());
                    // The avatar URL is the image base URL plus the returned path. The same
                    // default avatar used for the logged-out state is passed along.
                    GlideUtil.ShowCircleImg(getActivity(), MyUrl.baseImg + bean.getData().getIconImage(), mineHeadImg, R.mipmap.icon_morentou);
                }
            }
        });
    }

    /**
     * 公司认证状态：无记录为未认证，1 审核中，2 已认证，3 认证失败
     */
    private void getCompanyState() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.getCertyCompany).params(map).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("公司认证信息" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // A non-zero result code leaves the state text as it was, and a destroyed view
                // also stops here.
                if (mineCompanyStateTv == null || baseBean.getResultCode() != 0) {
                    return;
                }
                // The response is parsed twice. It is first read as BaseBean to see whether data
                // is present at all. Only when it is present is it read again as
                // CompanyGetInfoBean to get the state. An empty data string counts as no record.
                if (baseBean.getData() == null || TextUtils.isEmpty(baseBean.getData().toString())) {
                    mineCompanyStateTv.setText("未认证");
                } else {
                    CompanyGetInfoBean bean = new Gson().fromJson(response, CompanyGetInfoBean.class);
                    // For example, state 2 shows the certified text. State 0, or any value outside
                    // 1 to 3, falls to default and shows the same text as no record.
                    switch (bean.getData().getState()) {
                        case 1:
                            mineCompanyStateTv.setText("审核中");
                            break;
                        case 2:
                            mineCompanyStateTv.setText("已认证");
                            break;
                        case 3:
                            mineCompanyStateTv.setText("认证失败");
                            break;
                        default:
                            mineCompanyStateTv.setText("未认证");
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.mine_head_ll, R.id.mine_company_ll, R.id.mine_recruit_ll, R.id.mine_object_ll, R.id.mine_collect_ll,
            R.id.mine_schedule_ll, R.id.mine_msg_ll, R.id.mine_prop_ll, R.id.mine_account_ll, R.id.mine_help_ll, R.id.mine_setting_ll})
    public void onViewClicked(View view) {
        // 设置页不需登录，其余入口先登录
        if (view.getId() != R.id.mine_setting_ll && TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            // The dialog shows itself when it is built, so no reference is kept. Its confirm
            // button opens login and its cancel button only closes it.
            new Dialog(getActivity(), "登录", "请登录", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
            // Returning here stops the switch below from opening a screen that needs a logged-in
            // user.
            return;
        }
        switch (view.getId()) {
            case R.id.mine_head_ll://个人信息
                startActivity(new Intent(getActivity(), PersonalInformationRecruitActivity.class));
                break;
            case R.id.mine_company_ll://公司认证
                startActivity(new Intent(getActivity(), CompanyApplyActivity.class));
                break;
            case R.id.mine_recruit_ll://我的招聘
                startActivity(new Intent(getActivity(), RecruitActivity.class));
                break;
            case R.id.mine_object_ll://我的项目（项目合作、委托创作）
                startActivity(new Intent(getActivity(), ObjectActivity.class));
                break;
            case R.id.mine_collect_ll://我的收藏
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.mine_schedule_ll://日程安排
                startActivity(new Intent(getActivity(), ScheduleActivity.class));
                break;
            case R.id.mine_msg_ll://消息
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.mine_prop_ll://道具商城：招聘者的查看详情道具
                // The extra is put as the string "1", not as an int, so the receiving screen has
                // to read it as a string extra.
                startActivity(new Intent(getActivity(), PropMallActivity.class).putExtra("type", "1"));
                break;
            case R.id.mine_account_ll://我的账户
                startActivity(new Intent(getActivity(), AccountActivity.class));
                break;
            case R.id.mine_help_ll://帮助与反馈
                startActivity(new Intent(getActivity(), HelpAndBackActivity.class));
                break;
            case R.id.mine_setting_ll://设置
                startActivity(new Intent(getActivity(), RecruitSettingActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, which is what pending network callbacks check before they
        // update. A second unbind would throw.
        unbinder.unbind();
        // Unregistering stops MineEvent deliveries that would otherwise call initData while the
        // view fields are null.
        EventBus.getDefault().unregister(this);
    }
}
