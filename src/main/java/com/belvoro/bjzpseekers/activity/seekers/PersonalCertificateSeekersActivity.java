/*
 * Runs a job seeker's identity certification form. It collects text fields, an industry and a job
 * chosen in a picker screen, a .jpg or .pdf attachment, front and back ID photos and up to three
 * extra photos. The attachment and each ID photo are uploaded as soon as they are chosen, and the
 * returned server values are kept in fields that the submit check requires. On submit,
 * GetImageCacheTask turns the extra photos into cached files, picUpHttp3 uploads them, and upDate
 * then posts the form; with no extra photos upDate runs at once. When the submit button reads
 * "重新审核", pressing it reopens the form for editing instead of submitting.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.bjzpseekers.MyApplication;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.recruit.AboutUsRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.CompanyClassActivity;
import com.belvoro.bjzpseekers.adapter.PersonalCertificateSeekersAdapter;
import com.belvoro.bjzpseekers.bean.PersonalCertificateSeekersActivityBean;
import com.belvoro.bjzpseekers.bean.PersonalInformationRecruitActivityBean;
import com.belvoro.bjzpseekers.bean.UploadFileBean;
import com.belvoro.bjzpseekers.bean.UploadImageBean;
import com.belvoro.bjzpseekers.bean.event.SeekersMineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.UploadPic;
import com.belvoro.bjzpseekers.utils.FileUtil;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.OkHttpClientManager;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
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

import org.greenrobot.eventbus.EventBus;

/**
 * "求职者-个人认证页面"
 */

public class PersonalCertificateSeekersActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code is handed to the superclass.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1;

    @BindView(R.id.activity_personal_certificate_seekers)
    ScrollView mActivityPersonalCertificateSeekers;
    /**
     * Set to GONE when the user presses "重新审核"; hiding it together with onFocus(true) reopens the
     * form for editing.
     */
    @BindView(R.id.activity_personal_certificate_view)
    View mActivityPersonalCertificateView;
    @BindView(R.id.activity_personal_certificate_seekers_name)
    EditText mActivityPersonalCertificateSeekersName;
    @BindView(R.id.activity_personal_certificate_seekers_phone)
    EditText mActivityPersonalCertificateSeekersPhone;
    @BindView(R.id.activity_personal_certificate_seekers_card_id)
    EditText mActivityPersonalCertificateSeekersCardId;
    @BindView(R.id.activity_personal_desired_industry)
    TextView mActivityPersonalDesiredIndustry;
    @BindView(R.id.activity_personal_desired_industry_ll)
    LinearLayout mActivityPersonalDesiredIndustryLl;
    @BindView(R.id.activity_personal_job)
    TextView mActivityPersonalJob;
    @BindView(R.id.activity_personal_job_ll)
    LinearLayout mActivityPersonalJobLl;
    /**
     * Multi-line past-works input; onTouch uses it to let the field scroll inside the outer
     * ScrollView.
     */
    @BindView(R.id.activity_personal_Past_work)
    EditText mActivityPersonalPastWork;
    @BindView(R.id.activity_personal_resume)
    TextView mActivityPersonalResume;
    @BindView(R.id.activity_personal_resume_ll)
    LinearLayout mActivityPersonalResumeLl;
    @BindView(R.id.id_card_zheng)
    ImageView mIdCardZheng;
    @BindView(R.id.id_card_fan)
    ImageView mIdCardFan;
    @BindView(R.id.edit_recycleView)
    RecyclerView mEditRecycleView;
    @BindView(R.id.baomixieyi)
    TextView mBaomixieyi;
    /**
     * Submit button whose text doubles as a mode flag: "重新审核" means a press re-enables editing,
     * and any other text means a press validates and submits.
     */
    @BindView(R.id.personal_comit)
    TextView mPersonalComit;

    /**
     * Data for the photo grid: local photo paths, newest first, followed by the add placeholder
     * String.valueOf(R.mipmap.icon_tiantu) while fewer than three photos are held.
     * GetImageCacheTask skips the placeholder, so it is never uploaded.
     */
    private List<String> list = new ArrayList<>();
    PersonalCertificateSeekersAdapter mAdapter;
    /**
     * HangYe and postId hold the class ids returned by CompanyClassActivity. certyOne and certyTwo
     * hold the server values returned for the front and back ID photos. businessCard holds the
     * server value for the extra photos uploaded by picUpHttp3. The remaining text fields are read
     * from the inputs on each submit press.
     */
    private String HangYe, postId, cityId, businessCard, proId, address, certyOne, certyTwo, realName, phone;
    /**
     * fujianUrl is the server address of the uploaded attachment and is reset to null when a new
     * file is chosen. With state "0" upDate sends type "0"; any other value sends "1". State "1"
     * also blocks adding or deleting grid photos. cardPhoto1 and cardPhoto2 are the local paths of
     * the chosen ID photos.
     */
    private String idCard, works, attachment, fujianUrl, state = "0", cardPhoto1, cardPhoto2, oldcardPhoto1, oldcardPhoto2, downd;
    /**
     * Paths of the cached files produced by GetImageCacheTask; cleared and refilled on each
     * submit, then read by picUpHttp3.
     */
    private List<String> mList1 = new ArrayList<>();
    /**
     * Kept as a field so the picker callbacks, which run after the popup opened them, can dismiss
     * that same popup.
     */
    UploadPic uploadPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, before initDate and initDate2 touch the bound fields.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//解决键盘遮挡输入框
        MyApplication.getApp().configurationGallerFinal(false);
        // Sets up the photo grid first; the next call loads the saved certification record from
        // the server.
        initDate();
        initDate2();

        // Asked once at start-up, after the form is set up.
        checkPermissions();//动态权限
    }

    public void checkPermissions() {
        // Requests both permissions together when either one is missing; if both are already
        // granted, nothing is asked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST:
                // Both results must be grants. A shorter array, such as the empty one delivered
                // when the request is interrupted, also counts as a refusal and shows the hint.
                if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请手动开启权限,否则相机及本地图片库无法启动", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Builds the three-column photo grid, seeds list with the placeholder only, and wires the
     * adapter's add and delete clicks. Both handlers do nothing while state is "1" or the submit
     * button reads "重新审核".
     */
    private void initDate() {
        // Lets the past-works field claim vertical drags from the outer ScrollView; see onTouch.
        mActivityPersonalPastWork.setOnTouchListener(this);
        GridLayoutManager layout = new GridLayoutManager(this, 3);
        mEditRecycleView.setLayoutManager(layout);
        // The mipmap id, as a string, is the placeholder marker; every check against it compares
        // with this same string form.
        list.add(String.valueOf(R.mipmap.icon_tiantu));
        mAdapter = new PersonalCertificateSeekersAdapter(this, list);
        mEditRecycleView.setAdapter(mAdapter);
        mAdapter.setOnAddOrDelPicClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.itemPic:
                        if (!"1".equals(state)) {
                            final String text = mPersonalComit.getText().toString();
                            if (!"重新审核".equals(text)) {
                                // Only the last cell can open the picker, and only when it holds
                                // the placeholder; tapping an existing photo does nothing here.
                                if ((list.size() - 1 == position)) {
                                    if (list.get(position).equals(String.valueOf(R.mipmap.icon_tiantu))) {
                                        uploadPic = new UploadPic(mContext, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                switch (view.getId()) {
                                                    case R.id.tv_pw_uploadPic_camera:
                                                        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                                                            @Override
                                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                                // Each new photo is put at the front, and once the
                                                                // list reaches four entries the last one is dropped.
                                                                // From [P], adding A gives [A, P], adding B gives
                                                                // [B, A, P], and adding C gives [C, B, A, P], which
                                                                // trims to [C, B, A]. The placeholder therefore
                                                                // disappears once three photos are held.
                                                                for (PhotoInfo photoInfo : resultList) {
                                                                    list.add(0, photoInfo.getPhotoPath());
                                                                    if (list.size() >= 4) {
                                                                        list.remove(list.size() - 1);
                                                                    }
                                                                }
                                                                mAdapter.notifyDataSetChanged();
                                                                uploadPic.dismiss();
                                                            }

                                                            @Override
                                                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                                                uploadPic.dismiss();
                                                            }
                                                        });
                                                        break;
                                                    case R.id.tv_pw_uploadPic_picture:
                                                        // The gallery limit is 4 minus the current size,
                                                        // which counts the placeholder: with [P] three
                                                        // photos may be picked, with [B, A, P] only one.
                                                        GalleryFinal.openGalleryMuti(1, 4 - list.size(), new GalleryFinal.OnHanlderResultCallback() {
                                                            @Override
                                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                                for (PhotoInfo photoInfo : resultList) {
                                                                    // Same front-insert and trim as the camera path, so
                                                                    // at most three photos remain.
                                                                    list.add(0, photoInfo.getPhotoPath());
                                                                    if (list.size() >= 4) {
                                                                        list.remove(list.size() - 1);
                                                                    }
                                                                }
                                                                mAdapter.notifyDataSetChanged();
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
                                }
                            }
                        }
                        break;
                    case R.id.deletePic:
                        if (!"1".equals(state)) {
                            final String text = mPersonalComit.getText().toString();
                            if (!"重新审核".equals(text)) {
                                // Removes the tapped photo and appends the placeholder if the list
                                // no longer ends with it. Deleting B from [C, B, A] gives [C, A],
                                // then [C, A, P]. Deleting A from [A, P] leaves [P], which already
                                // ends with the placeholder.
                                list.remove(position);
                                if (!list.get(list.size() - 1).equals(String.valueOf(R.mipmap.icon_tiantu))) {
                                    list.add(String.valueOf(R.mipmap.icon_tiantu));
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_personal_certificate_seekers;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "个人认证";
    }

    @OnClick({R.id.activity_personal_desired_industry_ll, R.id.activity_personal_job_ll, R.id.activity_personal_resume_ll, R.id.id_card_zheng, R.id.id_card_fan, R.id.baomixieyi, R.id.personal_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_personal_desired_industry_ll://意向行业
                // Opens the shared class picker in industry mode ("type" "11") with the current
                // HangYe as "ids". The chosen id and name come back through onActivityResult under
                // request code 1001.
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                        .putExtra("type", "11")
                        .putExtra("title", "期望行业")
                        .putExtra("ids",HangYe), 1001);
                break;
            case R.id.activity_personal_job_ll://求职岗位
                // Same picker in job mode ("type" "12") with postId as "ids"; the answer comes
                // back under request code 1002.
                startActivityForResult(new Intent(this, CompanyClassActivity.class)
                        .putExtra("type", "12")
                        .putExtra("title", "求职岗位")
                        .putExtra("ids",postId), 1002);

                break;
            case R.id.activity_personal_resume_ll://上传附件
                // Lets any content provider pick a file of any type; the .jpg/.pdf check happens
                // later in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, 1003);
                break;
            case R.id.baomixieyi://保密协议
                startActivity(new Intent(this, AboutUsRecruitActivity.class).putExtra("type", "3"));
                break;
            case R.id.personal_comit://提交审核&重新审核
                final String text = mPersonalComit.getText().toString();
                // "重新审核" switches the screen back into edit mode instead of submitting; the next
                // press, with the text "提交", goes through validation.
                if ("重新审核".equals(text)) {
                    mPersonalComit.setText("提交");
                    mActivityPersonalCertificateView.setVisibility(View.GONE);
                    onFocus(true);
                } else {
                    // The fields are re-read on every submit press, so edits made after a failed
                    // check are picked up.
                    realName = mActivityPersonalCertificateSeekersName.getText().toString();
                    phone = mActivityPersonalCertificateSeekersPhone.getText().toString();
                    idCard = mActivityPersonalCertificateSeekersCardId.getText().toString();
                    String HangYeText = mActivityPersonalDesiredIndustry.getText().toString();
                    String postIdtext = mActivityPersonalJob.getText().toString();
                    works = mActivityPersonalPastWork.getText().toString();
                    attachment = mActivityPersonalResume.getText().toString();
                    // Turns a trailing lowercase x into uppercase before validation; for example
                    // "12345x" is checked and sent as "12345X". The isEmpty guard keeps substring
                    // away from an empty string.
                    if (!TextUtils.isEmpty(idCard)) {
                        if (idCard.substring(idCard.length() - 1, idCard.length()).equals("x")) {
                            idCard = idCard.substring(0, idCard.length() - 1) + "X";
                        }
                    }
                    // A ParseException from the validator leaves idCardValid false, which is
                    // reported below as a bad ID number.
                    boolean idCardValid = false;
                    try {
                        idCardValid = UtilBox.IDCardValidate(idCard);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The checks run in this order and stop at the first failure, showing its
                    // message; nothing is uploaded unless every check passes. The industry and job
                    // checks read the displayed names, not the HangYe and postId ids.
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtils.showToast(this, "真实姓名不能为空");
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast(this, "手机号不能为空");
                    } else if (!UtilBox.isMobileNO(phone)) {
                        ToastUtils.showToast(this, "手机号格式不正确");
                    } else if (TextUtils.isEmpty(idCard)) {
                        ToastUtils.showToast(this, "身份证号不能为空");
                    } else if (!idCardValid) {
                        ToastUtils.showToast(this, "身份证号格式不正确");
                    } else if (TextUtils.isEmpty(HangYeText)) {
                        ToastUtils.showToast(this, "期望行业不能为空");
                    } else if (TextUtils.isEmpty(postIdtext)) {
                        ToastUtils.showToast(this, "求职岗位不能为空");
                    } else if (TextUtils.isEmpty(works)) {
                        ToastUtils.showToast(this, "往期作品不能为空");
                    } else if (TextUtils.isEmpty(attachment) || TextUtils.isEmpty(fujianUrl)) {
                        // This reads the file name shown in the resume row and the server address
                        // of the uploaded attachment, which is only set once the upload succeeds.
                        ToastUtils.showToast(this, "请先上传附件");
                    } else if (TextUtils.isEmpty(certyOne)) {
                        // certyOne and certyTwo are only set after picUpHttp's upload succeeds, so
                        // a chosen photo whose upload failed still blocks submission.
                        ToastUtils.showToast(this, "请先上传身份证正面");
                    } else if (TextUtils.isEmpty(certyTwo)) {
                        ToastUtils.showToast(this, "请先上传身份证反面");
                    } else {
                        // Passes the grid list itself. The task turns photos into cached files off
                        // the main thread, then its onPostExecute starts picUpHttp3 or upDate.
                        new GetImageCacheTask(this).execute(list);
                    }
                }
                break;
            case R.id.id_card_zheng:
                // Front of the ID card: the chosen path goes to cardPhoto1 and is uploaded at once
                // with type 1, which on success fills certyOne and the front image.
                uploadPic = new UploadPic(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_pw_uploadPic_camera:
                                GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                        // Only the first result is used.
                                        cardPhoto1 = resultList.get(0).getPhotoPath();
                                        picUpHttp(cardPhoto1, 1);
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
                                        cardPhoto1 = resultList.get(0).getPhotoPath();
                                        picUpHttp(cardPhoto1, 1);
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
            case R.id.id_card_fan:
                // Back of the ID card: same flow with cardPhoto2 and type 2, which on success
                // fills certyTwo and the back image.
                uploadPic = new UploadPic(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_pw_uploadPic_camera:
                                GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                        cardPhoto2 = resultList.get(0).getPhotoPath();
                                        picUpHttp(cardPhoto2, 2);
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
                                        cardPhoto2 = resultList.get(0).getPhotoPath();
                                        picUpHttp(cardPhoto2, 2);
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

        }
    }

    private void initDate2() {
        // Posts the stored userId to getPerosnCertyMessage behind a progress dialog, which both
        // the error and the response callbacks dismiss.
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.getPerosnCertyMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(PersonalCertificateSeekersActivity.this);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(final String response) {
                        UtilBox.dismissDialog();
                        Loggers.s("个人资料认证", response);
                        PersonalCertificateSeekersActivityBean bean = new Gson().fromJson(response, PersonalCertificateSeekersActivityBean.class);
                        if (bean.getResultCode() == 0) {
                        }
                    }
                });
    }

    /**
     * 提交个人注册资料
     */
    private void upDate(final String type) {
        // Posts the whole form to personCerty. Type "1" means no extra photos were uploaded and
        // leaves businessCard out; any other type, such as "2" from picUpHttp3, includes it. The
        // request's own "type" entry comes from state instead: "0" for a new record, "1"
        // otherwise.
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("realName", realName);
        map.put("phone", phone);
        map.put("attachment", attachment);
        map.put("idCard", idCard);
        map.put("HangYe", HangYe);
        map.put("postId", postId);
        map.put("works", works);
        map.put("certyOne", certyOne);
        map.put("certyTwo", certyTwo);
        if (!"1".equals(type)) {
            map.put("businessCard", businessCard);
        }
        map.put("fujianUrl", fujianUrl);
        if ("0".equals(state)) {//新增
            map.put("type", "0");
        } else {//编辑
            map.put("type", "1");
        }
        OkHttpUtils
                .post()
                .url(MyUrl.personCerty)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(PersonalCertificateSeekersActivity.this);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Loggers.s("个人认证提交", response);
                        PersonalInformationRecruitActivityBean bean = new Gson().fromJson(response, PersonalInformationRecruitActivityBean.class);
                        // On result code 0, posts SeekersMineEvent on the default EventBus and
                        // closes this screen. The server's message is shown on success and on
                        // failure.
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post(new SeekersMineEvent());
                            finish();
                        }
                        ToastUtils.showToast(PersonalCertificateSeekersActivity.this, bean.getMsg());

                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the three results started from onViewClicked. The picker results need result
        // code 34 and non-null data; the file chooser needs RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 34 && data != null) {
            String className = data.getStringExtra("className");
            // The id is kept for upDate and for the next picker launch; only the name is
            // displayed.
            HangYe = data.getStringExtra("classId");
            mActivityPersonalDesiredIndustry.setText(className);
        }
        else if (requestCode == 1002 && resultCode == 34 && data != null) {
            String className = data.getStringExtra("className");
            postId = data.getStringExtra("classId");
            mActivityPersonalJob.setText(className);
        }
        else if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {//文件管理器
            String filePath = FileUtil.getFilePath(this, data.getData());
            // Only paths ending exactly in lowercase ".jpg" or ".pdf" are accepted, so "cv.PDF" is
            // refused. The file name is the text after the last '/'; for example
            // "/storage/docs/cv.pdf" gives "cv.pdf".
            if (filePath.endsWith(".jpg") || filePath.endsWith(".pdf")) {
                String filename = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                mActivityPersonalResume.setText(filename);
                // Clears the previous server address so submission stays blocked until this new
                // file's upload succeeds.
                fujianUrl = null;
                fileUpHttp(FileUtil.getFilePath(this, data.getData()), filename);
            } else {
                Toast.makeText(this, "请选择格式为PDF或JPG的文件", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Uploads one ID photo as the multipart part "file" together with the userId param. Type 1
     * stores the returned value in certyOne and shows it in the front view; any other type stores
     * it in certyTwo and shows it in the back view, loading MyUrl.baseImg plus that value. A
     * non-zero result code or unparsable JSON leaves the previous value in place.
     */
    public void picUpHttp(String picUrl, final int type) {
        UtilBox.showDialog(this, "");
        File file = new File(picUrl);
        String strs = "file";
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));
        try {
            OkHttpClientManager
                    .postAsyn(
                            MyUrl.uploadImages,
                            new OkHttpClientManager.ResultCallback<String>() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    UtilBox.dismissDialog();
                                    Toast.makeText(PersonalCertificateSeekersActivity.this, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response) {
                                    Loggers.s("身份证图片", response);
                                    try {
                                        UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                                        if (bean.getResultCode() == 0) {
                                            if (type == 1) {
                                                certyOne = bean.getData();
                                                GlideUtil.ShowImage(PersonalCertificateSeekersActivity.this, MyUrl.baseImg + certyOne, mIdCardZheng);
                                            } else {
                                                certyTwo = bean.getData();
                                                GlideUtil.ShowImage(PersonalCertificateSeekersActivity.this, MyUrl.baseImg + certyTwo, mIdCardFan);
                                            }
                                        }
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                    UtilBox.dismissDialog();

                                }

                                @Override
                                public void jsonError() {
                                    UtilBox.dismissDialog();
                                    Toast.makeText(PersonalCertificateSeekersActivity.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();
                                }
                            }, file, strs, param);
        } catch (IOException e) {
            // Building the request threw before it was sent, so the dialog is closed here and the
            // user is asked to upload again.
            UtilBox.dismissDialog();
            Toast.makeText(PersonalCertificateSeekersActivity.this, "图片上传失败,请重新上传", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Uploads every cached extra photo in one request, naming the parts "file0", "file1" and so on
     * in mList1 order. On result code 0 the returned value goes to businessCard and upDate("2")
     * submits the form without first closing the dialog. Any other outcome closes the dialog and
     * stops, so the form is not submitted.
     */
    public void picUpHttp3() {
        UtilBox.showDialog(this, "");
        // The arrays are sized to mList1, which onPostExecute only passes on when it is non-empty.
        File[] file = new File[mList1.size()];
        String[] strs = new String[mList1.size()];
        for (int i = 0; i < mList1.size(); i++) {
            file[i] = new File(mList1.get(i));
            strs[i] = "file" + i;
        }
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));
        try {
            OkHttpClientManager
                    .postAsyn(
                            MyUrl.uploadImages,
                            new OkHttpClientManager.ResultCallback<String>() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    UtilBox.dismissDialog();
                                    Toast.makeText(PersonalCertificateSeekersActivity.this, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response) {
                                    try {
                                        Loggers.s("个人认证图片集合", response);
                                        UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                                        if (bean.getResultCode() == 0) {
                                            businessCard = bean.getData();
                                            upDate("2");
                                        } else {
                                            UtilBox.dismissDialog();
                                        }
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                        UtilBox.dismissDialog();
                                    }

                                }

                                @Override
                                public void jsonError() {
                                    UtilBox.dismissDialog();
                                    Toast.makeText(PersonalCertificateSeekersActivity.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();
                                }
                            }, file, strs, param);
        } catch (IOException e) {
            UtilBox.dismissDialog();
            Toast.makeText(PersonalCertificateSeekersActivity.this, "图片上传失败,请重新上传", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * @param path     文件路径
     * @param filename 文件名
     */
    private void fileUpHttp(String path, String filename) {
        // Uploads the chosen attachment under the part "file" with its displayed name. A missing
        // file, or one larger than 10 * 1024 * 1024 = 10,485,760 bytes, is refused with a toast
        // before any request is made.
        UtilBox.showDialog(this, "");
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                if (file.length() > 1024 * 1024 * 10) {
                    Toast.makeText(this, "文件过大，上传失败", Toast.LENGTH_SHORT).show();
                    UtilBox.dismissDialog();
                } else {
                    OkHttpUtils.post().url(MyUrl.uploadfile).addFile("file", filename, new File(path)).tag(mContext).build().execute(new StringCallback() {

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
                            // fujianUrl is only set when the server returns 0. Otherwise it stays
                            // empty.
                            if (bean.getResultCode() == 0) {
                                fujianUrl = bean.getData();
                                Loggers.s("地址", fujianUrl);
                            }
                        }
                    });
                }
            } else {
                Toast.makeText(this, "文件不存在，发送失败", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }
        }
    }

    private void onFocus(boolean w) {
        // Toggles focusability of the text inputs and clickability of the pickers, ID images,
        // grid, agreement link and submit button; true makes the form editable and also focuses
        // the name field. The grid's add and delete handlers are guarded separately by state and
        // the button text.
        mActivityPersonalCertificateSeekersName.setFocusable(w);
        if (w) {
            // setFocusable(true) alone does not allow focus from a touch, so touch-mode focus is
            // enabled explicitly for these inputs.
            mActivityPersonalCertificateSeekersName.setFocusableInTouchMode(true);
            mActivityPersonalCertificateSeekersPhone.setFocusableInTouchMode(true);
            mActivityPersonalCertificateSeekersCardId.setFocusableInTouchMode(true);
            mActivityPersonalDesiredIndustryLl.setFocusableInTouchMode(true);
            mActivityPersonalPastWork.setFocusableInTouchMode(true);
            mActivityPersonalCertificateSeekersName.requestFocus();
            mActivityPersonalCertificateSeekersName.findFocus();
        }
        mActivityPersonalCertificateSeekersPhone.setFocusable(w);
        mActivityPersonalCertificateSeekersCardId.setFocusable(w);
        mActivityPersonalDesiredIndustryLl.setFocusable(w);
        mActivityPersonalDesiredIndustryLl.setClickable(w);
        mActivityPersonalJobLl.setClickable(w);
        mActivityPersonalPastWork.setFocusable(w);
        mActivityPersonalResumeLl.setClickable(w);
        mIdCardZheng.setClickable(w);
        mIdCardFan.setClickable(w);
        mEditRecycleView.setClickable(w);
        mEditRecycleView.setFocusable(w);
        mBaomixieyi.setClickable(w);
        mPersonalComit.setClickable(w);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When the past-works field has text to scroll, the parent is told not to intercept
        // touches, so drags scroll the field rather than the page; ACTION_UP releases the lock.
        // Returning false lets the EditText still handle the event itself.
        if (view.getId() == R.id.activity_personal_Past_work) {
            if (canVerticalScroll(mActivityPersonalPastWork)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of zero means the content exactly fills the box. Example: layout height 600
        // in a 300-high view with paddings of 20 and 20 gives extent 260 and difference 340, so
        // scrollY 0 returns true. Shorter content, layout 100 in the same view, gives difference
        // -160, and scrollY 0 then fails both tests and returns false.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);

    }

    /**
     * Turns grid entries into local files on a background thread, because Glide's
     * downloadOnly(...).get() blocks until the file is cached at original size. onPostExecute then
     * runs on the main thread and picks the next upload step.
     */
    private class GetImageCacheTask extends AsyncTask<List<String>, Void, List<File>> {
        /**
         * Context handed to Glide.with; the enclosing activity passes itself.
         */
        private final Context context;

        public GetImageCacheTask(Context context) {
            this.context = context;
        }

        @Override
        protected List<File> doInBackground(List<String>... params) {
            List<String> imgUrl = params[0];
            List<File> list = new ArrayList<File>();
            for (int i = 0; i < imgUrl.size(); i++) {
                // Skips the placeholder. Any entry Glide cannot load is dropped silently, so the
                // result may hold fewer files than there were photos.
                if (!imgUrl.get(i).equals(String.valueOf(R.mipmap.icon_tiantu))) {
                    try {
                        list.add(Glide.with(context)
                                .load(imgUrl.get(i))
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                    } catch (Exception e) {

                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<File> result) {
            // A non-empty result goes through picUpHttp3 and then upDate("2"). An empty result,
            // from no photos being added or none loading, submits at once with upDate("1") and no
            // businessCard.
            if (result != null) {
                mList1.clear();
                for (int i = 0; i < result.size(); i++) {
                    String path = result.get(i).getPath();
                    mList1.add(path);
                }
                if (mList1.size() != 0) {
                    picUpHttp3();
                } else {
                    upDate("1");
                }
            }
        }
    }

}
