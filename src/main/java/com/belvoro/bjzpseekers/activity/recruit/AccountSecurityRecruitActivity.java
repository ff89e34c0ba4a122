/*
 * Account-and-security menu with a login-password row and a pay-password row, each opening its own
 * activity when clicked. onCreate binds the views and then hides the pay-password row, so in use
 * only the login-password row can be tapped.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;

public class AccountSecurityRecruitActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_account_security_recruit;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "账户与安全";
    }
    @BindView(R.id.activity_account_security_recruit_password)
    TextView mActivityAccountSecurityRecruitPassword;
    @BindView(R.id.activity_account_security_recruit_payword)
    TextView mActivityAccountSecurityRecruitPayword;
    @BindView(R.id.activity_account_security_recruit)
    LinearLayout mActivityAccountSecurityRecruit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // GONE also removes the row from the layout, not just from sight, while its click binding
        // stays attached.
        mActivityAccountSecurityRecruitPayword.setVisibility(View.GONE);
    }

    @OnClick({R.id.activity_account_security_recruit_password, R.id.activity_account_security_recruit_payword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_account_security_recruit_password:
                startActivity(new Intent(this, LoginPassWordRecruitActivity.class));
                break;
            case R.id.activity_account_security_recruit_payword:
                startActivity(new Intent(this, PayWordRecruitActivity.class));
                break;
        }
    }
}
