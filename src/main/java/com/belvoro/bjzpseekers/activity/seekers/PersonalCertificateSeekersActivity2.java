/*
 * Lets a job seeker fill in and submit a personal verification form: head photo, real name, ID
 * number, sex, start and end month of work, desired industry and job. On creation it loads any
 * saved record from the server into the views and the shared fields, and a loaded record switches
 * the later submission's type from "0" to "1". Text edits, month picks, category results and photo
 * uploads all write into the same fields and then call initButton, which recolours the submit
 * button. Pressing submit reruns the checks that gate the request. When they pass, upDate posts
 * every field, and a successful reply broadcasts SeekersMineEvent and closes the screen.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.belvoro.bjzpseekers.activity.recruit.AboutUsRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.CompanyClassActivity;
import com.belvoro.bjzpseekers.bean.PersonalCertificateSeekersActivityBean;
import com.belvoro.bjzpseekers.bean.PersonalInformationRecruitActivityBean;
import com.belvoro.bjzpseekers.bean.TimesBean;
import com.belvoro.bjzpseekers.bean.UploadImageBean;
import com.belvoro.bjzpseekers.bean.event.SeekersMineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.DialogSex;
import com.belvoro.bjzpseekers.popupwindow.UploadPic;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.OkHttpClientManager;
import com.belvoro.bjzpseekers.utils.PhoneSystem;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人认证
 */

public class PersonalCertificateSeekersActivity2 extends BaseActivity {
    /**
     * Request code used by checkPermissions and matched in onRequestPermissionsResult; the two
     * must agree or the grant check branch is never taken.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1;
    /**
     * Industry id sent as "HangYe". It comes from the saved record or from the category screen's
     * "classId" extra, and is passed back to that screen as "ids" so the screen can mark the
     * current choice.
     */
    private String HangYe;
    /**
     * Read from the ID field by initButton and by the submit handler; the submit handler
     * upper-cases a trailing x before it validates and sends the value.
     */
    private String idCard;
    @BindView(R.id.activity_personal_certificate_seekers)
    ScrollView mActivityPersonalCertificateSeekers;
    @BindView(R.id.activity_personal_certificate_view)
    View mActivityPersonalCertificateView;
    @BindView(R.id.activity_personal_certificate_seekers_name)
    EditText mActivityPersonalCertificateSeekersName;
    @BindView(R.id.activity_personal_certificate_seekers_card_id)
    EditText mActivityPersonalCertificateSeekersCardId;
    @BindView(R.id.baomixieyi)
    TextView mBaomixieyi;
    @BindView(R.id.personal_comit)
    TextView mPersonalComit;
    @BindView(R.id.activity_personal_desired_industry)
    TextView mActivityPersonalDesiredIndustry;
    @BindView(R.id.activity_personal_job)
    TextView mActivityPersonalJob;
    /**
     * Job id sent as "postId". It is filled like HangYe, but from request 1002.
     */
    private String postId;
    private String realName;
    /**
     * Kept in a field so the GalleryFinal callbacks created inside its own click listener can
     * dismiss it.
     */
    UploadPic uploadPic;
    /**
     * Sex code sent to the server: 1 is shown as 男 and 2 as 女. A loaded record with any value
     * other than 1 is shown as 女.
     */
    int sex = 1;
    /**
     * Compared with "0" in upDate; in either branch the value put under "type" is that method's
     * argument.
     */
    private String state = "0";
    /**
     * Start and end months as sent to the server, either the picker's "YYYY - MM" label or the
     * loaded text; wordTimer2 may also be 至今 (up to now). Empty means not chosen, which greys the
     * button and blocks submit.
     */
    String wordTimer1 = "";
    String wordTimer2 = "";
    List<String> startYearList = new ArrayList<>();
    List<String> startMothList = new ArrayList<>();
    /**
     * Picker rows: monthList.get(i) holds the months of yearList.get(i), so the picker's first
     * index selects both.
     */
    List<TimesBean> yearList = new ArrayList<>();
    List<List<TimesBean.MothList>> monthList = new ArrayList<>();
    /**
     * Numeric copies of the chosen months, used only for the start-not-after-end check. A year of
     * 0 means that side is unset and the check is skipped.
     */
    int year1 = 0;
    int month1 = 0;
    int year2 = 0;
    int month2 = 0;
    /**
     * headPath is the local photo path; headImg is the server-side path returned by the upload or
     * the load. headImg is prefixed with MyUrl.baseImg only for display and sent as is on submit;
     * while it is empty the button stays grey.
     */
    String headPath = "";
    String headImg = "";
    /**
     * Side the picker is editing: -1 before any pick, 1 for start, 2 for end. It also decides
     * whether the 至今 row is added.
     */
    int startWorkTime = -1;

    /**
     * Sent as "type" by upDate; initDate2 sets it to "1" once the server returns saved data.
     */
    String type = "0";

    @BindView(R.id.seekerUserInfo_headImg_Img)
    ImageView seekerUserInfoHeadImgImg;
    @BindView(R.id.seekerUserInfo_headImg_ll)
    LinearLayout seekerUserInfoHeadImgLl;
    @BindView(R.id.seekerUserInfo_sex_tv)
    TextView seekerUserInfoSexTv;
    @BindView(R.id.seekerUserInfo_sex_ll)
    LinearLayout seekerUserInfoSexLl;
    @BindView(R.id.seekerUserInfo_work_start_time_tv)
    TextView seekerUserInfoWorkStartTimeTv;
    @BindView(R.id.seekerUserInfo_work_end_time_tv)
    TextView seekerUserInfoWorkEndTimeTv;
    @BindView(R.id.activity_personal_desired_industry_ll)
    LinearLayout mActivityPersonalDesiredIndustryLl;
    @BindView(R.id.activity_personal_job_ll)
    LinearLayout mActivityPersonalJobLl;
    @BindView(R.id.seekerUserInfo_work_time_ll)
    LinearLayout seekerUserInfoWorkTimeLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the listeners and network callbacks below all use the
        // bound view fields.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        // GalleryFinal is configured differently on MIUI, before any camera or gallery call can
        // run.
        if ("sys_miui".equals(PhoneSystem.getSystem())) {
            MyApplication.getApp().configurationGallerFinal(false);
        } else {
            MyApplication.getApp().configurationGallerFinal(true);
        }

        // initDate2 starts the asynchronous load of saved data, and checkPermissions asks for
        // camera and storage up front so photo picking works later.
        initDate();
        initDate2();
        checkPermissions();
        // Each change to the name or the ID text reruns initButton. The setText calls in initDate2
        // also fire these watchers.
        mActivityPersonalCertificateSeekersName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                initButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mActivityPersonalCertificateSeekersCardId.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                initButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    //工作时间选择器
    private void unitTimePicker2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = new View(this);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        // The rows are rebuilt on every opening so they follow today's date, and so the 至今 row
        // appears only in the end picker.
        yearList.clear();
        monthList.clear();
        startYearList.clear();
        startMothList.clear();
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 gives 1 to 12, which matches the month labels.
        int mMoth = ca.get(Calendar.MONTH) + 1;

        List<TimesBean> yealistbean = new ArrayList<>();
        List<List<TimesBean.MothList>> mothlistbean = new ArrayList<>();

        // Counts down from the current year for at most 100 rows and skips years before 1960.
        // Because mYear only falls, the skipped years all come last, so the index i matches each
        // year's position in yealistbean.
        for (int i = 0; i < 100; i++, mYear--) {
            if (mYear >= 1960) {
                TimesBean yearss = new TimesBean();
                List<TimesBean.MothList> mothLists = new ArrayList<>();
                yearss.setYears(mYear + "");
                yealistbean.add(yearss);
                for (int j = 1; j < 13; j++) {
                    // Pads to two digits: 7 becomes "07" and 11 stays "11".
                    String str = j < 10 ? "0" + j : j + "";
                    // In the current year (i == 0), months after today are left out; with today in
                    // month 3 that year offers only 01, 02 and 03.
                    if (i == 0 && j > mMoth) {
                        break;
                    }
                    TimesBean.MothList mothbean = new TimesBean.MothList();
                    mothbean.setMoths(str);
                    mothLists.add(mothbean);
                    yealistbean.get(i).setMothList(mothLists);
                }
                mothlistbean.add(mothLists);
            }
        }
        // The end picker puts a 至今 year with a single 至今 month at index 0 of both lists, which
        // keeps the year and month indexes aligned.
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

        // Copied into fields because the selection listener reads yearList and monthList when the
        // user confirms.
        monthList.addAll(mothlistbean);
        yearList.addAll(yealistbean);

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String yearstr = yearList.get(options1).getYears();
                // option2 indexes into the month list of the year chosen by options1.
                String mothstr = monthList.get(options1).get(option2).getMoths();
                String unittype = yearstr + " - " + mothstr;
                // Picking 至今 stores today's year and month as the end, so a later start pick is
                // compared against the current month.
                if (yearstr.equals("至今")) {
                    year2 = ca.get(Calendar.YEAR);
                    month2 = ca.get(Calendar.MONTH) + 1;
                }
                // Integer.valueOf cannot meet 至今 here, because that row exists only when the end
                // side is being edited.
                if (startWorkTime == 1) {  //开始
                    year1 = Integer.valueOf(yearstr);
                    month1 = Integer.valueOf(mothstr);
                    wordTimer1 = unittype;
                    seekerUserInfoWorkStartTimeTv.setText(unittype);
                    initButton();
                    // If an end month is set and the new start is after it, the end is cleared and
                    // year2 is set to 0. For example, equal years with start month 8 and end month
                    // 5 take the second branch.
                    if (year2 != 0) {
                        if (year1 > year2) {
                            wordTimer2 = "";
                            year2 = 0;
                            seekerUserInfoWorkEndTimeTv.setText("");
                            ToastUtils.showToast(mContext, "开始时间不能大于结束时间,请重新选择");
                        } else if (year1 == year2 && month1 > month2) {
                            wordTimer2 = "";
                            year2 = 0;
                            seekerUserInfoWorkEndTimeTv.setText("");
                            ToastUtils.showToast(mContext, "开始时间不能大于结束时间,请重新选择");
                        }
                    }
                } else if (startWorkTime == 2) {  //结束
                    if (yearstr.equals("至今")) {
                        wordTimer2 = "至今";
                        seekerUserInfoWorkEndTimeTv.setText("至今");
                    } else {
                        year2 = Integer.valueOf(yearstr);
                        month2 = Integer.valueOf(mothstr);
                        wordTimer2 = unittype;
                        seekerUserInfoWorkEndTimeTv.setText(unittype);
                        initButton();
                        // Mirror check for a new end: if the start is now later, the start label
                        // and wordTimer1 are cleared.
                        if (year1 != 0) {
                            if (year1 > year2) {
                                wordTimer1 = "";
                                seekerUserInfoWorkStartTimeTv.setText("");
                                ToastUtils.showToast(mContext, "开始时间不能大于结束时间,请重新选择");
                            } else if (year1 == year2 && month1 > month2) {
                                wordTimer1 = "";
                                seekerUserInfoWorkStartTimeTv.setText("");
                                ToastUtils.showToast(mContext, "开始时间不能大于结束时间,请重新选择");
                            }
                        }
                    }
                }
                // Runs after every pick, including the ones that cleared a side, so the button
                // colour follows the current fields.
                initButton();
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.textColor33))
                .build();
        // A null third list gives a two-column picker: year, then month.
        pvOptions.setPicker(yearList, monthList, null);
        pvOptions.show();
    }



    //6.0授权的方法
    public void checkPermissions() {
        // Both permissions are requested together when either one is missing.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);
        }
    }

    /**
     * 监听权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: //返回request Code
                //判断有没去授权,返回的是grants数组,int类型的
                if (grantResults.length >= 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "请手动开启权限,否则相机及本地图片库无法启动", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Any other request code is left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private void initDate() {


    }

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_personal_certificate_seekers2;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "个人认证";
    }

    //性别选择
    private void openSexDialg() {
        new DialogSex(mContext, new DialogSex.setOnHintDialogClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two option ids change sex; any other click leaves it as it was.
                switch (v.getId()) {
                    case R.id.pw_dialogSex_boy:
                        sex = 1;
                        seekerUserInfoSexTv.setText("男");
                        break;
                    case R.id.pw_dialogSex_girl:
                        sex = 2;
                        seekerUserInfoSexTv.setText("女");
                        break;
                }
            }
        });
    }

    @OnClick({R.id.seekerUserInfo_work_end_time_tv, R.id.seekerUserInfo_work_start_time_tv,R.id.seekerUserInfo_sex_ll, R.id.seekerUserInfo_headImg_Img,
            R.id.baomixieyi, R.id.personal_comit, R.id.activity_personal_desired_industry_ll, R.id.activity_personal_job_ll})
    public void onViewClicked(View view) {
        // The keyboard is hidden on every click before the handlers below run.
        UtilBox.hideSoftInputFromWindow(this);
        switch (view.getId()) {
            // Opens the category screen with type "11" and request 1001; the chosen name and id
            // come back through onActivityResult.
            case R.id.activity_personal_desired_industry_ll:  //期望行业
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                                .putExtra("type", "11")
                                .putExtra("title", "期望行业")
                                .putExtra("ids", HangYe),
                        1001);

                break;
            // Same flow as the industry row, with type "12" and request 1002.
            case R.id.activity_personal_job_ll:  //求职岗位
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                                .putExtra("type", "12")
                                .putExtra("title", "求职岗位")
                                .putExtra("ids", postId),
                        1002);
                break;

            // Builds the photo source popup. Camera uses request 0 and gallery single-pick uses
            // request 1; on success, each takes the first returned photo and uploads it right
            // away.
            case R.id.seekerUserInfo_headImg_Img:
                uploadPic = new UploadPic(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_pw_uploadPic_camera:
                                GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                        headPath = resultList.get(0).getPhotoPath();
                                        picUpHttp(headPath);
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
                                        headPath = resultList.get(0).getPhotoPath();
                                        picUpHttp(headPath);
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
                        }
                    }
                });
                break;

            case R.id.seekerUserInfo_sex_ll://性别
                openSexDialg();
                break;

            case R.id.seekerUserInfo_work_start_time_tv://工作开始时间
                startWorkTime = 1;
                unitTimePicker2();
                break;

            case R.id.seekerUserInfo_work_end_time_tv: //工作结束时间
                // The end picker opens only after a start month is shown, so the start-after-end
                // check always has a start to compare against.
                if (TextUtils.isEmpty(seekerUserInfoWorkStartTimeTv.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择开始时间");
                    return;
                }
                startWorkTime = 2;
                unitTimePicker2();
                break;
            // Opens the agreement screen, selected by type "3".
            case R.id.baomixieyi:
                startActivity(new Intent(this, AboutUsRecruitActivity.class)
                        .putExtra("type", "3"));
                break;
            case R.id.personal_comit:
                realName = mActivityPersonalCertificateSeekersName.getText().toString();
                idCard = mActivityPersonalCertificateSeekersCardId.getText().toString();
                String HangYeStr = mActivityPersonalDesiredIndustry.getText().toString();
                String postIdtext = mActivityPersonalJob.getText().toString();
                // A trailing lowercase x is upper-cased, so "…123x" becomes "…123X". Empty input
                // is skipped because substring would fail on length 0.
                if (!TextUtils.isEmpty(idCard)) {
                    String n = idCard.substring(idCard.length() - 1, idCard.length());
                    if (n.equals("x")) {
                        idCard = idCard.substring(0, idCard.length() - 1) + "X";
                    }
                }
                // idCardValid stays false if IDCardValidate throws ParseException. The user then
                // sees the format error instead of the activity failing.
                boolean idCardValid = false;
                try {
                    idCardValid = UtilBox.IDCardValidate(idCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The checks run in this order, and the first one that fails shows its toast and
                // stops the submit. Unlike initButton, no check here looks at the head image.
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showToast(this, "真实姓名不能为空");
                    return;
                } else if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showToast(this, "身份证号不能为空");
                    return;
                } else if (!idCardValid) {
                    ToastUtils.showToast(this, "身份证号格式不正确");
                    return;
                } else if (TextUtils.isEmpty(wordTimer1)) {
                    Toast.makeText(mContext, "请选择从业开始时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(wordTimer2)) {
                    Toast.makeText(mContext, "请选择从业结束时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(postIdtext)) {
                    ToastUtils.showToast(this, "求职岗位不能为空");
                    return;
                }
                // Every check passed, so the fields are posted with the current type.
                upDate(type);

                break;
        }
    }

    //按钮是否可以点击
    private void initButton() {
        // Reading the fields here also refreshes realName and idCard as a side effect.
        realName = mActivityPersonalCertificateSeekersName.getText().toString();
        idCard = mActivityPersonalCertificateSeekersCardId.getText().toString();
        String postIdtext = mActivityPersonalJob.getText().toString();
        try {
            // The button turns grey when any required value is empty or the ID fails validation,
            // and red otherwise. Only the background changes; clicks are still handled, and
            // onViewClicked does its own validation.
            if (TextUtils.isEmpty(headImg)) {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.colorDB));
            } else if (TextUtils.isEmpty(realName)) {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.colorDB));
            } else if (TextUtils.isEmpty(idCard)) {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.colorDB));
            } else if (TextUtils.isEmpty(postIdtext)) {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.colorDB));
            } else if (TextUtils.isEmpty(wordTimer1)) {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.colorDB));
            } else if (TextUtils.isEmpty(wordTimer2)) {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.colorDB));
            } else if (!UtilBox.IDCardValidate(idCard)) {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.colorDB));
            } else {
                mPersonalComit.setBackgroundColor(getResources().getColor(R.color.textColorRed));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    //请求网路
    private void initDate2() {
        // The loading dialog is closed in both the error and the response callback.
        UtilBox.showDialog(this, "");

        HashMap<String, String> map = new HashMap<>();
        // The user is identified by the userId saved in shared preferences.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.getPerosnCertyMessage)
                .params(map)
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network error, UtilBox.TER is called and nothing is filled in, so type
                // stays "0".
                UtilBox.TER(PersonalCertificateSeekersActivity2.this);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                UtilBox.Log("个人资料认证" + response);

                // Fields are filled only when resultCode is 0 and data is non-null; otherwise
                // every field keeps its default.
                PersonalCertificateSeekersActivityBean bean = new Gson().fromJson(response, PersonalCertificateSeekersActivityBean.class);
                if (bean.getResultCode() == 0) {
                    if (bean.getData() != null) {
                        type = "1";
                        headImg = bean.getData().getHeadImg();
                        GlideUtil.ShowCircleImg(PersonalCertificateSeekersActivity2.this, MyUrl.baseImg + headImg,
                                seekerUserInfoHeadImgImg);
                        // These setText calls fire the text watchers, which run initButton before
                        // the work months below are assigned.
                        mActivityPersonalCertificateSeekersName.setText(bean.getData().getRealName());
                        mActivityPersonalCertificateSeekersCardId.setText(bean.getData().getIdCard());
                        mActivityPersonalDesiredIndustry.setText(bean.getData().getHangYeStr());
                        HangYe = bean.getData().getHangYe();
                        mActivityPersonalJob.setText(bean.getData().getPost());
                        postId = bean.getData().getPostId();
                        sex = bean.getData().getSex();
                        if (sex == 1) {
                            seekerUserInfoSexTv.setText("男");
                        } else {
                            seekerUserInfoSexTv.setText("女");
                        }
                        // Set to red directly, because the initButton runs triggered above saw
                        // empty month fields.
                        mPersonalComit.setBackgroundColor(getResources().getColor(R.color.textColorRed));
                        wordTimer1 = bean.getData().getWordTimer1();
                        wordTimer2 = bean.getData().getWordTimer2();

                        if (!TextUtils.isEmpty(wordTimer1)) {
                            // The year is taken from the first four characters and the month from
                            // the last two, so both "YYYY - MM" and "YYYY-MM" parse the same way.
                            year1 = Integer.valueOf(wordTimer1.substring(0, 4));
                            month1 = Integer.valueOf(wordTimer1.substring(wordTimer1.length() - 2, wordTimer1.length()));
                        }
                        if (!TextUtils.isEmpty(wordTimer2)) {
                            if (wordTimer2.equals("至今")) {
                                Calendar ca = Calendar.getInstance();
                                year2 = ca.get(Calendar.YEAR);
                                month2 = ca.get(Calendar.MONTH) + 1;
                            } else {
                                year2 = Integer.valueOf(wordTimer2.substring(0, 4));
                                month2 = Integer.valueOf(wordTimer2.substring(wordTimer2.length() - 2, wordTimer2.length()));
                            }
                        }

                        // "0001-01" 表示未填写
                        if (!TextUtils.isEmpty(wordTimer1) && !"0001-01".equals(wordTimer1)) {
                            seekerUserInfoWorkStartTimeTv.setText(wordTimer1);
                        } else {
                            wordTimer1 = "";
                            year1 = 0;
                            seekerUserInfoWorkStartTimeTv.setText("");
                        }
                        if (!TextUtils.isEmpty(wordTimer2) && !"0001-01".equals(wordTimer2)) {
                            seekerUserInfoWorkEndTimeTv.setText(wordTimer2);
                        } else {
                            wordTimer2 = "";
                            year2 = 0;
                            seekerUserInfoWorkEndTimeTv.setText("");
                        }
                        if ("至今".equals(wordTimer2)) {
                            Calendar ca = Calendar.getInstance();
                            year2 = ca.get(Calendar.YEAR);
                            month2 = ca.get(Calendar.MONTH) + 1;
                        }
                    }
                }
            }
        });
    }

    //修改认证信息
    private void upDate(String type) {
        // The dialog shown here is closed in either callback.
        UtilBox.showDialog(this, "");
        HashMap<String, String> map = new HashMap<>();
        // HangYe, postId and headImg go out as currently held, and may be null or empty if never
        // set, since the submit checks do not cover them.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("HangYe", HangYe);
        map.put("realName", realName);
        map.put("idCard", idCard);
        map.put("postId", postId);
        map.put("wordTimer1", wordTimer1);
        map.put("wordTimer2", wordTimer2);
        map.put("sex", sex + "");
        map.put("headImg", headImg);

        if ("0".equals(state)) {
            map.put("type", type);//默认
        } else {
            map.put("type", type);
        }

        // The form is posted to MyUrl.personCerty, tagged with this activity.
        OkHttpUtils.post().url(MyUrl.personCerty)
                .params(map)
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(PersonalCertificateSeekersActivity2.this);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Loggers.s("个人认证提交", response);
                PersonalInformationRecruitActivityBean bean =
                        new Gson().fromJson(response, PersonalInformationRecruitActivityBean.class);
                // On success, SeekersMineEvent tells other subscribers the data changed, and then
                // the screen closes.
                if (bean.getResultCode() == 0) {
                    EventBus.getDefault().post(new SeekersMineEvent());
                    PersonalCertificateSeekersActivity2.this.finish();
                }
                // The server's message is shown whether or not the submit succeeded.
                ToastUtils.showToast(PersonalCertificateSeekersActivity2.this, bean.getMsg());


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 34 with data is accepted, carrying "className" for display and
        // "classId" for the request. A back press or any other result leaves the choice unchanged.
        if (requestCode == 1001 && resultCode == 34 && data != null) { //期望行业
            String name = data.getStringExtra("className");
            HangYe = data.getStringExtra("classId");
            mActivityPersonalDesiredIndustry.setText(name);
            initButton();
        } else if (requestCode == 1002 && resultCode == 34 && data != null) { //求职岗位
            String name = data.getStringExtra("className");
            postId = data.getStringExtra("classId");
            mActivityPersonalJob.setText(name);
            initButton();
        }

    }

    /**
     * 上传头像
     */

    public void picUpHttp(String picUrl) {
        // The dialog shown here is closed in every outcome: error, response, parse error and
        // IOException.
        UtilBox.showDialog(this, "");
        File file = new File(picUrl);
        // Multipart field name under which the image file is posted, with userId as an extra form
        // parameter.
        String strs = "file";
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));
        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(PersonalCertificateSeekersActivity2.this, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.Log("头像" + response);
                    try {
                        UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                        // Only resultCode 0 stores the returned path in headImg, shows it, and
                        // recolours the button; other codes leave the previous photo in place.
                        if (bean.getResultCode() == 0) {
                            headImg = bean.getData();
                            GlideUtil.ShowCircleImg(PersonalCertificateSeekersActivity2.this, MyUrl.baseImg + headImg,
                                    seekerUserInfoHeadImgImg);
                            initButton();

                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Reached whether or not the parse succeeded, so the dialog closes even after
                    // a JsonSyntaxException.
                    UtilBox.dismissDialog();
                }

                // Called when the reply cannot be handled as expected; the user is asked to upload
                // again.
                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(PersonalCertificateSeekersActivity2.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();
                }
            }, file, strs, param);
        } catch (IOException e) {
            UtilBox.dismissDialog();
            Toast.makeText(PersonalCertificateSeekersActivity2.this, "图片上传失败,请重新上传", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


}
