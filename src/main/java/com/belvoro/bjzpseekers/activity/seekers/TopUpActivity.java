/*
 * Lets the user pick one of three top-up amounts and a payment channel, then posts an order
 * request and hands the server's reply to the WeChat or Alipay payment helper. Taps on the amount
 * rows, the two channel buttons and the pay button all go through OnClick. OnClick keeps the
 * price, numbers, payChecked and payType fields in step with what is highlighted. The pay case
 * reads those fields and chooses weiXinPay or aliPayPay. The activity stays registered with
 * EventBus from onCreate to onDestroy so that a matching close event can finish it.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.alipay.AlipayUtils;
import com.belvoro.bjzpseekers.bean.AlipayBean;
import com.belvoro.bjzpseekers.bean.WeiChantBean;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.wxapi.WXPay;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopUpActivity extends BaseActivity {
    @BindView(R.id.tv_20_top_up)
    TextView tv20TopUp;
    @BindView(R.id.tv_20_money_top_up)
    TextView tv20MoneyTopUp;
    @BindView(R.id.lv_20_top_up)
    LinearLayout lv20TopUp;
    @BindView(R.id.tv_50_top_up)
    TextView tv50TopUp;
    @BindView(R.id.tv_50_money_top_up)
    TextView tv50MoneyTopUp;
    @BindView(R.id.lv_50_top_up)
    LinearLayout lv50TopUp;
    @BindView(R.id.tv_100_top_up)
    TextView tv100TopUp;
    @BindView(R.id.tv_100_money_top_up)
    TextView tv100MoneyTopUp;
    @BindView(R.id.lv_100_top_up)
    LinearLayout lv100TopUp;
    @BindView(R.id.tv_alipay_top_up)
    TextView tvAlipayTopUp;
    @BindView(R.id.tv_wxpay_top_up)
    TextView tvWxpayTopUp;
    @BindView(R.id.pay_top_up)
    TextView payTopUp;
    @BindView(R.id.activity_top_up)
    LinearLayout activityTopUp;
    /**
     * Sent as total_fee; empty until an amount row is tapped, then set together with numbers.
     */
    String price = "";
    /**
     * Sent as num; for example the 50 row sets it to "50" while price becomes "47.50".
     */
    String numbers = "";
    /**
     * Starts at 1 to match the WeChat button that onCreate marks selected.
     */
    int payType = 1;//1.微信；2.支付宝
    /**
     * Stays 0 until an amount row is tapped. The pay case only compares it with 0, so it acts as
     * the flag that an amount has been chosen.
     */
    int payChecked = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_top_up;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "充值";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without that pairing the bus would keep
        // holding, and delivering events to, a destroyed activity.
        EventBus.getDefault().register(this);
        // Fills the @BindView fields; the setSelected call below needs tvWxpayTopUp to be bound
        // first.
        ButterKnife.bind(this);
        //默认微信的选中
        tvWxpayTopUp.setSelected(true);

    }

//关闭操作

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent callBack) {
        // Delivered on the main thread, so finish can be called directly; events of any other type
        // are ignored.
        if (callBack.getType().equals("close.belvoro.topup")){

            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.lv_20_top_up, R.id.lv_50_top_up, R.id.lv_100_top_up, R.id.tv_alipay_top_up, R.id.tv_wxpay_top_up, R.id.pay_top_up})
    public void OnClick(View view) {
        // Each amount case first calls defultStatu to reset all three rows, so only the last
        // tapped row stays highlighted with white text. The channel cases switch the two buttons
        // the same way.
        switch (view.getId()) {
            case R.id.lv_20_top_up:
                defultStatu();
                price = "20.00";
                numbers = "20";
                payChecked = 20;
                lv20TopUp.setSelected(true);
                tv20TopUp.setTextColor(getResources().getColor(R.color.white));
                tv20MoneyTopUp.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.lv_50_top_up:
                defultStatu();
                price = "47.50";
                numbers = "50";
                payChecked = 50;
                lv50TopUp.setSelected(true);
                tv50TopUp.setTextColor(getResources().getColor(R.color.white));
                tv50MoneyTopUp.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.lv_100_top_up:
                defultStatu();
                price = "90.00";
                numbers = "100";
                payChecked = 100;
                lv100TopUp.setSelected(true);
                tv100TopUp.setTextColor(getResources().getColor(R.color.white));
                tv100MoneyTopUp.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_alipay_top_up:
                tvWxpayTopUp.setSelected(false);
                tvAlipayTopUp.setSelected(true);
                payType = 2;
                break;

            case R.id.tv_wxpay_top_up:
                tvAlipayTopUp.setSelected(false);
                tvWxpayTopUp.setSelected(true);
                payType = 1;
                break;
            case R.id.pay_top_up:
                // With no amount chosen, a toast asks for one and no request is sent. Otherwise
                // payType 1 goes to WeChat and any other value goes to Alipay.
                if (payChecked == 0) {
                    ToastUtils.showToast(this, "请选择充值数量");
                } else {
                    if (payType == 1) {
                        weiXinPay(price, numbers);
                    } else {
                        aliPayPay(price, numbers);
                    }
                }
                break;
        }
    }

    /**
     * 微信支付
     */
    private void weiXinPay(String total_fee, String num) {
        // Both payment methods send the same four form fields; only the URL and the handling of
        // the reply differ.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("total_fee", total_fee);
        map.put("num", num);
        //微信支付
        OkHttpUtils.post().url(MyUrl.WeiXin_APPPay).params(map).tag(this).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Failures are logged and shown to the user. The selection stays set,
                        // so pay can be tapped again.
                        Log.e("shiresponse", "weiXinPay : onError ");
                        ToastUtils.showToast(TopUpActivity.this, "支付请求失败，请重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("shiresponse", "weiXinPay: " + response);

                        // Data is read first. When it is missing or empty, the reply is only
                        // logged, no payment starts and the user sees no message.
                        String response1 = JSONObject.parseObject(response).getString("Data");
                        if (!TextUtils.isEmpty(response1)) {
                            // The whole reply is parsed again with Gson. The first five Data
                            // values become strings by concatenation with an empty string, so a
                            // null one would arrive as "null". The sign is passed unchanged.
                            WeiChantBean weiChantBean = new Gson().fromJson(response, WeiChantBean.class);
                            final WXPay wxPay = new WXPay(TopUpActivity.this);
                            wxPay.pay(weiChantBean.getData().getAppid() + "", weiChantBean.getData().getPartnerid() + "",
                                    weiChantBean.getData().getPrepayid() + "", weiChantBean.getData().getNoncestr() + "",
                                    weiChantBean.getData().getTimestamp() + "", weiChantBean.getData().getSign());
                        }
                    }
                });

    }

    /**
     * 支付宝支付
     */
    private void aliPayPay(String total_fee, String num) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("total_fee", total_fee);
        map.put("num", num);
        //支付宝支付
        OkHttpUtils.post().url(MyUrl.AliPay_APPPay).params(map).tag(this).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("shiresponse", "aliPayPay : onError ");
                        ToastUtils.showToast(TopUpActivity.this, "支付请求失败，请重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("shiresponse", "aliPayPay: " + response);

                        // Unlike weiXinPay, this path does not check Data for emptiness; whatever
                        // getData returns is handed to AlipayUtils together with mContext.
                        AlipayBean aliPayBean = new Gson().fromJson(response, AlipayBean.class);
                        new AlipayUtils(mContext).pay(aliPayBean.getData());

                    }
                });
    }

    /**
     * Returns all three amount rows to unselected with red text. It leaves price, numbers and
     * payChecked alone, since the calling case overwrites them next.
     */
    private void defultStatu() {
        lv20TopUp.setSelected(false);
        lv50TopUp.setSelected(false);
        lv100TopUp.setSelected(false);
        tv20TopUp.setTextColor(getResources().getColor(R.color.textColorRed));
        tv20MoneyTopUp.setTextColor(getResources().getColor(R.color.textColorRed));
        tv50TopUp.setTextColor(getResources().getColor(R.color.textColorRed));
        tv50MoneyTopUp.setTextColor(getResources().getColor(R.color.textColorRed));
        tv100TopUp.setTextColor(getResources().getColor(R.color.textColorRed));
        tv100MoneyTopUp.setTextColor(getResources().getColor(R.color.textColorRed));
    }
}
