/*
 * Shows and edits the recruiter's personal verification profile. On creation it binds the views,
 * loads the saved profile from the server into the form, and parses a bundled
 * province/city/district JSON string into three aligned lists for the region picker. Clicks do one
 * of three things: start the avatar flow (storage permission, then camera or gallery, then a
 * multipart upload); open selection screens for the recruiting job and the financing stage, whose
 * answers come back through onActivityResult; or show the region picker. The avatar path, the
 * selected job and financing ids and the three region ids are shared fields. The profile load
 * fills them first, later picks overwrite them, and the submit step reads them when it validates
 * the form and posts everything, closing the screen on success.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.gson.reflect.TypeToken;
import com.belvoro.bjzpseekers.MyApplication;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.AddressBean;
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.bean.PersonalInformationRecruitActivityBean;
import com.belvoro.bjzpseekers.bean.UploadImageBean;
import com.belvoro.bjzpseekers.bean.event.MineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PersonalInformationRecruitActivity extends BaseActivity {

    @BindView(R.id.userinfo_heard)
    ImageView mUserinfoHeard;
    @BindView(R.id.userinfo_Name)
    EditText mUserinfoName;
    @BindView(R.id.userinfo_company_name)
    EditText mUserinfoCompanyName;
    @BindView(R.id.userinfo_job_title_ll)
    LinearLayout mUserinfoJobTitleLl;
    @BindView(R.id.userinfo_address_ll)
    LinearLayout mUserinfoAddressLl;
    @BindView(R.id.userinfo_comit)
    TextView mUserinfoComit;
    @BindView(R.id.activity_personal_information_recruit)
    LinearLayout mActivityPersonalInformationRecruit;
    @BindView(R.id.userinfo_staged_financing_ll)
    LinearLayout mUserinfoStagedFinancingLl;
    @BindView(R.id.userinfo_job_title)
    TextView mUserinfoJobTitle;
    @BindView(R.id.userinfo_staged_financing)
    TextView mUserinfoStagedFinancing;
    @BindView(R.id.userinfo_address)
    TextView mUserinfoAddress;
    @BindView(R.id.userinfo_detail_address)
    EditText mUserinfoDetailAddress;
    @BindView(R.id.userinfo_job_email)
    EditText userinfoJobEmail;

    @BindView(R.id.userinfo_card)
    EditText userinfoCard;
    /**
     * Server-relative path of the avatar. The profile load sets it, a successful upload replaces
     * it, and upDate sends it as imageUrl. Display URLs are built as MyUrl.baseImg plus this
     * value.
     */
    String oldPic;
    String newPic;
    //图片上传  相册弹窗
    UploadPic uploadPic;
    //解析地址返回的结果集
    private ArrayList<AddressBean.DataBean.ProvinceListBean> options1Items = new ArrayList<>();
    /**
     * Second picker column: options2Items.get(p) is the city list of province p in options1Items.
     * Both lists are filled in the same loop, so their indexes stay aligned.
     */
    private ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean>> options2Items = new ArrayList<>();
    /**
     * Third picker column: options3Items.get(p).get(c) is the district list of city c of province
     * p. Provinces without cities, and cities without districts, get one placeholder entry with an
     * empty name and id "0". This keeps every index combination the picker can return valid.
     */
    private ArrayList<ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    //当前所在地
    String provinceId = "";
    String cityId = "";
    String districtId = "";
    String unitStr = "";
    @BindView(R.id.userinfo_danrenzhiwei)
    EditText userinfoDanrenzhiwei;
    //公司职位
    private String technicalId;
    //融资阶段
    private String raiseFundsId;
    /**
     * Region text sent as preAddress. The submit handler re-reads it from the region TextView, so
     * whatever the picker last displayed is what gets posted.
     */
    private String preAddress;
    private String companyProfessionalId;


    @Override
    public int setBaseView() {
        return R.layout.activity_personal_information_recruit;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "个人认证";
    }

    /**
     * ButterKnife.bind must run before initView and initDate because both touch bound views. The
     * region lists are built synchronously here, so they are complete before any click can open
     * the picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initDate();
        getCityList();
    }

    /**
     * Configures GalleryFinal with false when PhoneSystem reports "sys_miui" and with true on
     * every other system. It then installs a watcher that collapses runs of spaces in the company
     * name.
     */
    private void initView() {
        if ("sys_miui".equals(PhoneSystem.getSystem())) {//小米手机
            MyApplication.getApp().configurationGallerFinal(false);
        } else {
            MyApplication.getApp().configurationGallerFinal(true);
        }

        /**
         * 将连续的两个空格替换为一个
         */
        mUserinfoCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Calling setText inside this callback fires the watcher again, so the loop repeats
            // until no double space is left. Example: "A   B" (three spaces) becomes "A  B", then
            // "A B". The cursor is then moved back to the end of the text.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().contains("  ")) {
                        mUserinfoCompanyName.setText(s.toString().replaceAll("  "," "));
                        mUserinfoCompanyName.setSelection(mUserinfoCompanyName.length());
                    }
                }
            }
        });
    }
   private  String replaceBlank(String src) {
        String dest = "";
        if (src != null) {
            Pattern pattern = Pattern.compile("\n|\n|\\s*");
            Matcher matcher = pattern.matcher(src);
            dest = matcher.replaceAll(" ");
        }
        return dest;
    }
    /**
     * One handler serves the five bound views and dispatches by view id. The keyboard service is
     * fetched up front, although only the region branch uses it.
     */
    @OnClick({R.id.userinfo_heard, R.id.userinfo_job_title_ll, R.id.userinfo_address_ll,R.id.userinfo_comit, R.id.userinfo_staged_financing_ll})
    public void onViewClicked(View view) {
        InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.userinfo_heard:
                requestPermission();//修改头像
                break;
            case R.id.userinfo_job_title_ll:
                // Sends the current comma-separated technicalId under isClick, together with fixed
                // type values and a title. The result arrives in onActivityResult under request
                // code 1000.
                startActivityForResult(new Intent(this, OptionActivity.class).putExtra("isClick", technicalId).putExtra("types","0").putExtra("type", "12").putExtra("title", "公司职位"), 1000);
                break;
            case R.id.userinfo_staged_financing_ll:
                // Also uses request code 1000, so onActivityResult cannot tell the two screens
                // apart by request code. It goes by result code instead: RESULT_OK with a json
                // extra, or 34 with className and classId.
                startActivityForResult(new Intent(this, CompanyClassActivity.class).putExtra("type", "9").putExtra("title", "融资阶段").putExtra("ids", raiseFundsId), 1000);
                break;
            case R.id.userinfo_address_ll:
                // The keyboard is hidden here using the decor view's window token. unitPicker then
                // hides it once more before building the picker.
                imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//强制隐藏键盘
                unitPicker();//常住地选择
                break;
            case R.id.userinfo_comit:
                //提交个人设置
                String unitAdress = mUserinfoDetailAddress.getText().toString();//详细地址
                String userName = mUserinfoName.getText().toString();
                String unitName = mUserinfoCompanyName.getText().toString();
                String unitFinnance = mUserinfoJobTitle.getText().toString();
                String email = userinfoJobEmail.getText().toString();
                preAddress=mUserinfoAddress.getText().toString();
                 String address = mUserinfoDetailAddress.getText().toString();
                 String cardId = userinfoCard.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }  if (TextUtils.isEmpty(cardId)) {
                    Toast.makeText(mContext, "请输入身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The ID number is upper-cased before validation, so a lowercase final x is
                // treated like X. A ParseException from the validator counts as an invalid number
                // and shows the same toast.
                try {
                    if (!UtilBox.IDCardValidate(cardId.toUpperCase())) {
                        Toast.makeText(mContext, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The watcher collapses any run of spaces to a single one, so a name typed only as
                // spaces arrives here as " ". The one-space check below rejects it. Example: "   "
                // shrinks to "  " and then to " ".
                if (TextUtils.isEmpty(unitName)) {
                    Toast.makeText(mContext, "请输入公司名称", Toast.LENGTH_SHORT).show();
                    return;
                }  if (unitName.length()==1&&unitName.equals(" ")) {
                    Toast.makeText(mContext, "请输入公司名称", Toast.LENGTH_SHORT).show();
                    return;
                }


                // The held-position field is only required to be non-empty. It is read again
                // directly in upDate rather than passed in.
                if (TextUtils.isEmpty(userinfoDanrenzhiwei.getText().toString())) {
                    Toast.makeText(mContext, "请输入公司担任职位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This is the recruiting job label, set either by the profile load or by the
                // picker result. When it is empty, no job has been chosen.
                if (TextUtils.isEmpty(unitFinnance)) {
                    Toast.makeText(this, "请选择公司招聘职位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    Toast.makeText(mContext, "请填写邮箱", Toast.LENGTH_SHORT).show();
                    return;
                }
                // After the non-empty check, the format is tested with UtilBox.isEmail. A failing
                // address blocks submission with its own toast.
                if (!UtilBox.isEmail(email)) {
                    Toast.makeText(mContext, "请填写正确邮箱地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // preAddress was refreshed from the TextView a few lines above, so this tests the
                // region currently shown rather than the one loaded from the server.
                if (TextUtils.isEmpty(preAddress)) {
                    Toast.makeText(this, "请选择常住地", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the text fields are passed as arguments. The avatar path, selected ids,
                // region ids and region text are read from fields inside upDate.
                upDate(unitAdress, userName, unitName, email,cardId);
                break;

        }
    }

    /**
     * Opens the upload popup at once if external storage write is already granted. Otherwise it
     * asks with request code 1, and onRequestPermissionsResult opens the popup if the user grants
     * it.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PersonalInformationRecruitActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            initDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty grantResults array, which Android returns when the request is
                // interrupted, is treated the same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDialog();
                } else {
                    Toast.makeText(mContext, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request or result code, or with null data, are ignored and leave
        // the fields unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String json = data.getStringExtra("json");
            Gson gson = new Gson();
            // A RESULT_OK reply carries a JSON array of ClassListBean.DataBean under the extra
            // "json", parsed here with a Gson TypeToken.
            List<ClassListBean.DataBean> listLin = gson.fromJson(json, new TypeToken<List<ClassListBean.DataBean>>() {
            }.getType());

            String technical = "";
            String str = "";
            StringBuilder strl = new StringBuilder();
            StringBuilder str2 = new StringBuilder();
            // Builds two parallel comma lists, one of names and one of ids, then strips the final
            // comma from each. Example: items (Sales, 3) and (Design, 7) give the label
            // "Sales,Design" and technicalId "3,7".
            for (int i = 0; i < listLin.size(); i++) {
                strl.append(listLin.get(i).getClassName() + ",");
                str2.append(listLin.get(i).getClassId() + ",");
            }
            technical = strl.toString();
            technical = technical.substring(0, technical.length() - 1);
            str = str2.toString();
            str = str.substring(0, str.length() - 1);
            technicalId = str;
            // Labels of 14 characters or more are cut to their first 14 characters plus "...". A
            // label of exactly 14 characters therefore also gets the ellipsis, while a
            // 13-character label is shown whole.
            if (technical.length() >= 14)
                mUserinfoJobTitle.setText(technical.substring(0, 14) + "...");
            else
                mUserinfoJobTitle.setText(technical);


        } else if (requestCode == 1000 && resultCode == 34 && data != null) {
            // Result code 34 carries a single financing stage: its name is shown in the view and
            // its id is kept for submission.
            String name2 = data.getStringExtra("className");
            raiseFundsId = data.getStringExtra("classId");
            mUserinfoStagedFinancing.setText(name2);
        }
    }

    /**
     * 请求用户个人资料
     */
    private void initDate() {
        // Shows a progress dialog that both callbacks dismiss. The request posts the stored userId
        // and is tagged with this activity.
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.gerPersonMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(PersonalInformationRecruitActivity.this);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Loggers.s("个人资料", response);
                        PersonalInformationRecruitActivityBean bean = new Gson().fromJson(response, PersonalInformationRecruitActivityBean.class);
                        // A resultCode of 0 means success and fills the form. Any other code shows
                        // the server's msg and leaves the form as it is.
                        if (bean.getResultCode() == 0) {
                            //初始化数据
                            userinfoJobEmail.setText(bean.getData().getEmail());
                            oldPic = bean.getData().getIconImage();
                            UtilBox.Log("用户头像aaa3");
                            // Stores the full avatar URL under headUrl in shared preferences. It
                            // then loads the avatar as a circle, with icon_morentou as the
                            // placeholder.
                            SharedPreferenceUtil.SaveData("headUrl", MyUrl.baseImg + oldPic);
                            GlideUtil.ShowCircleImg(PersonalInformationRecruitActivity.this, MyUrl.baseImg + oldPic, mUserinfoHeard, R.mipmap.icon_morentou);
                            if (bean.getData().getUsername() == null) {
                                mUserinfoName.setText("");
                            } else {
                                mUserinfoName.setText(bean.getData().getUsername());
                            }

                            if (bean.getData().getCompany() == null) {
                                mUserinfoCompanyName.setText("");
                            } else {
                                mUserinfoCompanyName.setText(bean.getData().getCompany());
                            }

                            userinfoDanrenzhiwei.setText(bean.getData().getHoldPosition());
                            if(bean.getData().getCompanyProfessional() == null){
                                mUserinfoJobTitle.setText("");
                            }else{
                                mUserinfoJobTitle.setText(bean.getData().getCompanyProfessional());
                            }

                            // Restoring the selected ids lets a submit without new picks resend
                            // the loaded values together with their displayed labels.
                            technicalId=bean.getData().getCompanyProfessionalId();
                            if (bean.getData().getRaiseFunds() == null) {
                                mUserinfoStagedFinancing.setText("");
                            } else {
                                mUserinfoStagedFinancing.setText(bean.getData().getRaiseFunds());
                            }
                            raiseFundsId = bean.getData().getRaiseFundsID();
                            if (bean.getData().getPreAddress() == null) {
                                mUserinfoAddress.setText("");
                            } else {
                                mUserinfoAddress.setText(bean.getData().getPreAddress());
                            }
                            userinfoCard.setText(bean.getData().getCard());
                            // preAddress and the three region ids are loaded together, so the
                            // shown region and its ids stay consistent until the picker changes
                            // them.
                            preAddress = bean.getData().getPreAddress();
                            provinceId = bean.getData().getProId();
                            cityId = bean.getData().getCityId();
                            districtId = bean.getData().getDownId();
                            if (bean.getData().getAddress() == null) {
                                mUserinfoDetailAddress.setText("");
                            } else {
                                mUserinfoDetailAddress.setText(bean.getData().getAddress());
                            }


                        } else {
                            ToastUtils.showToast(PersonalInformationRecruitActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 用户修改头像
     * @param picUrl
     */
    public void picUpHttp(String picUrl) {
        // Posts the image file as a multipart field named "file", together with the stored userId.
        // On resultCode 0 the returned path replaces oldPic and the avatar view reloads. The new
        // path reaches the profile only when the form is later submitted through upDate. Other
        // result codes just close the dialog.
        UtilBox.showDialog(this, "");
        File file = new File(picUrl);
        String strs = "file";
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));
        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(PersonalInformationRecruitActivity.this, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    try {

                        UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                        if (bean.getResultCode() == 0) {
                            oldPic = bean.getData();
                            GlideUtil.ShowCircleImg(PersonalInformationRecruitActivity.this, MyUrl.baseImg + oldPic, mUserinfoHeard);

                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // The dialog is dismissed whether the response parsed or threw a
                    // JsonSyntaxException.
                    UtilBox.dismissDialog();

                }

                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(PersonalInformationRecruitActivity.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();
                }

            }, file, strs, param);
        } catch (IOException e) {
            // An IOException thrown while setting up the upload closes the dialog and asks the
            // user to upload again.
            UtilBox.dismissDialog();
            Toast.makeText(PersonalInformationRecruitActivity.this, "图片上传失败,请重新上传", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void initDialog() {
        // Creates the upload popup with one listener for its three buttons. The camera and gallery
        // paths upload the path of the first returned photo, and close the popup on success or
        // failure alike.
        uploadPic = new UploadPic(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_pw_uploadPic_camera:
                        // GalleryFinal request code 0 is used for the camera and 1 for single
                        // gallery selection. Each has its own callback, so the codes are not
                        // compared afterwards.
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
                                UtilBox.Log("返回");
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
                }
            }
        });
    }

    //获取省市区  读取本地json文本
    private void getCityList() {
        // The region data is read from the string resource addressStr and parsed into an
        // AddressBean, with no network call.
        Gson gson = new Gson();
        String cityStr = getResources().getString(R.string.addressStr);
        AddressBean bean = gson.fromJson(cityStr, AddressBean.class);
        initJsonData(bean);
    }

    private void initJsonData(AddressBean bean) {
        // Appends to the field lists without clearing them, so it relies on being called once,
        // from onCreate.
        options1Items.addAll(bean.getData().getProvinceList());
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean> CityList = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList();
            // A province with no cities gets one blank city with id "0", which holds one blank
            // district with id "0". This keeps the second and third columns the same length as the
            // first.
            if (options1Items.get(i).getCityList() == null || options1Items.get(i).getCityList().size() == 0) {
                AddressBean.DataBean.ProvinceListBean.CityListBean cityListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean();
                cityListBean.setCity("");
                cityListBean.setCityId("0");
                List<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> list = new ArrayList<>();
                AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean areaListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                areaListBean.setDistrict("");
                areaListBean.setDistrictId("0");
                list.add(areaListBean);
                cityListBean.setDistrictList(list);
                CityList.add(cityListBean);
                // A copy of the one-district list becomes the district column for that blank city.
                Province_AreaList.add(new ArrayList<>(list));
            } else {
                for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                    // New city beans copy only the name and id. Their districts are kept in
                    // options3Items, in the list added at the same index.
                    AddressBean.DataBean.ProvinceListBean.CityListBean cityListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean();
                    String CityName = options1Items.get(i).getCityList().get(c).getCity();
                    String CityId = options1Items.get(i).getCityList().get(c).getCityId();
                    cityListBean.setCity(CityName);
                    cityListBean.setCityId(CityId);
                    CityList.add(cityListBean);

                    ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList();
                    if (options1Items.get(i).getCityList().get(c).getDistrictList() == null || options1Items.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                        AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                        countyListBean.setDistrict("");
                        countyListBean.setDistrictId("0");
                        City_AreaList.add(countyListBean);
                    } else {
                        for (int d = 0; d < options1Items.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                            String AreaName = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrict();
                            String AreaId = options1Items.get(i).getCityList().get(c).getDistrictList().get(d).getDistrictId();
                            AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean countyListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean();
                            countyListBean.setDistrictId(AreaId);
                            countyListBean.setDistrict(AreaName);
                            City_AreaList.add(countyListBean);
                        }
                    }
                    Province_AreaList.add(City_AreaList);
                }
            }

            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    private void unitPicker() {
        // The keyboard is hidden using the token of a newly created View that has not been
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(new View(this).getWindowToken(), 0); //强制隐藏键盘
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The display text joins the province, city and district names with no separator.
                // Placeholder entries add empty text, so a province without cities shows just its
                // own name.
                String unittype = options1Items.get(options1).getProvince()
                        + options2Items.get(options1).get(option2).getCity()
                        + options3Items.get(options1).get(option2).get(options3).getDistrict();
                mUserinfoAddress.setText(unittype);
                // The ids come from the same indexes as the names. Choosing a placeholder
                // therefore stores "0" as the city or district id.
                provinceId = options1Items.get(options1).getProvinceId();
                cityId = options2Items.get(options1).get(option2).getCityId();
                districtId = options3Items.get(options1).get(option2).get(options3).getDistrictId();
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.textColor33))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /***
     * 更新个人设置
     */
    private void upDate(String address, String userName, String company, String email,String cardId) {
        // Builds one form map from the arguments, the shared fields and the held-position field,
        // then posts it with the stored userId.
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));//登录人ID
        map.put("address", address);//详细地址
        map.put("imageUrl", oldPic);//图片地址
        map.put("userName", userName);//姓名
        map.put("company", company);//公司名称
        // technicalId may be a comma-joined id list produced by the job picker, for example "3,7".
        map.put("companyProfessionalId", technicalId);//职业ID
        map.put("raiseFundsID", raiseFundsId);//融资阶段ID
        map.put("preAddress", preAddress);//省市区
        map.put("proId", provinceId);//省ID
        map.put("cityId", cityId);//城市ID
        map.put("downId", districtId);//区ID
        map.put("email", email);//邮箱
        map.put("card", cardId);
        map.put("holdPosition", userinfoDanrenzhiwei.getText().toString());

        OkHttpUtils
                .post()
                .url(MyUrl.sendPersonMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(PersonalInformationRecruitActivity.this);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Loggers.s("个人资料提交", response);
                        PersonalInformationRecruitActivityBean bean = new Gson().fromJson(response, PersonalInformationRecruitActivityBean.class);
                        ToastUtils.showToast(PersonalInformationRecruitActivity.this, bean.getMsg());
                        // On success it posts a MineEvent on the default EventBus, then closes the
                        // screen. On failure the screen stays open, and the server message has
                        // already been shown above.
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post(new MineEvent());
                            finish();
                        }
                    }
                });
    }


}
