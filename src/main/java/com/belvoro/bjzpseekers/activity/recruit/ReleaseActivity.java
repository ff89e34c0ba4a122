/*
 * Shows a form for publishing a project cooperation entry, or editing one when the launching
 * intent carries a non-empty "projectId" extra. In edit mode, initView calls projectDetail, which
 * fills the text fields, the plan-case file and eight toggle icons from the server. The plan-case
 * file is picked in PlanCaseActivity, and its result updates fileName and fileUrl. Confirm
 * validates the required fields in order, turns each toggle's selected state into a "1"/"0" flag
 * and posts everything through takelocationlist. The isChick flag blocks a second post until the
 * first request calls back; on resultCode 0 a CooperationEvent is posted and the screen closes.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belvoro.bjzpseekers.bean.ProjectDetailsBean;
import com.belvoro.bjzpseekers.bean.event.CooperationEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ReleaseActivity extends BaseActivity {

    @BindView(R.id.et_release_title)
    EditText etReleaseTitle;
    @BindView(R.id.et_release_type)
    EditText etReleaseType;
    @BindView(R.id.et_release_tel)
    EditText etReleaseTel;
    @BindView(R.id.et_release_demand)
    EditText etReleaseDemand;
    @BindView(R.id.tv_release_demand)
    TextView tvReleaseDemand;
    @BindView(R.id.et_release_investmentTel)
    EditText etReleaseInvestmentTel;
    @BindView(R.id.iv_release_investment)
    ImageView ivReleaseInvestment;
    @BindView(R.id.et_release_financing)
    EditText etReleaseFinancing;
    @BindView(R.id.iv_release_financing)
    ImageView ivReleaseFinancing;
    @BindView(R.id.tv_release_planCase)
    TextView tvReleasePlanCase;
    @BindView(R.id.iv_release_planCase)
    ImageView ivReleasePlanCase;
    @BindView(R.id.llayout_release_planCase)
    LinearLayout llayoutReleasePlanCase;
    @BindView(R.id.et_release_director)
    EditText etReleaseDirector;
    @BindView(R.id.iv_release_director)
    ImageView ivReleaseDirector;
    @BindView(R.id.et_release_performer)
    EditText etReleasePerformer;
    @BindView(R.id.iv_release_performer)
    ImageView ivReleasePerformer;
    @BindView(R.id.et_release_filmmaker)
    EditText etReleaseFilmmaker;
    @BindView(R.id.iv_release_filmmaker)
    ImageView ivReleaseFilmmaker;
    @BindView(R.id.et_release_product)
    EditText etReleaseProduct;
    @BindView(R.id.iv_release_product)
    ImageView ivReleaseProduct;
    @BindView(R.id.et_release_company)
    EditText etReleaseCompany;
    @BindView(R.id.iv_release_company)
    ImageView ivReleaseCompany;
    @BindView(R.id.tv_release_confirm)
    TextView tvReleaseConfirm;
    @BindView(R.id.tv_release_title)
    TextView tvReleaseTitle;
    @BindView(R.id.tv_release_type)
    TextView tvReleaseType;
    @BindView(R.id.tv_release_tel)
    TextView tvReleaseTel;
    @BindView(R.id.activity_release)
    RelativeLayout activityRelease;

    /**
     * Name and URL of the chosen plan-case file; they stay empty until a PlanCaseActivity result
     * or a detail load sets them, and confirm refuses to submit while fileUrl is empty.
     */
    String fileName = "";
    String fileUrl = "";
    /**
     * True while no publish request is in flight; confirm sets it to false before posting and both
     * request callbacks set it back to true.
     */
    boolean isChick = true;

    @Override
    public int setBaseView() {
        return R.layout.activity_release;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "项目发布";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused field stays visible above the keyboard,
        // instead of resizing the long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding must come before initView, because initView and everything after it read the
        // bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both amount fields get the same UtilBox setup with the argument 8; no other field gets
        // it.
        UtilBox.setPricePoint(8,etReleaseInvestmentTel);
        UtilBox.setPricePoint(8,etReleaseFinancing);
        // Only a non-empty "projectId" switches to edit mode; a missing or empty extra leaves the
        // form blank for a new entry.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("projectId"))){
            projectDetail();
        }
    }

    /**
     * One handler serves confirm, the two plan-case entry views and the eight toggle icons; the
     * toggles only flip their own selection and are read only when confirm is pressed.
     */
    @OnClick({R.id.tv_release_confirm, R.id.iv_release_investment, R.id.iv_release_financing, R.id.llayout_release_planCase, R.id.tv_release_planCase, R.id.iv_release_planCase, R.id.iv_release_director, R.id.iv_release_performer, R.id.iv_release_filmmaker, R.id.iv_release_product, R.id.iv_release_company})

    public void OnClick(View v) {
        switch (v.getId()) {
//            确认
            case R.id.tv_release_confirm:
//            项目名称
                String name = etReleaseTitle.getText().toString();
//            项目类型
                String type = etReleaseType.getText().toString();
//            手机号
                String tel = etReleaseTel.getText().toString();
//            项目需求
                String demand = etReleaseDemand.getText().toString();
//            总投资金额
                String investment = etReleaseInvestmentTel.getText().toString();
//            融资金额
                String financing = etReleaseFinancing.getText().toString();
//            导演
                String director = etReleaseDirector.getText().toString();
//            主演
                String performer = etReleasePerformer.getText().toString();
//            制片人
                String filmmaker = etReleaseFilmmaker.getText().toString();
//            出品人
                String product = etReleaseProduct.getText().toString();
//            投资公司
                String company = etReleaseCompany.getText().toString();
                // Every toggle maps the same way: unselected gives "1" and selected gives "0". For
                // example, after one tap on the director icon it is selected, so isDirector
                // becomes "0". projectDetail applies the reverse mapping, so a loaded entry
                // submits its flags unchanged unless the user taps an icon.
                String isTotalMoney;
                if (!ivReleaseInvestment.isSelected()) {
                    isTotalMoney = "1";
                } else {
                    isTotalMoney = "0";
                }

                String isCurrentMoney;
                if (!ivReleaseFinancing.isSelected()) {
                    isCurrentMoney = "1";
                } else {
                    isCurrentMoney = "0";
                }

                String isFileUrl;
                if (!ivReleasePlanCase.isSelected()) {
                    isFileUrl = "1";
                } else {
                    isFileUrl = "0";
                }

                String isDirector;
                if (!ivReleaseDirector.isSelected()) {
                    isDirector = "1";
                } else {
                    isDirector = "0";
                }

                String isPerformer;
                if (!ivReleasePerformer.isSelected()) {
                    isPerformer = "1";
                } else {
                    isPerformer = "0";
                }

                String isCreatPerosn;
                if (!ivReleaseFilmmaker.isSelected()) {
                    isCreatPerosn = "1";
                } else {
                    isCreatPerosn = "0";
                }

                String isPutPerosn;
                if (!ivReleaseProduct.isSelected()) {
                    isPutPerosn = "1";
                } else {
                    isPutPerosn = "0";
                }

                 String isCompany;
                if (!ivReleaseCompany.isSelected()) {
                    isCompany = "1";
                } else {
                    isCompany = "0";
                }
                // Checks run in this order, and the first failure shows its toast and returns
                // without any request. Director, performer, producer, product and company are
                // never checked and may be sent empty.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入项目名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(type)) {
                    Toast.makeText(mContext, "请输入项目类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A non-empty phone number must also pass UtilBox.isMobileNO; only a true result
                // lets validation continue.
                if (!UtilBox.isMobileNO(tel)) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(demand)) {
                    Toast.makeText(mContext, "请输入项目需求", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(investment)) {
                    Toast.makeText(mContext, "请输入总投资金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(financing)) {
                    Toast.makeText(mContext, "请输入融资金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The check is on fileUrl, not the displayed name; a file can only be set through
                // the PlanCaseActivity result or the detail load.
                if (TextUtils.isEmpty(fileUrl)) {
                    Toast.makeText(mContext, "请上传项目策划案", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The guard flips before the request is built, so further confirm taps fall
                // through silently until onError or onResponse resets isChick. Taps that fail
                // validation never reach this point and leave the guard true.
                if(isChick){
                    isChick =!isChick;
                    takelocationlist(name, type, tel, demand, investment, isTotalMoney, financing, isCurrentMoney, fileName, fileUrl, isFileUrl, director, isDirector, performer, isPerformer, filmmaker, isCreatPerosn, product, isPutPerosn, company, isCompany);
                }
                break;
//            总投资金
            case R.id.iv_release_investment:
                // The icon's selected state is the only record of this flag; nothing is sent until
                // confirm.
                ivReleaseInvestment.setSelected(!ivReleaseInvestment.isSelected());

                break;
//            融资金额
            case R.id.iv_release_financing:
                ivReleaseFinancing.setSelected(!ivReleaseFinancing.isSelected());

                break;
//            上传项目策划案
            case R.id.llayout_release_planCase:
            case R.id.tv_release_planCase:
                // A new project with no file chosen yet opens PlanCaseActivity with type "0".
                // Otherwise the current name and URL go along with type "1". This also happens in
                // edit mode before the detail response has filled fileName, when both extras are
                // still empty strings.
                if ((TextUtils.isEmpty(getIntent().getStringExtra("projectId")))&&TextUtils.isEmpty(fileName)) {
                    startActivityForResult(new Intent(mContext, PlanCaseActivity.class).putExtra("type", "0"), 1);
                } else {
                    startActivityForResult(new Intent(mContext, PlanCaseActivity.class).putExtra("fileName", fileName).putExtra("fileUrl", fileUrl).putExtra("type", "1"), 1);
                }
                break;
            // This icon flips the plan-case flag only; it neither opens the picker nor clears the
            // chosen file.
            case R.id.iv_release_planCase:
                ivReleasePlanCase.setSelected(!ivReleasePlanCase.isSelected());
                break;
            case R.id.iv_release_director:
                ivReleaseDirector.setSelected(!ivReleaseDirector.isSelected());
                break;
            case R.id.iv_release_performer:
                ivReleasePerformer.setSelected(!ivReleasePerformer.isSelected());
                break;
            case R.id.iv_release_filmmaker:
                ivReleaseFilmmaker.setSelected(!ivReleaseFilmmaker.isSelected());
                break;
            case R.id.iv_release_product:
                ivReleaseProduct.setSelected(!ivReleaseProduct.isSelected());
                break;
//            投资公司
            case R.id.iv_release_company:
                ivReleaseCompany.setSelected(!ivReleaseCompany.isSelected());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches both picker launches. A cancelled result or null data keeps the
        // previous file.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {

            // The result keys "pathName" and "pathUrl" differ from the "fileName"/"fileUrl" extras
            // sent to the picker. If they are absent, getStringExtra returns null,
            // TextUtils.isEmpty treats null as empty, and confirm then blocks on the missing plan
            // case.
            fileName = data.getStringExtra("pathName");
            fileUrl = data.getStringExtra("pathUrl");
            tvReleasePlanCase.setText(fileName);

        }
    }

    //  发布项目合作
    private void takelocationlist(String projectName, String projectType, String phone, String need, String totalMoney, String isTotalMoney, String currentMoney, String isCurrentMoney, String fileName, String fileUrl, String isFileUrl, String director, String isDirector, String performer, String isPerformer, String creatPerosn, String isCreatPerosn, String putPerosn, String isPutPerosn, String company, String isCompany) {

        // Every form value and flag goes under the server's field names, with userId read from
        // shared preferences. The file name and URL come from the parameters, which confirm fills
        // from the fields of the same names.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectName", projectName);
        map.put("projectType", projectType);
        map.put("phone", phone);
        map.put("need", need);
        map.put("totalMoney", totalMoney);
        map.put("isTotalMoney", isTotalMoney);
        map.put("currentMoney", currentMoney);
        map.put("isCurrentMoney", isCurrentMoney);
        map.put("fileName", fileName);
        map.put("fileUrl", fileUrl);
        map.put("isFileUrl", isFileUrl);
        map.put("director", director);
        map.put("isDirector", isDirector);
        map.put("performer", performer);
        map.put("isPerformer", isPerformer);
        map.put("creatPerosn", creatPerosn);
        map.put("isCreatPerosn", isCreatPerosn);
        map.put("putPerosn", putPerosn);
        map.put("isPutPerosn", isPutPerosn);
        map.put("company", company);
        map.put("isCompany", isCompany);
        // projectId is added only when the activity was opened with one, so a new entry and an
        // edited one differ in the request only by this key.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("projectId"))){
            map.put("projectId",getIntent().getStringExtra("projectId"));
        }
        UtilBox.Log("发布项目合作入参"+map);
        // The request is tagged with the activity context, so OkHttpUtils can find it by that tag;
        // results arrive in the StringCallback methods below.
        OkHttpUtils.post()
                .url(MyUrl.publishProject)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Resetting the guard first lets the user press confirm again after a
                        // network failure; UtilBox.TER then reports the error.
                        isChick =true;
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String s) {
                        // The guard is reset before parsing, so the user can resubmit after a
                        // rejected response as well.
                        isChick = true;
                        UtilBox.Log("项目发布-项目合作" + s);
                        BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                        // The server message is shown whatever the result code, so validation
                        // messages from the server reach the user too.
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        // Only resultCode 0 notifies EventBus subscribers through a
                        // CooperationEvent and closes the screen; any other code keeps the form
                        // open with its contents intact.
                        if (baseBean.getResultCode() == 0) {
                            EventBus.getDefault().post(new CooperationEvent());
                            finish();
                        }
                    }
                });
    }
    //    项目合作详情接口
    private void projectDetail() {
        // The detail request needs both the stored userId and the projectId extra; initView calls
        // this only when that extra is non-empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectId", getIntent().getStringExtra("projectId"));
        OkHttpUtils.post()
                .url(MyUrl.projectDetail)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String s) {
                        UtilBox.Log("项目投资/项目合作-详情"+s);
                        ProjectDetailsBean projectDetailsBean  = new Gson().fromJson(s, ProjectDetailsBean.class);
                        // A non-zero result code changes nothing and shows no message; the root
                        // layout is made visible and the fields filled only on success.
                        if (projectDetailsBean.getResultCode() == 0) {
                            activityRelease.setVisibility(View.VISIBLE);
                            // Each getter's value goes straight into its field, so a null from the
                            // server leaves that field empty.
                            ProjectDetailsBean.DataBean.DataListBean dataListBean = projectDetailsBean.getData().getDataList();
//                            项目名称
                            etReleaseTitle.setText(dataListBean.getProjectTitle());
//                            项目类型
                            etReleaseType.setText(dataListBean.getProjectType());
//                            项目需求
                            etReleaseDemand.setText(dataListBean.getProjectDemand());
//                            手机号
                            etReleaseTel.setText(dataListBean.getProjectPhone());
//                            总投资金额
                            etReleaseInvestmentTel.setText(dataListBean.getAllInvestment());
//                            融资金额
                            etReleaseFinancing.setText(dataListBean.getCurrentInvestment());
//                            项目策划案
                            fileName = dataListBean.getEnclosureName();
                            tvReleasePlanCase.setText(fileName);
                            fileUrl = dataListBean.getEnclosureUrl();
//                            导演
                            etReleaseDirector.setText(dataListBean.getDirectorName());
//                            主演
                            etReleasePerformer.setText(dataListBean.getPerformers());
//                            制片人
                            etReleaseFilmmaker.setText(dataListBean.getProducer());
//                            出品人
                            etReleaseProduct.setText(dataListBean.getProduced());
//                            投资公司
                            etReleaseCompany.setText(dataListBean.getInvestment());
//                            isAllInvestment  是否公开
                            String IsAllInvestment = dataListBean.getIsAllInvestment();
                            if ("0".equals(IsAllInvestment)) {
                                ivReleaseInvestment.setSelected(true);
                            } else {
                                ivReleaseInvestment.setSelected(false);
                            }
//                            isCurrentInvestment  是否公开
                            String IsCurrentInvestment = dataListBean.getIsCurrentInvestment();
                            if ("0".equals(IsCurrentInvestment)) {
                                ivReleaseFinancing.setSelected(true);
                            } else {
                                ivReleaseFinancing.setSelected(false);
                            }
//                            isEnclosureName   是否公开
                             String IsEnclosureName = dataListBean.getIsEnclosureName();
                            if ("0".equals(IsEnclosureName)) {
                                ivReleasePlanCase.setSelected(true);
                            } else {
                                ivReleasePlanCase.setSelected(false);
                            }
//                            isDirectorName 是否公开
                            String IsDirectorName = dataListBean.getIsDirectorName();
                            if ("0".equals(IsDirectorName)) {
                                ivReleaseDirector.setSelected(true);
                            } else {
                                ivReleaseDirector.setSelected(false);
                            }
//                            isPerformers 是否公开
                            String isPerformers = dataListBean.getIsPerformers();
                            if ("0".equals(isPerformers)) {
                                ivReleasePerformer.setSelected(true);
                            } else {
                                ivReleasePerformer.setSelected(false);
                            }
//                            isProducer 是否公开
                            String isProducer = dataListBean.getIsProducer();
                            if ("0".equals(isProducer)) {
                                ivReleaseFilmmaker.setSelected(true);
                            } else {
                                ivReleaseFilmmaker.setSelected(false);
                            }
//                            isProduced 是否公开
                            String isProduced = dataListBean.getIsProduced();
                            if ("0".equals(isProduced)) {
                                ivReleaseProduct.setSelected(true);
                            } else {
                                ivReleaseProduct.setSelected(false);
                            }
//                           isInvestment 是否公开
                            String isInvestment = dataListBean.getIsInvestment();
                            if ("0".equals(isInvestment)) {
                                ivReleaseCompany.setSelected(true);
                            } else {
                                ivReleaseCompany.setSelected(false);
                            }

                        }
                    }
                });
    }
}
