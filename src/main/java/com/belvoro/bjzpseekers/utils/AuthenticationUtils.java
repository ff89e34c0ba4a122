/*
 * Checks with the server whether the logged-in user may continue, and either calls back with state
 * 1 or shows a confirm dialog whose button opens the screen for the missing step. All work starts
 * in the constructor, and only when SharedPreferenceUtil holds a userId; with none, nothing
 * happens and the callback never fires. Tag 0 fetches the recruiter's person record and, when it
 * is complete, chains to getCompanyInfo for company certification; any other tag fetches the job
 * seeker's record. Every request is asynchronous, so the outcome arrives later through
 * AuthenticationState.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.activity.recruit.CompanyApplyActivity;
import com.belvoro.bjzpseekers.activity.recruit.PersonalInformationRecruitActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.belvoro.bjzpseekers.activity.seekers.SeekerUserInfoActivity;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CompanyGetInfoBean;
import com.belvoro.bjzpseekers.bean.PersonMessageBean;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationUtils {

    /**
     * Receives the outcome; the shown code only ever passes 1, and only after every required check
     * has passed.
     */
    public interface AuthenticationState {
        void state(int state);
    }

    /**
     * tag chooses the flow: 0 for the recruiter path, any other value for the job seeker path;
     * mContext also serves as the request tag and launches the dialogs' target screens.
     */
    public AuthenticationUtils(int tag, Context mContext, AuthenticationState callBack) {
        // Without a stored userId there is nothing to query, so the constructor ends without a
        // request or a callback.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            if (tag == 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", SharedPreferenceUtil.getStringData("userId"));

                // Posts the stored userId; the response is handled after the constructor has
                // already returned.
                OkHttpUtils
                        .post()
                        .url(MyUrl.gerPersonMessage)
                        .params(map)
                        .tag(mContext)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {
                                // A network failure is passed only to UtilBox.TER; the callback is
                                // not called.
                                UtilBox.TER(mContext);
                            }

                            @Override
                            public void onResponse(String response) {
                                UtilBox.Log("个人信息" + response);
                                // The body is parsed in full, but only resultCode 0 is acted on;
                                // other codes are ignored without any message.
                                PersonMessageBean bean = new Gson().fromJson(response, PersonMessageBean.class);
                                if (bean.getResultCode() == 0) {
                                    String isWanShan = bean.getData().getIsWanShan();
                                    // A null or empty isWanShan counts as "0", so a missing flag
                                    // is handled like an incomplete profile.
                                    if (TextUtils.isEmpty(isWanShan)) {
                                        isWanShan = "0";
                                    }
                                    // "0" shows a dialog leading to
                                    // PersonalInformationRecruitActivity, "1" moves on to the
                                    // company check, and any other value does nothing.
                                    if ("0".equals(isWanShan)) {
                                        new Dialog(
                                                mContext,
                                                "确认",
                                                "请先进行个人认证",
                                                new Dialog.setOnDialogClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mContext.startActivity(new Intent(mContext, PersonalInformationRecruitActivity.class));
                                                    }
                                                });
                                    } else if ("1".equals(isWanShan)) {
                                        // Only a complete person record reaches the company check,
                                        // so the callback on this path needs both steps to pass.
                                        getCompanyInfo(mContext, callBack);
                                    }
                                }
                            }
                        });
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                // Job seeker path: the same userId is posted to a different endpoint, and the
                // response is read as SeekerUserInfoGetBean.
                OkHttpUtils
                        .post()
                        .url(MyUrl.getJobApplicant)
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
                                UtilBox.Log("求职者个人信息" + response);
                                SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                                if (bean.getResultCode() == 0) {
                                    // getPersonServer must equal exactly 2 to pass; any other
                                    // number, e.g. 0 or 1, shows the dialog leading to
                                    // PersonalCertificateSeekersActivity2.
                                    if (bean.getData().getPersonServer() != 2) {
                                        new Dialog(mContext, "确认", "请先进行个人认证", new Dialog.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                                            }
                                        });
                                    } else {
                                        // Once certification has passed, isWanShen "0" sends the
                                        // user to SeekerUserInfoActivity; any other value,
                                        // including null or empty, counts as complete and calls
                                        // back with 1.
                                        if ("0".equals(bean.getData().getIsWanShen())) {
                                            new Dialog(mContext, "确认", "请完善求职信息", new Dialog.setOnDialogClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mContext.startActivity(new Intent(mContext, SeekerUserInfoActivity.class));
                                                }
                                            });
                                        } else {
                                            callBack.state(1);
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Last step of the tag 0 flow: fetches the company certification for the stored userId and
     * maps its state to a dialog, a toast or the callback. Unlike the other two requests, this one
     * is tagged with this helper rather than the context.
     */
    private void getCompanyInfo(final Context mContext, final AuthenticationState callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.getCertyCompany)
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
                        UtilBox.Log("公司认证信息" + response);
                        // Parsed first as BaseBean only to see whether data is present, because
                        // absent data means no company has been submitted yet.
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        if (baseBean.getResultCode() == 0) {
                            String state = "";
                            // Null data, or data whose toString is empty, becomes state "0", which
                            // is treated as not certified.
                            if (baseBean.getData() == null || TextUtils.isEmpty(baseBean.getData().toString())) {
                                state = "0";
                            } else {
                                // Only when data is present is the body parsed again as
                                // CompanyGetInfoBean; its state is turned into a string, e.g. 2
                                // becomes "2".
                                CompanyGetInfoBean bean = new Gson().fromJson(response, CompanyGetInfoBean.class);
                                if (bean.getResultCode() == 0) {
                                    state = bean.getData().getState() + "";
                                }
                            }
                            // Empty or "0" prompts CompanyApplyActivity, "1" only shows a toast
                            // without calling back, "2" calls back with 1, and "3" prompts
                            // reapplying through CompanyApplyActivity; any other value does
                            // nothing.
                            if (TextUtils.isEmpty(state) || "0".equals(state)) {
                                new Dialog(mContext, "确认", "请先进行公司认证", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, CompanyApplyActivity.class));
                                    }
                                });
                            } else if ("1".equals(state)) {
                                Toast.makeText(mContext, "公司认证审核中", Toast.LENGTH_SHORT).show();
                            } else if ("2".equals(state)) {
                                callBack.state(1);
                            } else if ("3".equals(state)) {
                                new Dialog(mContext, "确认", "公司认证失败,请重新认证", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, CompanyApplyActivity.class));
                                    }
                                });
                            }
                        }
                    }
                });
    }
}
