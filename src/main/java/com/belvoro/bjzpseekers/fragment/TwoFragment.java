/*
 * Shows rules content fetched from the server in a WebView, and guards a release button behind
 * login and personal certification. onCreateView binds the views, sets up the WebView, then
 * requests the content with type "10" and passes the returned content to UtilBox.showInfo. The
 * button either builds a login dialog or fetches the applicant's info. Based on its personServer
 * and playServer values, it then builds a certification dialog or opens ResumeActivity with a type
 * extra. getNewContent is a static HTML helper that rewrites img tags.
 */
package com.belvoro.bjzpseekers.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.belvoro.bjzpseekers.activity.seekers.ResumeActivity;
import com.belvoro.bjzpseekers.bean.RulesPlatformActivityBean;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TwoFragment extends Fragment {

    @BindView(R.id.web_two)
    WebView webTwo;
    @BindView(R.id.iv_release_two)
    ImageView ivReleaseTwo;


    /**
     * Set in onAttach; the click handler and its dialogs use it to build dialogs and start
     * activities.
     */
    Context mContext;

    private int personServer;
    /**
     * Copied from the response's getPlayServer and used to pick the type extra for ResumeActivity.
     */
    private int serverStatus;

    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View thisView = inflater.inflate(R.layout.fragment_two,null);
        unbinder = ButterKnife.bind(this, thisView);
        initView();
        initData();
        return thisView;
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "10");
        OkHttpUtils
                .post()
                .url(MyUrl.protocol)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("" + response);
                        // The response can arrive after the view was destroyed; it is dropped if
                        // webTwo or the activity is gone.
                        if (webTwo == null || getActivity() == null) {
                            return;
                        }
                        RulesPlatformActivityBean bean = new Gson().fromJson(response, RulesPlatformActivityBean.class);
                        // Result code 0 sends the content to showInfo; any other code shows the
                        // server message as a toast.
                        if (bean.getResultCode() == 0) {
                            UtilBox.showInfo(webTwo, bean.getData().getContent());
                        } else {
                            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Runs before initData, so the settings are in place before any content reaches the WebView.
     */
    private void initView() {
        //设置WebView是否支持Javascript
        webTwo.getSettings().setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webTwo.getSettings().setLoadWithOverviewMode(true);
        //将图片调整到适合webview的大小
        webTwo.getSettings().setUseWideViewPort(true);
        // 设置文字大小为最大
        webTwo.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
    }

    /**
     * Parses the HTML with Jsoup, gives every img an inline style for full width and auto height,
     * and returns the serialised document. Jsoup wraps input in html, head and body, so a bare
     * "<img src=a>" comes back as a full document. If parsing throws, the input is returned
     * unchanged.
     */
    public static String getNewContent(String htmltext) {
        Document doc;
        try {
            doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {

                // Replaces any style attribute the image already had.
                element.attr("style", "margin: 0; padding: 0; width: 100%; height: auto; float: none;");

            }

            htmltext = doc.toString();

        } catch (Exception e) {
        }

        return htmltext;
    }

    @OnClick(R.id.iv_release_two)
    public void OnClick(View view) {
        // An empty stored user id means no login; the dialog's click listener opens LoginActivity.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))){
            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        }else {
            Map<String,String> map=new HashMap<>();
            map.put("userId",SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils
                    .post()
                    .url(MyUrl.getJobApplicant)
                    .params(map)
                    .tag(getActivity())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            UtilBox.TER(getActivity());
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.Log("个人信息"+response);
                            if (getActivity() == null) {
                                return;
                            }
                            SeekerUserInfoGetBean bean=new Gson().fromJson(response,SeekerUserInfoGetBean.class);
                            if (bean.getResultCode()==0){
                                serverStatus=bean.getData().getPlayServer();
                                int personServer=bean.getData().getPersonServer();


                                // Only a personServer of 2 continues to the resume flow; any other
                                // value builds a dialog that leads to
                                // PersonalCertificateSeekersActivity2.
                                if (personServer !=2){
                                    new Dialog(mContext, "确认", "请先进行个人认证", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mContext.startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                                        }
                                    });
                                }else {
                                    // playServer 3 and 2 both send type 0, 0 sends type 1, and 1
                                    // sends type 2; any other value opens nothing. Example:
                                    // playServer 0 opens ResumeActivity with type 1.
                                    if (serverStatus==3){
                                        startActivity(new Intent(getActivity(), ResumeActivity.class).putExtra("type",0));
                                    }else if (serverStatus==0){
                                        startActivity(new Intent(getActivity(), ResumeActivity.class).putExtra("type",1));
                                    }else if (serverStatus==1){
                                        startActivity(new Intent(getActivity(), ResumeActivity.class).putExtra("type",2));
                                    }else if (serverStatus==2){
                                        startActivity(new Intent(getActivity(), ResumeActivity.class).putExtra("type",0));
                                    }
                                }
                            }
                        }
                    });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls webTwo and ivReleaseTwo; the content callback checks webTwo for null before using
        // it.
        unbinder.unbind();
    }


}
