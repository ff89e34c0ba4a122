/*
 * A full-screen notice screen with its cancel button hidden. Its only action, confirm, closes it
 * and restarts MainActivity as the sole activity of a fresh task.
 */
package com.belvoro.bjzpseekers.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.bjzpseekers.R;

public class OtherLoginActivity extends Activity {
    @BindView(R.id.pw_dialog_msg)
    TextView mPwDialogMsg;
    @BindView(R.id.pw_dialog_cancel)
    TextView mPwDialogCancel;
    @BindView(R.id.pw_dialog_confirm)
    TextView mPwDialogConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_login);
        // Stretches the window to the whole screen, since the layout alone does not set the window
        // size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
        mPwDialogCancel.setVisibility(View.GONE);

    }


    @OnClick({R.id.pw_dialog_confirm})
    public void onViewClicked() {
        finish();
        Intent intent = new Intent();
        // CLEAR_TASK must be used with NEW_TASK. Together they remove every activity in the
        // existing task, so MainActivity starts from a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }
}
