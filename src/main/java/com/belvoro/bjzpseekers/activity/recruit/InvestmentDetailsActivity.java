/*
 * Shows the details of one project, whose id comes from the intent extra "projectId", and lets the
 * user like it, collect it, unlock its contact details, report it, chat with its publisher and
 * share it. The intent extra "type" ("investment", "cooperation" or "ProjectCooperation") picks
 * the title-bar icon, the bottom bar and how the collect and "more info" areas behave. onCreate
 * binds the views, registers with EventBus and sends four POST requests. The projectDetail
 * response fills the views and sets fields such as IsUseTool, number, tel, progectUserId, fxUrl
 * and Enclosure, which the click handlers read later. The like, collect and tool actions post to
 * the server and then either fetch the details again or update the views in place. An
 * InvestmentDetailsEvent also triggers a fresh fetch.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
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
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CompanyGetInfoBean;
import com.belvoro.bjzpseekers.bean.PersonMessageBean;
import com.belvoro.bjzpseekers.bean.ProjectDetailsBean;
import com.belvoro.bjzpseekers.bean.event.InvestmentDetailsEvent;
import com.belvoro.bjzpseekers.bean.event.InvestmentEvent;
import com.belvoro.bjzpseekers.bean.event.ProjectCooperationEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Call;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.popupwindow.DialogInvestment;
import com.belvoro.bjzpseekers.popupwindow.DialogMore;
import com.belvoro.bjzpseekers.popupwindow.ShardDialog;
import com.belvoro.bjzpseekers.utils.AuthenticationUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目投资
 * 项目合作
 * 我发布的项目
 */

public class InvestmentDetailsActivity extends BaseActivity {


    /**
     * Collect flag from the last detail response. When it is "0" the collect icon is drawn
     * selected with the label "取消". The collect click reads the icon's selected state, not this
     * field.
     */
    String projectIsCollect = "";
    /**
     * Like flag from the detail response, where "0" means not liked. It stays "" until the first
     * response arrives, and a tap in that time falls into the "already liked" branch and sends
     * like("1").
     */
    String projectIsLike = "";
    /**
     * Besides the detail response, useToolToDetial sets this to "1" after a successful unlock. It
     * is also passed to ChatActivity. A value other than "0" or "1", such as the initial "", makes
     * the "more" button do nothing.
     */
    String IsUseTool = "";//0代表没有使用过（道具) 1表示使用过
    /**
     * Project phone number from the detail response. When it is empty, the unlocked "more" button
     * shows a "无联系方式" toast instead of opening the Call dialog.
     */
    String tel = "";
    /**
     * Read once from the intent in initView and checked again by moreImgListener, collect and the
     * detail response. Inside like(), a parameter with the same name hides this field.
     */
    String type;
    /**
     * The user's tool count, parsed from userToolCount, with an empty value counted as 0. A count
     * above 0 offers the "use a tool" dialog, and 0 leads to the purchase dialog.
     */
    int number = 0;
    /**
     * The publisher's userId from the detail response, passed to ChatActivity as the "huanxinId"
     * extra.
     */
    String progectUserId = "";
    /**
     * Download URL. The plan row starts a download only when this and EnclosureName are both
     * non-empty.
     */
    String Enclosure = "";//计划书的url
    String EnclosureName = "";//计划书的名字

    /*
    * 判断是否可以更改公司
    * 0代表未认证
    * 4为审核通过
    * 5 为认证失败
    *  6为修改审
    *  */
    String companyState = "";
    /**
     * 判断是否完善个人资料
     * 0：未完善
     * 1：已完善
     */
    String isWanShan = "";
    @BindView(R.id.activity_investment_details)
    RelativeLayout activityInvestmentDetails;
    @BindView(R.id.tv_investment_title)
    TextView tvInvestmentTitle;
    @BindView(R.id.iv_investment_praise)
    ImageView ivInvestmentPraise;
    @BindView(R.id.tv_investment_praise)
    TextView tvInvestmentPraise;
    @BindView(R.id.tv_investment_browse)
    TextView tvInvestmentBrowse;
    @BindView(R.id.tv_investment_time)
    TextView tvInvestmentTime;
    @BindView(R.id.tv_investmentDetails_typeTitle)
    TextView tvInvestmentDetailsTypeTitle;
    @BindView(R.id.tv_investmentDetails_type)
    TextView tvInvestmentDetailsType;
    @BindView(R.id.tv_investmentDetails_demend)
    TextView tvInvestmentDetailsDemend;
    @BindView(R.id.tv_investmentDetails_demendTitle)
    TextView tvInvestmentDetailsDemendTitle;
    @BindView(R.id.tv_investmentDetails_investorTitle)
    TextView tvInvestmentDetailsInvestorTitle;
    @BindView(R.id.tv_investmentDetails_investor)
    TextView tvInvestmentDetailsInvestor;
    @BindView(R.id.tv_investmentDetails_financingTitle)
    TextView tvInvestmentDetailsFinancingTitle;
    @BindView(R.id.tv_investmentDetails_financing)
    TextView tvInvestmentDetailsFinancing;
    @BindView(R.id.tv_investmentDetails_planTitle)
    TextView tvInvestmentDetailsPlanTitle;
    @BindView(R.id.tv_investmentDetails_plan)
    TextView tvInvestmentDetailsPlan;
    @BindView(R.id.tv_investmentDetails_directorTitle)
    TextView tvInvestmentDetailsDirectorTitle;
    @BindView(R.id.tv_investmentDetails_director)
    TextView tvInvestmentDetailsDirector;
    @BindView(R.id.tv_investmentDetails_performerTitle)
    TextView tvInvestmentDetailsPerformerTitle;
    @BindView(R.id.tv_investmentDetails_performer)
    TextView tvInvestmentDetailsPerformer;
    @BindView(R.id.tv_investmentDetails_filmmakerTitle)
    TextView tvInvestmentDetailsFilmmakerTitle;
    @BindView(R.id.tv_investmentDetails_filmmaker)
    TextView tvInvestmentDetailsFilmmaker;
    @BindView(R.id.tv_investmentDetails_productPartyTitle)
    TextView tvInvestmentDetailsProductPartyTitle;
    @BindView(R.id.tv_investmentDetails_productParty)
    TextView tvInvestmentDetailsProductParty;
    @BindView(R.id.tv_investmentDetails_companyTitle)
    TextView tvInvestmentDetailsCompanyTitle;
    @BindView(R.id.tv_investmentDetails_company)
    TextView tvInvestmentDetailsCompany;
    /**
     * Each of these rows is hidden when its Is* flag in the detail response is "0" and shown for
     * any other value.
     */
    @BindView(R.id.rlayout_investmentDetails_investor)
    RelativeLayout rlayoutInvestmentDetailsInvestor;
    @BindView(R.id.rlayout_investmentDetails_financing)
    RelativeLayout rlayoutInvestmentDetailsFinancing;
    @BindView(R.id.rlayout_investmentDetails_plan)
    RelativeLayout rlayoutInvestmentDetailsPlan;
    @BindView(R.id.rlayout_investmentDetails_director)
    RelativeLayout rlayoutInvestmentDetailsDirector;
    @BindView(R.id.rlayout_investmentDetails_performer)
    RelativeLayout rlayoutInvestmentDetailsPerformer;
    @BindView(R.id.rlayout_investmentDetails_filmmaker)
    RelativeLayout rlayoutInvestmentDetailsFilmmaker;
    @BindView(R.id.rlayout_investmentDetails_productParty)
    RelativeLayout rlayoutInvestmentDetailsProductParty;
    @BindView(R.id.rlayout_investmentDetails_company)
    RelativeLayout rlayoutInvestmentDetailsCompany;
    @BindView(R.id.tv_investmentDetails_infoTitle)
    TextView tvInvestmentDetailsInfoTitle;
    /**
     * Bottom bar with collect, more and communicate. initView shows it for "investment" and
     * "ProjectCooperation" and hides it for "cooperation".
     */
    @BindView(R.id.llayout_investmentDetails_bottom)
    LinearLayout llayoutInvestmentDetailsBottom;
    /**
     * Section holding the more important details. While no tool has been used it is hidden, except
     * when type is "cooperation".
     */
    @BindView(R.id.llayout_investmentDetails_moreInfo)
    LinearLayout llayoutInvestmentDetailsMoreInfo;
    /**
     * The selected state of this icon decides whether a collect tap sends collectType "1"
     * (un-collect) or "0" (collect).
     */
    @BindView(R.id.iv_investmentDetails_collect)
    ImageView ivInvestmentDetailsCollect;
    @BindView(R.id.iv_investmentDetails_more)
    ImageView ivInvestmentDetailsMore;
    @BindView(R.id.tv_investmentDetails_more)
    TextView tvInvestmentDetailsMore;
    @BindView(R.id.llayout_investmentDetails_collect)
    LinearLayout llayoutInvestmentDetailsCollect;
    @BindView(R.id.llayout_investmentDetails_more)
    LinearLayout llayoutInvestmentDetailsMore;
    @BindView(R.id.tv_investmentDetails_collect)
    TextView tvInvestmentDetailsCollect;
    /**
     * "Online chat" entry. It is shown only once IsUseTool is no longer "0", either from the
     * server or after a successful unlock.
     */
    @BindView(R.id.llayout_investmentDetails_communicate)
    LinearLayout llayoutInvestmentDetailsCommunicate;

    /**
     * Setup runs in a fixed order. The views are bound first because initView changes their
     * visibility. initView runs before the requests so that `type` is set when projectDetail's
     * response reads it. The three requests run asynchronously, and their responses may arrive in
     * any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Until that call, InvestmentDetailsEvent posts
        // reach refreshEventBus.
        EventBus.getDefault().register(this);
        initView();
        projectDetail();

        getCertyCompany();
        gerPersonMessage();
    }

    /**
     * An InvestmentDetailsEvent posted anywhere in the app makes this screen fetch its details
     * again. ThreadMode.MAIN delivers the event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(InvestmentDetailsEvent callBack) {
        projectDetail();
    }

    @Override
    public int setBaseView() {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_investment_details;
    }

    @Override
    public boolean showTitle() {
        // Asks BaseActivity to show its title bar, whose text is supplied below.
        return true;
    }

    @Override
    public String setTitleText() {
        return "项目详情";
    }

    /**
     * Reads the "type" extra and sets up the title-bar icon and the bottom bar. For "cooperation",
     * an icon is set only when the "state" extra is "1"; otherwise no icon is set. An unknown or
     * missing type changes nothing here.
     */
    private void initView() {
        type = getIntent().getStringExtra("type");
        if ("investment".equals(type)) {//项目投资
            setMoreImg(R.mipmap.nav_add);
            llayoutInvestmentDetailsBottom.setVisibility(View.VISIBLE);
        } else if ("cooperation".equals(type)) {//项目合作
            if ("1".equals(getIntent().getStringExtra("state"))) {//已通过的项目
                setMoreImg(R.mipmap.icon_share2);
            }
            llayoutInvestmentDetailsBottom.setVisibility(View.GONE);
        } else if ("ProjectCooperation".equals(type)) {//我发布的项目
            setMoreImg(R.mipmap.nav_add);
            llayoutInvestmentDetailsBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles taps on the title-bar icon. "investment" and "ProjectCooperation" open the same
     * share/report dialog. "cooperation" goes straight to moreShare, which returns without doing
     * anything while fxUrl is empty.
     */
    @Override
    public void moreImgListener() {
        if ("investment".equals(type)) {
            new DialogInvestment(mContext, new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.pw_dialogInvestment_share://分享
                            moreShare();
                            break;
                        case R.id.pw_dialogInvestment_report://举报
                            // Reporting goes through AuthenticationUtils with mode 0. Only when it
                            // calls back does ReportActivity open with the same projectId; the
                            // state value passed in is not used.
                            new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                                @Override
                                public void state(int state) {
                                    startActivity(new Intent(mContext, ReportActivity.class)
                                            .putExtra("projectId", getIntent().getStringExtra("projectId")));
                                }
                            });
                            break;
                    }
                }
            });
        } else if ("cooperation".equals(type)) {
            // Only approved cooperation projects got the share icon in initView, so this branch is
            // normally reached from that icon.
            moreShare();
        } else if ("ProjectCooperation".equals(type)) {
            new DialogInvestment(mContext, new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.pw_dialogInvestment_share://分享
                            moreShare();
                            break;
                        case R.id.pw_dialogInvestment_report://举报
                            new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                                @Override
                                public void state(int state) {
                                    startActivity(new Intent(mContext, ReportActivity.class)
                                            .putExtra("projectId", getIntent().getStringExtra("projectId")));
                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_investment_praise, R.id.llayout_investmentDetails_more, R.id.llayout_investmentDetails_collect
            , R.id.tv_investment_praise, R.id.rlayout_investmentDetails_plan, R.id.llayout_investmentDetails_communicate})
    public void OnClick(View v) {
        // Dispatches the bound click targets. Collecting, chatting and "more" all go through
        // AuthenticationUtils first, while liking and the plan download do not.
        switch (v.getId()) {
            case R.id.iv_investment_praise:
            case R.id.tv_investment_praise://点赞
                // A "tag" extra of "-1" marks a deleted project, and likes on it are ignored. A
                // missing tag (null) is allowed to like.
                if (!"-1".equals(getIntent().getStringExtra("tag"))) {//不是被删除的，0 是未被删除  -1代表是被删除 可以点赞
                    // Any value other than "0", including "" before the first response, is treated
                    // as already liked and sends the un-like request.
                    if ("0".equals(projectIsLike)) {//0表示未点赞
                        like("0");//点赞
                    } else {//已点赞
                        like("1");//取消点赞
                    }
                }
                break;
            case R.id.rlayout_investmentDetails_plan://计划书下载
                if (!TextUtils.isEmpty(Enclosure) && !TextUtils.isEmpty(EnclosureName)) {
                    // The downloaded file is named EnclosureName followed by whatever
                    // UtilBox.getLaseName derives from the URL.
                    new DownLoad(mContext, Enclosure, EnclosureName + UtilBox.getLaseName(Enclosure)).openDailog();
                }
                break;

            case R.id.llayout_investmentDetails_collect://收藏
                new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                    @Override
                    public void state(int state) {
                        // A selected icon means the project is collected, so the tap un-collects
                        // it. collect() flips the icon only after the server confirms.
                        if (ivInvestmentDetailsCollect.isSelected()) {
                            collect("1");//取消收藏
                        } else {
                            collect("0");//收藏
                        }
                    }
                });
                break;
            case R.id.llayout_investmentDetails_communicate:
                new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                    @Override
                    public void state(int state) {
                        // Opens the chat with the publisher's userId as "huanxinId" and passes the
                        // current unlock flag along.
                        startActivity(new Intent(mContext, ChatActivity.class).putExtra("IsUseTool", IsUseTool).putExtra("huanxinId", progectUserId));
                    }
                });
                break;
            case R.id.llayout_investmentDetails_more://查看更多
                new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                    @Override
                    public void state(int state) {
                        // Three outcomes. If IsUseTool is "0" and the user has tools, a confirm
                        // dialog calls useToolToDetial. If it is "0" and the user has none, the
                        // user is sent to PropMallActivity with tag "-1" and type "1". If it is
                        // "1", the phone number is dialled through Call. Any other value does
                        // nothing.
                        if ("0".equals(IsUseTool)) {//没有使用过
                            if (number > 0) {//有道具
                                new DialogMore(mContext, "确定使用", "查看更多重要信息需要使用道具", new DialogMore.setOnMoreDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // When this succeeds, IsUseTool becomes "1", so the next
                                        // tap on this button dials instead of opening this dialog
                                        // again.
                                        useToolToDetial();//使用道具查看产品信息
                                    }
                                });
                            } else {//没有道具
                                new DialogMore(mContext, "点此购买", "查看更多重要信息需要您购买道具", new DialogMore.setOnMoreDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, PropMallActivity.class).putExtra("tag", "-1").putExtra("type", "1"));
                                    }
                                });
                            }
                        } else if ("1".equals(IsUseTool)) {//使用过的
                            if (TextUtils.isEmpty(tel)) {
                                Toast.makeText(mContext, "无联系方式", Toast.LENGTH_SHORT).show();
                            } else {
                                new Call(mContext, tel);
                            }
                        }
                    }
                });
                break;

        }
    }

    /**
     * Fetches the project for the stored userId and the intent's projectId. Views and fields
     * change only when resultCode is 0. Network errors go to UtilBox.TER, and a non-zero code is
     * ignored silently.
     */
    private void projectDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectId", getIntent().getStringExtra("projectId"));
        OkHttpUtils.post().url(MyUrl.projectDetail).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("项目投资/项目合作-详情" + response);
                ProjectDetailsBean bean = new Gson().fromJson(response, ProjectDetailsBean.class);
                if (bean.getResultCode() == 0) {
                    String userToolCount = bean.getData().getDataList().getUserToolCount();
                    // An empty count is turned into "0" before parsing, so "" gives number 0 and
                    // "3" gives 3.
                    if (TextUtils.isEmpty(userToolCount)) {
                        userToolCount = "0";
                    }
                    number = Integer.valueOf(userToolCount);
                    //网页分享路径
                    fxUrl = bean.getData().getDataList().getFxUrl();
                    tel = bean.getData().getDataList().getProjectPhone();
                    progectUserId = bean.getData().getDataList().getUserId();
                    // The root is revealed only on this success path, after earlier fields are
                    // stored and before the bound views are filled.
                    activityInvestmentDetails.setVisibility(View.VISIBLE);
                    ProjectDetailsBean.DataBean.DataListBean dataListBean = bean.getData().getDataList();
                    projectIsLike = dataListBean.getProjectIsLike();
                    //点赞红星icon
                    if ("0".equals(projectIsLike)) {//0表示未点赞
                        ivInvestmentPraise.setSelected(false);
                    } else {//已点赞
                        ivInvestmentPraise.setSelected(true);
                    }

                    tvInvestmentTitle.setText(dataListBean.getProjectTitle());//标题
                    tvInvestmentDetailsType.setText(dataListBean.getProjectType());//类型
                    tvInvestmentDetailsDemend.setText(dataListBean.getProjectDemand());//资金需求
                    // Counts pass through UtilBox.moneyFormat before the "人点赞" and "人浏览" suffixes
                    // are added.
                    tvInvestmentPraise.setText(UtilBox.moneyFormat(dataListBean.getProjectLaudNum()) + "人点赞");//点赞数

                    tvInvestmentBrowse.setText(UtilBox.moneyFormat(dataListBean.getProjectLookNum()) + "人浏览");   //浏览人数
                    tvInvestmentTime.setText(dataListBean.getProjectTime());//发布时间
                    // The "万元" unit is appended to both amounts whether or not their rows end up
                    // visible.
                    tvInvestmentDetailsInvestor.setText(dataListBean.getAllInvestment() + "万元");//总投资额
                    tvInvestmentDetailsFinancing.setText(dataListBean.getCurrentInvestment() + "万元");//当前融资额
                    EnclosureName = dataListBean.getEnclosureName();
                    Enclosure = dataListBean.getEnclosureUrl();
                    tvInvestmentDetailsPlan.setText(EnclosureName);//计划书的名字
                    tvInvestmentDetailsDirector.setText(dataListBean.getDirectorName());//导演
                    tvInvestmentDetailsPerformer.setText(dataListBean.getPerformers());//演员
                    tvInvestmentDetailsFilmmaker.setText(dataListBean.getProducer());//编剧
                    tvInvestmentDetailsProductParty.setText(dataListBean.getProduced());//制片方
                    tvInvestmentDetailsCompany.setText(dataListBean.getInvestment());//意向投资公司

                    // Eight visibility flags follow, each with the same rule: "0" hides its row,
                    // and any other value, null included, shows it. The same flags decide the info
                    // title at the end.
                    String IsAllInvestment = dataListBean.getIsAllInvestment();
                    if ("0".equals(IsAllInvestment)) {
                        rlayoutInvestmentDetailsInvestor.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsInvestor.setVisibility(View.VISIBLE);
                    }
                    String IsCurrentInvestment = dataListBean.getIsCurrentInvestment();
                    if ("0".equals(IsCurrentInvestment)) {
                        rlayoutInvestmentDetailsFinancing.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsFinancing.setVisibility(View.VISIBLE);
                    }
                    String IsEnclosureName = dataListBean.getIsEnclosureName();
                    if ("0".equals(IsEnclosureName)) {
                        rlayoutInvestmentDetailsPlan.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsPlan.setVisibility(View.VISIBLE);
                    }
                    String IsDirectorName = dataListBean.getIsDirectorName();
                    if ("0".equals(IsDirectorName)) {
                        rlayoutInvestmentDetailsDirector.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsDirector.setVisibility(View.VISIBLE);
                    }
                    String isPerformers = dataListBean.getIsPerformers();
                    if ("0".equals(isPerformers)) {
                        rlayoutInvestmentDetailsPerformer.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsPerformer.setVisibility(View.VISIBLE);
                    }
                    String isProducer = dataListBean.getIsProducer();
                    if ("0".equals(isProducer)) {
                        rlayoutInvestmentDetailsFilmmaker.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsFilmmaker.setVisibility(View.VISIBLE);
                    }
                    String isProduced = dataListBean.getIsProduced();
                    if ("0".equals(isProduced)) {
                        rlayoutInvestmentDetailsProductParty.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsProductParty.setVisibility(View.VISIBLE);
                    }
                    String isInvestment = dataListBean.getIsInvestment();
                    if ("0".equals(isInvestment)) {
                        rlayoutInvestmentDetailsCompany.setVisibility(View.GONE);
                    } else {
                        rlayoutInvestmentDetailsCompany.setVisibility(View.VISIBLE);
                    }
                    // 没有使用过道具的隐藏  0代表没有 1代表使用过
                    IsUseTool = dataListBean.getIsUseTool();
                    // A project that has not been unlocked hides the contact features. The
                    // more-info block is hidden except for "cooperation", the collect and more
                    // backgrounds swap colors, the button reads "查看更多", and the chat entry is
                    // hidden.
                    if ("0".equals(IsUseTool)) {//没有使用过
                        if (!"cooperation".equals(type)) {//项目合作展示
                            llayoutInvestmentDetailsMoreInfo.setVisibility(View.GONE);
                        }
                        llayoutInvestmentDetailsCollect.setBackgroundResource(R.color.textColorRed3);
                        llayoutInvestmentDetailsMore.setBackgroundResource(R.color.textColorRed);
                        tvInvestmentDetailsMore.setText("查看更多");
                        ivInvestmentDetailsMore.setImageResource(R.mipmap.icon_chakan);
                        llayoutInvestmentDetailsCommunicate.setVisibility(View.GONE);//在线交流

                    } else {//使用过
                        // Same styling that useToolToDetial applies after a successful unlock; the
                        // two blocks need to stay in step.
                        llayoutInvestmentDetailsMoreInfo.setVisibility(View.VISIBLE);
                        llayoutInvestmentDetailsCollect.setBackgroundResource(R.color.textColorRed);
                        llayoutInvestmentDetailsMore.setBackgroundResource(R.color.textColorRed3);
                        tvInvestmentDetailsMore.setText("一键拨号");
                        ivInvestmentDetailsMore.setImageResource(R.mipmap.icon_bohao);
                        llayoutInvestmentDetailsCommunicate.setVisibility(View.VISIBLE);//在线交流
                    }
                    projectIsCollect = bean.getData().getDataList().getProjectIsCollect();
                    // Here "0" marks the project as collected, while in collect() collectType "0"
                    // means "add to collection".
                    if ("0".equals(projectIsCollect)) {  //已收藏
                        ivInvestmentDetailsCollect.setSelected(true);
                        tvInvestmentDetailsCollect.setText("取消");
                    } else {  //未收藏
                        ivInvestmentDetailsCollect.setSelected(false);
                        tvInvestmentDetailsCollect.setText("收藏");
                    }
                    // The info title is hidden only when all eight flags are "0". For example, if
                    // only isPerformers is "1", the performer row and the title both stay visible.
                    if ("0".equals(IsAllInvestment) && "0".equals(isPerformers) && "0".equals(IsCurrentInvestment) &&
                            "0".equals(IsEnclosureName) && "0".equals(IsDirectorName) && "0".equals(isProducer) &&
                            "0".equals(isProduced) && "0".equals(isInvestment)) {
                        tvInvestmentDetailsInfoTitle.setVisibility(View.GONE);
                    } else {
                        tvInvestmentDetailsInfoTitle.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * 收藏/取消收藏
     *
     * @param collectType 0代表收藏 1代表取消收藏
     */
    private void collect(final String collectType) {
        // Sends type "2" with the projectId as collectId. The server's message is shown as a toast
        // on every response, successful or not.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("collectId", getIntent().getStringExtra("projectId"));
        map.put("collectType", collectType);
        OkHttpUtils.post().url(MyUrl.collect).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("收藏/取消收藏" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // A successful un-collect on "ProjectCooperation" (marked as a delete)
                    // notifies listeners through ProjectCooperationEvent and closes this screen.
                    // For other types it only resets the icon and label.
                    if ("1".equals(collectType)) {
                        if ("ProjectCooperation".equals(type)) {//删除
                            EventBus.getDefault().post(new ProjectCooperationEvent());
                            finish();
                        } else {
                            ivInvestmentDetailsCollect.setSelected(false);
                            tvInvestmentDetailsCollect.setText("收藏");
                        }
                    } else {
                        // After a successful collect, the icon is selected, so the next tap sends
                        // "1".
                        ivInvestmentDetailsCollect.setSelected(true);
                        tvInvestmentDetailsCollect.setText("取消");
                    }
                }
            }
        });
    }

    /**
     * The `type` parameter here is the like action ("0" like, "1" un-like), not the screen type
     * field. Success posts InvestmentEvent for other screens and then fetches the details again,
     * so the star and the like count come from the server rather than from a local toggle.
     */
    private void like(final String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("targetId", getIntent().getStringExtra("projectId"));
        map.put("type", type);
        OkHttpUtils.post().url(MyUrl.like).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("点赞/取消点赞" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    EventBus.getDefault().post(new InvestmentEvent());
                    projectDetail();
                }
            }
        });

    }

    /**
     * 使用道具查看项目
     */
    private void useToolToDetial() {
        // Spends a tool to unlock this project, sending its id as detialId with type "1". The
        // details are not fetched again, so `number` keeps its old value and the tel already
        // loaded is what the dial button uses next.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("detialId", getIntent().getStringExtra("projectId"));
        map.put("type", "1");
        OkHttpUtils.post().url(MyUrl.useToolToDetial).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("使用道具查看项目详情" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    llayoutInvestmentDetailsMoreInfo.setVisibility(View.VISIBLE);
                    llayoutInvestmentDetailsCollect.setBackgroundResource(R.color.textColorRed);
                    llayoutInvestmentDetailsMore.setBackgroundResource(R.color.textColorRed3);
                    tvInvestmentDetailsMore.setText("一键拨号");
                    ivInvestmentDetailsMore.setImageResource(R.mipmap.icon_bohao);
                    llayoutInvestmentDetailsCommunicate.setVisibility(View.VISIBLE);//在线交流
                    // Changing only the local flag is what moves the "more" button from the unlock
                    // flow to the dial flow.
                    IsUseTool = "1";//表明使用过了
                }
            }
        });

    }

    /**
     * 获取认证信息
     */

    private void getCertyCompany() {
        // Skipped entirely when no userId is stored, and companyState then stays "".
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post().url(MyUrl.getCertyCompany).params(map).tag(mContext).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.TER(mContext);
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.Log("获取认证信息" + response);
                    // The response is parsed twice. It is first read as a BaseBean to check
                    // whether data exists. Data that is null or prints as empty gives state "0".
                    // Otherwise it is read again as CompanyGetInfoBean, and its numeric state is
                    // stored as a string.
                    BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                    if (baseBean.getResultCode() == 0) {
                        if (baseBean.getData() == null || TextUtils.isEmpty(baseBean.getData().toString())) {
                            companyState = "0";
                            return;
                        }
                        CompanyGetInfoBean bean = new Gson().fromJson(response, CompanyGetInfoBean.class);
                        if (bean.getResultCode() == 0) {
                            companyState = bean.getData().getState() + "";
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the user's profile and stores its isWanShan flag. Both callbacks dismiss the shared
     * UtilBox dialog, and a failure leaves isWanShan at "".
     */
    private void gerPersonMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // This request uses the activity itself as its tag, while the others use mContext.
        OkHttpUtils.post().url(MyUrl.gerPersonMessage).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                UtilBox.Log("个人资料" + response);
                PersonMessageBean bean = new Gson().fromJson(response, PersonMessageBean.class);
                if (bean.getResultCode() == 0) {
                    isWanShan = bean.getData().getIsWanShan();
                }
            }
        });
    }

    /**
     * Relative share path taken from the detail response and appended to MyUrl.baseUrl. It is null
     * until the first successful response, and until then moreShare does nothing.
     */
    private String fxUrl;

    /**
     * Shows ShardDialog, and on each option tap builds a web share with a fixed title, description
     * and thumbnail. The WEIXIN and WEIXIN_CIRCLE options both require the WEIXIN client to be
     * installed, and the QQ and QZONE options require the QQ client. If the client is missing,
     * only a toast is shown.
     */
    public void moreShare() {
        if (TextUtils.isEmpty(fxUrl)) {
            return;
        }
        new ShardDialog(this, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                // The thumbnail is a bundled drawable rebuilt on every tap, so it does not depend
                // on the project's data.
                UMImage image = new UMImage(InvestmentDetailsActivity.this, R.drawable.zhiweixiangqing);//资源文件
                UMWeb web = new UMWeb(MyUrl.baseUrl + fxUrl);
                web.setTitle("项目信息");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("项目信息");//描述
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_wenxin:
                        //微信
                        if (!UMShareAPI.get(InvestmentDetailsActivity.this).isInstall(InvestmentDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(InvestmentDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            // The chosen platform is set explicitly. The display list passed with
                            // it is the same for all four options.
                            new ShareAction(InvestmentDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

                        }
                        break;
                    case R.id.pw_llayout_shard_circle:
                        //微信朋友圈
                        if (!UMShareAPI.get(InvestmentDetailsActivity.this).isInstall(InvestmentDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(InvestmentDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            new ShareAction(InvestmentDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

                        }
                        break;

                    case R.id.pw_llayout_shard_qq:
                        //QQ好友
                        if (!UMShareAPI.get(InvestmentDetailsActivity.this).isInstall(InvestmentDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(InvestmentDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(InvestmentDetailsActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

                        }
                        break;

                    case R.id.pw_llayout_shard_qqkj:
                        //QQ空间
                        if (!UMShareAPI.get(InvestmentDetailsActivity.this).isInstall(InvestmentDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(InvestmentDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(InvestmentDetailsActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

                        }
                        break;
                }

            }
        });
    }
/**
 * Receives the share results through setCallback in moreShare and reports success, failure (with
 * the throwable's message appended) and cancellation as long toasts. onStart is left empty.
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
        Toast.makeText(InvestmentDetailsActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
    }

    /**
     * @descrption 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(InvestmentDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(InvestmentDetailsActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
    }
};


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so that share flows finished in another app can
        // report back to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Releases the share API and unregisters from EventBus, balancing the register in onCreate
        // so that no refresh events are delivered to a destroyed activity.
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);


    }
}
