/*
 * Lets a job seeker view, edit and save their profile, then upload a head image and a PDF or JPG
 * attachment for it. getSeekerInfo fills the views and the id and time fields from the server, and
 * the pickers, CompanyClassActivity results, the sex dialog and the upload callbacks change those
 * same fields. moretextListener checks the fields in a fixed order, and goSubmitSeekerInfo posts
 * them. On success the activity finishes and posts two EventBus events. The hide-resume toggle and
 * the shown attachment depend on personServer, which is -1 until the profile has loaded and
 * unlocks both features only when the server returns 2.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.bjzpseekers.MyApplication;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.recruit.CompanyClassActivity;
import com.belvoro.bjzpseekers.bean.AddressBean;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoBean;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.bean.TimesBean;
import com.belvoro.bjzpseekers.bean.UploadFileBean;
import com.belvoro.bjzpseekers.bean.UploadImageBean;
import com.belvoro.bjzpseekers.bean.event.SeekersMineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.DialogSex;
import com.belvoro.bjzpseekers.popupwindow.UploadPic;
import com.belvoro.bjzpseekers.utils.FileUtil;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.OkHttpClientManager;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 求职信息
 */

public class SeekerUserInfoActivity extends BaseActivity {


    /**
     * Region ids, filled from the server's proId, cityId and downId or from the address picker,
     * and sent back under the same three keys. An address placeholder sets a level to "0".
     */
    String provinceId = "";
    String cityId = "";
    String districtId = "";

    /**
     * Server-relative path of the head image. It is shown after MyUrl.baseImg is prepended, sent
     * as imageUrl, and must be non-empty and not the default-image path before a save goes
     * through.
     */
    String headImg = "";
    /**
     * 1 is shown as 男 and 2 as 女, both in getSeekerInfo and in openSexDialg. The value is sent as
     * the sex parameter.
     */
    int sex = 1;
    /**
     * Sent as isHidden. It stays -1 until the profile loads or the toggle is tapped. After that, 1
     * means the hide toggle is selected and 0 means it is not.
     */
    int isHidden = -1;
    @BindView(R.id.iv_seekerUserInfo)
    ImageView ivSeekerUserInfo;
    @BindView(R.id.seekerUserInfo_headImg_Img)
    ImageView seekerUserInfoHeadImgImg;
    @BindView(R.id.seekerUserInfo_headImg_ll)
    LinearLayout seekerUserInfoHeadImgLl;
    @BindView(R.id.seekerUserInfo_realName_ll)
    LinearLayout seekerUserInfoRealNameLl;
    @BindView(R.id.seekerUserInfo_realName_ev)
    TextView seekerUserInfoRealNameEv;
    @BindView(R.id.seekerUserInfo_artName_ll)
    LinearLayout seekerUserInfoArtNameLl;
    @BindView(R.id.seekerUserInfo_artName_et)
    EditText seekerUserInfoArtNameEt;
    @BindView(R.id.seekerUserInfo_sex_ll)
    LinearLayout seekerUserInfoSexLl;
    @BindView(R.id.seekerUserInfo_sex_tv)
    TextView seekerUserInfoSexTv;
    @BindView(R.id.seekerUserInfo_born_day_ll)
    LinearLayout seekerUserInfoBornDayLl;
    @BindView(R.id.seekerUserInfo_born_day_tv)
    TextView seekerUserInfoBornDayTv;
    @BindView(R.id.seekerUserInfo_address_ll)
    LinearLayout seekerUserInfoAddressLl;
    @BindView(R.id.seekerUserInfo_address_tv)
    TextView seekerUserInfoAddressTv;
    @BindView(R.id.seekerUserInfo_address_detail_et)
    EditText seekerUserInfoAddressDetailEt;
    @BindView(R.id.seekerUserInfo_job_type_tv)
    TextView seekerUserInfoJobTypeTv;
    @BindView(R.id.seekerUserInfo_job_type_ll)
    LinearLayout seekerUserInfoJobTypeLl;
    @BindView(R.id.seekerUserInfo_qualification_ll)
    LinearLayout seekerUserInfoQualificationLl;
    @BindView(R.id.seekerUserInfo_qualification_tv)
    TextView seekerUserInfoQualificationTv;
    @BindView(R.id.seekerUserInfo_finish_school_ll)
    LinearLayout seekerUserInfoFinishSchoolLl;
    @BindView(R.id.seekerUserInfo_finish_school_ev)
    EditText seekerUserInfoFinishSchoolEv;
    @BindView(R.id.seekerUserInfo_subject_ll)
    LinearLayout seekerUserInfoSubjectLl;
    @BindView(R.id.seekerUserInfo_subject_et)
    EditText seekerUserInfoSubjectEt;
    @BindView(R.id.seekerUserInfo_work_time_ll)
    LinearLayout seekerUserInfoWorkTimeLl;
    @BindView(R.id.seekerUserInfo_work_start_time_tv)
    TextView seekerUserInfoWorkStartTimeTv;
    @BindView(R.id.seekerUserInfo_work_end_time_tv)
    TextView seekerUserInfoWorkEndTimeTv;
    @BindView(R.id.seekerUserInfo_experience_tv)
    TextView seekerUserInfoExperienceTv;
    @BindView(R.id.seekerUserInfo_experience_ll)
    LinearLayout seekerUserInfoExperienceLl;
    @BindView(R.id.seekerUserInfo_paycheck_ll)
    LinearLayout seekerUserInfoPaycheckLl;
    @BindView(R.id.seekerUserInfo_paycheck_tv)
    TextView seekerUserInfoPaycheckTv;
    @BindView(R.id.seekerUserInfo_hidden_cv_ll)
    LinearLayout seekerUserInfoHiddenCvLl;
    @BindView(R.id.seekerUserInfo_cv_ll)
    LinearLayout seekerUserInfoCvLl;
    @BindView(R.id.seekerUserInfo_fuJianName_tv)
    TextView seekerUserInfoFuJianNameTv;
    @BindView(R.id.seekerUserInfo_email_et)
    EditText seekerUserInfoEmailEt;
    @BindView(R.id.seekerUserInfo_email_ll)
    LinearLayout seekerUserInfoEmailLl;
    @BindView(R.id.seekerUserInfo_win_et)
    EditText seekerUserInfoWinEt;
    @BindView(R.id.seekerUserInfo_win_ll)
    LinearLayout seekerUserInfoWinLl;


    /**
     * Held in a field so the camera and gallery callbacks created in initDialog can dismiss the
     * same dialog.
     */
    UploadPic uploadPic;

    /**
     * An empty value or "0" counts as not chosen in moretextListener. The same rule applies to
     * academicId, expriceId and moneyId.
     */
    String applayId = "";//工作类型ID
    String academicId = "";//学历ID

    /**
     * Start and end times as text: "YYYY - MM" from the picker, or whatever the server sends. The
     * end time may also be 至今. Both are validated and then sent as is.
     */
    String wordTimer1="";
    String wordTimer2="";
    String expriceId = "";//工作经验
    String moneyId = "";//薪资
    String newPic;
    String oldPic;
    String fujianUrl = "";//简历路径
    String fujianName = "";//简历路径
    @BindView(R.id.switch_btn)
    Switch switchBtn;
    /**
     * Set from the profile response. Only the value 2 lets the hide toggle change and lets the
     * attachment name and URL load.
     */
    int personServer=-1;//判断是否是认证信息
    String unitStr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binding must run after the base class has set the layout, or the @BindView
        // fields stay null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This starting selection is replaced when the profile response sets it from isHidden.
        ivSeekerUserInfo.setSelected(true);
        MyApplication.getApp().configurationGallerFinal(false);
        // The request runs asynchronously, so every field keeps its default until onResponse runs.
        getSeekerInfo();
        setMoreText("保存");
    }


    @OnClick({R.id.iv_seekerUserInfo})
    public void OnClick(View v) {
        // A tap flips the selection and mirrors it into isHidden (selected gives 1, cleared gives
        // 0). When personServer is not 2, nothing changes and a toast asks for certification
        // instead.
        switch (v.getId()) {
            case R.id.iv_seekerUserInfo:
                if (personServer==2){
                    ivSeekerUserInfo.setSelected(!ivSeekerUserInfo.isSelected());
                    if (ivSeekerUserInfo.isSelected()) {
                        isHidden = 1;
                    } else {
                        isHidden = 0;
                    }
                }else {
                    ToastUtils.showToast(mContext,"请先进行个人认证");
                }
                break;
        }
    }

    List<String> startYearList = new ArrayList<>();
    List<String> startMothList = new ArrayList<>();
    /**
     * Backing lists for the time picker. They are rebuilt on every open so the picker's indexes
     * match the current rows.
     */
    List<TimesBean> yearList = new ArrayList<>();
    List<List<TimesBean.MothList>> monthList = new ArrayList<>();
    /**
     * Numeric copies of the chosen start and end times, used only for the order check. A year of 0
     * means that side is unset, so the check is skipped.
     */
    int year1 = 0;
    int month1 = 0;
    int year2 = 0;
    int month2 = 0;
    /**
     * 1 means the start-time picker is open and 2 means the end-time picker is open. This decides
     * which field the selection fills and whether the 至今 row is added.
     */
    int startWorkTime = -1;

    /**
     * Builds a two-level year and month picker and writes the selection into the start or end
     * field, clearing the other side if it would make the start later than the end.
     */
    private void unitTimePicker2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard so it does not cover the picker.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Clearing first keeps repeated opens from stacking duplicate rows.
        yearList.clear();
        monthList.clear();
        startYearList.clear();
        startMothList.clear();
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int mYear = ca.get(Calendar.YEAR);
        int mMoth = ca.get(Calendar.MONTH) + 1;
        List<TimesBean> yealistbean = new ArrayList<>();
        List<List<TimesBean.MothList>> mothlistbean = new ArrayList<>();
        // Years count down from the current one and stop at 1960 or after 100 rows, whichever
        // comes first. Row i holds year mYear minus i.
        for (int i = 0; i < 100 && mYear >= 1960; mYear--, i++) {
            TimesBean yearss = new TimesBean();
            List<TimesBean.MothList> mothLists = new ArrayList<>();
            yearss.setYears(mYear + "");
            yealistbean.add(yearss);
            for (int j = 1; j < 13; j++) {
                String monthStr;
                if (j < 10) {
                    monthStr = "0" + j;
                } else {
                    monthStr = j + "";
                }
                // Only row 0, the current year, is cut short. If the current month is 3, that row
                // offers 01 to 03, while every earlier year offers all twelve months, zero-padded.
                if (i == 0 && j > mMoth) {
                    break;
                }
                TimesBean.MothList mothbean = new TimesBean.MothList();
                mothbean.setMoths(monthStr);
                mothLists.add(mothbean);
                yealistbean.get(i).setMothList(mothLists);
            }
            mothlistbean.add(mothLists);
        }
        // For the end picker, a 至今 year with a single 至今 month is put at index 0. This shifts all
        // year rows down by one, so the month lists get the same insert to keep the indexes in
        // step.
        if (startWorkTime == 2) {
            TimesBean year3 = new TimesBean();
            year3.setYears("至今");
            yealistbean.add(0, year3);
            TimesBean.MothList moth3 = new TimesBean.MothList();
            moth3.setMoths("至今");
            List<TimesBean.MothList> mothLists3 = new ArrayList<>();
            mothLists3.add(0, moth3);
            mothlistbean.add(0, mothLists3);
        }
        // The picker reads these fields, so the finished local lists are copied into them before
        // setPicker.
        monthList.addAll(mothlistbean);
        yearList.addAll(yealistbean);
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 and option2 index the same rows as yearList and monthList. A chosen
                // year and month become "YYYY - MM".
                String yearstr = yearList.get(options1).getYears();
                String mothstr = monthList.get(options1).get(option2).getMoths();
                String unittype = yearstr + " - " + mothstr;
                // 至今 stands for the current year and month, so it sets year2 and month2 from the
                // Calendar taken when the picker was built.
                if (yearstr.equals("至今")) {
                    year2 = ca.get(Calendar.YEAR);
                    month2 = ca.get(Calendar.MONTH) + 1;
                }
                // The start side is always numeric, because the 至今 row is only added when
                // startWorkTime is 2.
                if (startWorkTime == 1) {
                    year1=Integer.valueOf(yearstr);
                    month1=Integer.valueOf(mothstr);
                    wordTimer1=unittype;
                    seekerUserInfoWorkStartTimeTv.setText(unittype);
                    // If the new start is later than a set end, for example start year equal to
                    // the end year but month 8 against month 5, the end side is cleared and the
                    // user is asked to choose again.
                    if (year2!=0){
                        if (year1>year2){
                            wordTimer2="";
                            year2=0;
                            seekerUserInfoWorkEndTimeTv.setText("");
                            ToastUtils.showToast(mContext,"开始时间不能大于结束时间,请重新选择");
                        }else if (year1==year2){
                            if (month1>month2){
                                wordTimer2="";
                                year2=0;
                                seekerUserInfoWorkEndTimeTv.setText("");
                                ToastUtils.showToast(mContext,"开始时间不能大于结束时间,请重新选择");
                            }
                        }
                    }
                } else if (startWorkTime == 2) {
                    // A numeric end date is checked against a set start the same way, and the
                    // start side is cleared when it would come after the end.
                    if (!yearstr.equals("至今")){
                        year2=Integer.valueOf(yearstr);
                        month2=Integer.valueOf(mothstr);
                        wordTimer2=unittype;
                        seekerUserInfoWorkEndTimeTv.setText(unittype);
                        if (year1!=0){
                            if (year1>year2){
                                wordTimer1="";
                                year1=0;
                                seekerUserInfoWorkStartTimeTv.setText("");
                                ToastUtils.showToast(mContext,"开始时间不能大于结束时间,请重新选择");
                            }else if (year1==year2){
                                if (month1>month2){
                                    wordTimer1="";
                                    year1=0;
                                    seekerUserInfoWorkStartTimeTv.setText("");
                                    ToastUtils.showToast(mContext,"开始时间不能大于结束时间,请重新选择");
                                }
                            }
                        }
                    }else {
                        // Picking 至今 stores the text itself, while year2 and month2 already hold
                        // the current year and month from the check above.
                        wordTimer2="至今";
                        seekerUserInfoWorkEndTimeTv.setText("至今");
                    }
                }
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this,R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this,R.color.textColor33))
                .build();
        // With no third level, the picker shows only year and month columns.
        pvOptions.setPicker(yearList, monthList, null);
        pvOptions.show();
    }


    /**
     * Loads the seeker's profile for the stored userId and copies each field into the views and
     * the id and time fields that the save path reads back.
     */
    private void getSeekerInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.getJobApplicant)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("shiresponse", "helpAndBack :  " + response);
                        // A response that is not valid JSON makes Gson throw here, because this
                        // callback does not catch it.
                        SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                        // A resultCode of 0 means success. Any other value shows the server's
                        // message, and the fields keep their defaults.
                        if (bean.getResultCode() == 0) {
                            if (bean.getData() != null) {
                                personServer = bean.getData().getPersonServer();
                                // A missing isHidden is treated as 0, which means not hidden.
                                if (bean.getData().getIsHidden() != null) {
                                    isHidden = Integer.parseInt(bean.getData().getIsHidden());
                                } else {
                                    isHidden = 0;
                                }
                                // The toggle follows the loaded value whatever personServer is,
                                // even though only personServer 2 allows changing it later.
                                ivSeekerUserInfo.setSelected(isHidden == 1);
                                bean.getData().getPlayServer();
                                headImg = bean.getData().getImageUrl();
                                UtilBox.Log("用户头像aaa4");
                                // Saves the full image URL, base plus path, to shared preferences
                                // under headUrl.
                                SharedPreferenceUtil.SaveData("headUrl",MyUrl.baseImg+headImg);
                                GlideUtil.ShowCircleImg(mContext, MyUrl.baseImg + headImg, seekerUserInfoHeadImgImg, R.mipmap.icon_morentou);
                                seekerUserInfoRealNameEv.setText(bean.getData().getName());//真实姓名
                                seekerUserInfoArtNameEt.setText(bean.getData().getStageName());//艺名
                                // Numeric ids become strings through + "", so a null id becomes
                                // the text "null".
                                provinceId = bean.getData().getProId() + "";//省ID
                                cityId = bean.getData().getCityId() + "";//市ID
                                districtId = bean.getData().getDownId() + "";//区县ID
                                if (bean.getData().getSex() != null) {
                                    sex = Integer.parseInt(bean.getData().getSex());
                                }
                                seekerUserInfoSexTv.setText(sex == 1 ? "男" : "女");
                                seekerUserInfoBornDayTv.setText(bean.getData().getBirthday());//生日
                                seekerUserInfoAddressTv.setText(bean.getData().getPreAddress());//预留地址
                                seekerUserInfoAddressDetailEt.setText(bean.getData().getAddress());//详细地址
                                seekerUserInfoJobTypeTv.setText(bean.getData().getApplay() + "");//工作类型
                                seekerUserInfoQualificationTv.setText(bean.getData().getAcademic() + "");//学历等级
                                applayId =bean.getData().getApplayId() +"";//工作类型
                                academicId =bean.getData().getAcademicId()+"";//学历等级
                                wordTimer1=bean.getData().getWordTimer1();
                                wordTimer2=bean.getData().getWordTimer2();

                                // The year comes from the first four characters and the month from
                                // the last two. "YYYY - MM" skips the separator, and "0001-01"
                                // gives year 1 and month 1.
                                if (!TextUtils.isEmpty(wordTimer1)){
                                    year1=Integer.valueOf(wordTimer1.substring(0,4));
                                    month1=Integer.valueOf(wordTimer1.substring(wordTimer1.length()-2, wordTimer1.length()));
                                }

                                // 至今 cannot be parsed as a number, so it is turned into the
                                // current year and month for the order check.
                                if (!TextUtils.isEmpty(wordTimer2)) {
                                    if (wordTimer2.equals("至今")){
                                        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
                                        year2=ca.get(Calendar.YEAR);
                                        month2 = ca.get(Calendar.MONTH) + 1;
                                    }else {
                                        year2=Integer.valueOf(wordTimer2.substring(0,4));
                                        month2=Integer.valueOf(wordTimer2.substring(wordTimer2.length()-2, wordTimer2.length()));
                                    }
                                }

                                expriceId=bean.getData().getExpriceId()+"";//工作经验
                                moneyId=bean.getData().getMoneyId()+"";//薪资

                                // "0001-01" is shown as blank, the same as an empty value. The
                                // field still holds it, so moretextListener asks for a time before
                                // a save is allowed.
                                if (!TextUtils.isEmpty(wordTimer1)&&!wordTimer1.equals("0001-01")){
                                    seekerUserInfoWorkStartTimeTv.setText(wordTimer1);
                                }else {
                                    seekerUserInfoWorkStartTimeTv.setText("");
                                }
                                if (!TextUtils.isEmpty(wordTimer2)&&!wordTimer2.equals("0001-01")){
                                    seekerUserInfoWorkEndTimeTv.setText(wordTimer2);
                                }else {
                                    seekerUserInfoWorkEndTimeTv.setText("");
                                }

                                // Sets the current year and month again for 至今. The block above
                                // already does this, so both paths give the same result.
                                if ("至今".equals(wordTimer2)){
                                    Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
                                    year2=ca.get(Calendar.YEAR);
                                    month2 = ca.get(Calendar.MONTH) + 1;
                                }
                                seekerUserInfoFinishSchoolEv.setText(bean.getData().getSchool());//毕业学校
                                seekerUserInfoSubjectEt.setText(bean.getData().getSpecia());//专业
                                seekerUserInfoEmailEt.setText(bean.getData().getEmail());//邮箱
                                seekerUserInfoExperienceTv.setText(bean.getData().getExprice() + "");//工作经验
                                seekerUserInfoPaycheckTv.setText(bean.getData().getMoney() + "");//薪资
                                seekerUserInfoWinEt.setText(bean.getData().getGetAward());//奖项荣誉
                                // The attachment is loaded only for personServer 2, so otherwise
                                // fujianUrl stays empty and goSubmitSeekerInfo leaves out the
                                // attachment keys.
                                if (personServer==2){
                                    fujianUrl = bean.getData().getFujianUrl();
                                    fujianName = bean.getData().getFujianName();
                                    seekerUserInfoFuJianNameTv.setText(fujianName);
                                }
                            }
                        } else {
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void moretextListener() {
        super.moretextListener();
        // Reads the form and runs the checks in order. The first failing check shows its toast and
        // stops, and only a form that passes every check is submitted.
        String realName = seekerUserInfoRealNameEv.getText().toString();//真实姓名
        String artName = seekerUserInfoArtNameEt.getText().toString();//艺名
        seekerUserInfoSexTv.getText().toString();
        String birthday = seekerUserInfoBornDayTv.getText().toString();//生日
        String preAddress = seekerUserInfoAddressTv.getText().toString();//预留地址
        String addressDetail = seekerUserInfoAddressDetailEt.getText().toString();//详细地址

        String School = seekerUserInfoFinishSchoolEv.getText().toString();//毕业学校
        String Specia = seekerUserInfoSubjectEt.getText().toString();//专业

        String email = seekerUserInfoEmailEt.getText().toString();//邮箱
        String awards = seekerUserInfoWinEt.getText().toString();//奖项荣誉
        fujianName = seekerUserInfoFuJianNameTv.getText().toString();
        UtilBox.isEmail(email);

        // A missing head image or the default image path both count as no upload.
        if (TextUtils.isEmpty(headImg) || headImg.equals("/H+/img/defaultImg.png")) {
            ToastUtils.showToast(mContext, "请上传头像");
        } else if (TextUtils.isEmpty(preAddress)) {
            ToastUtils.showToast(mContext, "请选择地区");
        } else if (TextUtils.isEmpty(applayId) || applayId.equals("0")) {
            ToastUtils.showToast(mContext, "请选择求职状态");
        } else if (TextUtils.isEmpty(academicId) || academicId.equals("0")) {
            ToastUtils.showToast(mContext, "请选择学历");
        } else if (TextUtils.isEmpty(School)) {
            ToastUtils.showToast(mContext, "请输入毕业学校");
        } else if (TextUtils.isEmpty(Specia)) {
            ToastUtils.showToast(mContext, "请输入专业");
        } else if (TextUtils.isEmpty(wordTimer1)|| wordTimer1.equals("0001-01")) {
            ToastUtils.showToast(mContext, "请选择从业开始时间");
        } else if (TextUtils.isEmpty(wordTimer2)|| wordTimer2.equals("0001-01")) {
            ToastUtils.showToast(mContext, "请选择从业结束时间");
        } else if (TextUtils.isEmpty(expriceId) || expriceId.equals("0")) {
            ToastUtils.showToast(mContext, "请选择工作经验");
        } else if (TextUtils.isEmpty(moneyId) || moneyId.equals("0")) {
            ToastUtils.showToast(mContext, "请选择片酬电影/剧集");
        } else if (!TextUtils.isEmpty(email)) {
            if (UtilBox.isEmail(email)) {
                goSubmitSeekerInfo(realName, artName, birthday, preAddress, addressDetail, School, Specia, email, awards);
            } else {
                ToastUtils.showToast(mContext, "请输入正确格式的邮箱");
            }
        } else {
            goSubmitSeekerInfo(realName, artName, birthday, preAddress, addressDetail, School, Specia, email, awards);
        }
    }

    /**
     * Posts the whole profile to sendApplayPersonMessage. Most values come from the parameters,
     * but name and address are read from their views again, and the ids, times, sex, isHidden and
     * attachment come from fields.
     */
    private void goSubmitSeekerInfo(String realName, String artName, String birthday, String preAddress, String addressDetail, String School, String Specia, String email, String awards) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("imageUrl", headImg);
        map.put("realName", realName);
        // The name key carries the art-name field, while realName carries the real-name view.
        map.put("name", seekerUserInfoArtNameEt.getText().toString());
        map.put("sex", sex + "");
        map.put("birthday", birthday);
        map.put("preAddress", preAddress);
        map.put("proId", provinceId);
        map.put("cityId", cityId);
        map.put("downId", districtId);
        map.put("address", seekerUserInfoAddressDetailEt.getText().toString());
        map.put("applayId", applayId);//工作类型
        map.put("academicId", academicId);//学历
        map.put("School", School);//学校
        map.put("specia", Specia);//专业
        map.put("wordTimer1", wordTimer1);//开始时间
        map.put("wordTimer2", wordTimer2);//结束时间
        map.put("email", email);//邮箱
        map.put("expriceId", expriceId);//工作经验
        map.put("moneyId", moneyId);//片酬电影/剧集
        map.put("getAward", awards);//获得的奖项
        // The attachment URL and name are added only after an upload or a load has set fujianUrl,
        // so an empty URL leaves both keys out.
        if (!TextUtils.isEmpty(fujianUrl)) {
            map.put("fujianUrl", fujianUrl);//附件路径
            map.put("attachment", fujianName);//附件名称
        }
        map.put("isHidden", isHidden + "");//是否隐藏简历
        OkHttpUtils.post().url(MyUrl.sendApplayPersonMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("shiresponse", "sendApplayPersonMessage onError :  ");
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("shiresponse", "sendApplayPersonMessage :  " + response);
                        SeekerUserInfoBean bean = new Gson().fromJson(response, SeekerUserInfoBean.class);
                        // On success the activity closes before the events are posted. Listeners
                        // get the string "refreshUserInfo" and a SeekersMineEvent to reload their
                        // copies.
                        if (bean.getResultCode() == 0) {
                            SeekerUserInfoActivity.this.finish();
                            ToastUtils.showToast(mContext, bean.getMsg());
                            EventBus.getDefault().post("refreshUserInfo");
                            EventBus.getDefault().post(new SeekersMineEvent());
                        } else {
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }
                });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_seeker_user_info;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "求职信息";
    }

    @OnClick({R.id.seekerUserInfo_headImg_ll, R.id.seekerUserInfo_sex_ll, R.id.seekerUserInfo_address_ll,
            R.id.seekerUserInfo_job_type_ll, R.id.seekerUserInfo_qualification_ll, R.id.seekerUserInfo_experience_ll,
            R.id.seekerUserInfo_paycheck_ll, R.id.seekerUserInfo_cv_ll, R.id.seekerUserInfo_work_start_time_tv,
            R.id.seekerUserInfo_work_end_time_tv})
    public void onViewClicked(View view) {
        // Each picker entry hides the keyboard first or passes the current id, so the chooser can
        // mark the existing choice.
        InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.seekerUserInfo_address_ll:
                imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                getCityList();
                break;
            case R.id.seekerUserInfo_job_type_ll:
                // Each category picker uses its own request code and type: 276 for type "4", 273
                // for "1", 274 for "2" and 275 for "3". onActivityResult maps each code back to
                // its id field and text view.
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                        .putExtra("type", "4")
                        .putExtra("title", "求职状态")
                        .putExtra("ids", applayId),
                        276);
                break;
            case R.id.seekerUserInfo_qualification_ll:
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                        .putExtra("type", "1")
                        .putExtra("title", "学历")
                        .putExtra("ids", academicId), 273);
                break;
            case R.id.seekerUserInfo_experience_ll:
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                        .putExtra("type", "2")
                        .putExtra("title", "工作经验")
                        .putExtra("ids", expriceId), 274);
                break;
            case R.id.seekerUserInfo_paycheck_ll:
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                        .putExtra("type", "3")
                        .putExtra("title", "片酬电影/剧集")
                        .putExtra("ids", moneyId), 275);
                break;
            case R.id.seekerUserInfo_cv_ll:
                // Opens any content type. The .jpg and .pdf check happens in onActivityResult
                // after a file is chosen.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//无类型限制
                startActivityForResult(intent, 1003);
                break;
            case R.id.seekerUserInfo_headImg_ll:
                checkPermissions();
                break;
            case R.id.seekerUserInfo_sex_ll:
                openSexDialg();
                break;
            case R.id.seekerUserInfo_work_start_time_tv:
                // startWorkTime must be set before the picker is built, because the build step and
                // the selection callback both read it.
                startWorkTime = 1;
                unitTimePicker2();
                break;
            case R.id.seekerUserInfo_work_end_time_tv:
                startWorkTime = 2;
                unitTimePicker2();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A category result is used only with resultCode 34 and non-null data. It then replaces
        // both the chosen id and the shown name, and any other outcome leaves the fields as they
        // were.
        if (requestCode == 276 && resultCode == 34 && data != null) {
            String name1 = data.getStringExtra("className");
            applayId = data.getStringExtra("classId");
            seekerUserInfoJobTypeTv.setText(name1);
        } else if (requestCode == 273 && resultCode == 34 && data != null) {
            String name1 = data.getStringExtra("className");
            academicId = data.getStringExtra("classId");
            seekerUserInfoQualificationTv.setText(name1);
        } else if (requestCode == 274 && resultCode == 34 && data != null) {
            String name1 = data.getStringExtra("className");
            expriceId = data.getStringExtra("classId");
            seekerUserInfoExperienceTv.setText(name1);
        } else if (requestCode == 275 && resultCode == 34 && data != null) {
            String name1 = data.getStringExtra("className");
            moneyId = data.getStringExtra("classId");
            seekerUserInfoPaycheckTv.setText(name1);
        }else if (requestCode==1003&&resultCode == RESULT_OK){
            if (data != null) {
                String filePath = FileUtil.getFilePath(this, data.getData());
                if (filePath.endsWith(".jpg") || filePath.endsWith(".pdf")) {
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                    // The file name is shown, and fujianUrl changes, only when the upload
                    // returns resultCode 0.
                    fileUpHttp(FileUtil.getFilePath(this, data.getData()), fileName);
                } else {
                    Toast.makeText(this, "请选择格式为PDF或JPG的文件", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Uploads one attachment as multipart field "file" under the given name, with a size limit,
     * and stores the returned URL for the next save.
     */
    private void fileUpHttp(String path, final String fileName) {
        UtilBox.showDialog(mContext, "");
        // The dialog opened above is dismissed on each branch below except a null path.
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A larger file is refused
                // before any request is sent.
                if (file.length() > 10*1024*1024){
                    Toast.makeText(this, "文件过大，上传失败", Toast.LENGTH_SHORT).show();
                    UtilBox.dismissDialog();
                }else {
                    OkHttpUtils.post().
                            url(MyUrl.uploadfile)
                            .addFile("file", fileName, new File(path))
                            .tag(mContext).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    UtilBox.dismissDialog();
                                    UtilBox.TER(mContext);
                                }
                                @Override
                                public void onResponse(String response) {
                                    UtilBox.dismissDialog();
                                    UtilBox.Log("上传文件" + response);
                                    UploadFileBean bean = new Gson().fromJson(response, UploadFileBean.class);
                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    // The server message is shown whatever the result, but
                                    // fujianUrl and the shown name change only on resultCode 0.
                                    if (bean.getResultCode() == 0) {
                                        fujianUrl = bean.getData();
                                        seekerUserInfoFuJianNameTv.setText(fileName);
                                    }
                                }
                            });
                }
            }else {
                Toast.makeText(this, "文件不存在，发送失败", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }
        }
    }


    /**
     * Shows the sex dialog and updates sex and its label together, so the number sent always
     * matches the text shown.
     */
    private void openSexDialg() {
        new DialogSex(mContext, new DialogSex.setOnHintDialogClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pw_dialogSex_boy:
                        sex = 1;
                        seekerUserInfoSexTv.setText("男");
                        break;
                    case R.id.pw_dialogSex_girl:
                        sex = 2;
                        seekerUserInfoSexTv.setText("女");
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * This request code covers the camera and external storage request in checkPermissions.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1;

    /**
     * Both camera and storage permission must already be granted to open the picker dialog.
     * Otherwise both are requested together, and onRequestPermissionsResult opens the dialog if
     * both are granted.
     */
    public void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            initDialog();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes go on to the base class.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            // The indexes 0 and 1 follow the order of the permissions array in checkPermissions, and
            // both must be granted before the upload dialog opens.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initDialog();
            } else {
                Toast.makeText(this, "请手动开启权限,否则相机及本地图片库无法启动", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initDialog() {
        // The camera and gallery both pass the first returned photo path to picUpHttp and then
        // dismiss the dialog. On failure or cancel they only dismiss it.
        uploadPic = new UploadPic(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_pw_uploadPic_camera:
                        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                picUpHttp(resultList.get(0).getPhotoPath());
                                uploadPic.dismiss();
                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                uploadPic.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_pw_uploadPic_picture:
                        GalleryFinal.openGallerySingle(1, new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                picUpHttp(resultList.get(0).getPhotoPath());
                                uploadPic.dismiss();
                            }
                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                uploadPic.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_pw_uploadPic_cancel:
                        uploadPic.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void picUpHttp(String picUrl) {
        // Uploads the file as multipart field "file" with the stored userId. On resultCode 0 the
        // returned path replaces headImg and the circle image reloads, so the next save sends it.
        UtilBox.showDialog(this, "");
        File file = new File(picUrl);
        String fileKey = "file";
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));
        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(SeekerUserInfoActivity.this, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    try {
                        UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                        // A non-zero resultCode leaves headImg and the image unchanged with no
                        // message. A JSON error is caught and reported, and the dialog is
                        // dismissed after either outcome.
                        if (bean.getResultCode() == 0) {
                            headImg = bean.getData();
                            GlideUtil.ShowCircleImg(SeekerUserInfoActivity.this, MyUrl.baseImg + headImg, seekerUserInfoHeadImgImg, R.mipmap.icon_morentou);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        Toast.makeText(SeekerUserInfoActivity.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();
                    }
                    UtilBox.dismissDialog();
                }

                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(SeekerUserInfoActivity.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();
                }
            }, file, fileKey, param);
        } catch (IOException e) {
            UtilBox.dismissDialog();
            Toast.makeText(SeekerUserInfoActivity.this, "图片上传失败,请重新上传", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

//-------------------------------------城市三级联动-------------------------------------------

    private ArrayList<AddressBean.DataBean.ProvinceListBean> options1Items = new ArrayList<>();
    /**
     * Three parallel lists for the address picker, indexed by province, then by province and city,
     * then by all three. They must stay the same shape or a selection index fails.
     */
    private ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();

    private void getCityList() {
        // The region data is parsed again from the bundled addressStr string resource each time
        // the address row is tapped.
        AddressBean bean = new Gson().fromJson(getResources().getString(R.string.addressStr), AddressBean.class);
        initJsonData(bean);
    }

    private void initJsonData(AddressBean bean) {//解析数据
        // Clearing first stops repeated opens from adding the same provinces twice.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(bean.getData().getProvinceList());
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            // For each city, only the name and id are copied into a new bean, and its districts
            // form a matching list at the same index.
            if (options1Items.get(i).getCityList() != null && options1Items.get(i).getCityList().size() != 0) {
                for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    AddressBean.DataBean.ProvinceListBean.CityListBean cityListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean();

                    String CityName = options1Items.get(i).getCityList().get(c).getCity();//该城市的名称
                    String CityId = options1Items.get(i).getCityList().get(c).getCityId();//城市的id
                    cityListBean.setCity(CityName);
                    cityListBean.setCityId(CityId);
                    CityList.add(cityListBean);
                    ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();
                    if (options1Items.get(i).getCityList().get(c).getDistrictList() != null && options1Items.get(i).getCityList().get(c).getDistrictList().size() != 0) {
                        for (int d = 0; d < options1Items.get(i).getCityList().get(c).getDistrictList().size(); d++) {//遍历该城市的所有地区
                            String AreaName = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrict();
                            String AreaId = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrictId();
                            AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                            countyListBean.setDistrictId(AreaId);
                            countyListBean.setDistrict(AreaName);
                            City_AreaList.add(countyListBean);
                        }
                    } else {
                        // A city with no districts gets one blank district with id "0", so the
                        // third column always has a row to select.
                        AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                        countyListBean.setDistrict("");
                        countyListBean.setDistrictId("0");
                        City_AreaList.add(countyListBean);
                    }
                    Province_AreaList.add(City_AreaList);
                }
            } else {
                // A province with no cities gets one blank city with id "0" and one blank
                // district. Picking it shows only the province name and sends "0" for cityId and
                // downId.
                AddressBean.DataBean.ProvinceListBean.CityListBean cityListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean();
                cityListBean.setCity("");
                cityListBean.setCityId("0");
                ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> list = new ArrayList<>();
                AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean areaListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                areaListBean.setDistrict("");
                areaListBean.setDistrictId("0");
                list.add(areaListBean);
                cityListBean.setDistrictList(list);
                CityList.add(cityListBean);
                Province_AreaList.add(list);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // The picker opens only after all three lists are built, since it reads them as given.
        unitPicker();
    }

    /**
     * 城市，条件选择器
     */
    private void unitPicker() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(new View(SeekerUserInfoActivity.this).getWindowToken(), 0);
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The shown address joins province, city and district names with no separator.
                // Blank placeholder names add nothing.
                String unittype = options1Items.get(options1).getProvince()
                        + options2Items.get(options1).get(option2).getCity()
                        + options3Items.get(options1).get(option2).get(options3).getDistrict();
                seekerUserInfoAddressTv.setText(unittype);
                // The three ids are stored here and sent later as proId, cityId and downId.
                provinceId = options1Items.get(options1).getProvinceId();//省份ID
                cityId = options2Items.get(options1).get(option2).getCityId();//城市
                districtId = options3Items.get(options1).get(option2).get(options3).getDistrictId();//区县ID
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this,R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this,R.color.textColor33))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
