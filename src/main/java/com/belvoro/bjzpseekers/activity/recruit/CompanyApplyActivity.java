/*
 * Runs the company verification form: it shows the company name, lets the user choose area, scale
 * and HangYe, collects two single card images and two photo grids, and posts everything to
 * MyUrl.companyCerty. On start it fills the company name from the personal-message endpoint and
 * reads any existing certification from getCertyCompany. That record sets the shared state field
 * and pre-fills the ids when its state is not 3. Submitting runs a fixed asynchronous chain:
 * GetImageCacheTask, goUplists, GetImageCacheTask2, goUplists2, then goApply. Each step starts the
 * next only after it succeeds, and the two photo grids' upload results reach goApply through
 * fields. While state is 1, every edit entry point except the submit button and the agreement link
 * does nothing.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvoro.bjzpseekers.MyApplication;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.CompanyApplyHandCardAdapter;
import com.belvoro.bjzpseekers.bean.AddressBean;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.bean.CompanyApplyBean;
import com.belvoro.bjzpseekers.bean.CompanyGetInfoBean;
import com.belvoro.bjzpseekers.bean.PersonMessageBean;
import com.belvoro.bjzpseekers.bean.UploadImageBean;
import com.belvoro.bjzpseekers.bean.event.MineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.popupwindow.UploadPic;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.OkHttpClientManager;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UploadPic2;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//公司认证
public class CompanyApplyActivity extends BaseActivity {

    /**
     * Declared as a TextView, not an EditText; the personal-message response fills it, and submit
     * reads its text as the company value.
     */
    @BindView(R.id.company_apply_company_name_et)
    TextView companyApplyCompanyNameEt;
    @BindView(R.id.company_apply_user_name_et)
    EditText companyApplyUserNameEt;
    @BindView(R.id.company_apply_phone_et)
    EditText companyApplyPhoneEt;
    @BindView(R.id.company_apply_user_id_num_et)
    EditText companyApplyUserIdNumEt;
    @BindView(R.id.company_apply_success_et)
    EditText companyApplySuccessEt;
    @BindView(R.id.company_apply_area_tv)
    TextView companyApplyAreaTv;
    @BindView(R.id.company_apply_area_ll)
    LinearLayout companyApplyAreaLl;
    @BindView(R.id.company_apply_scale_tv)
    TextView companyApplyScaleTv;
    @BindView(R.id.company_apply_scale_ll)
    LinearLayout companyApplyScaleLl;
    @BindView(R.id.company_apply_job_tv)
    TextView companyApplyJobTv;
    @BindView(R.id.company_apply_job_ll)
    LinearLayout companyApplyJobLl;
    @BindView(R.id.company_apply_card_face_img)
    ImageView companyApplyCardFaceImg;
    @BindView(R.id.company_apply_card_back_img)
    ImageView companyApplyCardBackImg;
    @BindView(R.id.company_apply_hand_card_rv)
    RecyclerView companyApplyHandCardRv;
    @BindView(R.id.company_apply_company_card_rv)
    RecyclerView companyApplyCompanyCardRv;
    @BindView(R.id.company_apply_safe_deal_tv)
    TextView companyApplySafeDealTv;
    @BindView(R.id.company_apply_submit)
    TextView companyApplySubmit;

    /**
     * uploadPic serves the two single card images; uploadPic2 is rebuilt on every grid add click
     * and shared by both grid listeners, so dismiss always acts on the most recently created
     * popup.
     */
    UploadPic uploadPic;
    UploadPic2 uploadPic2;
    /**
     * Server paths returned by picUpHttp for the two card images, sent as certyOne and certyTwo;
     * they stay empty until an upload with resultCode 0 arrives.
     */
    String facePic = "";
    String backPic = "";
    /**
     * Set to 1 or 2 just before upPic; picUpHttp reads it when the upload response arrives to
     * choose between facePic and backPic, so -1 stores neither.
     */
    int faceType = -1;
    /**
     * Area ids come either from the area picker or from an existing certification record and are
     * sent as proId, cityId and downd.
     */
    String provinceId = "";
    String cityId = "";
    String districtId = "";
    /**
     * businessCard gets the server result of uploading the lists grid and certyThree the result
     * for the lists2 grid; both are read by goApply from these fields.
     */
    String businessCard = "";
    String certyThree = "";


    List<ClassListBean.DataBean> classList = new ArrayList<>();
    /**
     * Grid models: each entry is a local file path or the add-tile marker
     * String.valueOf(R.mipmap.icon_tiantu), compared by string equality; lists holds at most 3
     * entries and lists2 at most 6.
     */
    List<String> lists = new ArrayList<>();
    List<String> lists2 = new ArrayList<>();
    /**
     * Stays -1 unless getCompanyInfo sets it: 0 when the returned data prints as empty, otherwise
     * the server state; 1 disables editing, -1 makes goApply send type "0", and 2 drives the
     * submit button toggle after success.
     */
    int state = -1;
    /**
     * Flipped by goApply when state is 2 and overwritten by setCheckable.
     */
    boolean isAgain = true;
    /**
     * Picker ids for scale and HangYe; submit refuses to proceed while either is empty, and each
     * is passed back to its picker as "ids".
     */
    String numberId = "";
    String HangYe = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before intView, which configures the bound RecyclerViews; the two
        // requests start after it so their callbacks can write into bound views.
        ButterKnife.bind(this);

        intView();
        // Both requests are asynchronous, so their responses can arrive in either order; each
        // touches different views.
        gerPersonMessage();
        getCompanyInfo();
    }

    //获取个人信息
    private void gerPersonMessage() {
        // Posts the stored userId and, on resultCode 0, copies getCompany() into the name view;
        // the null check covers a view that is no longer bound.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.gerPersonMessage)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("个人信息" + response);
                        PersonMessageBean bean = new Gson().fromJson(response, PersonMessageBean.class);
                        if (bean.getResultCode() == 0) {
                            if(companyApplyCompanyNameEt!=null) {
                                companyApplyCompanyNameEt.setText(bean.getData().getCompany());
                            }
                        }
                    }
                });
    }
    public void AuthenticationUtils(){
        // Sends the same personal-message request as gerPersonMessage but only checks
        // getIsWanShan(): an empty value counts as "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.gerPersonMessage)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }
                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("个人信息" + response);
                        PersonMessageBean bean = new Gson().fromJson(response, PersonMessageBean.class);
                        if (bean.getResultCode() == 0) {
                            String isWanShan = bean.getData().getIsWanShan();
                            if(TextUtils.isEmpty(isWanShan)){
                                isWanShan ="0";
                            }
                            // For "0" it constructs a Dialog whose confirm click starts
                            // PersonalInformationRecruitActivity; any other value does nothing.
                            if("0".equals(isWanShan)){
                                new Dialog(mContext, "确认", "请先进行个人认证", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //去个人认证
                                        mContext.startActivity(new Intent(mContext,PersonalInformationRecruitActivity.class));
                                    }
                                });
                            }
                        }
                    }
                });
    }
    //获取认证状态
    private void getCompanyInfo() {
        // Without a stored userId no request is sent, so state stays -1 and a later submit sends
        // type "0".
        String userId = SharedPreferenceUtil.getStringData("userId");
        if (!TextUtils.isEmpty(userId)) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post().url(MyUrl.getCertyCompany)
                    .params(map)
                    .tag(this)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    Log.e("shiresponse", "getCompanyInfo  Error: ");
                }

                @Override
                public void onResponse(String response) {
                    Log.e("shiresponse", "getCompanyInfo: " + response);
                    //数据为空代表第一次填写,状态为-1
                    BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                    // The response is parsed twice: first as BaseBean to test whether data is
                    // present, then as CompanyGetInfoBean to read its fields.
                    if (baseBean.getResultCode() == 0) {
                        // A null data object leaves state at -1 and only restyles the submit
                        // button.
                        if (baseBean.getData() == null) {
                            companyApplySubmit.setBackgroundColor(getResources().getColor(R.color.textColorRed));
                            companyApplySubmit.setText("提交");
                        } else {
                            // Data whose toString() is empty sets state to 0 and fills nothing.
                            if (TextUtils.isEmpty(baseBean.getData().toString())) {
                                state = 0;
                            } else {
                                //第一次数据为空没有state,需要先请求一下
                                CompanyGetInfoBean bean = new Gson().fromJson(response, CompanyGetInfoBean.class);
                                if (bean.getResultCode() == 0) {
                                    state = bean.getData().getState();
                                    // State 3 keeps the fields empty; any other state fills the
                                    // area, scale and HangYe text and ids. For example, getProId()
                                    // 11 becomes provinceId "11" through the concatenation with
                                    // "".
                                    if (state != 3) {
                                        companyApplySubmit.setBackgroundResource(R.color.themeColor);
                                        companyApplyAreaTv.setText(bean.getData().getAddress());
                                        companyApplyScaleTv.setText(bean.getData().getNumber());
                                        companyApplyJobTv.setText(bean.getData().getHangYeStr());
                                        provinceId = bean.getData().getProId()+"";
                                        cityId = bean.getData().getCityId()+"";
                                        districtId = bean.getData().getDownd()+"";
                                        numberId = bean.getData().getNumberId()+"";
                                        HangYe = bean.getData().getHangYe()+"";
                                    }

                                }
                            }
                        }

                    }
                }
            });
        }
    }

    //状态转换
    private void setCheckable(boolean b) {
        // Applies b to the focusability of the five text fields and the clickability of the area,
        // scale and HangYe rows and the face image; the back image is set non-clickable for either
        // value of b.
        isAgain = b;
        companyApplyCompanyNameEt.setFocusable(b);
        companyApplyCompanyNameEt.setFocusableInTouchMode(b);
        companyApplyUserNameEt.setFocusable(b);
        companyApplyUserNameEt.setFocusableInTouchMode(b);
        companyApplyPhoneEt.setFocusable(b);
        companyApplyPhoneEt.setFocusableInTouchMode(b);
        companyApplyUserIdNumEt.setFocusable(b);
        companyApplyUserIdNumEt.setFocusableInTouchMode(b);
        companyApplySuccessEt.setFocusable(b);
        companyApplySuccessEt.setFocusableInTouchMode(b);
        companyApplyAreaLl.setClickable(b);
        companyApplyScaleLl.setClickable(b);
        companyApplyJobLl.setClickable(b);
        companyApplyCardFaceImg.setClickable(b);
        companyApplyCardBackImg.setClickable(false);
    }

    private void intView() {
        // Configures GalleryFinal before any of the camera or gallery calls below can run.
        MyApplication.getApp().configurationGallerFinal(false);

        // Each grid starts with only the add tile at index 0, and a 3-column layout shows it.
        lists.add(0, String.valueOf(R.mipmap.icon_tiantu));
        companyApplyHandCardAdapter = new CompanyApplyHandCardAdapter(this, lists);
        companyApplyHandCardRv.setLayoutManager(new GridLayoutManager(this, 3));
        companyApplyHandCardRv.setAdapter(companyApplyHandCardAdapter);
        companyApplyHandCardAdapter.setOnAddPicClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // While state is 1 the add tile does nothing; otherwise the keyboard is hidden
                // before the picker popup opens.
                if (state != 1) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    // Each click builds a new UploadPic2 bound to onClickListenerHead, which fills
                    // lists.
                    uploadPic2 = new UploadPic2(mContext, onClickListenerHead, position, 0);
                    uploadPic2.showAtLocation(companyApplyHandCardRv, Gravity.CENTER, 0, 0);
                }
            }
        });
        companyApplyHandCardAdapter.setOnDeletePicClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (state != 1) {
                    // Removes the entry, then re-adds the tile at the end unless the last entry
                    // already is the tile. For example [a,b,c] minus index 1 becomes [a,c,tile],
                    // and [a,tile] minus index 0 becomes [tile].
                    lists.remove(position);
                    if (!lists.get(lists.size() - 1).equals(String.valueOf(R.mipmap.icon_tiantu))) {
                        lists.add(lists.size(), String.valueOf(R.mipmap.icon_tiantu));
                    }
                    companyApplyHandCardAdapter.notifyDataSetChanged();
                }
            }
        });

          /*
        营业执照
         */
        lists2.add(0, String.valueOf(R.mipmap.icon_tiantu));
        // The second grid follows the same pattern for lists2 with a 6-entry limit; nested
        // scrolling is disabled for it.
        companyApplyHandCardAdapter2 = new CompanyApplyHandCardAdapter(this, lists2);
        companyApplyCompanyCardRv.setLayoutManager(new GridLayoutManager(this, 3));
        companyApplyCompanyCardRv.setNestedScrollingEnabled(false);
        companyApplyCompanyCardRv.setAdapter(companyApplyHandCardAdapter2);
        companyApplyHandCardAdapter2.setOnAddPicClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (state != 1) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    // Uses onClickListenerHead2, so results go into lists2; the popup is anchored
                    // on the first grid's view.
                    uploadPic2 = new UploadPic2(mContext, onClickListenerHead2, position, 0);
                    uploadPic2.showAtLocation(companyApplyHandCardRv, Gravity.CENTER, 0, 0);
                }
            }
        });
        companyApplyHandCardAdapter2.setOnDeletePicClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (state != 1) {
                    lists2.remove(position);
                    if (!lists2.get(lists2.size() - 1).equals(String.valueOf(R.mipmap.icon_tiantu))) {
                        lists2.add(lists2.size(), String.valueOf(R.mipmap.icon_tiantu));
                    }
                    companyApplyHandCardAdapter2.notifyDataSetChanged();
                    // A size of 1 here means only the tile is left, so the earlier certyThree
                    // result is cleared; goApply would otherwise send it when lists2 has nothing
                    // to upload.
                    if (lists2.size() == 1) {
                        certyThree = "";
                    }
                }
            }
        });
    }

    /**
     * Declared after intView but used there; field order does not matter to Java.
     */
    CompanyApplyHandCardAdapter companyApplyHandCardAdapter;
    CompanyApplyHandCardAdapter companyApplyHandCardAdapter2;

    @Override
    public int setBaseView() {
        // BaseActivity inflates this layout, shows a title bar and sets the title from
        // setTitleText.
        return R.layout.activity_company_apply;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "公司认证";
    }

    @OnClick({R.id.company_apply_submit, R.id.company_apply_area_ll, R.id.company_apply_scale_ll, R.id.company_apply_job_ll, R.id.company_apply_card_face_img, R.id.company_apply_card_back_img, R.id.company_apply_safe_deal_tv})
    public void onViewClicked(View view) {
        // Used by the area and card-image branches to hide the keyboard before a picker appears.
        InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {

            case R.id.company_apply_submit: //提交
                // The company name is read but not checked; only the area text, numberId and
                // HangYe must be non-empty, checked in that order.
                String companyName = companyApplyCompanyNameEt.getText().toString();

                String address = companyApplyAreaTv.getText().toString();

                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(mContext, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(numberId)){
                    Toast.makeText(mContext, "请选择规模", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(HangYe)){
                    Toast.makeText(mContext, "请选择行业", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Starts the upload chain with lists. The four empty strings pass through every
                // step unchanged, and only companyName and address reach the request map.
                new GetImageCacheTask(mContext, companyName, "", "", "", address, "").execute(lists);
                break;

            case R.id.company_apply_area_ll://  地区
                // The area picker is built from local JSON each time, with the keyboard hidden
                // first.
                if (state != 1) {
                    imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    getCityList();
                }
                break;

            case R.id.company_apply_scale_ll://  规模
                if (state != 1) {
                    // Request codes 16 and 17 tell the two CompanyClassActivity results apart in
                    // onActivityResult; the current id goes along as "ids".
                    startActivityForResult(new Intent(this, CompanyClassActivity.class)
                            .putExtra("type", "10")
                            .putExtra("title", "人员规模")
                            .putExtra("ids",numberId), 16);
                }
                break;
            case R.id.company_apply_job_ll://  行业
                if (state != 1) {
                    startActivityForResult(new Intent(this, CompanyClassActivity.class)
                            .putExtra("type", "11")
                            .putExtra("title","行业")
                            .putExtra("ids",HangYe),
                            17);
                }
                break;

            case R.id.company_apply_card_face_img: //  照片
                if (state != 1) {
                    // faceType must be set before upPic because picUpHttp uses it later to decide
                    // which field gets the upload result.
                    faceType = 1;
                    imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    upPic(companyApplyCardFaceImg);
                }
                break;

            case R.id.company_apply_card_back_img://  照片
                if (state != 1) {
                    faceType = 2;
                    imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    upPic(companyApplyCardBackImg);
                }
                break;

            case R.id.company_apply_safe_deal_tv://  保密协议
                // The agreement page opens in any state.
                startActivity(new Intent(this, SecrecyActivity.class));

                break;
        }
    }


    private View.OnClickListener onClickListenerHead = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every button is ignored while state is 1, including cancel.
            if (state != 1) {
                switch (v.getId()) {
                    case R.id.tv_pw_uploadPic_cancel:     //取消
                        uploadPic2.dismiss();
                        break;

                    case R.id.tv_pw_uploadPic_camera:     //拍照
                        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                // Each photo is inserted at the front; when the list already has 3
                                // entries the last one is dropped first, which is the tile while
                                // one remains. For example [a,tile] plus b becomes [b,a,tile], and
                                // then plus c becomes [c,b,a] with no tile.
                                for (PhotoInfo photoInfo : resultList) {
                                    if (lists.size() == 3) {
                                        lists.remove(lists.size() - 1);
                                    }
                                    lists.add(0, photoInfo.getPhotoPath());
                                }
                                companyApplyHandCardAdapter.notifyDataSetChanged();
                                uploadPic2.dismiss();

                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                uploadPic2.dismiss();

                            }
                        });

                        break;

                    case R.id.tv_pw_uploadPic_picture:    //相册
                        // Allows 3 minus the number of real photos. For example [a,b,tile] has 2
                        // photos and allows 1 more, while [tile] allows 3.
                        GalleryFinal.openGalleryMuti(1, 3 -(lists.get(lists.size() - 1).equals(String.valueOf(R.mipmap.icon_tiantu))?lists.size()-1:lists.size()), new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                for (PhotoInfo photoInfo : resultList) {
                                    if (lists.size() == 3) {
                                        lists.remove(lists.size() - 1);
                                    }
                                    lists.add(0, photoInfo.getPhotoPath());
                                }
                                companyApplyHandCardAdapter.notifyDataSetChanged();
                                uploadPic2.dismiss();

                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                uploadPic2.dismiss();
                            }
                        });
                        break;
                }
            }

        }

    };


    private View.OnClickListener onClickListenerHead2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (state != 1) {
                switch (v.getId()) {
                    case R.id.tv_pw_uploadPic_cancel:     //取消
                        uploadPic2.dismiss();
                        break;

                    case R.id.tv_pw_uploadPic_camera:     //拍照
                        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                for (PhotoInfo photoInfo : resultList) {
                                    // Same insertion rule as the first grid but with a cap of 6
                                    // entries, so a full lists2 holds six photos and no tile.
                                    if (lists2.size() == 6) {
                                        lists2.remove(lists2.size() - 1);
                                    }
                                    lists2.add(0, photoInfo.getPhotoPath());
                                }
                                companyApplyHandCardAdapter2.notifyDataSetChanged();
                                uploadPic2.dismiss();

                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                uploadPic2.dismiss();

                            }
                        });

                        break;

                    case R.id.tv_pw_uploadPic_picture:    //相册
                        // Allows 6 minus the real photo count, which counts the tile only when it
                        // is not last. For example [a,b,c,tile] allows 3.
                        GalleryFinal.openGalleryMuti(1, 6 -(lists2.get(lists2.size() - 1).equals(String.valueOf(R.mipmap.icon_tiantu))?lists2.size()-1:lists2.size()), new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                for (PhotoInfo photoInfo : resultList) {
                                    if (lists2.size() == 6) {
                                        lists2.remove(lists2.size() - 1);
                                    }
                                    lists2.add(0, photoInfo.getPhotoPath());
                                }
                                companyApplyHandCardAdapter2.notifyDataSetChanged();
                                uploadPic2.dismiss();

                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                uploadPic2.dismiss();
                            }
                        });
                        break;
                }
            }

        }

    };

    public void goUplists(String companyName, String userName, String phone, String userIds, String address, String successEt) {
        // lists now holds Glide cache paths, since GetImageCacheTask rewrote it; each file goes in
        // a part named file0, file1 and so on, along with userId.
        File[] files = new File[lists.size()];
        String[] strs = new String[lists.size()];


        for (int i = 0; i < lists.size(); i++) {
            files[i] = new File(lists.get(i));
            strs[i] = "file" + i;
        }
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));

        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {

                @Override
                public void onError(Request request, Exception e) {

                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    Log.e("shiresponse", "手持身份证  :  " + response);
                    UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                    // Only resultCode 0 stores the returned value in businessCard and moves the
                    // chain on to the lists2 grid; any other code ends the chain.
                    if (bean.getResultCode() == 0) {
                        businessCard = bean.getData();
                        new GetImageCacheTask2(mContext, companyName, userName, phone, userIds, address, successEt).execute(lists2);

                    }
                }

                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "手持身份证照数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();

                }
            }, files, strs, param);
        } catch (IOException e) {
            // If postAsyn throws IOException the chain stops here after closing the loading
            // dialog.
            UtilBox.dismissDialog();
            Log.e("CompanyApplyActivity", "commitImage: " + e.toString());
            e.printStackTrace();
        }
    }

    public void goUplists2(String companyName, String userName, String phone, String userIds, String address, String successEt) {
        // Same upload as goUplists but for lists2; a successful result goes into certyThree and
        // then goApply sends the form.
        File[] files = new File[lists2.size()];
        String[] strs = new String[lists2.size()];


        for (int i = 0; i < lists2.size(); i++) {
            files[i] = new File(lists2.get(i));
            strs[i] = "file" + i;
        }
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));

        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {

                @Override
                public void onError(Request request, Exception e) {

                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    Log.e("shiresponse", "营业执照  :  " + response);
                    UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                    if (bean.getResultCode() == 0) {
                        certyThree = bean.getData();
                        goApply(companyName, userName, phone, userIds, address, successEt);

                    }
                }

                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "营业执照数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();

                }
            }, files, strs, param);
        } catch (IOException e) {
            UtilBox.dismissDialog();
            Log.e("CompanyApplyActivity", "commitImage: " + e.toString());
            e.printStackTrace();
        }
    }

    /*
    去申请
     */
    private void goApply(String company, String realName, String phone, String idCard, String address, String successEg) {
        // Of the arguments, only company and address are sent. The ids and the photo paths
        // (facePic, backPic, businessCard, certyThree) are read from fields at call time.
        Map<String, String> map = new HashMap<>();
        // The scale and HangYe ids are sent as they are; only the presence checks at submit apply
        // to them.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("company", company);
        map.put("address", address);
        map.put("proId", provinceId);
        map.put("cityId", cityId);
        map.put("downd", districtId);
        map.put("numberId", numberId);
        map.put("HangYe", HangYe);
        // A null certyThree is turned into "" before it goes into the map.
        if (TextUtils.isEmpty(certyThree)) {
            certyThree = "";
        }
        map.put("certyThree", certyThree);
        map.put("certyOne", facePic);
        map.put("certyTwo", backPic);
        map.put("businessCard", businessCard);
        // A record never loaded leaves state at -1 and sends type "0"; any loaded state, including
        // 0, sends "1".
        map.put("type", state == -1 ? "0" : "1");
        Log.e("shiresponse", "去认证 company :" + map.toString());

        OkHttpUtils.post().url(MyUrl.companyCerty)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("shiresponse", "去认证  Error: ");
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("shiresponse", "去认证:  " + response);
                        CompanyApplyBean bean = new Gson().fromJson(response, CompanyApplyBean.class);
                        if (bean.getResultCode() == 0) {
                            // On success it posts the string "ObjectActivityRefresh" and a
                            // MineEvent to the default EventBus, closes the dialog and shows the
                            // server message.
                            EventBus.getDefault().post("ObjectActivityRefresh");
                            EventBus.getDefault().post(new MineEvent());
                            UtilBox.dismissDialog();
                            ToastUtils.showToast(mContext, bean.getMsg());

                            // Only for state 2 the submit button and text fields switch between
                            // the resubmit look and the locked look according to the flipped
                            // isAgain; finish() follows in every success case.
                            if (state == 2) {
                                isAgain = !isAgain;
                                if (isAgain) {
                                    companyApplySubmit.setText("重新认证");
                                    companyApplySubmit.setClickable(true);
                                    companyApplySubmit.setBackgroundResource(R.color.themeColor);
                                    companyApplyCompanyNameEt.setFocusable(true);
                                    companyApplyCompanyNameEt.setFocusableInTouchMode(true);
                                    companyApplyUserNameEt.setFocusable(true);
                                    companyApplyUserNameEt.setFocusableInTouchMode(true);
                                    companyApplyPhoneEt.setFocusable(true);
                                    companyApplyPhoneEt.setFocusableInTouchMode(true);
                                    companyApplyUserIdNumEt.setFocusable(true);
                                    companyApplyUserIdNumEt.setFocusableInTouchMode(true);
                                    companyApplySuccessEt.setFocusable(true);
                                    companyApplySuccessEt.setFocusableInTouchMode(true);
                                } else {
                                    companyApplySubmit.setText("审核中");
                                    companyApplySubmit.setClickable(false);
                                    companyApplySubmit.setBackgroundResource(R.color.colorDB);
                                    companyApplyCompanyNameEt.setFocusable(false);
                                    companyApplyCompanyNameEt.setFocusableInTouchMode(false);
                                    companyApplyUserNameEt.setFocusable(false);
                                    companyApplyUserNameEt.setFocusableInTouchMode(false);
                                    companyApplyPhoneEt.setFocusable(false);
                                    companyApplyPhoneEt.setFocusableInTouchMode(false);
                                    companyApplyUserIdNumEt.setFocusable(false);
                                    companyApplyUserIdNumEt.setFocusableInTouchMode(false);
                                    companyApplySuccessEt.setFocusable(false);
                                    companyApplySuccessEt.setFocusableInTouchMode(false);
                                }
                            }
                            finish();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            // On rejection the tile is put back, since GetImageCacheTask removed
                            // it, but only below capacity. For example lists [p1,p2] becomes
                            // [p1,p2,tile], while three photos stay as they are.
                            if (lists.size() < 3) {
                                lists.add(String.valueOf(R.mipmap.icon_tiantu));
                            }
                            companyApplyHandCardAdapter.notifyDataSetChanged();
                            if (lists2.size() < 6) {
                                lists2.add(String.valueOf(R.mipmap.icon_tiantu));
                            }
                            companyApplyHandCardAdapter2.notifyDataSetChanged();
                        }
                        // Runs after both branches, so the dialog is closed again even on success.
                        UtilBox.dismissDialog();
                    }
                });
    }

    //    获取拍照或相册传回的多张图片  并上传
    private class GetImageCacheTask extends AsyncTask<List<String>, Void, List<File>> {
        /**
         * The form values travel through the chain in these fields, so the asynchronous steps
         * never re-read the views.
         */
        private final Context context;
        private final String userName;
        private final String companyName;
        private final String phone;
        private final String userIds;
        private final String address;
        private final String successEt;

        public GetImageCacheTask(Context context, String companyName, String userName, String phone, String userIds, String address, String successEt) {
            super();
            this.context = context;
            this.userName = userName;
            this.companyName = companyName;
            this.phone = phone;
            this.userIds = userIds;
            this.address = address;
            this.successEt = successEt;
        }

        @Override
        protected List<File> doInBackground(List<String>... params) {
            List<String> imgUrl = params[0];
            List<File> list = new ArrayList<>();
            for (int i = 0; i < imgUrl.size(); i++) {
                // Add-tile markers are skipped; downloadOnly with Integer.MIN_VALUE for both sizes
                // asks Glide for the file at its original size, and get() blocks, which is why
                // this runs in doInBackground.
                if (!imgUrl.get(i).equals(String.valueOf(R.mipmap.icon_tiantu))) {
                    try {
                        // A path that fails to load is silently left out, so the result can be
                        // shorter than the number of photos shown.
                        list.add(Glide.with(context)
                                .load(imgUrl.get(i))
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get()
                        );
                    } catch (Exception e) {
                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<File> result) {
            if (result != null) {
                // lists now holds cached file paths only, so the add tile is gone from it until
                // a rejected submission puts it back.
                lists.clear();
                // Runs on the main thread, so rewriting lists and notifying the adapter here is
                // allowed.
                for (int i = 0; i < result.size(); i++) {
                    String path = result.get(i).getPath();
                    lists.add(path);
                }
                companyApplyHandCardAdapter.notifyDataSetChanged();
                // With no hand-card photos the upload is skipped and the chain goes straight to
                // the lists2 step.
                if (lists.size() != 0) {
                    goUplists(companyName, userName, phone, userIds, address, successEt);
                } else {
                    new GetImageCacheTask2(context, companyName, userName, phone, userIds, address, successEt).execute(lists2);
                }

            }
        }
    }

    //    获取拍照或相册传回的多张图片  并上传

    private class GetImageCacheTask2 extends AsyncTask<List<String>, Void, List<File>> {
        private final Context context;
        private final String userName;
        private final String companyName;
        private final String phone;
        private final String userIds;
        private final String address;
        private final String successEt;

        public GetImageCacheTask2(Context context, String companyName, String userName, String phone, String userIds, String address, String successEt) {
            super();
            this.context = context;
            this.userName = userName;
            this.companyName = companyName;
            this.phone = phone;
            this.userIds = userIds;
            this.address = address;
            this.successEt = successEt;
        }

        @Override
        protected List<File> doInBackground(List<String>... params) {
            List<String> imgUrl = params[0];
            List<File> list = new ArrayList<>();
            for (int i = 0; i < imgUrl.size(); i++) {
                // Same caching rule as GetImageCacheTask: tiles skipped and failed loads dropped
                // without notice.
                if (!imgUrl.get(i).equals(String.valueOf(R.mipmap.icon_tiantu))) {
                    try {
                        list.add(Glide.with(context)
                                .load(imgUrl.get(i))
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get()
                        );

                    } catch (Exception e) {

                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<File> result) {
            if (result != null) {
                // lists2 becomes the cached paths, losing its tile until a rejected submission
                // adds it back.
                lists2.clear();
                for (int i = 0; i < result.size(); i++) {
                    String path = result.get(i).getPath();
                    lists2.add(path);

                }
                companyApplyHandCardAdapter2.notifyDataSetChanged();
                // With no lists2 photos goApply runs at once and sends whatever certyThree
                // currently holds.
                if (lists2.size() != 0) {
                    goUplists2(companyName, userName, phone, userIds, address, successEt);
                } else {
                    goApply(companyName, userName, phone, userIds, address, successEt);
                }
            }
        }
    }

    // 规模、行业选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 34 with non-null data is applied: className goes to the label and
        // classId replaces the stored id; any other result leaves the earlier choice.
        if (requestCode == 16 && resultCode == 34) {
            if (data != null) {
                String name1 = data.getStringExtra("className");
                numberId = data.getStringExtra("classId");
                companyApplyScaleTv.setText(name1);
            }
        }else if(requestCode == 17 && resultCode == 34){
            if (data != null) {
                String name2 = data.getStringExtra("className");
                HangYe = data.getStringExtra("classId");
                companyApplyJobTv.setText(name2);
            }
        }
    }


    public void picUpHttp(String picUrls, final ImageView imageView) {
        // Uploads one card image as file1. On resultCode 0 it stores the returned path according
        // to faceType and shows it from MyUrl.baseImg plus that path. The loading dialog is closed
        // on every callback and when postAsyn throws IOException.
        UtilBox.showDialog(this, "");
        // The local photo path is sent as a single part named file1 together with userId.
        File file = new File(picUrls);
        String strs = "file1";
        OkHttpClientManager.Param param = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));
        try {
            OkHttpClientManager.postAsyn(MyUrl.uploadImages, new OkHttpClientManager.ResultCallback<String>() {

                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Log.e("shiresponse", "onError  图片 ");
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.dismissDialog();
                    Log.e("shiresponse", "picUpHttp  图片  : " + response);
                    UploadImageBean bean = new Gson().fromJson(response, UploadImageBean.class);
                    if (bean.getResultCode() == 0) {
                        // faceType is read when the response arrives, not when the upload starts;
                        // a value of -1 stores and shows nothing.
                        if (faceType == 1) {
                            facePic = bean.getData();
                            GlideUtil.ShowImage(CompanyApplyActivity.this, MyUrl.baseImg + facePic, imageView);
                        } else if (faceType == 2) {
                            backPic = bean.getData();
                            GlideUtil.ShowImage(CompanyApplyActivity.this, MyUrl.baseImg + backPic, imageView);

                        }
                    }

                }

                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(CompanyApplyActivity.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();

                }
            }, file, strs, param);
        } catch (IOException e) {
            UtilBox.dismissDialog();
            Toast.makeText(CompanyApplyActivity.this, "图片上传失败,请重新上传", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void upPic(final ImageView imageView) {
        // The listener routes camera and single-gallery results to picUpHttp with the image view
        // passed in, and dismisses the popup in every branch.
        uploadPic = new UploadPic(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.tv_pw_uploadPic_cancel:     //取消
                        uploadPic.dismiss();
                        break;
                    case R.id.tv_pw_uploadPic_camera:     //拍照
                        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {

                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

                                // Only the first photo in the result is used.
                                String picUrl = resultList.get(0).getPhotoPath().toString();
                                picUpHttp(picUrl, imageView);
                                uploadPic.dismiss();

                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {

                                uploadPic.dismiss();

                            }
                        });
                        break;
                    case R.id.tv_pw_uploadPic_picture:      //相册
                        GalleryFinal.openGallerySingle(1, new GalleryFinal.OnHanlderResultCallback() {

                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

                                String picUrl = resultList.get(0).getPhotoPath().toString();
                                picUpHttp(picUrl, imageView);
                                uploadPic.dismiss();


                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                uploadPic.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 选择地区
     */
    private ArrayList<AddressBean.DataBean.ProvinceListBean> options1Items = new ArrayList<>();
    /**
     * options2Items and options3Items stay index-aligned with options1Items: entry i holds the
     * cities of province i, and entry [i][c] holds the districts of that city.
     */
    private ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    String unitStr = "";

    private void getCityList() {
        // The address tree is parsed from the string resource addressStr on every open; nothing is
        // fetched over the network.
        AddressBean bean = new Gson().fromJson(getResources().getString(R.string.addressStr), AddressBean.class);
        initJsonData(bean);
    }

    private void initJsonData(AddressBean bean) {
        // 每次打开选择器前清空,避免省份重复
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(bean.getData().getProvinceList());
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean> CityList = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();
            // A province with a null or empty city list gets one placeholder city with name "" and
            // id "0", holding one placeholder district with name "" and id "0", so the picker
            // columns and the index lookups in unitPicker always have an entry.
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
                // The placeholder district list is copied into a new list before it goes into the
                // per-province list.
                Province_AreaList.add(new ArrayList<>(list));

            } else {
                for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                    // The city copy carries only name and id; its districts are kept separately in
                    // City_AreaList.
                    AddressBean.DataBean.ProvinceListBean.CityListBean cityListBean = new AddressBean.DataBean.ProvinceListBean.CityListBean();
                    String CityName = options1Items.get(i).getCityList().get(c).getCity();
                    String CityId = options1Items.get(i).getCityList().get(c).getCityId();
                    cityListBean.setCity(CityName);
                    cityListBean.setCityId(CityId);
                    CityList.add(cityListBean);
                    ArrayList<AddressBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();
                    // A city without districts likewise gets one placeholder district with name ""
                    // and id "0". For example province P with city Q and no districts shows as
                    // "PQ" with districtId "0".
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
        // The picker is opened only after all three lists are rebuilt, since setPicker reads them.
        unitPicker();

    }

    private void unitPicker() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(new View(this).getWindowToken(), 0);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The label is province, city and district names joined with no separator;
                // placeholder entries add "", so a province without cities shows just its own
                // name.
                String unittype = options1Items.get(options1).getProvince()
                        + options2Items.get(options1).get(option2).getCity()
                        + options3Items.get(options1).get(option2).get(options3).getDistrict();
                companyApplyAreaTv.setText(unittype);
                // The ids come from the same three indices as the label, so a placeholder choice
                // stores cityId or districtId "0".
                provinceId = options1Items.get(options1).getProvinceId();
                cityId = options2Items.get(options1).get(option2).getCityId();
                districtId = options3Items.get(options1).get(option2).get(options3).getDistrictId();
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.textColor33))//取消按钮文字颜色
                .build();

        // setPicker relies on the three lists being aligned by index; any mismatch in their shapes
        // would select the wrong city or district.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


}
