/*
 * Runs an Alipay payment off the main thread and reports its outcome on the thread that built the
 * object. pay starts a worker thread that blocks in PayTask.payV2, then hands the result map to
 * mHandler, whose handleMessage checks the status, posts three EventBus events on success and
 * shows a toast either way.
 */
package com.belvoro.bjzpseekers.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtils {
    Context mContext;
    /**
     * The context must be an Activity, because the worker thread casts it to one; any other
     * Context throws ClassCastException there.
     */
    public AlipayUtils(Context mContext){
        this.mContext = mContext;
    }

    public void pay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                EventBus.getDefault().post(new EventMessage("updatePayDouActivity"));
                EventBus.getDefault().post(new RefreshEvent("close.belvoro.topup"));
                EventBus.getDefault().post(new RefreshEvent("refresh.belvoro.account"));
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
