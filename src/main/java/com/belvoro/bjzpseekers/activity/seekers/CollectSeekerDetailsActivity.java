/*
 * Shows one job posting, looked up by the "postId" intent extra, and lets the user collect or
 * uncollect it, share it, open the company page, request a competitiveness analysis, or start a
 * chat with the poster. onCreate binds the views, sets up the description list and calls initDate.
 * initDate posts to postDetail, fills the views and stores isCollect, zwUrl, huanXinId, isWanShan,
 * companyId and jzlfxUrl in fields. The click handlers and the share menu read those fields, so
 * until the first successful response they hold null. The analysis path runs competitiveness, then
 * a confirm dialog, then useToolToDetial, then the analysis screen.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.CompetitivePowerAnalysisActivity;
import com.belvoro.bjzpseekers.activity.recruit.PropMallActivity;
import com.belvoro.bjzpseekers.adapter.CollectSeekerDetailsAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CollectSeekerDetailsActivityBean;
import com.belvoro.bjzpseekers.bean.CollectSeekerDetailsBean1;
import com.belvoro.bjzpseekers.bean.CompetitivenessBean;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.bean.TestBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.DialogMore;
import com.belvoro.bjzpseekers.popupwindow.ShardDialog;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.Loggers;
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
import com.umeng.socialize.utils.DeviceConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Each network callback here reads or writes the fields set by initDate, so the order of responses
 * decides what the buttons act on.
 */
public class CollectSeekerDetailsActivity extends BaseActivity {

    @BindView(R.id.activity_collect_seeker_details_title)
    TextView mActivityCollectSeekerDetailsTitle;
    @BindView(R.id.activity_collect_seeker_details_money)
    TextView mActivityCollectSeekerDetailsMoney;
    @BindView(R.id.activity_collect_seeker_details_ads)
    TextView mActivityCollectSeekerDetailsAds;
    @BindView(R.id.activity_collect_seeker_details_level)
    TextView mActivityCollectSeekerDetailsLevel;
    @BindView(R.id.activity_collect_seeker_details_years)
    TextView mActivityCollectSeekerDetailsYears;
    @BindView(R.id.activity_collect_seeker_details_headpic)
    ImageView mActivityCollectSeekerDetailsHeadpic;
    @BindView(R.id.activity_collect_seeker_details_people_counting)
    TextView mActivityCollectSeekerDetailsPeopleCounting;
    @BindView(R.id.activity_collect_seeker_details_CompanyName)
    TextView mActivityCollectSeekerDetailsCompanyName;
    @BindView(R.id.activity_collect_seeker_details_Company)
    RelativeLayout mActivityCollectSeekerDetailsCompany;
    @BindView(R.id.activity_collect_seeker_details_bottom_1)
    LinearLayout mActivityCollectSeekerDetailsBottom1;
    @BindView(R.id.activity_collect_seeker_details_bottom_2)
    LinearLayout mActivityCollectSeekerDetailsBottom2;
    @BindView(R.id.activity_collect_seeker_details_bottom_3)
    LinearLayout mActivityCollectSeekerDetailsBottom3;
    @BindView(R.id.activity_collect_seeker_details)
    RelativeLayout mActivityCollectSeekerDetails;
    @BindView(R.id.activity_collect_seeker_details_bottom_1_tv)
    TextView mActivityCollectSeekerDetailsBottom1Tv;
    @BindView(R.id.activity_collect_seeker_details_description)
    RecyclerView mActivityCollectSeekerDetailsDescription;
    @BindView(R.id.activity_collect_seeker_details_scrollView)
    NestedScrollView mActivityCollectSeekerDetailsScrollView;
    /**
     * Built in initView over the list field and attached to the description RecyclerView.
     */
    CollectSeekerDetailsAdapter adapter;
    List<TestBean> list = new ArrayList<>();
    @BindView(R.id.activity_collect_seeker_details_bottom)
    LinearLayout mActivityCollectSeekerDetailsBottom;
    @BindView(R.id.activity_collect_seeker_details_tv1)
    TextView mActivityCollectSeekerDetailstv1;
    @BindView(R.id.activity_collect_seeker_details_other)
    TextView mActivityCollectSeekerDetailsOther;
    @BindView(R.id.other)
    LinearLayout mOther;
    /**
     * Taken from the intent in onCreate and sent under three keys: postId in initDate, collectId
     * in collect and detialId in useToolToDetial.
     */
    private String postId;
    /**
     * Set from the detail response. "0" means not collected, both for the toggle in onViewClicked
     * and for the icon chosen in initDate.
     */
    private String isCollect;
    /**
     * Relative path that moreImgListener appends to MyUrl.baseUrl to build the shared link. While
     * it is null or empty, the share button does nothing.
     */
    private String zwUrl;
    private String companyId;
    /**
     * Filled from the detail data's getUserId() and passed to ChatActivity under the "huanxinId"
     * extra.
     */
    private String huanXinId;
    /**
     * Only the value "1" lets the competitiveness branch of onViewClicked go on to the server.
     */
    private String isWanShan;
    /**
     * Passed unchanged as the "id" extra to CompetitivePowerAnalysisActivity after a tool has been
     * used successfully.
     */
    private String jzlfxUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView and initDate, because both touch @BindView fields
        // that are null until ButterKnife fills them.
        ButterKnife.bind(this);
        // Read before initDate because the detail request sends it. A missing extra makes every
        // request here send null for the post.
        postId = getIntent().getStringExtra("postId");
        initView();
        initDate();


    }

    @Override
    public int setBaseView() {
        return R.layout.activity_collect_seeker_details;
    }


    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "职位详情";
    }

    /**
     * One handler for the four bound views, dispatched by view id.
     */
    @OnClick({R.id.activity_collect_seeker_details_bottom_1, R.id.activity_collect_seeker_details_bottom_2, R.id.activity_collect_seeker_details_bottom_3,R.id.activity_collect_seeker_details_Company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_collect_seeker_details_bottom_1:
                //收藏
                if ("0".equals(isCollect)) {
                    collect("1");
                } else {
                    collect("0");
                }
                break;
            case R.id.activity_collect_seeker_details_bottom_2:
                // A null isWanShan, as before the first detail response, also shows the toast.
                if (!"1".equals(isWanShan)){
                    Toast.makeText(this,"请先完善个人资料",Toast.LENGTH_SHORT).show();
                }else {
                    competitiveness();
                }

                break;
            case R.id.activity_collect_seeker_details_bottom_3:
                // Uses the id saved by the last detail load. gerPersonMessage checks the current
                // user's own profile before opening the chat.
                gerPersonMessage(huanXinId);
                break;

            case R.id.activity_collect_seeker_details_Company:
                // companyId is null until initDate succeeds, so an early tap opens the company
                // screen with a null "id".
                startActivity(new Intent(this,CompanyDetailsActivity.class).putExtra("id",companyId));
                break;
        }
    }

    /**
     * 收藏
     * @param collectType 1 表示收藏，0 取消收藏
     */
    private void collect(final String collectType) {
        // Posts the current userId, type "3", the post as collectId and the requested collectType.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type","3");
        map.put("collectId",postId);
        map.put("collectType",collectType);
        // Tagged with DeviceConfig.context rather than this activity, unlike the other requests in
        // this class.
        OkHttpUtils.post().url(MyUrl.collect).params(map).tag(DeviceConfig.context).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(DeviceConfig.context);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("收藏",response);
                CollectSeekerDetailsBean1 collectSeekerDetailsBean1 = new Gson().fromJson(response,CollectSeekerDetailsBean1.class);
                // On success the icon is not flipped locally. Instead initDate reloads the post,
                // so isCollect and the icon follow the server's state. The EventBus message lets
                // subscribers of "updateRecruitmentSeekerFragment" refresh as well.
                if (collectSeekerDetailsBean1.getResultCode() == 0){
                    initDate();

                    EventBus.getDefault().post(new EventMessage("updateRecruitmentSeekerFragment"));

                }
                // The server message is shown whether or not the result code was 0.
                ToastUtils.showToast(CollectSeekerDetailsActivity.this,collectSeekerDetailsBean1.getMsg());
            }
        });
    }

    private void initView() {
        // Puts the share icon in the title bar. Tapping it is routed to moreImgListener.
        setMoreImg(R.mipmap.icon_share2);

        adapter = new CollectSeekerDetailsAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mActivityCollectSeekerDetailsDescription.setLayoutManager(linearLayoutManager);
        mActivityCollectSeekerDetailsDescription.setAdapter(adapter);
        // The competitiveness button starts hidden, so its click branch only fires once something
        // makes the view visible.
        mActivityCollectSeekerDetailsBottom2.setVisibility(View.GONE);
    }

    @Override
    public void moreImgListener() {
        // Nothing can be shared before a detail response has supplied zwUrl.
        if (TextUtils.isEmpty(zwUrl)) {
            return;
        }
        new ShardDialog(CollectSeekerDetailsActivity.this, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {

                //缩略图
                UMImage thumb = new UMImage(CollectSeekerDetailsActivity.this, R.drawable.zhiweixiangqing);
                // Link is baseUrl + zwUrl. For example, a zwUrl of "a/b" is shared as
                // MyUrl.baseUrl followed by "a/b".
                UMWeb web = new UMWeb(MyUrl.baseUrl + zwUrl);
                web.setTitle("职位详情");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("职位详情");//描述

                // Each platform first checks that its client app is installed. QQ Zone checks for
                // QQ and Moments checks for WeChat, since those apps carry the share.
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_qq:  //QQ

                        if (!UMShareAPI.get(CollectSeekerDetailsActivity.this).isInstall(CollectSeekerDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(CollectSeekerDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(CollectSeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }


                        break;
                    case R.id.pw_llayout_shard_qqkj: //QQ空间
                        if (!UMShareAPI.get(CollectSeekerDetailsActivity.this).isInstall(CollectSeekerDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(CollectSeekerDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(CollectSeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                        break;
                    case R.id.pw_llayout_shard_wenxin:  //微信
                        if (!UMShareAPI.get(CollectSeekerDetailsActivity.this).isInstall(CollectSeekerDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(CollectSeekerDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            new ShareAction(CollectSeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                        break;
                    case R.id.pw_llayout_shard_circle://朋友圈
                        if (!UMShareAPI.get(CollectSeekerDetailsActivity.this).isInstall(CollectSeekerDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(CollectSeekerDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            new ShareAction(CollectSeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows the loading dialog, then loads the post. Both callbacks dismiss the dialog before
     * doing anything else.
     */
    private void initDate() {
        UtilBox.showDialog(this, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("postId",postId);
        OkHttpUtils.post().url(MyUrl.postDetail).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                UtilBox.TER(CollectSeekerDetailsActivity.this);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Loggers.s("职位详情", response);
                CollectSeekerDetailsActivityBean collectSeekerDetailsActivityBean = new Gson().fromJson(response,CollectSeekerDetailsActivityBean.class);
                // The views and fields change only on result code 0. Otherwise the screen keeps
                // its previous values, and the dialog has already been closed.
                if (collectSeekerDetailsActivityBean.getResultCode() == 0){
                    // Every value shown comes from the first element of getData().
                    mActivityCollectSeekerDetailsTitle.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostPosition());
                    mActivityCollectSeekerDetailsMoney.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostSalary());
                    mActivityCollectSeekerDetailsAds.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostAddress());
                    mActivityCollectSeekerDetailsLevel.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostDegreeId());
                    mActivityCollectSeekerDetailsYears.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostExperienceId());
                    GlideUtil.ShowCircleImg(CollectSeekerDetailsActivity.this, MyUrl.baseUrl + collectSeekerDetailsActivityBean.getData().get(0).getPostImage(), mActivityCollectSeekerDetailsHeadpic);
                    mActivityCollectSeekerDetailsCompanyName.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostName());
                    // Joins scale and financing with "丨". For example, scale "X" and financing "Y"
                    // display as "X丨Y".
                    mActivityCollectSeekerDetailsPeopleCounting.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostScaleId()+"丨"+collectSeekerDetailsActivityBean.getData().get(0).getFinancingName());
                    mActivityCollectSeekerDetailstv1.setText(collectSeekerDetailsActivityBean.getData().get(0).getPostText());
                    String other = collectSeekerDetailsActivityBean.getData().get(0).getOtherText();
                    // An empty or null other text hides the whole mOther row rather than showing
                    // an empty label.
                    if (TextUtils.isEmpty(other)){
                        mOther.setVisibility(View.GONE);
                    }else {
                        mOther.setVisibility(View.VISIBLE);
                        mActivityCollectSeekerDetailsOther.setText(collectSeekerDetailsActivityBean.getData().get(0).getOtherText());
                    }


                    // These assignments feed the click handlers and the share menu. Because
                    // collect calls initDate again, they are refreshed after every successful
                    // toggle.
                    isCollect = collectSeekerDetailsActivityBean.getData().get(0).getPostIsCollect();
                    zwUrl = collectSeekerDetailsActivityBean.getData().get(0).getZwUrl();
                    huanXinId = collectSeekerDetailsActivityBean.getData().get(0).getUserId();
                    isWanShan = collectSeekerDetailsActivityBean.getData().get(0).getIsWanShan();
                    companyId = collectSeekerDetailsActivityBean.getData().get(0).getCompanyId();
                    jzlfxUrl = collectSeekerDetailsActivityBean.getData().get(0).getJzlfxUrl();
                    // "0" picks icon_shoucang and any other value picks icon_shoucang2. setBounds
                    // is required because setCompoundDrawables draws nothing for a drawable
                    // without bounds.
                    if("0".equals(isCollect)){
                        Drawable drawable= getResources().getDrawable(R.mipmap.icon_shoucang);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mActivityCollectSeekerDetailsBottom1Tv.setCompoundDrawables(drawable, null, null, null);
                    }else {
                        Drawable drawable= getResources().getDrawable(R.mipmap.icon_shoucang2);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mActivityCollectSeekerDetailsBottom1Tv.setCompoundDrawables(drawable, null, null, null);
                    }

                }

            }
        });
    }


    /**
     * Passed to every ShareAction in moreImgListener. Each outcome except start shows a long
     * toast, and the failure toast appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CollectSeekerDetailsActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(CollectSeekerDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CollectSeekerDetailsActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the platform apps to the share SDK, which needs them to finish the
        // share flow and call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when the screen is destroyed.
        UMShareAPI.get(this).release();//第三方移除
    }

    /**
     * 竞争力分析
     */
    private void competitiveness() {
        // Asks the server how many analysis tools (type "2") the current user holds. The button
        // handler reaches this only after the isWanShan check.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        OkHttpUtils.post().url(MyUrl.getBuyMessage).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("竞争力分析" + response);
                CompetitivenessBean bean = new Gson().fromJson(response, CompetitivenessBean.class);
                if (bean.getResultCode() == 0) {
                    // A count of zero or less offers a purchase in PropMallActivity with type "2".
                    // Any positive count asks the user to confirm using one. A non-zero result
                    // code shows nothing at all.
                    if (bean.getData().getNumber() <= 0) {
                        new DialogMore(mContext, "点此购买", "查看竞争力分析结果需要您购买道具",
                                new DialogMore.setOnMoreDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, PropMallActivity.class).putExtra("type", "2"));
                                    }
                                });
                    } else {
                        new DialogMore(mContext, "确定使用", "查看竞争力分析结果需要使用道具",
                                new DialogMore.setOnMoreDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Consuming the tool happens only after the user confirms
                                        // in this dialog.
                                        useToolToDetial();
                                    }
                                });
                    }
                }

            }
        });


    }

    private void useToolToDetial() {
        // Spends one type "2" tool on this post, using the key detialId as the server expects.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("detialId", postId);
        map.put("type", "2");
        OkHttpUtils.post().url(MyUrl.useToolToDetial).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);

            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("使用道具查看项目详情" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // On success, opens the analysis screen with the jzlfxUrl from the last detail
                // load. On failure, shows the server's message instead.
                if (bean.getResultCode() == 0) {
                    startActivity(new Intent(CollectSeekerDetailsActivity.this, CompetitivePowerAnalysisActivity.class).putExtra("id",jzlfxUrl));
                }else {
                    Toast.makeText(CollectSeekerDetailsActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * 聊天
     */
    private void gerPersonMessage(final String huanxinId) {
        // With no stored userId the request is skipped and the tap does nothing visible.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            // Fetches the current user's own seeker profile, not the poster's, to decide whether
            // chatting is allowed.
            OkHttpUtils.post().url(MyUrl.getJobApplicant).params(map).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.TER(CollectSeekerDetailsActivity.this);
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.Log("求职者个人信息" + response);
                    SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                    if (bean.getResultCode() == 0) {
                        // Profile completion is checked before certification, so an incomplete
                        // profile shows only the first toast. Chat opens only when neither
                        // isWanShen nor isRenZheng is "0".
                        if ("0".equals(bean.getData().getIsWanShen())) {
                            Toast.makeText(mContext, "请完善个人资料", Toast.LENGTH_SHORT).show();
                        } else {

                            if ("0".equals(bean.getData().getIsRenZheng())) {
                                Toast.makeText(CollectSeekerDetailsActivity.this, "请先通过个人认证审核", Toast.LENGTH_SHORT).show();
                            } else {
                                // The huanxinId parameter captured from the click, not the field,
                                // is what reaches ChatActivity.
                                startActivity(new Intent(CollectSeekerDetailsActivity.this, ChatActivity.class).putExtra("huanxinId", huanxinId));
                            }
                        }
                    }
                }

            });
        }
    }
}
