/*
 * Shows the details of one collected project and lets the user toggle its collection, dial the
 * contact, download the attachment, open a chat or share the project through the Umeng share SDK.
 * onCreate binds the views, reads projectId from the intent and calls initData, whose callback
 * fills the views and caches phone, attachment, share path and contact user id in fields. The
 * click handlers and the share dialog read only those cached fields, so they act on nulls or
 * defaults until the first successful load. collect posts the new state, then on success reloads
 * through initData and broadcasts an EventBus message.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.belvoro.bjzpseekers.bean.CollectSeekerDetailsBean1;
import com.belvoro.bjzpseekers.bean.CollectSeekerProjectDetailsBean;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.ShardDialog;
import com.belvoro.bjzpseekers.utils.DownLoad;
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName：CollectSeekerProjectDetailsActivity
 * Description：收藏--项目详情
 * OutputParameter;无
 */
public class CollectSeekerProjectDetailsActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills all these view fields; they stay null before that call,
     * so nothing may touch them earlier.
     */
    @BindView(R.id.activity_collect_seeker_project_corporateName)
    TextView mActivityCollectSeekerProjectCorporateName;
    @BindView(R.id.activity_collect_seeker_theme_type)
    TextView mActivityCollectSeekerThemeType;
    @BindView(R.id.activity_collect_seeker_project_type)
    TextView mActivityCollectSeekerProjectType;
    @BindView(R.id.activity_collect_seeker_project_status)
    TextView mActivityCollectSeekerProjectStatus;
    @BindView(R.id.activity_collect_seeker_writers_requirements)
    TextView mActivityCollectSeekerWritersRequirements;
    @BindView(R.id.activity_collect_seeker_phone)
    TextView mActivityCollectSeekerPhone;
    @BindView(R.id.activity_collect_seeker_primary)
    TextView mActivityCollectSeekerPrimary;
    @BindView(R.id.activity_collect_seeker_dianzan)
    TextView mActivityCollectSeekerDianzan;
    @BindView(R.id.activity_collect_seeker_liulan)
    TextView mActivityCollectSeekerLiulan;
    @BindView(R.id.activity_collect_seeker_send_time)
    TextView mActivityCollectSeekerSendTime;
    @BindView(R.id.activity_collect_seeker_require)
    TextView mActivityCollectSeekerRequire;
    @BindView(R.id.activity_collect_seeker_project_details_gongsil)
    LinearLayout mActivityCollectSeekerProjectDetailsGongsil;
    @BindView(R.id.activity_collect_seeker_project_details)
    LinearLayout mActivityCollectSeekerProjectDetails;
    @BindView(R.id.activity_collect_seeker_project_details_bottom_1)
    LinearLayout mActivityCollectSeekerProjectDetailsBottom1;
    @BindView(R.id.activity_collect_seeker_project_details_bottom_2)
    LinearLayout mActivityCollectSeekerProjectDetailsBottom2;
    @BindView(R.id.activity_collect_seeker_project_details_bottom_3)
    LinearLayout mActivityCollectSeekerProjectDetailsBottom3;
    @BindView(R.id.activity_collect_seeker_details_bottom_1_tv)
    TextView mActivityCollectSeekerDetailsBottom1Tv;
    /**
     * Read from the "projectId" intent extra and sent to both requests, as projectId for details
     * and as collectId for the collect call; null if the extra is absent.
     */
    private String projectId;
    /**
     * Collect flag as returned by the server; null until the first successful load.
     */
    private String isCollect;
    /**
     * Contact number from the details response; the dial button ignores clicks while it is null.
     */
    private String phone;
    /**
     * Attachment value and its display name, handed unchanged to DownLoad; both are null until
     * details load.
     */
    private String Enclosure;
    private String EnclosureName;
    /**
     * Relative path appended to MyUrl.baseUrl when sharing; while it is null, the share icon does
     * nothing.
     */
    private String wtUrl;//对外分享URl
    /**
     * Starts as an empty string, so a chat opened before details load gets "" as its huanxinId
     * extra rather than null.
     */
    private String tUserId = "";

    /**
     * Views must be bound before initData runs, because its callback writes into the bound
     * TextViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Shows the share icon; tapping it reaches moreImgListener.
        setMoreImg(R.mipmap.icon_share2);
        projectId = getIntent().getStringExtra("projectId");
        initData();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_collect_seeker_project_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "项目详情";
    }

    /**
     * Frees the UMShareAPI instance obtained for this activity, which the share callbacks and
     * onActivityResult use.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * Opens the share dialog only once wtUrl has been loaded; the early return makes taps before
     * then silent.
     */
    @Override
    public void moreImgListener() {
        if (wtUrl == null) {
            return;
        }
        new ShardDialog(this, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                // The thumbnail and web page are built on every dialog click before the switch,
                // using the fixed drawable and baseUrl plus wtUrl.
                UMImage thumb = new UMImage(CollectSeekerProjectDetailsActivity.this, R.drawable.xiangmufenxiang);
                UMWeb web = new UMWeb(MyUrl.baseUrl + wtUrl);
                web.setTitle("项目详情");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("委托创作项目详情");

                // Each share target first checks that the matching client app is installed and
                // shows a toast instead of sharing if it is not; ids not listed here do nothing.
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_qq:
                        if (!UMShareAPI.get(CollectSeekerProjectDetailsActivity.this).isInstall(CollectSeekerProjectDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(CollectSeekerProjectDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(CollectSeekerProjectDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        }
                        break;
                    // QQ Zone sharing is gated on the QQ client being installed, not on a separate
                    // app.
                    case R.id.pw_llayout_shard_qqkj:
                        if (!UMShareAPI.get(CollectSeekerProjectDetailsActivity.this).isInstall(CollectSeekerProjectDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(CollectSeekerProjectDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(CollectSeekerProjectDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        }
                        break;
                    case R.id.pw_llayout_shard_wenxin:
                        if (!UMShareAPI.get(CollectSeekerProjectDetailsActivity.this).isInstall(CollectSeekerProjectDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(CollectSeekerProjectDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            new ShareAction(CollectSeekerProjectDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        }
                        break;
                    // Moments sharing is gated on the WeChat client, the same check as plain
                    // WeChat sharing.
                    case R.id.pw_llayout_shard_circle:
                        if (!UMShareAPI.get(CollectSeekerProjectDetailsActivity.this).isInstall(CollectSeekerProjectDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(CollectSeekerProjectDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            new ShareAction(CollectSeekerProjectDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Forwards activity results to the share SDK so that returns from QQ or WeChat can reach
     * shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports the share outcome with a long toast; onStart shows nothing, and onError appends the
     * throwable's message to the failure text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CollectSeekerProjectDetailsActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CollectSeekerProjectDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CollectSeekerProjectDetailsActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Dispatches the four bound click targets; each branch uses state cached by initData.
     */
    @OnClick({R.id.activity_collect_seeker_phone, R.id.activity_collect_seeker_project_details_bottom_1, R.id.activity_collect_seeker_project_details_bottom_2, R.id.activity_collect_seeker_project_details_bottom_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The attachment name view doubles as the download trigger; it passes whatever
            // Enclosure and EnclosureName hold, including nulls before the first load.
            case R.id.activity_collect_seeker_phone:
                //附件下载
                DownLoad downLoad = new DownLoad(this, Enclosure, EnclosureName);
                downLoad.openDailog();
                break;
            case R.id.activity_collect_seeker_project_details_bottom_1:
                // Toggles collection: only an exact "0" sends "1"; "1", any other value or null
                // sends "0", so a tap before details load asks the server to uncollect.
                if ("0".equals(isCollect)) {
                    collect("1");
                } else {
                    collect("0");
                }
                break;
            case R.id.activity_collect_seeker_project_details_bottom_2:
                // ACTION_DIAL only opens the dialer prefilled, e.g. phone "123" gives data
                // "tel:123"; no call is placed and no call permission is needed.
                if (phone != null) {
                    startActivity(new Intent().setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone)));
                }
                break;
            // Opens the chat with the project owner's user id from the details response, under the
            // extra key "huanxinId".
            case R.id.activity_collect_seeker_project_details_bottom_3:    //咨询（IM)
                startActivity(new Intent(this, ChatActivity.class)
                        .putExtra("huanxinId", tUserId));
                break;
        }
    }


    /**
     * 收藏--项目详情
     */
    private void initData() {
        // Both callbacks dismiss this loading dialog, so it closes on success and failure alike.
        UtilBox.showDialog(this, "");
        Map<String, String> stringMap = new HashMap<>();
        // The current user's id comes from shared preferences and is sent alongside projectId.
        stringMap.put("userId", SharedPreferenceUtil.getStringData("userId"));
        stringMap.put("projectId", projectId);
        // The request is tagged with this activity, the same object the base class would use to
        // cancel it.
        OkHttpUtils
                .post()
                .url(MyUrl.projectDetailQZZ)
                .params(stringMap)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(CollectSeekerProjectDetailsActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Loggers.s("收藏委托创作详情", response);
                        CollectSeekerProjectDetailsBean bean = new Gson().fromJson(response,
                                CollectSeekerProjectDetailsBean.class);
                        // Only resultCode 0 updates anything; any other code leaves the views and
                        // cached fields as they were and shows no message.
                        if (bean.getResultCode() == 0) {
                            // isHidden "2" hides the company name; any other value, including
                            // null, shows it with the returned name.
                            if ("2".equals(bean.getData().getIsHidden())) {
                                mActivityCollectSeekerProjectCorporateName.setVisibility(View.GONE);
                            } else {
                                mActivityCollectSeekerProjectCorporateName.setVisibility(View.VISIBLE);
                                mActivityCollectSeekerProjectCorporateName.setText(bean.getData().getCorporateName());
                            }
                            // Each getter's value goes to the view its trailing comment names; the
                            // view ids do not match, e.g. the theme view holds the type and the
                            // type view holds the volume.
                            mActivityCollectSeekerProjectType.setText(bean.getData().getProjectTiLiang()); //项目体量
                            mActivityCollectSeekerThemeType.setText(bean.getData().getProjectLeiXing()); //项目类型
                            mActivityCollectSeekerProjectStatus.setText(bean.getData().getProjectType()); //项目状态
                            mActivityCollectSeekerWritersRequirements.setText(bean.getData().getProjectText());//写手要求
                            mActivityCollectSeekerPhone.setText(bean.getData().getEnclosureName());              //附件名
                            mActivityCollectSeekerPrimary.setText(bean.getData().getProjectMoney());        //报价
                            // A null like or view count displays as "0" instead of leaving the
                            // TextView empty.
                            if (bean.getData().getProjectLaudNum() == null) {
                                mActivityCollectSeekerDianzan.setText("0");
                            } else {
                                mActivityCollectSeekerDianzan.setText(bean.getData().getProjectLaudNum());        //点赞
                            }
                            if (bean.getData().getProjectLookNum() == null) {
                                mActivityCollectSeekerLiulan.setText("0");
                            } else {
                                mActivityCollectSeekerLiulan.setText(bean.getData().getProjectLookNum());            //浏览
                            }
                            mActivityCollectSeekerSendTime.setText(bean.getData().getProjectTime());      //发布时间
                            mActivityCollectSeekerRequire.setText(bean.getData().getProjectAskText());                    //要求

                            //	是否收藏,1：收藏；0:未收藏
                            isCollect = bean.getData().getProjectIsCollect();
                            // Picks the collect icon from the same flag the bottom button toggles:
                            // exactly "0" gets icon_shoucang, any other value icon_shoucang2.
                            // setCompoundDrawables draws with the drawable's current bounds, which
                            // are empty by default.
                            if ("0".equals(isCollect)) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shoucang);
                                // 这一步必须要做,否则不会显示.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mActivityCollectSeekerDetailsBottom1Tv.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shoucang2);
                                // 这一步必须要做,否则不会显示.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mActivityCollectSeekerDetailsBottom1Tv.setCompoundDrawables(drawable, null, null, null);
                            }
                            //拨号
                            phone = bean.getData().getProjectPhone();
                            //附件名
                            EnclosureName = bean.getData().getEnclosureName();
                            //附件
                            Enclosure = bean.getData().getEnclosure();
                            //分享URL
                            wtUrl = bean.getData().getWtUrl();
                            //咨询（IM)
                            tUserId = bean.getData().getUserId();

                        }
                    }
                });
    }


    //收藏委托创作
    private void collect(String collectType) {
        // Sends type "4" with the project id as collectId and the requested collectType, "1" to
        // collect and "0" to uncollect.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", SharedPreferenceUtil.getStringData("userId"));
        stringMap.put("type", "4");
        stringMap.put("collectId", projectId);
        stringMap.put("collectType", collectType);
        OkHttpUtils
                .post()
                .url(MyUrl.collect)
                .params(stringMap)
                .tag(DeviceConfig.context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(DeviceConfig.context);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("收藏", response);
                        CollectSeekerDetailsBean1 bean = new Gson().fromJson(response, CollectSeekerDetailsBean1.class);
                        // On success the details are fetched again, so isCollect and the bottom
                        // icon come from the server rather than being flipped locally; subscribers
                        // to "updateCollectSeekerFragment" are then told to refresh.
                        if (bean.getResultCode() == 0) {
                            initData();
                            EventBus.getDefault().post(new EventMessage("updateCollectSeekerFragment"));
                        }
                        // The server's msg is shown whether or not resultCode is 0.
                        ToastUtils.showToast(CollectSeekerProjectDetailsActivity.this, bean.getMsg());
                    }
                });
    }
}
