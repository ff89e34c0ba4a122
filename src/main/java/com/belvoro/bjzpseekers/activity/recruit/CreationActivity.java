/*
 * Shows the details of one commissioned project. onCreate binds the views, adds the share icon for
 * some launches, then posts userId and the intent's projectId to MyUrl.projectDetailQZZ. The JSON
 * reply is parsed into CreationDeatilsBean; when resultCode is 0 its fields fill the value labels
 * and set wtUrl, enclosureName and enclosureUrl. Those three fields are the state later actions
 * read: tapping the attachment row passes enclosureUrl to DownLoad, and the share dialog builds
 * its link from wtUrl, so neither does anything until the request has succeeded. The Umeng share
 * API is passed activity results here and released on destroy.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.belvoro.bjzpseekers.bean.CreationDeatilsBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.ShardDialog;
import com.belvoro.bjzpseekers.utils.DownLoad;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class CreationActivity extends BaseActivity {

    /**
     * Title and value labels are paired; only the value labels are ever written, by the detail
     * response in projectDetail.
     */
    @BindView(R.id.tv_creationDetails_volumeTitle)
    TextView tvCreationDetailsVolumeTitle;
    @BindView(R.id.tv_creationDetails_volume)
    TextView tvCreationDetailsVolume;
    @BindView(R.id.tv_creationDetails_typeTitle)
    TextView tvCreationDetailsTypeTitle;
    @BindView(R.id.tv_creationDetails_type)
    TextView tvCreationDetailsType;
    @BindView(R.id.tv_creationDetails_stateTitle)
    TextView tvCreationDetailsStateTitle;
    @BindView(R.id.tv_creationDetails_state)
    TextView tvCreationDetailsState;
    @BindView(R.id.tv_creationDetails_demandTitle)
    TextView tvCreationDetailsDemandTitle;
    @BindView(R.id.tv_creationDetails_demand)
    TextView tvCreationDetailsDemand;
    @BindView(R.id.tv_creationDetails_telTitle)
    TextView tvCreationDetailsTelTitle;
    @BindView(R.id.tv_creationDetails_tel)
    TextView tvCreationDetailsTel;
    @BindView(R.id.tv_creationDetails_budgetTitle)
    TextView tvCreationDetailsBudgetTitle;
    @BindView(R.id.tv_creationDetails_budget)
    TextView tvCreationDetailsBudget;
    @BindView(R.id.tv_creationDetails_timeTitle)
    TextView tvCreationDetailsTimeTitle;
    @BindView(R.id.tv_creationDetails_time)
    TextView tvCreationDetailsTime;
    @BindView(R.id.tv_creationDetails_requirementTitle)
    TextView tvCreationDetailsRequirementTitle;
    @BindView(R.id.tv_creationDetails_requirement)
    TextView tvCreationDetailsRequirement;
    @BindView(R.id.activity_creationDetails)
    LinearLayout activityCreationDetails;
    @BindView(R.id.tv_creationDetails_planCaseTitle)
    TextView tvCreationDetailsPlanCaseTitle;
    @BindView(R.id.tv_creationDetails_planCase)
    TextView tvCreationDetailsPlanCase;
    /**
     * The attachment row, wired to OnClick through the ButterKnife binding.
     */
    @BindView(R.id.rlayout_creationDetails_planCaseTitle)
    RelativeLayout rlayoutCreationDetailsPlanCaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before projectDetail, because the response callback writes straight
        // into these fields and they are null until bound.
        ButterKnife.bind(this);
        initView();
        projectDetail();
    }

    private void initView(){
        // Putting the constant first means a missing "type" extra compares as false, so the share
        // icon is simply not added instead of the check throwing.
        if("1".equals(getIntent().getStringExtra("type"))){
            setMoreImg(R.mipmap.icon_share2);
        }
    }

    @OnClick({R.id.rlayout_creationDetails_planCaseTitle})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rlayout_creationDetails_planCaseTitle:
                // Both fields start as empty strings and are set only by a successful response, so
                // a tap before then, or when the response leaves either one empty or null, does
                // nothing.
                if(!TextUtils.isEmpty(enclosureUrl)&&!TextUtils.isEmpty(enclosureName)){
                    // The saved file name is enclosureName with whatever UtilBox.getLaseName
                    // returns for the URL appended to it.
                    new DownLoad(mContext,enclosureUrl,enclosureName + UtilBox.getLaseName(enclosureUrl)).openDailog();
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void moreImgListener() {
        // Each tap on a dialog entry builds a fresh UMWeb from MyUrl.baseUrl plus the relative
        // wtUrl, then shares to the target that matches the clicked view's id.
        new ShardDialog(CreationActivity.this, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View view) {
                // wtUrl stays null until projectDetail succeeds, so taps made before then are
                // ignored.
                if (TextUtils.isEmpty(wtUrl)) {
                    return;
                }
                UMImage thumb =  new UMImage(CreationActivity.this, R.drawable.xiangmufenxiang);
                UMWeb web = new UMWeb(MyUrl.baseUrl+wtUrl);
                web.setTitle("项目详情");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("委托创作项目详情");//描述
                switch (view.getId()) {
                    case R.id.pw_llayout_shard_wenxin:
                        if(!UMShareAPI.get(CreationActivity.this).isInstall(
                                CreationActivity.this, SHARE_MEDIA.WEIXIN)){
                            ToastUtils.showToast(CreationActivity.this, "请先安装微信客户端");
                            return;
                        }
                        // setPlatform chooses the share target. All four cases use the same
                        // display list and report to shareListener.
                        new ShareAction(CreationActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener).share();
                        break;
                    case R.id.pw_llayout_shard_circle:
                        // The circle target checks for the SHARE_MEDIA.WEIXIN client, and the
                        // QZONE case below checks for QQ, so each pair of targets depends on the
                        // same installed client.
                        if(!UMShareAPI.get(CreationActivity.this).isInstall(CreationActivity.this, SHARE_MEDIA.WEIXIN)){
                            ToastUtils.showToast(CreationActivity.this, "请先安装微信客户端");
                            return;
                        }

                        new ShareAction(CreationActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener).share();
                        break;
                    case R.id.pw_llayout_shard_qq:
                        if(!UMShareAPI.get(CreationActivity.this).isInstall(CreationActivity.this, SHARE_MEDIA.QQ)){
                            ToastUtils.showToast(CreationActivity.this, "请先安装QQ客户端");
                            return;
                        }
                        new ShareAction(CreationActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener).share();
                        break;
                    case R.id.pw_llayout_shard_qqkj:       //qq空间

                        if(!UMShareAPI.get(CreationActivity.this).isInstall(CreationActivity.this, SHARE_MEDIA.QQ)){
                            ToastUtils.showToast(CreationActivity.this, "请先安装QQ客户端");
                            return;
                        }

                        new ShareAction(CreationActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener).share();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reports each share outcome with a long toast. onError appends the throwable's message, and
     * onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CreationActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CreationActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CreationActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share flows that return through onActivityResult finish only if the result is passed on
        // to UMShareAPI, and shareListener's callbacks depend on that.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share API resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    private void projectDetail() {
        HashMap<String, String> map = new HashMap<>();
        // userId comes from shared preferences and projectId from the launching intent, so either
        // may be null if it was never stored or passed.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectId", getIntent().getStringExtra("projectId"));
        // Tagging the request with mContext lets OkHttpUtils find or cancel it by that tag.
        OkHttpUtils.post().url(MyUrl.projectDetailQZZ).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // After a network failure every label and the three state fields keep their
                // defaults.
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("委托详情" + response);
                CreationDeatilsBean  creationDeatilsBean = new Gson().fromJson(response, CreationDeatilsBean.class);
                // Any resultCode other than 0 leaves the screen unchanged.
                if (creationDeatilsBean.getResultCode() == 0) {
                    tvCreationDetailsVolume.setText(creationDeatilsBean.getData().getProjectTiLiang());
                    tvCreationDetailsType.setText(creationDeatilsBean.getData().getProjectLeiXing());
                    tvCreationDetailsState.setText(creationDeatilsBean.getData().getProjectType());
                    tvCreationDetailsDemand.setText(creationDeatilsBean.getData().getProjectText());
                    tvCreationDetailsTel.setText(creationDeatilsBean.getData().getProjectPhone());
                    // A unit suffix is appended to the budget. For example, a projectMoney of 50
                    // is shown as 50万.
                    tvCreationDetailsBudget.setText(creationDeatilsBean.getData().getProjectMoney()+"万");
                    tvCreationDetailsTime.setText(creationDeatilsBean.getData().getProjectTime());
                    tvCreationDetailsRequirement.setText(creationDeatilsBean.getData().getProjectAskText());
                    // These three values are what the share dialog and the attachment row read
                    // later.
                    wtUrl = creationDeatilsBean.getData().getWtUrl();
                    enclosureName = creationDeatilsBean.getData().getEnclosureName();
                    enclosureUrl = creationDeatilsBean.getData().getEnclosureUrl();
                    tvCreationDetailsPlanCase.setText(enclosureName);
                }


            }
        });
    }
    /**
     * Relative path of the share link, prefixed with MyUrl.baseUrl when shared. It stays null
     * until a successful response.
     */
    private String wtUrl;
    /**
     * Both start empty so the attachment tap check fails until the response arrives.
     */
    String enclosureName="";
    String enclosureUrl="";

    /**
     * The layout id and title returned by these overrides are consumed by BaseActivity.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_creation;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "委托详情";
    }
}
