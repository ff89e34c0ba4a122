/*
 * Lets a signed-in user change their login password. A tap on the submit view runs onViewClicked,
 * which checks the three fields in turn and, once all pass, hands the old and new values to
 * initdate. initdate posts them, with the stored userId, to the change-password endpoint while a
 * progress dialog is shown. The server's reply decides whether the screen closes or stays open for
 * another try.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.LoginActivityBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class LoginPassWordRecruitActivity extends BaseActivity {


    @BindView(R.id.activity_login_pass_word_recruit_password)
    EditText mActivityLoginPassWordRecruitPassword;
    @BindView(R.id.activity_login_pass_word_recruit_newword)
    EditText mActivityLoginPassWordRecruitNewword;
    @BindView(R.id.activity_login_pass_word_recruit_new2word)
    EditText mActivityLoginPassWordRecruitNew2word;
    @BindView(R.id.activity_login_pass_word_recruit_comit)
    TextView mActivityLoginPassWordRecruitComit;
    @BindView(R.id.activity_login_pass_word_recruit)
    LinearLayout mActivityLoginPassWordRecruit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and wires the submit tap to onViewClicked; a bound id
        // missing from the layout makes this throw.
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_login_pass_word_recruit;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "登录密码";
    }


    @OnClick(R.id.activity_login_pass_word_recruit_comit)
    public void onViewClicked() {
        String oldPassword  = mActivityLoginPassWordRecruitPassword.getText().toString();
        String newPassword =mActivityLoginPassWordRecruitNewword.getText().toString();
        String newPasswordAgain =mActivityLoginPassWordRecruitNew2word.getText().toString();
        // The checks stop at the first failure, so only one toast shows. A 5-character new
        // password such as abc12 reports the length rule even while the confirmation field is
        // still empty. The length rule applies only to the new password, and the fields are
        // compared as typed, with no trimming.
        if (TextUtils.isEmpty(oldPassword)){
            Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPassword)){
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (newPassword.length()<6){
            Toast.makeText(this, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPasswordAgain)){
            Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        } else if (!newPassword.equals(newPasswordAgain)){
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
        }else {
            initdate(oldPassword,newPassword);
        }
    }

    /**
     * Runs only after validation passes; the dialog opened here is closed in both callbacks, on
     * error and on any response.
     */
    private void initdate(String oldPassword, String newPassword) {
        UtilBox.showDialog(this,"");
        HashMap<String,String> map = new HashMap<>();
        // The user id comes from shared preferences, not from the screen, and the server receives
        // the old password alongside the new one.
        map.put("userId",SharedPreferenceUtil.getStringData("userId"));
        map.put("password",oldPassword);
        map.put("newPassword",newPassword);
        OkHttpUtils.post().url(MyUrl.changePassword).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Loggers.s("登录密码",response);
                LoginActivityBean bean = new Gson().fromJson(response, LoginActivityBean.class);
                // A result code of 0 means the change was accepted, so the screen closes; any
                // other code keeps it open and shows the server's message so the user can correct
                // the input.
                if (bean.getResultCode() == 0) {
                    finish();
                    ToastUtils.showToast(mContext,bean.getMsg());
                }else {
                    ToastUtils.showToast(mContext,bean.getMsg());
                }

            }
        });
    }


}
