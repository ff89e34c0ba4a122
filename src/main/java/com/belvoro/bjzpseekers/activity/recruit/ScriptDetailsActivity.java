/*
 * Shows the details of one script service, loaded by the scriptId intent extra, and lets a
 * logged-in user collect or uncollect it, call its contact number, or share a link. onCreate binds
 * the views, sizes the picture, then posts ScriptDetail. Its response fills the fields and sets
 * tel, collection and the collect icon's selected state, which the click handler and collect read
 * later. Clicks first check for a stored userId and then go through AuthenticationUtils. Its
 * callback either posts a collect request or, for calls, asks the server for the company
 * certification state before opening the Call popup. Sharing runs through ShardDialog and the
 * Umeng share API, which also needs activity results forwarded and a release on destroy.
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
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CompanyGetInfoBean;
import com.belvoro.bjzpseekers.bean.ScriptDetailsBean;
import com.belvoro.bjzpseekers.bean.event.CollectEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Call;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ScriptDetailsActivity extends BaseActivity {


    @BindView(R.id.activity_script_details)
    RelativeLayout activityScriptDetails;
    @BindView(R.id.iv_scriptDetails_pic)
    ImageView ivScriptDetailsPic;
    @BindView(R.id.tv_scriptDetails_name)
    TextView tvScriptDetailsName;
    @BindView(R.id.tv_scriptDetails_collectionNum)
    TextView tvScriptDetailsCollectionNum;
    @BindView(R.id.tv_scriptDetails_price)
    TextView tvScriptDetailsPrice;
    @BindView(R.id.tv_scriptDetails_position)
    TextView tvScriptDetailsPosition;
    @BindView(R.id.tv_scriptDetails_position_title)
    TextView tvScriptDetailsPositionTitle;
    @BindView(R.id.tv_scriptDetails_theme)
    TextView tvScriptDetailsTheme;
    @BindView(R.id.tv_scriptDetails_themeTitle)
    TextView tvScriptDetailsThemeTitle;
    @BindView(R.id.tv_scriptDetails_volume)
    TextView tvScriptDetailsVolume;
    @BindView(R.id.tv_scriptDetails_volumeTitle)
    TextView tvScriptDetailsVolumeTitle;
    @BindView(R.id.tv_scriptDetails_experience)
    TextView tvScriptDetailsExperience;
    @BindView(R.id.tv_scriptDetails_experienceTitle)
    TextView tvScriptDetailsExperienceTitle;
    @BindView(R.id.tv_scriptDetails_school)
    TextView tvScriptDetailsSchool;
    @BindView(R.id.tv_scriptDetails_schoolTitle)
    TextView tvScriptDetailsSchoolTitle;
    @BindView(R.id.tv_scriptDetails_major)
    TextView tvScriptDetailsMajor;
    @BindView(R.id.tv_scriptDetails_majorTitle)
    TextView tvScriptDetailsMajorTitle;
    @BindView(R.id.tv_scriptDetails_works)
    TextView tvScriptDetailsWorks;
    @BindView(R.id.tv_scriptDetails_worksTitle)
    TextView tvScriptDetailsWorksTitle;
    @BindView(R.id.iv_scriptDetails_collect)
    ImageView ivScriptDetailsCollect;
    @BindView(R.id.tv_scriptDetails_collect)
    TextView tvScriptDetailsCollect;
    @BindView(R.id.llayout_scriptDetails_collect)
    LinearLayout llayoutScriptDetailsCollect;
    @BindView(R.id.llayout_scriptDetails_call)
    LinearLayout llayoutScriptDetailsCall;
    @BindView(R.id.llayout_scriptDetails_bottom)
    LinearLayout llayoutScriptDetailsBottom;
    /**
     * Shows the same value as tvScriptDetailsPrice; both are set from getScriptSalary.
     */
    @BindView(R.id.tv_scriptDetails_money)
    TextView tv_scriptDetails_money;

    /**
     * Contact number from the latest detail response. It stays empty until that response arrives,
     * and the call button then only shows a no-contact toast.
     */
    String tel = "";
    /**
     * Local collect count shown beside the icon. It is seeded from the detail response and moved
     * by one after each successful collect request, without fetching the details again.
     */
    int collection = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView and the request callbacks touch any @BindView field.
        ButterKnife.bind(this);
        initView();
        // ScriptDetail is asynchronous, so onCreate returns before tel, collection or the icon
        // state are set.
        ScriptDetail();
    }



    private void initView() {
        // Sets the picture's height to UtilBox.getWindowWeight(this), so its size follows the
        // screen before the image loads.
        UtilBox.setViewHeight(ivScriptDetailsPic, UtilBox.getWindowWeight(this));
    }

    @OnClick({R.id.llayout_scriptDetails_collect, R.id.llayout_scriptDetails_call})
    public void OnClick(final View v) {
        // An empty or absent stored userId counts as logged out. In that case the user only gets a
        // dialog whose confirm opens LoginActivity, and neither action runs.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        } else {
            switch (v.getId()) {
                case R.id.llayout_scriptDetails_collect:
                    // The state value is not read here; whenever AuthenticationUtils invokes this
                    // callback, the collect request is sent.
                    new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                        @Override
                        public void state(int state) {

                            // A selected icon means the script counts as collected, so "1" asks
                            // the server to remove it and "0" asks it to add it; collect applies
                            // the same mapping to the UI.
                            if (ivScriptDetailsCollect.isSelected()) {
                                collect("1");
                            } else {
                                collect("0");
                            }

                        }
                    });

                    break;
                case R.id.llayout_scriptDetails_call:
                    new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
                        @Override
                        public void state(int state) {

                            // With no number, the certification request is skipped entirely.
                            if (TextUtils.isEmpty(tel)) {
                                Toast.makeText(mContext, "暂无联系方式", Toast.LENGTH_SHORT).show();
                            } else {
                                getCertyCompany();
                            }

                        }
                    });
                    break;
            }
        }
    }

    /**
     * 获取公司认证
     */
    private void getCertyCompany() {
        // Checks again for a userId because the request carries it as its only parameter.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {

            Map<String, String> params = new HashMap<>();
            params.put("userId", SharedPreferenceUtil.getStringData("userId"));

            // Tagged with mContext like the other requests here, so all of them can be cancelled
            // together by tag.
            OkHttpUtils
                    .post()
                    .url(MyUrl.getCertyCompany)
                    .params(params)
                    .tag(mContext)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // Network failures go to UtilBox.TER with no retry, and the Call popup
                            // is not shown.
                            UtilBox.TER(mContext);
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.Log("获取认证信息" + response);
                            // The response is parsed first as BaseBean so that an absent or empty
                            // data field can be detected before the stricter CompanyGetInfoBean
                            // parse.
                            BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                            // A non-zero result code ends here silently, with no dialog or toast.
                            if (baseBean.getResultCode() == 0) {
                                String state = "";
                                if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().toString())) {
                                    CompanyGetInfoBean bean = new Gson().fromJson(response, CompanyGetInfoBean.class);
                                    if (bean.getResultCode() == 0) {
                                        // Appending to "" turns getState's value into its string
                                        // form for the comparison below. If the inner resultCode
                                        // is non-zero, state stays empty.
                                        state += bean.getData().getState();
                                    }
                                } else {
                                    state = "0";
                                }

                                // Only state "2" opens the Call popup with tel. Any other value,
                                // including the "0" fallback and an empty state, shows a dialog
                                // that leads to CompanyApplyActivity.
                                if ("2".equals(state)) {
                                    new Call(mContext, tel);
                                } else {
                                    new Dialog(mContext, "确定", "请进行公司认证", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(mContext, CompanyApplyActivity.class));
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 剧本服务详情页
     */
    private void ScriptDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The same scriptId extra is reused by collect as collectId, so the launching intent must
        // carry it.
        params.put("scriptId", getIntent().getStringExtra("scriptId"));


        OkHttpUtils
                .post()
                .url(MyUrl.ScriptDetail)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the fields keep their layout defaults and tel stays empty.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("剧本服务详情" + response);
                        // Only a resultCode of 0 updates the screen; any other code leaves it as
                        // it was.
                        ScriptDetailsBean bean = new Gson().fromJson(response, ScriptDetailsBean.class);
                        if (bean.getResultCode() == 0) {
                            // Only the first entry of dataList is displayed.
                            ScriptDetailsBean.DataBean.DataListBean dataListBean = bean.getData().getDataList().get(0);
                            GlideUtil.ShowImage(mContext, MyUrl.baseImg + dataListBean.getScriptImage(), ivScriptDetailsPic);
                            tvScriptDetailsName.setText(dataListBean.getScriptName());

                            // collection is parsed from the count string so it can be changed by
                            // one later, and an empty count starts it at 0. For example, "12"
                            // gives 12, and a later successful collect shows "13 收藏".
                            if (!TextUtils.isEmpty(dataListBean.getScriptCollectNum())) {
                                collection = Integer.valueOf(dataListBean.getScriptCollectNum());
                            } else {
                                collection = 0;
                            }
                            tvScriptDetailsCollectionNum.setText(dataListBean.getScriptCollectNum() + " 收藏");
                            tvScriptDetailsPrice.setText(dataListBean.getScriptSalary());
                            tvScriptDetailsPosition.setText(dataListBean.getPosition());
                            tvScriptDetailsTheme.setText(dataListBean.getScriptTheme());
                            tvScriptDetailsVolume.setText(dataListBean.getScriptVolume());
                            tvScriptDetailsExperience.setText(dataListBean.getScriptExperience());
                            tvScriptDetailsSchool.setText(dataListBean.getScriptSchool());
                            tvScriptDetailsMajor.setText(dataListBean.getScriptMajor());
                            tvScriptDetailsWorks.setText(dataListBean.getScriptWorks());
                            tv_scriptDetails_money.setText(dataListBean.getScriptSalary());
                            // The call button reads tel, so it reports no contact until this line
                            // has run.
                            tel = dataListBean.getScriptPhone();

                            // "1" leaves the icon unselected with the collect label. Any other
                            // value, including null, selects it and shows the cancel label, which
                            // matches the mapping used by OnClick and collect.
                            String scriptIsCollect = dataListBean.getScriptIsCollect();
                            if ("1".equals(scriptIsCollect)) {
                                ivScriptDetailsCollect.setSelected(false);
                                tvScriptDetailsCollect.setText("收藏");
                            } else {
                                ivScriptDetailsCollect.setSelected(true);
                                tvScriptDetailsCollect.setText("取消");
                            }

                        }
                    }
                });

    }

    /**
     * 收藏/取消收藏剧本
     */
    private void collect(final String collectType) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // type is fixed at "1" for this screen's requests; collectType carries the add-or-remove
        // choice.
        params.put("type", "1");
        params.put("collectId", getIntent().getStringExtra("scriptId"));
        params.put("collectType", collectType);


        OkHttpUtils
                .post()
                .url(MyUrl.collect)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request leaves collection, the icon and the label unchanged.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("收藏/取消收藏" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // The server's message is shown whatever the result code is.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();

                        if (bean.getResultCode() == 0) {
                            // On success two events are posted: the plain string "script" before
                            // the UI update and a CollectEvent(1) after it, for subscribers
                            // elsewhere.
                            EventBus.getDefault().post("script");
                            // Worked example: collection 5 with collectType "1" becomes 4 and the
                            // icon is unselected; with "0" it becomes 6 and the icon is selected.
                            if ("1".equals(collectType)) {
                                collection = collection - 1;
                                ivScriptDetailsCollect.setSelected(false);
                                tvScriptDetailsCollect.setText("收藏");
                            } else {
                                collection = collection + 1;
                                ivScriptDetailsCollect.setSelected(true);
                                tvScriptDetailsCollect.setText("取消");
                            }
                            EventBus.getDefault().post(new CollectEvent(1));
                            // The count label is rebuilt from the local counter, not from a new
                            // server value.
                            tvScriptDetailsCollectionNum.setText(collection + " 收藏");
                        }
                    }
                });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_script_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "详情";
    }

    @Override
    public void moreImgListener() {
        // Each dialog option builds the same UMWeb page with a fixed link, title, thumbnail and
        // description; the options differ only in the target SHARE_MEDIA platform.
        new ShardDialog(this, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                // The thumbnail is a bundled drawable, not the script's own image.
                UMImage image = new UMImage(ScriptDetailsActivity.this, R.drawable.zhiweixiangqing);
                UMWeb web = new UMWeb("https://www.baidu.com/");
                web.setTitle("详情");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("现在是测试网址，后台无返回字段，bug再指请指后台");//描述

                // The QQ and QZONE options both require the QQ client, and the two WEIXIN options
                // require the WeChat client. When the client is not installed, only a toast is
                // shown.
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_qq:
                        if (!UMShareAPI.get(ScriptDetailsActivity.this).isInstall(ScriptDetailsActivity.this, SHARE_MEDIA.QQ)) {//判断手机是否安装了QQ客户端
                            ToastUtils.showToast(ScriptDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(ScriptDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                        }
                        break;
                    case R.id.pw_llayout_shard_qqkj:
                        if (!UMShareAPI.get(ScriptDetailsActivity.this).isInstall(ScriptDetailsActivity.this, SHARE_MEDIA.QQ)) {//判断手机是否安装了QQ客户端
                            ToastUtils.showToast(ScriptDetailsActivity.this, "请先安装QQ客户端");
                        } else {
                            new ShareAction(ScriptDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                        }
                        break;
                    case R.id.pw_llayout_shard_wenxin:
                        if (!UMShareAPI.get(ScriptDetailsActivity.this).isInstall(ScriptDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(ScriptDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            new ShareAction(ScriptDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                        }
                        break;
                    case R.id.pw_llayout_shard_circle:
                        if (!UMShareAPI.get(ScriptDetailsActivity.this).isInstall(ScriptDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(ScriptDetailsActivity.this, "请先安装微信客户端");
                        } else {
                            new ShareAction(ScriptDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                        }
                        break;
                }
            }
        });
    }


    /**
     * Shared by all four share actions. onStart does nothing, while result, error and cancel each
     * show a long toast, and the error toast appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ScriptDetailsActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ScriptDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ScriptDetailsActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that callbacks from the external share client can
        // reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Umeng share state tied to this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

}
