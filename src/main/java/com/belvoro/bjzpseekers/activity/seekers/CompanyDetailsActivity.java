/*
 * Shows one company's certification details. onCreate sets up a full-screen layout with a
 * transparent status bar, binds the views, reads the company id from the launching intent's "id"
 * extra and calls getCompanyInfo. getCompanyInfo posts that id to the certification endpoint. When
 * the JSON reply parses with result code 0, it fills the logo, name, staff size, industry and
 * success text into the bound views. The back icon finishes the activity.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.CompanyDetailsBean1;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class CompanyDetailsActivity extends AppCompatActivity {

    /**
     * 企业认证信息
     */
    @BindView(R.id.activity_company_details_pic)
    ImageView                       mActivityCompanyDetailsPic;
    @BindView(R.id.activity_company_details_CompanyName)
    TextView                        mActivityCompanyDetailsCompanyName;
    @BindView(R.id.activity_company_details_people_counting)
    TextView                        mActivityCompanyDetailsPeopleCounting;
    @BindView(R.id.activity_company_details_type)
    TextView                        mActivityCompanyDetailsType;
    @BindView(R.id.activity_company_details_type2)
    TextView                        mActivityCompanyDetailsType2;
    @BindView(R.id.activity_company_details_job)
    TextView                        mActivityCompanyDetailsJob;
    @BindView(R.id.activity_company_details)
    LinearLayout                    mActivityCompanyDetails;
    @BindView(R.id.activity_company_details_back)
    ImageView                       mActivityCompanyDetailsBack;
    /**
     * Company id taken from the intent's "id" extra. It stays "" until onCreate reads it, and it
     * is the value the request sends.
     */
    String ids="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details);
        getSupportActionBar().hide();
        // Drawing under the status bar and making the bar transparent use window calls that exist
        // only from Lollipop on, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Must run after setContentView so the views exist. It must also run before
        // getCompanyInfo, whose callback writes into the bound fields.
        ButterKnife.bind(this);
        ids=getIntent().getStringExtra("id");
        getCompanyInfo();
    }

    /**
     * 获取公司认证消息
     */
    private void getCompanyInfo() {
        // The stored login id only gates the request. When it is empty nothing is sent, and the
        // views keep whatever the layout shows.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            Map<String, String> map = new HashMap<>();
            // The key is "userId", but the value is the company id from the intent, not the
            // logged-in user's id.
            map.put("userId", ids);
            OkHttpUtils.post().url(MyUrl.getCertyCompany).params(map).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.TER(CompanyDetailsActivity.this);
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.Log("获取公司认证信息" + response);
                    CompanyDetailsBean1 bean = new Gson().fromJson(response,
                            CompanyDetailsBean1.class);
                    // Any other result code leaves the screen untouched and shows no message.
                    if (bean.getResultCode() == 0) {
                        // The logo URL is built by putting MyUrl.baseImg in front of the relative
                        // head-image path from the reply.
                        GlideUtil.ShowImage(CompanyDetailsActivity.this ,MyUrl.baseImg + bean.getData().getHeadImg(), mActivityCompanyDetailsPic);
                        mActivityCompanyDetailsCompanyName.setText(bean.getData().getCompany());
                        mActivityCompanyDetailsPeopleCounting.setText("人员规模：" + bean.getData().getNumber());
                        mActivityCompanyDetailsType2.setText("行业：" + bean.getData().getHangYeStr());
                        mActivityCompanyDetailsJob.setText(bean.getData().getSuccessEg());
                    }
                }
            });
        }
    }
    @OnClick(R.id.activity_company_details_back)
    public void onViewClicked() {
        finish();
    }
}
