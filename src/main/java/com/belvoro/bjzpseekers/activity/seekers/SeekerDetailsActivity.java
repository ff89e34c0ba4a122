/*
 * Shows a job post's details to a job seeker and runs the actions offered on that screen. onCreate
 * binds the views, attaches the description list and calls initData. initData posts the launching
 * Intent's "postId" and the stored userId, fills the header from the first data element, and
 * stores companyId, zwUrl, jzlfxUrl, collectId, userId and isCollect. The later handlers read
 * those fields: sharing uses zwUrl, favouriting uses collectId and isCollect, chat uses userId,
 * and the analysis chain competitiveness, then useToolToDetial, opens jzlfxUrl. Until that
 * response arrives the fields keep their initial values.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.recruit.PropMallActivity;
import com.belvoro.bjzpseekers.adapter.SeekerDetailsAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CompetitivenessBean;
import com.belvoro.bjzpseekers.bean.ItemBean;
import com.belvoro.bjzpseekers.bean.QZSeekDetailsBean;
import com.belvoro.bjzpseekers.bean.RootBean;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.bean.TestBean;
import com.belvoro.bjzpseekers.http.HttpCallBack;
import com.belvoro.bjzpseekers.http.HttpUtils;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.popupwindow.DialogMore;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 求职者-职位详情
 *
 */

public class SeekerDetailsActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate via ButterKnife.bind. Each id must exist in
     * the layout returned by setBaseView, and the fields stay null until that bind call has run.
     */
    @BindView(R.id.activity_seeker_details)
    LinearLayout activitySeekerDetails;
    @BindView(R.id.iv_img_seekers_detsils)
    ImageView ivImgSeekersDetsils;
    @BindView(R.id.tv_name_seekers_detsils)
    TextView tvNameSeekersDetsils;
    @BindView(R.id.tv_type_seekers_detsils)
    TextView tvTypeSeekersDetsils;
    @BindView(R.id.tv_title_seekers_detsils)
    TextView tvTitleSeekersDetsils;
    @BindView(R.id.tv_money_seekers_detsils)
    TextView tvMoneySeekersDetsils;
    @BindView(R.id.tv_ads_seekers_detsils)
    TextView tvAdsSeekersDetsils;
    @BindView(R.id.tv_level_seekers_detsils)
    TextView tvLevelSeekersDetsils;
    @BindView(R.id.tv_years_seekers_detsils)
    TextView tvYearsSeekersDetsils;
    @BindView(R.id.rv_description_seekers_detsils)
    RecyclerView rvDescriptionSeekersDetsils;
    @BindView(R.id.tv_other_seekers_detsils)
    TextView tvOtherSeekersDetsils;
    @BindView(R.id.lv_other_seekers_detsils)
    LinearLayout lvOtherSeekersDetsils;
    @BindView(R.id.lv_collection_seekers_detsils)
    LinearLayout lvCollectionSeekersDetsils;
    @BindView(R.id.lv_description_seekers_detsils)
    LinearLayout lvDescriptionSeekersDetsils;
    @BindView(R.id.lv_competitiveness_seekers_detsils)
    LinearLayout lvCompetitivenessSeekersDetsils;
    @BindView(R.id.lv_chat_seekers_detsils)
    LinearLayout lvChatSeekersDetsils;
    @BindView(R.id.tv_collection_seekers_detsils)
    TextView tvCollectionSeekersDetsils;

    /**
     * Built in initView over the same list instance held in list, so entries appended in initData
     * appear after notifyDataSetChanged.
     */
    SeekerDetailsAdapter adapter;
    /**
     * Each successful detail response appends one TestBean that wraps the post text. Entries are
     * added, not replaced, so the RecyclerView shows every appended entry.
     */
    List<TestBean> list = new ArrayList<>();

    Context mContext;
    /**
     * A value of "0" means the post is collected and the label is shown selected; any other value
     * means not collected. It starts as "1", so a tap before the detail loads sends "0", a collect
     * request, with an empty collectId.
     */
    String isCollect = "1";
    /**
     * Post id taken from the detail response and sent by collect. It stays empty until initData
     * succeeds.
     */
    String collectId = "";

    /**
     * The post owner's id from the detail response. Appending "" turns whatever getUserId returns
     * into a String, which is passed to ChatActivity as "huanxinId".
     */
    private String userId = "";
    private String isWanShan;
    /**
     * Passed as the "id" extra to CompanyDetailsActivity. It stays null until the detail response
     * sets it.
     */
    private String companyId;
    /**
     * Path appended to MyUrl.baseUrl to build the shared web link. moreImgListener does nothing
     * while it is null or empty.
     */
    private String zwUrl;

    /**
     * 竞争力分析
     */
    private String jzlfxUrl;

    /**
     * The order matters here. The views must be bound before initView touches them, and mContext
     * must be set before initData uses it for the loading dialog and callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        setMoreImg(R.mipmap.icon_share2);
        initView();
        initData();
    }

    /**
     * 分享弹窗
     */
    @Override
    public void moreImgListener() {
        // Returns silently before the detail arrives or when the server sent no zwUrl, so no share
        // dialog can open without a link.
        if (TextUtils.isEmpty(zwUrl)) {
            return;
        }
        // The dialog reports the tapped row. Each branch checks that the needed client app is
        // installed, and shows a toast instead of sharing when it is missing.
        new ShardDialog(this, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                UMImage image = new UMImage(SeekerDetailsActivity.this, R.drawable.zhiweixiangqing);//资源文件
                // The media object is rebuilt on every click in the share dialog.
                UMWeb web = new UMWeb(MyUrl.baseUrl+zwUrl);//跳转的链接
                web.setTitle("职位详情");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("职位详情");//描述
                // Every branch uses the same web media, display list and shareListener; only the
                // target platform and the app being checked differ. Ids not listed here do
                // nothing.
                switch (v.getId()) {

                    case R.id.pw_llayout_shard_qq:
                        if (UMShareAPI.get(SeekerDetailsActivity.this)
                                .isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.QQ) == false) {
                            //未安装qq客户端
                            ToastUtils.showToast(SeekerDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                        break;
                    // Sharing to QQ Zone still requires the QQ client, so this checks
                    // SHARE_MEDIA.QQ and then shares with QZONE.
                    case R.id.pw_llayout_shard_qqkj:
                        if (UMShareAPI.get(SeekerDetailsActivity.this)
                                .isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.QQ) == false) {
                            //未安装qq客户端
                            ToastUtils.showToast(SeekerDetailsActivity.this,
                                    "请先安装QQ客户端");
                        } else {
                            new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                        break;
                    case R.id.pw_llayout_shard_wenxin:
                        if (UMShareAPI.get(SeekerDetailsActivity.this)
                                .isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.WEIXIN) == false) {
                            //未安装微信
                            ToastUtils.showToast(SeekerDetailsActivity.this,
                                    "请先安装微信客户端");
                        } else {
                            new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                        break;
                    // Moments sharing requires the WeChat client, so this checks WEIXIN and then
                    // shares with WEIXIN_CIRCLE.
                    case R.id.pw_llayout_shard_circle:
                        if (UMShareAPI.get(SeekerDetailsActivity.this)
                                .isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.WEIXIN) == false) {
                            //未安装微信
                            ToastUtils.showToast(SeekerDetailsActivity.this,
                                    "请先安装微信客户端");
                        } else {
                            new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                        break;
                }
            }
        });
    }

    /**
     * A LinearLayoutManager gives the description a vertical list. The adapter is attached while
     * the list is still empty and is filled later by initData.
     */
    private void initView() {
        adapter = new SeekerDetailsAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvDescriptionSeekersDetsils.setLayoutManager(manager);
        rvDescriptionSeekersDetsils.setAdapter(adapter);

        // The competitiveness row starts hidden, and no code in this class sets it visible again.
        lvCompetitivenessSeekersDetsils.setVisibility(View.GONE);
    }

    /**
     * The "请稍候" dialog opened here is dismissed in both onError and onResponse, so it closes on
     * failure as well as on success.
     */
    private void initData() {
        UtilBox.showDialog(mContext, "请稍候");
        Map<String, String> map = new HashMap<>();
        // Reads the same "postId" extra that useToolToDetial later sends as "detialId".
        map.put("postId", getIntent().getStringExtra("postId"));
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("职位详情" + map);
        OkHttpUtils.post()
                .url(MyUrl.postDetail)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network error only the dialog is closed, so the views keep their
                        // layout defaults and the fields keep their initial values.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("职位详情" + response);
                        UtilBox.dismissDialog();
                        // Gson maps the raw response onto QZSeekDetailsBean, and every value below
                        // comes from that bean.
                        QZSeekDetailsBean bean = new Gson().fromJson(response, QZSeekDetailsBean.class);
                        // The screen is filled only when resultCode is 0 and data holds at least
                        // one element, and only element 0 is read. Any other reply changes nothing
                        // here.
                        if (bean.getResultCode() == 0 && bean.getData().size() > 0) {
                            tvTitleSeekersDetsils.setText(bean.getData().get(0).getPostPosition());
                            tvMoneySeekersDetsils.setText(bean.getData().get(0).getPostSalary());
                            //职位地址
                            tvAdsSeekersDetsils.setText(bean.getData().get(0).getPostAddress());
                            tvLevelSeekersDetsils.setText(bean.getData().get(0).getPostDegreeId());
                            tvYearsSeekersDetsils.setText(bean.getData().get(0).getPostExperienceId());

                            isWanShan = bean.getData().get(0).getIsWanShan();
                            companyId = bean.getData().get(0).getCompanyId();
                            jzlfxUrl = bean.getData().get(0).getJzlfxUrl();
                            zwUrl = bean.getData().get(0).getZwUrl();
                            // An empty image path shows the bundled shopheard icon. Otherwise
                            // MyUrl.baseImg is prefixed and GlideUtil loads the image as a circle.
                            if (TextUtils.isEmpty(bean.getData().get(0).getPostImage())) {
                                ivImgSeekersDetsils.setImageResource(R.mipmap.shopheard);
                            } else {
                                GlideUtil.ShowCircleImg(mContext, MyUrl.baseImg + bean.getData().get(0).getPostImage(), ivImgSeekersDetsils);
                            }
                            tvNameSeekersDetsils.setText(bean.getData().get(0).getPostName());
                            // An empty scale or financing value is replaced with "无" before the
                            // two are joined. For example, scale "20-99" with no financing shows
                            // "20-99 | 无".
                            String PostScaleId = bean.getData().get(0).getPostScaleId();
                            String FinancingName = bean.getData().get(0).getFinancingName();
                            if (TextUtils.isEmpty(PostScaleId)) {
                                PostScaleId = "无";
                            }
                            if (TextUtils.isEmpty(bean.getData().get(0).getFinancingName())) {
                                FinancingName = "无";
                            }
                            tvTypeSeekersDetsils.setText(PostScaleId + " | " + FinancingName);

                            // The adapter takes TestBean rows that each hold ItemBean entries. The
                            // whole post text goes into one ItemBean's city field, giving a
                            // single-entry description.
                            TestBean testBean = new TestBean();
                            List<ItemBean> itemBeanList = new ArrayList<>();
                            ItemBean bean1 = new ItemBean();
                            bean1.setCity(bean.getData().get(0).getPostText());
                            itemBeanList.add(bean1);
                            testBean.setList(itemBeanList);
                            list.add(testBean);

                            // The "other" block is hidden when its text is empty and shown with
                            // that text otherwise.
                            String other = bean.getData().get(0).getOtherText();
                            if (TextUtils.isEmpty(other)) {
                                lvOtherSeekersDetsils.setVisibility(View.GONE);
                            } else {
                                lvOtherSeekersDetsils.setVisibility(View.VISIBLE);
                                tvOtherSeekersDetsils.setText(bean.getData().get(0).getOtherText());
                            }
                            userId = bean.getData().get(0).getUserId() + "";
                            tvOtherSeekersDetsils.setText(bean.getData().get(0).getOtherText());
                            adapter.notifyDataSetChanged();

                            // Seeds the toggle state from the server. "0" selects the collection
                            // label, and any other value, null included, leaves it unselected.
                            isCollect = bean.getData().get(0).getPostIsCollect();
                            if ("0".equals(isCollect)) {
                                tvCollectionSeekersDetsils.setSelected(true);
                            } else {
                                tvCollectionSeekersDetsils.setSelected(false);
                            }
                            // The post id from the response becomes the id that collect sends.
                            collectId = bean.getData().get(0).getPostId();
                        }
                    }
                });


    }

    /**
     * Company details opens without a login check, using companyId as loaded so far. The other
     * three actions each need a stored userId.
     */
    @OnClick({R.id.lv_seekers_detsils, R.id.lv_collection_seekers_detsils
            ,R.id.lv_competitiveness_seekers_detsils,R.id.lv_chat_seekers_detsils})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.lv_seekers_detsils://公司详情
                startActivity(new Intent(this, CompanyDetailsActivity.class).putExtra("id", companyId));
                break;
            case R.id.lv_collection_seekers_detsils://收藏
                // An empty stored userId means no login, so a dialog is shown whose confirm button
                // opens LoginActivity and nothing else happens.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                } else {
                    // AuthenticationUtils decides whether the callback runs. Inside it the request
                    // sends the opposite of the current state: isCollect "0" sends "1" (cancel),
                    // and anything else sends "0" (collect).
                    new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState() {
                        @Override
                        public void state(int state) {
                            if ("0".equals(isCollect)) {
                                collect("1");
                            } else {
                                collect("0");
                            }
                        }
                    });
                }
                break;
            case R.id.lv_competitiveness_seekers_detsils://竞争力分析
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                } else {
                    // After the same login gate and authentication callback, this starts the prop
                    // check in competitiveness.
                    new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState() {
                        @Override
                        public void state(int state) {
                            //次级事件
                            competitiveness();
                        }
                    });
                }
                break;
            case R.id.lv_chat_seekers_detsils://与Ta聊
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                } else {
                    // Chat opens with the post owner's userId as "huanxinId", which is "" if the
                    // detail has not loaded.
                    new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState() {
                        @Override
                        public void state(int state) {
                            //次级事件
                            startActivity(new Intent(SeekerDetailsActivity.this, ChatActivity.class).putExtra("huanxinId", userId));
                        }
                    });
                }
                break;
        }
    }


    /**
     * 求职者个人信息
     */
    private void gerPersonMessage(final String huanxinId,final int type) {
        // Runs only for a logged-in user, and fetches that user's applicant profile. personServer
        // must equal "2", otherwise a dialog points to personal certification.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post()
                    .url(MyUrl.getJobApplicant)
                    .params(map)
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            UtilBox.TER(SeekerDetailsActivity.this);
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.Log("求职者个人信息" + response);
                            SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                            if (bean.getResultCode() == 0) {
                                // Any personServer value other than "2", null included, leads to
                                // the certification dialog. No later check runs in that case.
                                if (!"2".equals(bean.getData().getPersonServer())) {
                                    new Dialog(mContext, "确认", "请先进行个人认证", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mContext.startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                                        }
                                    });
                                } else {
                                    // isWanShen "0" asks the user to complete their job info. The
                                    // action runs only when isWanShen and isRenZheng are both "1";
                                    // every other combination does nothing.
                                    if ("0".equals(bean.getData().getIsWanShen())) {
                                        new Dialog(mContext, "确认", "请完善求职信息", new Dialog.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SeekerUserInfoActivity.class));
                                            }
                                        });
                                    } else if ("1".equals(bean.getData().getIsWanShen()) &&
                                            "1".equals(bean.getData().getIsRenZheng())) {
                                        // A type of 1 runs the competitiveness check; any other
                                        // type opens chat with the huanxinId argument.
                                        if(type==1){
                                            //竞争力分析
                                            competitiveness();
                                        }else {
                                            startActivity(new Intent(SeekerDetailsActivity.this, ChatActivity.class).putExtra("huanxinId", huanxinId));
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 竞争力分析
     */
    private void competitiveness() {
        // Sends "type" "2", the same value used by useToolToDetial and the PropMallActivity extra.
        // The reply reports how many props the user holds.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        OkHttpUtils.post()
                .url(MyUrl.getBuyMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("竞争力分析" + response);
                        CompetitivenessBean bean = new Gson().fromJson(response, CompetitivenessBean.class);
                        if (bean.getResultCode() == 0) {
                            // A count above zero, for example 3, offers to spend a prop through
                            // useToolToDetial. Zero or less offers the prop mall instead.
                            if (bean.getData().getNumber() > 0) {
                                new DialogMore(mContext, "确定使用", "查看竞争力分析结果需要使用道具", new DialogMore.setOnMoreDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //竞争力使用道具
                                        useToolToDetial();

                                    }
                                });
                            } else {
                                new DialogMore(mContext, "点此购买", "查看竞争力分析结果需要您购买道具", new DialogMore.setOnMoreDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, PropMallActivity.class).putExtra("type", "2"));
                                    }
                                });
                            }


                        }
                    }
                });
    }

    //竞争力使用道具
    private void useToolToDetial() {
        // Spends a prop against the post from the Intent's "postId" extra. Success opens the
        // analysis page with jzlfxUrl as "id"; failure toasts the server's message.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("detialId", getIntent().getStringExtra("postId"));
        map.put("type", "2");
        OkHttpUtils.post()
                .url(MyUrl.useToolToDetial)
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
                        UtilBox.Log("使用道具查看项目详情" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            startActivity(new Intent(SeekerDetailsActivity.this, CompetitivePowerAnalysisActivity.class).putExtra("id", jzlfxUrl));
                        } else {
                            Toast.makeText(SeekerDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 收藏
     *
     * @param isCollect 0收藏   1取消收藏
     */
    private void collect(final String isCollect) {
        // "3" is the type sent with every collection request here. The server's message is toasted
        // whether the request succeeds or fails, and only a resultCode of 0 updates the state.
        HttpUtils.collection(mContext, "3", collectId, isCollect, new HttpCallBack() {
            @Override
            public void CallBack(String callBack) {
                RootBean bean = new Gson().fromJson(callBack, RootBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // The parameter shadows the field, so the outer instance's field is named
                    // explicitly. After a successful call it records the state that was just
                    // requested. The label is set from that value, so it always matches the
                    // requested state, with "0" shown selected as in initData.
                    SeekerDetailsActivity.this.isCollect = isCollect;
                    tvCollectionSeekersDetsils.setSelected("0".equals(isCollect));
                }
            }
        });

    }

    /**
     * 分享回调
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
            // Shows a long toast once the platform reports success. onStart has no body, so
            // nothing happens when sharing starts.
            Toast.makeText(SeekerDetailsActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Appends the throwable's message to the failure toast.
            Toast.makeText(SeekerDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Tells the user the share was cancelled.
            Toast.makeText(SeekerDetailsActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public int setBaseView() {
        return R.layout.activity_seeker_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "职位详情";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI after the base handling, as the Umeng
        // share SDK expects.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the plain String "goDetails" on the default EventBus as this screen closes, and
        // then releases UMShareAPI for this activity.
        EventBus.getDefault().post("goDetails");
        UMShareAPI.get(this).release();
    }
}
