/*
 * Shows one person's resume, fetched by the "peopleId" intent extra, and lets a logged-in user
 * collect that person, open a chat with them, or share a web link to the profile. onCreate binds
 * the views and then starts three independent POST requests: the resume itself, the user's company
 * certification state and the user's profile. Their callbacks may finish in any order. The resume
 * response fills the views and sets pdUrl and isCollect; sharing waits for pdUrl, and collecting
 * reads isCollect. The other two responses only store strings in companyState and isWanShan. A
 * successful collect posts a CollectEvent and reloads the resume, so the page always reflects the
 * server's state.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CompanyGetInfoBean;
import com.belvoro.bjzpseekers.bean.PersonMessageBean;
import com.belvoro.bjzpseekers.bean.ResumeDetailBean;
import com.belvoro.bjzpseekers.bean.event.CollectEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.popupwindow.ShardDialog;
import com.belvoro.bjzpseekers.utils.AuthenticationUtils;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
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

import org.greenrobot.eventbus.EventBus;

//演员详情
public class ActorDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_actorDetails_pic)
    ImageView ivActorDetailsPic;
    @BindView(R.id.tv_actorDetails_name)
    TextView tvActorDetailsName;
    @BindView(R.id.tv_actorDetails_sex)
    TextView tv_actorDetails_sex;
    @BindView(R.id.tv_actorDetails_collectionNum)
    TextView tvActorDetailsCollectionNum;
    @BindView(R.id.tv_actorDetails_price)
    TextView tvActorDetailsPrice;
    @BindView(R.id.tv_actorDetails_nick)
    TextView tvActorDetailsNick;
    @BindView(R.id.tv_actorDetails_post)
    TextView tvActorDetailsPost;
    @BindView(R.id.tv_actorDetails_state)
    TextView tvActorDetailsState;
    @BindView(R.id.tv_actorDetails_address)
    TextView tvActorDetailsAddress;
    @BindView(R.id.tv_actorDetails_experience)
    TextView tvActorDetailsExperience;
    @BindView(R.id.tv_actorDetails_education)
    TextView tvActorDetailsEducation;
    @BindView(R.id.tv_actorDetails_school)
    TextView tvActorDetailsSchool;
    @BindView(R.id.tv_actorDetails_major)
    TextView tvActorDetailsMajor;
    @BindView(R.id.tv_actorDetails_email)
    TextView tvActorDetailsEmail;
    @BindView(R.id.tv_actorDetails_employmentTime)
    TextView tvActorDetailsEmploymentTime;
    @BindView(R.id.tv_actorDetails_works)
    TextView tvActorDetailsWorks;
    @BindView(R.id.tv_actorDetails_Winning)
    TextView tvActorDetailsWinning;

    @BindView(R.id.tv_actorDetails_nickTitle)
    TextView tvActorDetailsNickTitle;
    @BindView(R.id.tv_actorDetails_postTitle)
    TextView tvActorDetailsPostTitle;
    @BindView(R.id.tv_actorDetails_addressTitle)
    TextView tvActorDetailsAddressTitle;
    @BindView(R.id.tv_actorDetails_stateTitle)
    TextView tvActorDetailsStateTitle;
    @BindView(R.id.tv_actorDetails_experienceTitle)
    TextView tvActorDetailsExperienceTitle;
    @BindView(R.id.tv_actorDetails_educationTitle)
    TextView tvActorDetailsEducationTitle;
    @BindView(R.id.tv_actorDetails_schoolTitle)
    TextView tvActorDetailsSchoolTitle;
    @BindView(R.id.tv_actorDetails_majorTitle)
    TextView tvActorDetailsMajorTitle;
    @BindView(R.id.tv_actorDetails_emailTitle)
    TextView tvActorDetailsEmailTitle;
    @BindView(R.id.tv_actorDetails_employmentTimeTitle)
    TextView tvActorDetailsEmploymentTimeTitle;
    @BindView(R.id.tv_actorDetails_worksTitle)
    TextView tvActorDetailsWorksTitle;
    @BindView(R.id.tv_actorDetails_WinningTitle)
    TextView tvActorDetailsWinningTitle;
    @BindView(R.id.llayout_actorDetails_collect)
    LinearLayout llayoutActorDetailsCollect;
    @BindView(R.id.llayout_actorDetails_communicate)
    LinearLayout llayoutActorDetailsCommunicate;
    @BindView(R.id.llayout_actorDetails_bottom)
    LinearLayout llayoutActorDetailsBottom;
    @BindView(R.id.activity_actor_details)
    RelativeLayout activityActorDetails;
    @BindView(R.id.iv_actorDetails_collect)
    ImageView ivActorDetailsCollect;
    @BindView(R.id.resumeDetailCollectStateTv)
    TextView resumeDetailCollectStateTv;
    /**
     * Collection flag copied from the latest resume load. 0 means the page shows the selected icon
     * and the "取消" label, and collectPeople then sends collectType "1"; any other value sends "0".
     * It changes only when initData reloads the resume.
     */
    private int isCollect;
    /**
     * Path appended to MyUrl.baseUrl to build the shared link. It stays empty until a resume
     * loads, and moreShare returns early while it is empty.
     */
    String pdUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initView and every response callback touch the bound
        // views.
        ButterKnife.bind(this);
        initView();
        // The three requests below run asynchronously with no ordering between them, so no
        // callback may assume another has already finished.
        initData();
        getCertyCompany();
        gerPersonMessage();
        setMoreImg(R.mipmap.icon_share2);
    }

    @Override
    public void moreImgListener() {
        // The share icon set in onCreate routes here.
        moreShare();
    }

    /**
     * Opens the share dialog only after a resume has supplied pdUrl. Each tap on a dialog item
     * builds a fresh UMWeb from MyUrl.baseUrl + pdUrl and hands it to Umeng's ShareAction for the
     * chosen platform. All four branches report back through shareListener.
     */
    public void moreShare() {
        if (TextUtils.isEmpty(pdUrl)) {
            return;
        }
        new ShardDialog(mContext, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                //title标题，url是点击之后的跳转地址，srcDescription是描述,imag未显示图标icon
                UMImage thumb = new UMImage(mContext,
                        R.drawable.zhiweixiangqing);
                UMWeb web = new UMWeb(MyUrl.baseUrl + pdUrl);
                web.setTitle("求职者详情");
                web.setThumb(thumb);
                // Sets the description to a single space instead of leaving it unset.
                web.setDescription(" ");
                //传递分享标题，描述，跳转地址，图标

                switch (v.getId()) {
                    case R.id.pw_llayout_shard_qq://qq
                        // Both QQ and QQ-space sharing are gated on the QQ client being installed;
                        // without it only a toast appears.
                        if (UMShareAPI.get(mContext).isInstall(ActorDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            new ShareAction(ActorDetailsActivity.this).
                                    setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                                            SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtils.showToast(mContext, "请先安装QQ客户端");
                        }
                        break;
                    // QZONE has no install check of its own and reuses the QQ client check.
                    case R.id.pw_llayout_shard_qqkj://qq空间
                        if (UMShareAPI.get(mContext).isInstall(ActorDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            new ShareAction(ActorDetailsActivity.this).
                                    setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                                            SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtils.showToast(mContext, "请先安装QQ客户端");
                        }
                        break;
                    case R.id.pw_llayout_shard_wenxin://微信
                        if (UMShareAPI.get(mContext).isInstall(ActorDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            new ShareAction(ActorDetailsActivity.this).
                                    setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                                            SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtils.showToast(mContext, "请先安装微信客户端");
                        }
                        break;
                    // Moments sharing is gated on the WeChat client, the same check as the plain
                    // WeChat branch.
                    case R.id.pw_llayout_shard_circle://朋友圈
                        if (UMShareAPI.get(mContext).isInstall(ActorDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            new ShareAction(ActorDetailsActivity.this).
                                    setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                                            SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtils.showToast(mContext, "请先安装微信客户端");
                        }
                        break;
                }

            }
        });
    }

    /**
     * One listener shared by every share branch, turning each Umeng outcome into a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "分享成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // String concatenation turns a null message into the text "null" instead of throwing.
            Toast.makeText(mContext, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI as well, so results returned from the
        // share client reach the Umeng SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share API held for this activity when the screen is destroyed.
        UMShareAPI.get(this).release();
    }


    /**
     * Loads the resume for the "peopleId" extra, sending the stored userId, which is empty when
     * nobody is logged in. Both callbacks close the loading dialog. Only resultCode 0 reaches
     * setData; any other code leaves the views as they were. collectPeople calls this again after
     * a successful collect to refresh the collect state and count.
     */
    private void initData() {
        UtilBox.showDialog(mContext, "加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("peopleId", getIntent().getStringExtra("peopleId"));
        OkHttpUtils.post()
                .url(MyUrl.RESUME_DETAIL)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        // Network failures only close the dialog and call UtilBox.TER; the views
                        // keep their previous contents.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("简历详情", "onResponse: " + response + "peopleId" + getIntent().getStringExtra("peopleId"));
                        // Parsed with fastjson here, while the other two requests use Gson.
                        ResumeDetailBean resumeDetailBean = JSON.parseObject(response, ResumeDetailBean.class);
                        if (resumeDetailBean.getResultCode() == 0)
                            setData(resumeDetailBean.getData());
                    }
                });
    }

    /**
     * Fills every field from the first dataList entry. An empty dataList leaves the page as it is.
     */
    private void setData(ResumeDetailBean.DataBean dataBean) {
        if (dataBean.getDataList().isEmpty())
            return;
        // Only the first entry is shown; any further entries are ignored.
        ResumeDetailBean.DataBean.DataListBean data = dataBean.getDataList().get(0);
        pdUrl = data.getPdUrl();
        GlideUtil.ShowImage(mContext, MyUrl.baseImg + data.getPeopleImage(), ivActorDetailsPic);
        tvActorDetailsName.setText(data.getPeopleName());
        // Gender 1 gets the unselected, blue background; every other value, including 0, gets the
        // selected, red one.
        if (data.getPeopleGender() == 1) {
            tv_actorDetails_sex.setSelected(false);
            tv_actorDetails_sex.setBackgroundResource(R.drawable.bg_blue_corner_4);
        } else {
            tv_actorDetails_sex.setSelected(true);
            tv_actorDetails_sex.setBackgroundResource(R.drawable.bg_red_corner_4);
        }
        // A value of 0 is treated as already collected: selected icon and cancel label. For
        // example, 0 shows "取消", while 1 or 2 shows "收藏".
        if (data.getPeopleIsCollect() == 0) {
            ivActorDetailsCollect.setSelected(true);
            resumeDetailCollectStateTv.setText("取消");
        } else {
            resumeDetailCollectStateTv.setText("收藏");
            ivActorDetailsCollect.setSelected(false);
        }
        // Stored so collectPeople can choose the opposite action on the next tap.
        isCollect = data.getPeopleIsCollect();
        // This view carries the age as text, while gender is shown only by its background and
        // selected state.
        tv_actorDetails_sex.setText(data.getPeopleAge() + "");
        tvActorDetailsCollectionNum.setText(data.getPeopleCollectNum() + " 收藏");
        tvActorDetailsPrice.setText(data.getPeopleSalary());
        tvActorDetailsNick.setText(data.getStageName());
        tvActorDetailsPost.setText(data.getPeoplePosition());
        tvActorDetailsAddress.setText(data.getPeopleAddress());
        tvActorDetailsState.setText(data.getPeopleJobTypeId()); //就业状态，在业，待业
        tvActorDetailsExperience.setText(data.getPeopleExperience());
        tvActorDetailsEducation.setText(data.getPeopleDegree());
        tvActorDetailsSchool.setText(data.getPeopleSchool());
        tvActorDetailsMajor.setText(data.getPeopleMajor());
        tvActorDetailsEmail.setText(data.getPeopleMailbox());
        tvActorDetailsEmploymentTime.setText(data.getPeopleTime());
        tvActorDetailsWorks.setText(data.getPeopleWorks());
        tvActorDetailsWinning.setText(data.getPeoplePrize());
    }

    private void initView() {
        // Sets the picture's height to the value UtilBox.getWindowWeight returns for this
        // activity.
        UtilBox.setViewHeight(ivActorDetailsPic, UtilBox.getWindowWeight(this));
    }

    /**
     * The three overrides below supply BaseActivity with the layout, ask it to show a title bar,
     * and give that bar its text.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_actor_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "详情";
    }

    /**
     * Both buttons share the same gate. With no stored userId, a login dialog offers LoginActivity
     * and nothing else happens. Otherwise AuthenticationUtils is created with 0 and its callback
     * performs the action.
     */
    @OnClick({R.id.llayout_actorDetails_collect, R.id.llayout_actorDetails_communicate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayout_actorDetails_collect:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    return;
                }
                new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                    @Override
                    public void state(int state) {
                        // The callback proceeds for any state value it receives.
                        collectPeople();
                    }
                });
                break;
            case R.id.llayout_actorDetails_communicate:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    return;
                }
                new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                    @Override
                    public void state(int state) {
                        // The person's peopleId is passed to ChatActivity as the "huanxinId"
                        // extra.
                        startActivity(new Intent(mContext, ChatActivity.class)
                                .putExtra("huanxinId", getIntent().getStringExtra("peopleId"))
                        );
                    }
                });
                break;
        }
    }

    /**
     * Both strings are filled only by asynchronous responses, so they stay empty until those
     * responses arrive, or for good if a request fails.
     */
    String companyState = "";
    String isWanShan = "";

    /**
     * Runs only when a userId is stored. On resultCode 0, the response is checked twice: first as
     * a generic BaseBean to see whether data is present, then as CompanyGetInfoBean to read the
     * state. Present data yields its state as a string; null or empty data yields "0". A non-zero
     * resultCode or a network error leaves companyState unchanged.
     */
    private void getCertyCompany() {
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils
                    .post()
                    .url(MyUrl.getCertyCompany)
                    .params(map)
                    .tag(mContext).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            UtilBox.TER(mContext);
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.Log("获取认证信息" + response);
                            BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                            if (baseBean.getResultCode() == 0) {
                                // toString on the parsed data lets an empty payload count the same
                                // as a missing one.
                                if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().toString())) {
                                    CompanyGetInfoBean companyGetInfoBean = new Gson().fromJson(response, CompanyGetInfoBean.class);
                                    if (companyGetInfoBean.getResultCode() == 0) {
                                        companyState = companyGetInfoBean.getData().getState() + "";
                                    }
                                } else {
                                    companyState = "0";
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 获取个人资料
     */
    private void gerPersonMessage() {
        // Unlike getCertyCompany, this sends the request even when userId is empty. Only
        // resultCode 0 updates isWanShan.
        HashMap<String, String> map = new HashMap<>();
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
                        // Calls UtilBox.dismissDialog, the same call initData's callbacks use, so
                        // the loading indicator can close when this response arrives before the
                        // resume.
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("个人资料" + response);
                        PersonMessageBean personMessageBean = new Gson().fromJson(response, PersonMessageBean.class);
                        if (personMessageBean.getResultCode() == 0) {
                            isWanShan = personMessageBean.getData().getIsWanShan();
                        }
                    }
                });
    }

    /**
     * Toggles the collection of this person. It sends userId, type "0", the peopleId as collectId,
     * and a collectType chosen from isCollect. On resultCode 0 it posts CollectEvent(2) on the
     * default EventBus, then reloads the resume so the icon, label, count and isCollect match the
     * server. isCollect changes only after that reload, so a second tap before it completes sends
     * the same collectType again.
     */
    private void collectPeople() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", "0");
        params.put("collectId", getIntent().getStringExtra("peopleId"));
        // Example: with isCollect 0 (shown as collected), this sends "1". With isCollect 1, it
        // sends "0".
        params.put("collectType", isCollect == 0 ? "1" : "0");
        OkHttpUtils.post()
                .url(MyUrl.collect)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure nothing is posted or reloaded, so the page keeps its old
                        // collect state.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("收藏简历", "onResponse: " + response);
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean.getResultCode() == 0) {
                            EventBus.getDefault().post(new CollectEvent(2));
                            initData();
                        }
                    }
                });
    }
}
