/*
 * First step of registration: the user picks a role, and a tap opens Regist2Activity with a String
 * "type" extra, "1" for a job seeker and "2" for a recruiter, while the back arrow closes this
 * screen. The other overrides only return the layout id, false for the title flag, and the title
 * text.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;

/**
 * 注册第一步：选择身份，求职者 "1"、招聘者 "2"，作为 "type" 交给 Regist2Activity。
 */
public class RegistActivity extends BaseActivity {

    @BindView(R.id.iv_login_back)
    ImageView mIvLoginBack;
    @BindView(R.id.lv_login_top)
    RelativeLayout mLvLoginTop;
    @BindView(R.id.iv_login_logo)
    ImageView mIvLoginLogo;
    @BindView(R.id.lv_login_tel)
    LinearLayout mLvLoginTel;
    @BindView(R.id.lv_login_psw)
    LinearLayout mLvLoginPsw;
    @BindView(R.id.activity_regist)
    RelativeLayout mActivityRegist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to follow super.onCreate so the layout's views exist; until it runs, every @BindView
        // field is null.
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_regist;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return "注册";
    }

    @OnClick({R.id.iv_login_back, R.id.lv_login_tel, R.id.lv_login_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.lv_login_tel://求职者
                // The extra is a String, so the next screen has to read it with getStringExtra,
                // not getIntExtra.
                startActivity(new Intent(this, Regist2Activity.class).putExtra("type", "1"));
                break;
            case R.id.lv_login_psw://招聘者
                startActivity(new Intent(this, Regist2Activity.class).putExtra("type", "2"));
                break;
        }
    }
}
