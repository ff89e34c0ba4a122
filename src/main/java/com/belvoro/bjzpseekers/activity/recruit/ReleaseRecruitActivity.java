/*
 * Screen for publishing a recruitment notice. The user picks a post, a pay level, an education
 * requirement and a work-experience requirement on a chooser screen, types a description and
 * optional other requirements, and submits. The four chosen ids live in string fields that start
 * empty. Each chooser returns through onActivityResult, which stores the id, shows the chosen name
 * and recolours the confirm button through initData. The company field is filled from a profile
 * request started in onCreate. Confirm checks the inputs in order, posts them to the server and,
 * on result code 0, broadcasts a RecruitEvent on EventBus and closes the screen.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.PersonMessageBean;
import com.belvoro.bjzpseekers.bean.event.RecruitEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布招聘
 */
public class ReleaseRecruitActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields. Each one is null until that call.
     */
    @BindView(R.id.tv_releaseRecruit_post)
    TextView tvReleaseRecruitPost;
    @BindView(R.id.llayout_releaseRecruit_post)
    LinearLayout llayoutReleaseRecruitPost;
    @BindView(R.id.tv_releaseRecruit_Paycheck)
    TextView tvReleaseRecruitPaycheck;
    @BindView(R.id.llayout_releaseRecruit_Paycheck)
    LinearLayout llayoutReleaseRecruitPaycheck;
    @BindView(R.id.tv_releaseRecruit_Education)
    TextView tvReleaseRecruitEducation;
    @BindView(R.id.llayout_releaseRecruit_Education)
    LinearLayout llayoutReleaseRecruitEducation;
    @BindView(R.id.tv_releaseRecruit_experience)
    TextView tvReleaseRecruitExperience;
    @BindView(R.id.llayout_releaseRecruit_experience)
    LinearLayout llayoutReleaseRecruitExperience;
    @BindView(R.id.et_releaseRecruit_company)
    EditText etReleaseRecruitCompany;
    @BindView(R.id.tv_releaseRecruit_company)
    TextView tvReleaseRecruitCompany;
    @BindView(R.id.et_releaseRecruit_describe)
    EditText etReleaseRecruitDescribe;
    @BindView(R.id.tv_releaseRecruit_describe)
    TextView tvReleaseRecruitDescribe;
    @BindView(R.id.et_releaseRecruit_other)
    EditText etReleaseRecruitOther;
    @BindView(R.id.tv_releaseRecruit_other)
    TextView tvReleaseRecruitOther;
    @BindView(R.id.tv_releaseRecruit_confirm)
    TextView tvReleaseRecruitConfirm;
    @BindView(R.id.activity_releaseRecruit_recruit)
    RelativeLayout activityReleaseRecruitRecruit;

    /**
     * An empty string means nothing has been chosen yet, and both initData and the confirm checks
     * treat it as missing. Each id is also sent back to its chooser as the "ids" extra.
     */
    String postId = "";//职位ID
    String mondyId = "";//片酬ID
    String academicId = "";//学历ID
    String wordId = "";//工作经验ID

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布招聘";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_release_recruit;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before the calls below because every one of them uses bound views.
        ButterKnife.bind(this);
        initData();//刷新确认按钮状态
        initClick();//初始化监听
        // The company field takes no keyboard focus. Its text comes from the profile response
        // instead.
        etReleaseRecruitCompany.setFocusable(false);
        gerPersonMessage();//个人信息拉取
    }

    /**
     * Only the description field has a watcher, so only edits there recolour the button. Typing in
     * the company or other fields does not.
     */
    private void initClick() {
        etReleaseRecruitDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, deletions included, so clearing the description switches
                // the button back to the textColorCC background.
                initData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The text view and the layout of each chooser share a case, so tapping either opens the same
     * screen. Request codes 1 to 4 link each chooser back to its field in onActivityResult.
     */
    @OnClick({R.id.tv_releaseRecruit_post, R.id.tv_releaseRecruit_Paycheck, R.id.tv_releaseRecruit_Education, R.id.tv_releaseRecruit_experience, R.id.llayout_releaseRecruit_Paycheck, R.id.llayout_releaseRecruit_Education, R.id.llayout_releaseRecruit_experience, R.id.llayout_releaseRecruit_post, R.id.tv_releaseRecruit_confirm})
    public void OnClick(View v) {
        switch (v.getId()) {
            //职位选择
            case R.id.llayout_releaseRecruit_post:
            case R.id.tv_releaseRecruit_post:
                // The current postId goes out as "ids", so the chooser gets the existing
                // selection, which is empty on first open. Only this chooser also gets a "types"
                // extra.
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class).putExtra("types", "1")
                        .putExtra("type", "12").putExtra("title", "招聘岗位").putExtra("ids", postId), 1);
                break;
            //片酬选择
            case R.id.llayout_releaseRecruit_Paycheck:
            case R.id.tv_releaseRecruit_Paycheck:
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class).putExtra("type", "3")
                        .putExtra("title", "片酬电影/剧集").putExtra("ids", mondyId), 2);
                break;
            //学历选择
            case R.id.llayout_releaseRecruit_Education:
            case R.id.tv_releaseRecruit_Education:
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class).putExtra("type", "1")
                        .putExtra("title", "学历要求").putExtra("ids", academicId), 3);
                break;
            //工作经验
            case R.id.llayout_releaseRecruit_experience:
            case R.id.tv_releaseRecruit_experience:
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class).putExtra("type", "2")
                        .putExtra("title", "工作经验").putExtra("ids", wordId), 4);
                break;
            //确认发布
            case R.id.tv_releaseRecruit_confirm:
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // appears. For example, with a post chosen but no pay level and an empty
                // description, only the pay prompt shows. The other-requirements text is never
                // checked and may be empty.
                String company = etReleaseRecruitCompany.getText().toString();
                String describe = etReleaseRecruitDescribe.getText().toString();
                String other = etReleaseRecruitOther.getText().toString();
                if (TextUtils.isEmpty(postId)) {
                    Toast.makeText(mContext, "请选择招聘岗位", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(mondyId)) {
                    Toast.makeText(mContext, "请选择片酬", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(academicId)) {
                    Toast.makeText(mContext, "请选择学历要求", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(wordId)) {
                    Toast.makeText(mContext, "请选择工作经验", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(company)) {
                    Toast.makeText(mContext, "请输入公司名称", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(describe)) {
                    Toast.makeText(mContext, "请输入职位描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                publishMessage(company,describe,other);
                break;
        }
    }

    /**
     * 选择页面回传结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // State changes only for result code 34 with a non-null intent. Any other code, such as a
        // cancelled chooser, leaves the old id and label in place. If the intent lacks "classId",
        // getStringExtra returns null, and TextUtils.isEmpty later treats that as unchosen.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 34) {
            if(data!=null){
                postId = data.getStringExtra("classId");
                tvReleaseRecruitPost.setText(data.getStringExtra("className"));
                initData();
            }
        }else if (requestCode == 2 && resultCode == 34) {
            if(data!=null){
                mondyId = data.getStringExtra("classId");
                tvReleaseRecruitPaycheck.setText(data.getStringExtra("className"));
                initData();
            }
        }else if (requestCode == 3 && resultCode == 34) {
            if(data!=null){
                academicId = data.getStringExtra("classId");
                tvReleaseRecruitEducation.setText(data.getStringExtra("className"));
                initData();
            }
        }else if (requestCode == 4 && resultCode == 34) {
            if(data!=null){
                wordId = data.getStringExtra("classId");
                tvReleaseRecruitExperience.setText(data.getStringExtra("className"));
                initData();
            }
        }
    }

    /**
     * 根据填写情况切换确认按钮背景
     */
    private void initData() {
        // The button gets themeColor only when all four ids and the description are non-empty. The
        // company name is not part of this check, though the confirm handler still requires it.
        // The colour does not block taps, because the confirm handler repeats its own checks.
        if (TextUtils.isEmpty(postId) || TextUtils.isEmpty(mondyId) || TextUtils.isEmpty(academicId)
                || TextUtils.isEmpty(wordId) || TextUtils.isEmpty(etReleaseRecruitDescribe.getText().toString())) {
            tvReleaseRecruitConfirm.setBackgroundResource(R.color.textColorCC);
        } else {
            tvReleaseRecruitConfirm.setBackgroundResource(R.color.themeColor);
        }
    }
    /**
     * 发布招聘
     */
    private void publishMessage(String companyName,String wordDetail,String otherNeed) {
        HashMap<String, String> map = new HashMap<>();
        // userId comes from shared preferences, and wordAddress is always sent as an empty string.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("postId", postId);
        map.put("mondyId", mondyId);
        map.put("academicId", academicId);
        map.put("wordId", wordId);
        map.put("companyName", companyName);
        map.put("wordAddress", "");
        map.put("wordDetail", wordDetail);
        map.put("otherNeed", otherNeed);
        // The request is tagged with mContext. The callbacks below touch this activity's views and
        // call finish on it.
        OkHttpUtils.post().url(MyUrl.publishMessage)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure no field or id is reset, so tapping confirm again resends the same
                // values.
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("发布招聘" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server's message is shown for any result code. Only code 0 hides the
                // keyboard, posts a RecruitEvent for subscribers and closes the screen.
                Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    UtilBox.hideSoftInputFromWindow(ReleaseRecruitActivity.this);
                    EventBus.getDefault().post(new RecruitEvent());
                    finish();
                }
            }
        });

    }
    /**
     * 个人信息
     */
    private void gerPersonMessage() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the same stored userId as publishing.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.gerPersonMessage)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("个人信息" + response);
                PersonMessageBean bean = new Gson().fromJson(response, PersonMessageBean.class);
                // Only the company name is taken from the profile, and only when the result code
                // is 0. Otherwise the field stays empty and confirm will ask for it.
                if (bean.getResultCode() == 0) {
                    etReleaseRecruitCompany.setText(bean.getData().getCompany());
                }
            }
        });

    }
}
