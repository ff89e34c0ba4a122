/*
 * Shows a resume form for script services and runs in one of four modes taken from the intent's
 * "type" extra. Modes 1 and 2 load the user's saved record from the server, fill the form and lock
 * the fields. Mode 3 fetches only the record id, and mode 0 starts blank and editable. Picker
 * screens supply position, subjects, body weight and experience, and onActivityResult writes each
 * choice into both the visible label and the id field that submission sends. Submitting checks
 * every field, posts them with the stored user id, and on success posts a SeekersMineEvent and
 * closes.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.recruit.CompanyClassActivity;
import com.belvoro.bjzpseekers.activity.recruit.OptionActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.bean.ScriptServerInfoBean;
import com.belvoro.bjzpseekers.bean.event.SeekersMineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 剧本服务简历
 */

public class ResumeActivity extends BaseActivity {

    /**
     * Comma-terminated list of chosen subject ids, e.g. "3,5,". It is rebuilt from the server
     * record or from the subject picker and is also handed back to that picker as the current
     * selection.
     */
    private String subjectId = "";
    /**
     * Comma-terminated list of chosen body-weight ids, built and reused the same way as subjectId.
     */
    private String bodyWeight = "";
    /**
     * Single experience id, taken from the saved record or from the experience picker; it is sent
     * to the server under the key "expreiceId".
     */
    private String expreiceId = "";
    /**
     * Id of the saved record, filled by either fetch and sent as "scriptId" on submit; it stays
     * empty in mode 0 because neither fetch runs there.
     */
    private String scriptId = "";

    @BindView(R.id.tv_job_resume)
    TextView tvJobResume;
    @BindView(R.id.et_name_resume)
    EditText etNameResume;
    @BindView(R.id.tv_style_resume)
    TextView tvStyleResume;
    @BindView(R.id.tv_type_resume)
    TextView tvTypeResume;
    @BindView(R.id.tv_experience_resume)
    TextView tvExperienceResume;
    @BindView(R.id.tv_money_resume)
    EditText tvMoneyResume;
    @BindView(R.id.et_works_resume)
    EditText etWorksResume;
    @BindView(R.id.tv_ok_resume)
    TextView tvOkResume;
    @BindView(R.id.activity_resume)
    LinearLayout activityResume;
    @BindView(R.id.seekerUserInfo_finish_school_ev)
    EditText seekerUserInfoFinishSchoolEv;
    @BindView(R.id.seekerUserInfo_finish_school_ll)
    LinearLayout seekerUserInfoFinishSchoolLl;
    @BindView(R.id.seekerUserInfo_subject_et)
    EditText seekerUserInfoSubjectEt;
    @BindView(R.id.seekerUserInfo_subject_ll)
    LinearLayout seekerUserInfoSubjectLl;
    /**
     * Single position id, filled from the saved record or from the position picker and sent as
     * "position".
     */
    private String jobId = "";
    /**
     * Current mode. A tap on the bottom button in any mode other than 0 resets it to 0, so the
     * next tap submits.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) { //type 0可填写 1审核中 2重新审核 3可填写
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the soft keyboard slides over the long form.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, which gives the editable blank form.
        type = getIntent().getIntExtra("type", 0);


        switch (type) {
            case 0:
                tvOkResume.setText("提交");
                break;
            // Under review: the form is filled but locked, and the button is greyed and disabled,
            // so nothing can be sent from this state.
            case 1:
                tvOkResume.setText("审核中");
                setViewEnable();
                getPushInfo();
                tvOkResume.setBackgroundColor(mContext.getResources().getColor(R.color.colorDB));
                tvOkResume.setTextColor(Color.WHITE);
                tvOkResume.setEnabled(false);
                break;
            // Re-review: the form is filled and locked, but the button stays enabled. The first
            // tap unlocks the fields and the second tap submits.
            case 2:
                getPushInfo();
                tvOkResume.setText("重新审核");
                setViewEnable();
                break;

            // Editable like mode 0, but it fetches the existing record id first so that submit
            // sends it as scriptId.
            case 3:
                getPushInfo2();
                tvOkResume.setText("提交");
                break;
        }

    }

    /**
     * 数据请求
     */

    private void getPushInfo2() {
        UtilBox.showDialog(mContext, "加载中");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Uses the same endpoint as getPushInfo but keeps only the record id. No form field is
        // filled, so the user still enters everything.
        OkHttpUtils.post().url(MyUrl.GET_SCRIPT_SERVER_INFO).params(params).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("剧本服务信息1", "onResponse: " + response);
                        ScriptServerInfoBean bean = JSON.parseObject(response, ScriptServerInfoBean.class);
                        if (bean.getResultCode() == 0) {
                            scriptId = "" + bean.getData().getId();
                        }
                    }
                });
    }

    /**
     * Flips each field's enabled state instead of setting it. Calling this twice restores the
     * previous state, and the mode 2 unlock relies on that. The layout containers and
     * activityResume are not touched.
     */
    private void setViewEnable() {
        tvJobResume.setEnabled(!tvJobResume.isEnabled());
        etNameResume.setEnabled(!etNameResume.isEnabled());
        tvStyleResume.setEnabled(!tvStyleResume.isEnabled());
        tvTypeResume.setEnabled(!tvTypeResume.isEnabled());
        tvExperienceResume.setEnabled(!tvExperienceResume.isEnabled());
        tvMoneyResume.setEnabled(!tvMoneyResume.isEnabled());
        etWorksResume.setEnabled(!etWorksResume.isEnabled());

        seekerUserInfoFinishSchoolEv.setEnabled(!seekerUserInfoFinishSchoolEv.isEnabled());
        seekerUserInfoSubjectEt.setEnabled(!seekerUserInfoSubjectEt.isEnabled());
    }

    /**
     * 数据请求
     */
    private void getPushInfo() {
        //我的剧本服务信息
        UtilBox.showDialog(mContext, "加载中");
        // The request is tagged with this activity, so it can be cancelled by that tag.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.GET_SCRIPT_SERVER_INFO).params(params).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("剧本服务信息", "onResponse: " + response);
                        ScriptServerInfoBean bean = JSON.parseObject(response, ScriptServerInfoBean.class);
                        if (bean.getResultCode() == 0) {
                            ScriptServerInfoBean.DataBean beanData = bean.getData();
                            // Numeric ids are turned into strings by concatenation. The pickers
                            // later receive these strings as their current selection.
                            jobId = beanData.getPositionId() + "";
                            expreiceId = beanData.getExperienceId() + "";
                            // Cleared before the loop, because the ids are appended and a second
                            // load would otherwise double the list.
                            subjectId = "";
                            String tvStyle = "";
                            // Builds the ids and the labels side by side with a trailing comma,
                            // then trims one character for display. For example, subjects 3/"A"
                            // and 5/"B" give subjectId "3,5," and the label "A,B".
                            if (beanData.getSubject() != null) {
                                for (ScriptServerInfoBean.DataBean.SubjectBean subjectBean : beanData.getSubject()) {
                                    subjectId += subjectBean.getSubjectId() + ",";
                                    tvStyle += subjectBean.getSubjectStr() + ",";
                                }
                                tvStyleResume.setText(tvStyle.substring(0, tvStyle.length() - 1));
                            }
                            // Same id-and-label build as for subjects. When the server returns no
                            // list, the previous bodyWeight value and label stay as they are.
                            if (beanData.getBodyWeight() != null) {
                                String tvType = "";
                                bodyWeight = "";
                                for (ScriptServerInfoBean.DataBean.BodyWeightBean weightBean : beanData.getBodyWeight()) {
                                    bodyWeight += weightBean.getBodyWeightId() + ",";
                                    tvType += weightBean.getBodyWeightStr() + ",";
                                }
                                tvTypeResume.setText(tvType.substring(0, tvType.length() - 1));
                            }
                            // Keeping the record id here lets a later submit from mode 2 send it
                            // with the new values.
                            scriptId = "" + beanData.getId();
                            seekerUserInfoFinishSchoolEv.setText(beanData.getColleges());
                            seekerUserInfoSubjectEt.setText(beanData.getMajor());
                            tvJobResume.setText(beanData.getPosition());
                            etNameResume.setText(beanData.getNickName());
                            tvExperienceResume.setText(beanData.getExperience());
                            tvMoneyResume.setText(beanData.getMoney());
                            etWorksResume.setText(beanData.getDetail());
                        }

                    }
                });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_resume;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "剧本服务简历";
    }


    @OnClick({R.id.tv_job_resume, R.id.tv_style_resume, R.id.tv_type_resume, R.id.tv_experience_resume, R.id.tv_ok_resume})
    public void onViewClicked(View view) {
        // Hides the keyboard first, so it does not cover the picker screen that opens next.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_job_resume:
                // Single-choice picker. The current jobId is passed as "ids", and the answer comes
                // back under request code 0x1001.
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class)
                        .putExtra("title", "选择职位")
                        .putExtra("type", "5")
                        .putExtra("ids", jobId), 0x1001
                );
                break;
            case R.id.tv_style_resume:
                // Multi-choice picker. The current comma-terminated subjectId is passed as
                // "isClick", and the answer comes back as a JSON array under request code 0x1002.
                startActivityForResult(new Intent(mContext, OptionActivity.class)
                        .putExtra("isClick", subjectId)
                        .putExtra("title", "选择擅长题材")
                        .putExtra("type", "6"), 0x1002);
                break;
            case R.id.tv_type_resume:
                startActivityForResult(new Intent(mContext, OptionActivity.class)
                        .putExtra("isClick", bodyWeight)
                        .putExtra("title", "选择擅长体量")
                        .putExtra("type", "7"), 0x1003);
                break;
            case R.id.tv_experience_resume:
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class)
                        .putExtra("title", "选择经验")
                        .putExtra("type", "8")
                        .putExtra("ids", expreiceId), 0x1004
                );
                break;
            case R.id.tv_ok_resume:
                // Only mode 0 submits. Any other mode moves to the editable state (see the else
                // branch).
                if (type == 0) {
                    if (TextUtils.isEmpty(tvJobResume.getText().toString().trim())) {
                        Toast.makeText(mContext, "请选择职位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etNameResume.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入昵称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvStyleResume.getText().toString().trim())) {
                        Toast.makeText(mContext, "请选择您的擅长题材职", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvTypeResume.getText().toString().trim())) {
                        Toast.makeText(mContext, "请选择您的擅长题体量", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Unlike the checks around it, the school and major checks do not trim, so
                    // only a completely empty field is rejected.
                    if (TextUtils.isEmpty(seekerUserInfoFinishSchoolEv.getText().toString())) {
                        Toast.makeText(mContext, "请输入毕业院校", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(seekerUserInfoSubjectEt.getText().toString())) {
                        Toast.makeText(mContext, "请输入专业", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(tvExperienceResume.getText().toString().trim())) {
                        Toast.makeText(mContext, "请选择经验", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvMoneyResume.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入价格信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etWorksResume.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入您的往期作品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The button is disabled while the upload runs and re-enabled in both
                    // callbacks, so a second tap cannot send a duplicate request.
                    tvOkResume.setEnabled(false);
                    UtilBox.showDialog(mContext, "上传中");
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SharedPreferenceUtil.getStringData("userId"));
                    params.put("position", jobId);
                    params.put("nickName", etNameResume.getText().toString().trim());
                    // Cuts the trailing comma left by the joining loops, e.g. "3,5," is sent as
                    // "3,5". The same is done for bodyWeight on the next line.
                    params.put("subjectId", subjectId.substring(0, subjectId.length() - 1));
                    params.put("bodyWeight", bodyWeight.substring(0, bodyWeight.length() - 1));
                    params.put("expreiceId", expreiceId);
                    params.put("money", tvMoneyResume.getText().toString().trim());
                    params.put("detail", etWorksResume.getText().toString().trim());
                    params.put("scriptId", scriptId);
                    params.put("colleges", seekerUserInfoFinishSchoolEv.getText().toString());
                    params.put("major", seekerUserInfoSubjectEt.getText().toString());
                    OkHttpUtils.post().url(MyUrl.SCRIPT_SERVER_INFO).params(params).tag(this).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    UtilBox.TER(mContext);
                                    tvOkResume.setEnabled(true);
                                    UtilBox.dismissDialog();
                                }

                                @Override
                                public void onResponse(String response) {
                                    tvOkResume.setEnabled(true);
                                    UtilBox.dismissDialog();
                                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    // The server's message is shown whatever the result. Only
                                    // result code 0 notifies other screens through the event bus
                                    // and closes the form.
                                    if (bean.getResultCode() == 0) {
                                        EventBus.getDefault().post(new SeekersMineEvent());
                                        finish();
                                    }
                                }
                            });
                } else {
                    // Unlocks the fields, relabels the button and switches to mode 0, so the next
                    // tap runs the checks and submits.
                    tvOkResume.setText("提交");
                    setViewEnable();
                    type = 0;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x1001) {
            // The position and experience pickers answer with result code 0x22 and return a single
            // "className"/"classId" pair.
            if (resultCode == 0x22 && data != null) {
                tvJobResume.setText(data.getStringExtra("className"));
                jobId = data.getStringExtra("classId");
            }
        } else   if (requestCode == 0x1002) {
            if (resultCode == RESULT_OK && data != null) {
                subjectId = "";
                String tv = "";
                // The subject and body-weight pickers answer with RESULT_OK and a JSON array. The
                // id list is cleared first and then rebuilt comma-terminated, e.g. ids 2 and 7
                // give "2,7,".
                List<ClassListBean.DataBean> beanList = JSON.parseArray(data.getStringExtra("json"), ClassListBean.DataBean.class);
                for (ClassListBean.DataBean obj : beanList) {
                    tv += obj.getClassName() + ",";
                    subjectId += obj.getClassId() + ",";
                }
                // Drops the final comma from the display text only. The id list keeps its comma
                // until submit trims it.
                tvStyleResume.setText(tv.substring(0, tv.length() - 1));
            }
        } else if (requestCode == 0x1003) {
            if (resultCode == RESULT_OK && data != null) {
                String tv = "";
                bodyWeight = "";
                List<ClassListBean.DataBean> beanList = JSON.parseArray(data.getStringExtra("json"), ClassListBean.DataBean.class);
                for (ClassListBean.DataBean obj : beanList) {
                    tv += obj.getClassName() + ",";
                    bodyWeight += obj.getClassId() + ",";
                }
                tvTypeResume.setText(tv.substring(0, tv.length() - 1));
            }
        } else if (requestCode == 0x1004) {
            if (resultCode == 0x22 && data != null) {
                tvExperienceResume.setText(data.getStringExtra("className"));
                expreiceId = data.getStringExtra("classId");
            }
        }
    }
}
