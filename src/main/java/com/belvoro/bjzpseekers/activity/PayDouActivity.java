/*
 * Confirms a prop purchase paid in beans. The launching Intent supplies the type, balance,
 * password flag, quantity and unit price, and the activity multiplies quantity by price into the
 * total shown on the pay button. Tapping that button opens a password keyboard when a pay password
 * exists; otherwise it sends the user to set one, and reloads the buy data from the server when
 * that screen returns OK. The entered password, quantity and total go to the purchase endpoint,
 * and on success other screens are told over EventBus and this one finishes. EventBus registration
 * in onCreate is undone in onDestroy, and an "updatePayDouActivity" message also triggers the
 * reload.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Intent;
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
import com.belvoro.bjzpseekers.activity.recruit.PayWordRecruitActivity;
import com.belvoro.bjzpseekers.activity.seekers.TopUpActivity;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.bean.PropDetailBean;
import com.belvoro.bjzpseekers.bean.event.InvestmentDetailsEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.belvoro.bjzpseekers.view.KeyboardDialog;
import com.belvoro.bjzpseekers.view.KeyboardView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDouActivity extends BaseActivity {


    @BindView(R.id.activity_pay_dou_sheng)
    TextView mActivityPayDouSheng;
    @BindView(R.id.activity_pay_dou_num)
    TextView mActivityPayDouNum;
    @BindView(R.id.activity_pay_dou_pay)
    TextView mActivityPayDouPay;
    @BindView(R.id.activity_pay_dou)
    LinearLayout mActivityPayDou;

    /**
     * These hold Intent extras as strings; initData may later overwrite ppBean, isPayPwd and money
     * from the server response.
     */
    private String type;
    private String ppBean;
    private String isPayPwd;
    private String num;
    private String money;

    private boolean isOk = true;
    /**
     * Time of the last accepted payment attempt in epoch milliseconds; starting at 0 lets the
     * first attempt pass the 5-second gap check.
     */
    private long oldTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here so reFalsh can receive refresh messages while the activity lives;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initDate();
    }

    /**
     * Reads the extras and derives the total. num and money are parsed as BigDecimal, so both
     * extras must hold decimal number text, while ppBean is optional.
     */
    private void initDate() {
        type = getIntent().getStringExtra("type");
        ppBean = getIntent().getStringExtra("ppBean");
        isPayPwd = getIntent().getStringExtra("isPayPwd");
        num = getIntent().getStringExtra("num");
        money = getIntent().getStringExtra("money");
        if (ppBean != null) {
            // DecimalFormat "##" keeps no fraction digits, so a balance of "120.6" shows as 121.
            mActivityPayDouSheng.setText(""+new DecimalFormat("##").format(Double.parseDouble(ppBean)));
        }
        mActivityPayDouNum.setText(num);
        BigDecimal b1 = new BigDecimal(num);
        BigDecimal b2 = new BigDecimal(money);
        // BigDecimal keeps the exact decimal product, so num "3" times money "2.5" gives "7.5".
        // This string is both the button text and the totalMoney that payMoney sends.
        money1= b1.multiply(b2).toString();
        mActivityPayDouPay.setText("支付 " + money1 + " 拼拼豆");
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pay_dou;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "购买道具";
    }


    /**
     * Total cost computed in initDate and read by payMoney.
     */
    String money1;

    @OnClick(R.id.activity_pay_dou_pay)
    public void onViewClicked() {
        // Only the value "1" counts as having a pay password; anything else, including null, takes
        // the set-password path.
        if ("1".equals(isPayPwd)) {
            keyboardDialog = new KeyboardDialog(this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                @Override
                public void onSurePay(String password) {
                    keyboardDialog.dismiss();
                    // Accepts at most one payment request per 5000 ms. A second entry 3 s after
                    // the first is refused with a toast, and oldTime moves only on accepted
                    // attempts.
                    if (System.currentTimeMillis() - oldTime > 5000) {
                        oldTime = System.currentTimeMillis();
                        //支付啊
                        payMoney(password);
                    } else {
                        Toast.makeText(PayDouActivity.this, "两次输入间隔最小为5秒钟", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelPay() {
                    keyboardDialog.dismiss();
                }
            }).getView());

            keyboardDialog.show();
        } else {
            // The dialog's confirm action opens the password setup screen with request code 273,
            // which onActivityResult matches.
            new Dialog(this, "确定", "没有支付密码请先设置支付密码", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(PayDouActivity.this, PayWordRecruitActivity.class), 273);
                }
            });

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a password is set, the buy data is reloaded so isPayPwd reflects it before the
        // next tap.
        if (requestCode == 273 && resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * Posts userId and type to getBuyMessage. On resultCode 0 it refreshes the balance label,
     * password flag and unit price; otherwise it shows the server message.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        OkHttpUtils
                .post()
                .url(MyUrl.getBuyMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(PayDouActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("道具商城", response);
                        PropDetailBean bean = new Gson().fromJson(response, PropDetailBean.class);
                        if (bean.getResultCode() == 0) {
                            ppBean = bean.getData().getPpBean();
                            // Unlike initDate, this shows the balance as returned, without the
                            // "##" formatting.
                            mActivityPayDouSheng.setText(ppBean);
                            isPayPwd = bean.getData().getIsPayPwd();
                            money = bean.getData().getMoney();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends the purchase with the keyboard password. number is the Intent extra, and totalMoney is
     * the product computed in initDate.
     */
    private void payMoney(String password) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        map.put("password", password);
        map.put("number", num);
        map.put("totalMoney", money1);
        OkHttpUtils
                .post()
                .url(MyUrl.propBuy)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(PayDouActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("购买道具", response);
                        PropDetailBean bean = new Gson().fromJson(response, PropDetailBean.class);
                        if (bean.getResultCode() == 0) {
                            Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                            // A "tag" extra of "-1" makes it post an investment-details refresh
                            // and a prop mall finish message; any other value only asks the prop
                            // mall to refresh.
                            if ("-1".equals(getIntent().getStringExtra("tag"))) {
                                EventBus.getDefault().post(new InvestmentDetailsEvent());
                                EventBus.getDefault().post(new EventMessage("PropMallfinish"));
                            } else {
                                EventBus.getDefault().post(new EventMessage("updatePropMallActivity"));
                            }

                            finish();
                        } else if ("拼拼豆数量不足，请充值".equals(bean.getMsg())) {
                            new Dialog(PayDouActivity.this, "确定", "余额不足是否充值？", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(PayDouActivity.this, TopUpActivity.class));
                                }
                            });
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Created anew on each pay tap; the keyboard callbacks dismiss it through this field.
     */
    KeyboardDialog keyboardDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the "updatePayDouActivity" type triggers a reload, and other
     * EventMessage types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void reFalsh(EventMessage msg) {
        if ("updatePayDouActivity".equals(msg.getType())) {
            initData();
        }
    }
}
