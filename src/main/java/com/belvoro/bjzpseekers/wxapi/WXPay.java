/*
 * Opens a WeChat payment through the WeChat OpenSDK using order fields from the server. pay shows
 * a toast and stops when the app is not installed; otherwise it registers appId and sends a PayReq
 * built from the arguments.
 */
package com.belvoro.bjzpseekers.wxapi;

import android.content.Context;

import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端下单返回的参数调起微信
 */
public class WXPay {
    private Context mContext;

    public WXPay(Context context) {
        this.mContext = context;
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(mContext, "未安装微信");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // packageValue is a fixed literal; every other field is copied unchanged from the
        // arguments.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.sendReq(req);
    }
}
