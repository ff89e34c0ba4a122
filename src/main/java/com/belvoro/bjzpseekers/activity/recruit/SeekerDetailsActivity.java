/*
 * Shows one job posting's details and lets the user share a link to it. onCreate binds views,
 * attaches an adapter over list, fills that list locally and then requests MyUrl.postDetail with
 * the stored userId and the Intent's postId. A successful reply fills the text views, toggles the
 * "other" section and stores zpUrl. The share icon opens ShardDialog and builds a UMWeb link from
 * MyUrl.baseUrl plus zpUrl, so sharing works only after the request has succeeded. Share outcomes
 * are reported by shareListener as toasts. Activity results are forwarded to UMShareAPI, which is
 * released in onDestroy.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.SeekerDetailsAdapter;
import com.belvoro.bjzpseekers.bean.ItemBean;
import com.belvoro.bjzpseekers.bean.SeekerDetailsBean;
import com.belvoro.bjzpseekers.bean.TestBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.ShardDialog;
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

public class SeekerDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_seekersDetsils_title)
    TextView tvSeekersDetsilsTitle;
    @BindView(R.id.tv_seekersDetsils_money)
    TextView tvSeekersDetsilsMoney;
    @BindView(R.id.tv_seekersDetsils_ads)
    TextView tvSeekersDetsilsAds;
    @BindView(R.id.tv_seekersDetsils_level)
    TextView tvSeekersDetsilsLevel;
    @BindView(R.id.tv_seekersDetsils_years)
    TextView tvSeekersDetsilsYears;
    @BindView(R.id.rv_seekersDetsils_description)
    RecyclerView rvSeekersDetsilsDescription;
    @BindView(R.id.tv_seekersDetails_description)
    TextView tvSeekersDetailsDescription;
    @BindView(R.id.activity_recruit_seeker_details)
    LinearLayout activityRecruitSeekerDetails;
    @BindView(R.id.llayout_recruitSeekerDetails_other)
    LinearLayout llayoutRecruitSeekerDetailsOther;
    @BindView(R.id.tv_seekersDetsils_other)
    TextView tvSeekersDetsilsOther;
    /**
     * The adapter is built over this same list object, so rows appear by adding to list and then
     * notifying the adapter; list must not be replaced.
     */
    SeekerDetailsAdapter adapter;
    List<TestBean> list = new ArrayList<>();
    /**
     * Path of the shareable posting page. It stays null until postDetail succeeds, and
     * moreImgListener refuses to share while it is empty.
     */
    private String zpUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Order matters: initView creates the adapter that initData notifies. postDetail runs last
        // and its result arrives asynchronously.
        initView();
        initData();
        postDetail();
    }

    private void initView() {
        setMoreImg(R.mipmap.icon_share2);
        adapter = new SeekerDetailsAdapter(this,list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSeekersDetsilsDescription.setLayoutManager(manager);
        rvSeekersDetsilsDescription.setAdapter(adapter);
    }

    /**
     * Every option builds the same UMWeb link from MyUrl.baseUrl plus zpUrl, with a fixed title,
     * description and xiangmufenxiang thumbnail. The SHARE_MEDIA target is then chosen by the
     * clicked view's id.
     */
    @Override
    public void moreImgListener() {
        // isEmpty covers both null (before the detail request returns, or after it fails) and an
        // empty zpUrl from the server.
        if (TextUtils.isEmpty(zpUrl)) {
            ToastUtils.showToast(SeekerDetailsActivity.this, "职位详情加载中，请稍后再试");
            return;
        }
        new ShardDialog(this, new ShardDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View id) {
                UMImage image = new UMImage(SeekerDetailsActivity.this, R.drawable.xiangmufenxiang);//资源文件
                UMWeb web = new UMWeb(MyUrl.baseUrl + zpUrl);
                web.setTitle("职位详情");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("职位详情");//描述
                // The QQ and QZONE options both require the QQ client, and the WEIXIN and
                // WEIXIN_CIRCLE options both require the WeChat client. A missing client gives a
                // toast and no share. For example, tapping pw_llayout_shard_qqkj with QQ installed
                // shares to SHARE_MEDIA.QZONE.
                if (id.getId() == R.id.pw_llayout_shard_qq) {
                    if (UMShareAPI.get(SeekerDetailsActivity.this).isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.QQ)) {
                        // The share reports start, success, failure and cancel to shareListener.
                        new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.QQ)//传入平台
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)//回调监听器
                                .share();
                    } else {
                        ToastUtils.showToast(SeekerDetailsActivity.this, "请先安装QQ客户端");
                    }
                } else if (id.getId() == R.id.pw_llayout_shard_qqkj) {
                    if (UMShareAPI.get(SeekerDetailsActivity.this).isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.QQ)) {
                        new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.QZONE)//传入平台
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)//回调监听器
                                .share();
                    } else {
                        ToastUtils.showToast(SeekerDetailsActivity.this, "请先安装QQ客户端");
                    }
                } else if (id.getId() == R.id.pw_llayout_shard_wenxin) {
                    if (UMShareAPI.get(SeekerDetailsActivity.this).isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)//回调监听器
                                .share();
                    } else {
                        ToastUtils.showToast(SeekerDetailsActivity.this, "请先安装微信客户端");
                    }
                } else if (id.getId() == R.id.pw_llayout_shard_circle) {
                    if (UMShareAPI.get(SeekerDetailsActivity.this).isInstall(SeekerDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(SeekerDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)//回调监听器
                                .share();
                    } else {
                        ToastUtils.showToast(SeekerDetailsActivity.this, "请先安装微信客户端");
                    }
                }
            }
        });

    }


    /**
     * A single instance serves every share started from this activity; onStart does nothing, and
     * the other three callbacks show long toasts.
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
            Toast.makeText(SeekerDetailsActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The message is appended by string concatenation, so a throwable with no message
            // shows the prefix followed by "null".
            Toast.makeText(SeekerDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SeekerDetailsActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 将结果交给友盟分享处理
     *
     * @param requestCode 请求码
     * @param resultCode      状态码
     * @param data        回传数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
    /**
     * Fills list locally with two groups of three ItemBeans, whose city text is prefixed by index
     * 0, 1 and 2. Group 0 gets the first type label and group 1 the second. It needs the adapter
     * from initView, because notifyDataSetChanged is called on it at the end.
     */
    private void initData() {
        for (int i = 0; i < 2; i++) {
            TestBean testBean = new TestBean();
            List<ItemBean> itemBeanList = new ArrayList<>();
            for (int j = 0;j<3;j++){
                ItemBean itemBean = new ItemBean();
                itemBean.setCity(j+".多干活不要钱");
                itemBeanList.add(itemBean);
            }
            testBean.setList(itemBeanList);
            if (i==0){
                testBean.setType("岗位职责");
            }else {
                testBean.setType("任职要求");
            }
            list.add(testBean);
        }
        adapter.notifyDataSetChanged();
    }

    private void postDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // getStringExtra returns null when the launching Intent has no "postId" extra, and that
        // null goes into the request map unchanged.
        map.put("postId", getIntent().getStringExtra("postId"));
        OkHttpUtils.post().url(MyUrl.postDetail)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure only UtilBox.TER is called. The views and zpUrl stay
                // unchanged, so sharing stays blocked.
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("职位详情" + response);
                SeekerDetailsBean postDetailsBean = new Gson().fromJson(response, SeekerDetailsBean.class);
                // Only result code 0 fills the screen, and only the first element of getData() is
                // read, so a successful reply must carry at least one entry. Other codes leave the
                // page as it was.
                if (postDetailsBean.getResultCode() == 0) {
                    // The root layout is set visible only once data has arrived.
                    activityRecruitSeekerDetails.setVisibility(View.VISIBLE);
                    tvSeekersDetsilsTitle.setText(postDetailsBean.getData().get(0).getPostPosition());//职位名称
                    tvSeekersDetsilsMoney.setText(postDetailsBean.getData().get(0).getPostSalary());//工资
                    tvSeekersDetsilsAds.setText(postDetailsBean.getData().get(0).getPostName());//工作地点
                    tvSeekersDetsilsLevel.setText(postDetailsBean.getData().get(0).getPostDegreeId());//学历
                    tvSeekersDetsilsYears.setText(postDetailsBean.getData().get(0).getPostExperienceId());//工作经验
                    tvSeekersDetailsDescription.setText(postDetailsBean.getData().get(0).getPostText());//职位描述
                    String otherText = postDetailsBean.getData().get(0).getOtherText();
                    // A null or empty otherText hides the whole "other" section; any non-empty
                    // text shows it. For example, "" hides it, while "x" shows it with "x".
                    if (TextUtils.isEmpty(otherText)) {
                        llayoutRecruitSeekerDetailsOther.setVisibility(View.GONE);
                    } else {
                        llayoutRecruitSeekerDetailsOther.setVisibility(View.VISIBLE);
                        tvSeekersDetsilsOther.setText(otherText);
                    }
                    // Stored after the views are filled; from then on the check in moreImgListener
                    // lets sharing proceed.
                    zpUrl = postDetailsBean.getData().get(0).getZpUrl();
                }
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recruit_seeker_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "职位详情";
    }
}
