/*
 * Collects a commissioned-writing request on a form and posts it to the server, either as a new
 * entry or as an edit of an existing one. Picker screens are launched from OnClick with request
 * codes 1 to 4. onActivityResult writes the chosen ids into the string fields and shows the chosen
 * names in the bound views. When the launching Intent carries a "projectId", projectDetail fills
 * those same fields and views from the server first. Confirm checks the required inputs in a fixed
 * order, then publishWeiTuo sends everything; isClick keeps a second request from starting while
 * one is pending, and success posts a CreationEvent and finishes.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.bean.CreationDeatilsBean;
import com.belvoro.bjzpseekers.bean.event.CreationEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建委托
 */
public class CreationReleaseActivity extends BaseActivity {


    /**
     * The et-prefixed Volume, type, state and planCase views are plain TextViews that only display
     * a picker's result and open that picker when tapped. The tel, demand, budget and other
     * EditTexts are read directly when confirm is pressed.
     */
    @BindView(R.id.tv_creationRelease_Volume)
    TextView tvCreationReleaseVolume;
    @BindView(R.id.et_creationRelease_Volume)
    TextView etCreationReleaseVolume;
    @BindView(R.id.tv_creationRelease_type)
    TextView tvCreationReleaseType;
    @BindView(R.id.et_creationRelease_type)
    TextView etCreationReleaseType;
    @BindView(R.id.tv_creationRelease_state)
    TextView tvCreationReleaseState;
    @BindView(R.id.et_creationRelease_state)
    TextView etCreationReleaseState;
    @BindView(R.id.tv_creationRelease_tel)
    TextView tvCreationReleaseTel;
    @BindView(R.id.et_creationRelease_tel)
    EditText etCreationReleaseTel;
    @BindView(R.id.tv_creationRelease_demand)
    TextView tvCreationReleaseDemand;
    @BindView(R.id.et_creationRelease_demand)
    EditText etCreationReleaseDemand;
    @BindView(R.id.tv_creationRelease_budget)
    TextView tvCreationReleaseBudget;
    @BindView(R.id.et_creationRelease_budget)
    EditText etCreationReleaseBudget;
    @BindView(R.id.tv_creationRelease_planCase)
    TextView tvCreationReleasePlanCase;
    @BindView(R.id.et_creationRelease_planCase)
    TextView etCreationReleasePlanCase;
    @BindView(R.id.iv_creationRelease_showCompany)
    ImageView ivCreationReleaseShowCompany;
    @BindView(R.id.tv_creationRelease_confirm)
    TextView tvCreationReleaseConfirm;
    @BindView(R.id.tv_release_other)
    TextView tvReleaseOther;
    @BindView(R.id.et_release_other)
    EditText etReleaseOther;
    /**
     * Submission gate: it is cleared just before publishWeiTuo runs and set back in both network
     * callbacks, so confirm taps made while a request is pending do nothing.
     */
    boolean isClick = true;

    /**
     * Volume id chosen through request 1 or loaded by projectDetail; while empty, confirm stops at
     * the first check.
     */
    String projectType = "";
    /**
     * Comma-joined subject-type ids, for example ids 3 and 7 give "3,7". It is passed back to
     * OptionActivity as "isClick" so the picker receives the current choice.
     */
    String projectPreType = "";
    /**
     * Defaults to "2", the same value projectDetail assigns for every state label except the one
     * it maps to "1"; this field is not validated at confirm.
     */
    String projectStateId = "2";
    /**
     * Attached plan file; both stay empty until request 4 returns or projectDetail loads them.
     * Whether fileName is empty decides the mode PlanCaseActivity is opened in.
     */
    String fileName = "";
    String fileUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, so the long form keeps
        // its layout while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding must happen before initView, because initView and every later handler use the
        // injected view fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        UtilBox.setPricePoint(8, etCreationReleaseBudget);
        // Company info starts as shown; the selected state becomes isHidden "1" at publish time.
        ivCreationReleaseShowCompany.setSelected(true);
        // A non-empty "projectId" means edit mode; the same extra is read again in publishWeiTuo.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("projectId"))) {
            projectDetail();
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_creation_release;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "委托创作发布";
    }

    /**
     * Receives clicks from the six views wired in the ViewBinding and branches on the view id.
     */
    @OnClick({R.id.et_creationRelease_Volume, R.id.et_creationRelease_type, R.id.iv_creationRelease_showCompany, R.id.et_creationRelease_state, R.id.tv_creationRelease_confirm, R.id.et_creationRelease_planCase})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_creationRelease_confirm://发布
                String tel = etCreationReleaseTel.getText().toString();
                String demand = etCreationReleaseDemand.getText().toString();
                String budget = etCreationReleaseBudget.getText().toString();
                String other = etReleaseOther.getText().toString();
                // A selected image maps to "1" and an unselected one to "2".
                String isHidden = "2";
                if (ivCreationReleaseShowCompany.isSelected()) {
                    isHidden = "1";
                } else {
                    isHidden = "2";
                }
                // The first failing check shows its toast and nothing is sent. Only volume,
                // subject type, phone, demand and budget are required; state, plan file and the
                // other text may stay at their current values.
                if (TextUtils.isEmpty(projectType)) {
                    Toast.makeText(mContext, "请选择项目体量", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(projectPreType)) {
                    Toast.makeText(mContext, "请选择题材类型", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(mContext, "请填写联系电话", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(tel)) {
                    Toast.makeText(mContext, "请填写正确的联系电话", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(demand)) {
                    Toast.makeText(mContext, "请填写需求编剧类型", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(budget)) {
                    Toast.makeText(mContext, "请填写剧本预算", Toast.LENGTH_SHORT).show();
                } else {
                    // A tap that passes validation while a request is pending is dropped silently.
                    if (isClick) {
                        isClick = false;
                        publishWeiTuo(tel, demand, budget, fileUrl, fileName, isHidden, other);
                    }
                }
                break;
            case R.id.et_creationRelease_Volume://项目体量
                // Request 1 sends the current projectType as "ids" so the picker receives the
                // existing choice; the result comes back in onActivityResult.
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class)
                                .putExtra("type", "7")
                                .putExtra("title", "项目体量")
                                .putExtra("ids", projectType)
                        , 1);
                break;
            case R.id.et_creationRelease_type://题材类型
                startActivityForResult(new Intent(mContext, OptionActivity.class)
                                .putExtra("isClick", projectPreType)
                                .putExtra("type", "6")
                                .putExtra("title", "题材类型")
                        , 2);
                break;
            case R.id.et_creationRelease_state://项目状态
                startActivityForResult(new Intent(mContext, CompanyClassActivity.class)
                                .putExtra("type", "20")
                                .putExtra("title", "项目状态")
                                .putExtra("ids", projectStateId)
                        , 3);
                break;
            case R.id.et_creationRelease_planCase://策划案
                // With no file yet, PlanCaseActivity opens as type "0" with no extras. Otherwise
                // it opens as type "1" with the current name and url; both cases use request 4.
                if (TextUtils.isEmpty(fileName)) {
                    startActivityForResult(new Intent(mContext, PlanCaseActivity.class)
                            .putExtra("type", "0"), 4);
                } else {
                    startActivityForResult(new Intent(mContext, PlanCaseActivity.class)
                            .putExtra("fileName", fileName)
                            .putExtra("fileUrl", fileUrl)
                            .putExtra("type", "1"), 4);
                }
                break;
            case R.id.iv_creationRelease_showCompany://公司信息
                // Flips the selected state on every tap; that state is read only at confirm.
                ivCreationReleaseShowCompany.setSelected(ivCreationReleaseShowCompany.isSelected() ? false : true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1 and 3 accept only result code 34 from CompanyClassActivity, while 2 and 4
        // accept RESULT_OK. A missing Intent or any other code leaves the previous selection
        // untouched.
        if (requestCode == 1) {
            if (resultCode == 34) {
                if (null != data) {
                    projectType = data.getStringExtra("classId");
                    etCreationReleaseVolume.setText(data.getStringExtra("className"));
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    // The picker returns its selections as a JSON array of ClassListBean.DataBean,
                    // which Gson parses through the TypeToken.
                    String json = data.getStringExtra("json");
                    Gson gson = new Gson();
                    List<ClassListBean.DataBean> list = gson.fromJson(json, new TypeToken<List<ClassListBean.DataBean>>() {
                    }.getType());

                    StringBuffer stringId = new StringBuffer();
                    StringBuffer stringName = new StringBuffer();
                    // The first item is appended bare and later ones with a leading comma;
                    // checking whether the id buffer is empty tells whether anything has been
                    // appended yet. For example [{3,"A"},{7,"B"}] yields "3,7" and "A,B". An empty
                    // list yields empty strings, and confirm then rejects the missing subject
                    // type.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(stringId)) {
                            stringId.append(list.get(i).getClassId());
                            stringName.append(list.get(i).getClassName());
                        } else {
                            stringId.append("," + list.get(i).getClassId());
                            stringName.append("," + list.get(i).getClassName());
                        }
                    }
                    projectPreType = stringId.toString();
                    etCreationReleaseType.setText(stringName.toString());
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 34) {
                if (null != data) {
                    projectStateId = data.getStringExtra("classId");
                    etCreationReleaseState.setText(data.getStringExtra("className"));
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    // PlanCaseActivity returns the file under "pathName" and "pathUrl"; the name
                    // is also what the view displays.
                    fileName = data.getStringExtra("pathName");
                    fileUrl = data.getStringExtra("pathUrl");
                    etCreationReleasePlanCase.setText(fileName);
                }
            }
        }
    }

    /**
     * Loads an existing project by stored userId and the Intent's projectId and copies it into
     * both the fields and the views. Inputs the user changes before the response arrives are
     * overwritten by it.
     */
    private void projectDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectId", getIntent().getStringExtra("projectId"));
        OkHttpUtils
                .post()
                .url(MyUrl.projectDetailQZZ)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network error nothing is filled, so the form keeps its defaults.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("委托详情" + response);
                        CreationDeatilsBean bean = new Gson().fromJson(response, CreationDeatilsBean.class);
                        // Only resultCode 0 fills the form; any other code is ignored without a
                        // message.
                        if (bean.getResultCode() == 0) {//成功
                            projectType = bean.getData().getProjectTiLiangId();
                            etCreationReleaseVolume.setText(bean.getData().getProjectTiLiang());
                            // Builds the same comma-joined id string as request 2, here from
                            // Integer ids, so projectPreType has one format whichever way it was
                            // set.
                            List<Integer> LeiXingIds = bean.getData().getProjectLeiXingIds();
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < LeiXingIds.size(); i++) {
                                if (TextUtils.isEmpty(stringBuffer)) {
                                    stringBuffer.append(LeiXingIds.get(i));
                                } else {
                                    stringBuffer.append("," + LeiXingIds.get(i));
                                }
                            }
                            projectPreType = stringBuffer.toString();
                            UtilBox.Log("题材类型" + projectPreType);
                            etCreationReleaseType.setText(bean.getData().getProjectLeiXing());
                            // This local shadows the projectType field and holds the state label,
                            // not the volume. Only "有大纲" maps to "1"; any other value, including
                            // null, maps to "2".
                            String projectType = bean.getData().getProjectType();
                            if ("有大纲".equals(projectType)) {
                                projectStateId = "1";
                                etCreationReleaseState.setText("有大纲");
                            } else {
                                projectStateId = "2";
                                etCreationReleaseState.setText("无大纲");
                            }
                            // A non-empty loaded fileName makes a later plan-case tap open
                            // PlanCaseActivity in type "1" with this file.
                            fileName = bean.getData().getEnclosureName();
                            fileUrl = bean.getData().getEnclosureUrl();
                            etCreationReleaseTel.setText(bean.getData().getProjectPhone());
                            etCreationReleaseDemand.setText(bean.getData().getProjectText());
                            etCreationReleaseBudget.setText(bean.getData().getProjectMoney());
                            etCreationReleasePlanCase.setText(fileName);
                            // Only "2" clears the show-company selection; any other value,
                            // including null, selects it, which matches the mapping used at
                            // confirm.
                            if ("2".equals(bean.getData().getIsHidden())) {
                                ivCreationReleaseShowCompany.setSelected(false);
                            } else {
                                ivCreationReleaseShowCompany.setSelected(true);
                            }
                            etReleaseOther.setText(bean.getData().getProjectAskText());
                        }
                    }
                });
    }

    /**
     * 委托创作-创建委托
     */
    private void publishWeiTuo(String phone, String needType, String money, String fileUrl, String fileUrlName, String isHidden, String other) {
        // The fileUrl and fileUrlName parameters shadow the fields; OnClick passes the field
        // values in. Volume, state and subject type are read straight from the fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectType", projectType);
        map.put("projectStateId", projectStateId);
        map.put("projectPreType", projectPreType);
        map.put("phone", phone);
        map.put("needType", needType);
        map.put("money", money);
        // The file keys are added only when a url exists, so an entry without an attachment sends
        // neither key.
        if (!TextUtils.isEmpty(fileUrl)) {
            map.put("fileUrl", fileUrl);
            map.put("fileUrlName", fileUrlName);
        }
        map.put("isHidden", isHidden);
        map.put("other", other);
        // The projectId goes out under the same condition that triggered projectDetail, so only a
        // screen opened for an existing project includes it.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("projectId"))){
            map.put("projectId",getIntent().getStringExtra("projectId"));
        }
        UtilBox.Log("委托创作发布入参" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.publishWeiTuo)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Reopens the gate so the user can press confirm again after a failure.
                        isClick = true;
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The gate reopens before parsing, so any response re-enables confirm,
                        // whatever its result code.
                        isClick = true;
                        UtilBox.Log("委托创作发布" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // The server's message is shown on success and on failure alike.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            // The event is posted before finish, so subscribers hear about the new
                            // entry while this screen is still closing.
                            EventBus.getDefault().post(new CreationEvent());
                            finish();
                        }
                    }
                });
    }

}
