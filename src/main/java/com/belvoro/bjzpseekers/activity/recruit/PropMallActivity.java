/*
 * Screen for buying a prop of a given type. It loads the user's count and the price from the
 * server, lets the user set a quantity from 1 to 99, and forwards the order to PayDouActivity. The
 * "type" extra picks the label and goes with every request and onward intent. initData fills
 * ppBean, isPayPwd and money from the getBuyMessage response, and the buy button passes them on,
 * so they stay null until that response succeeds. EventBus messages reload the data or close the
 * screen, and the subscription runs from onCreate to onDestroy.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.PayDouActivity;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.bean.PropDetailBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PropMallActivity extends BaseActivity {
    @BindView(R.id.prop_name_tv)
    TextView propNameTv;
    @BindView(R.id.prop_name_ll)
    LinearLayout propNameLl;
    @BindView(R.id.prop_sum_tv)
    TextView propSumTv;
    @BindView(R.id.prop_price_tv)
    TextView propPriceTv;
    @BindView(R.id.seekerUserInfo_headImg_ll)
    LinearLayout seekerUserInfoHeadImgLl;
    @BindView(R.id.prop_Subtract)
    TextView propSubtract;
    @BindView(R.id.prop_Num)
    EditText propNum;
    @BindView(R.id.prop_Add)
    TextView propAdd;
    @BindView(R.id.prop_go_buy)
    TextView propGoBuy;
    @BindView(R.id.activity_prop_mall)
    LinearLayout mActivityPropMall;
    /**
     * Current quantity, kept in step with propNum's text. It is re-read from the text before each
     * change because the field can be edited by hand.
     */
    private int num = 1;
    /**
     * This and the next two fields are set only by a successful initData response and are passed
     * unchanged to PayDouActivity.
     */
    private String ppBean;
    private String isPayPwd;
    private String money;
    /**
     * The intent's "type" value. It is also the request parameter and the extra passed to
     * BuyRecordActivity, PropDetailActivity and PayDouActivity.
     */
    private String type;

    @Override
    public int setBaseView() {
        return R.layout.activity_prop_mall;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "道具商城";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before any event can arrive and unregistered in onDestroy, so reFalsh only
        // runs while the screen exists.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "1":
                // Type "1" also recolors the label, while type "2" keeps the layout color. Other
                // values leave the label as laid out.
                propNameTv.setText("查看详情道具");
                propNameTv.setTextColor(getResources().getColor(R.color.textColor33));
                break;
            case "2":
                propNameTv.setText("竞争力分析道具");
                break;
            default:
                break;
        }
        // The title bar's extra text opens the purchase record through moretextListener.
        setMoreText("购买记录");
        initData();
        propNum.setText(num + "");
        // Moves the cursor after the last digit. With num 1 the selection is 1.
        propNum.setSelection((num + "").length());
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(this, BuyRecordActivity.class).putExtra("type", type));
    }

    @OnClick({R.id.prop_name_ll, R.id.prop_Subtract, R.id.prop_Add, R.id.prop_go_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prop_name_ll:
                // Only type "2" opens a detail page. For other types, tapping the name row does
                // nothing.
                if (type.equals("2")) {
                    startActivity(new Intent(this, PropDetailActivity.class).putExtra("type", type));
                }
                break;
            case R.id.prop_Subtract:
                //减少
                String sunum = propNum.getText().toString();
                if (!TextUtils.isEmpty(sunum)) {
                    // Reads the typed value first, so a hand-edited 5 becomes 4. At 1, 1 - 1 = 0
                    // shows the toast and leaves the text unchanged.
                    num = Integer.parseInt(sunum);
                    if ((num - 1) <= 0) {
                        Toast.makeText(this, "数量最小为1", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    num -= 1;
                    propNum.setText("" + num);
                    propNum.setSelection(("" + num).length());
                }
                break;
            case R.id.prop_Add:
                //增加
                String addnum = propNum.getText().toString();
                if (!TextUtils.isEmpty(addnum)) {
                    num = Integer.parseInt(addnum);
                    // At 98 the add gives 99. At 99, 99 + 1 = 100 shows the toast and nothing
                    // changes.
                    if ((num + 1) >= 100) {
                        Toast.makeText(this, "数量最大为99", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    num += 1;
                    propNum.setText("" + num);
                    propNum.setSelection(("" + num).length());
                }
                break;
            case R.id.prop_go_buy:
                //购买
                String paynum = propNum.getText().toString();
                // Only an empty or zero quantity is refused here. The typed text is sent as the
                // "num" extra.
                if (TextUtils.isEmpty(paynum) || Integer.parseInt(paynum) == 0) {
                    Toast.makeText(this, "数量最小为1", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the launching intent's "tag" extra through along with the fetched ppBean,
                // isPayPwd and money.
                startActivity(new Intent(this, PayDouActivity.class).putExtra("tag", getIntent().getStringExtra("tag")).putExtra("ppBean", ppBean).putExtra("isPayPwd", isPayPwd).putExtra("money", money).putExtra("type", type).putExtra("num", "" + paynum));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFalsh(EventMessage event) {
        if ("updatePropMallActivity".equals(event.getType())) {
            initData();
        } else if ("PropMallfinish".equals(event.getType())) {
            finish();
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {
        //显示加载框
        UtilBox.showDialog(this, "");
        Map<String, String> params = new HashMap<String, String>();
        // userId comes from shared preferences and type from the intent.
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", type);
        OkHttpUtils
                .post()
                .url(MyUrl.getBuyMessage)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(PropMallActivity.this);
                        // On failure the dialog is closed and the fields keep their earlier
                        // values.
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Loggers.s("道具商城", response);
                        PropDetailBean propDetailBean = new Gson().fromJson(response, PropDetailBean.class);
                        // A resultCode of 0 means success: number and money are shown, and money
                        // is also kept for the payment screen. Otherwise the server message is
                        // toasted and earlier values stay.
                        if (propDetailBean.getResultCode() == 0) {
                            propSumTv.setText("" + propDetailBean.getData().getNumber());
                            propPriceTv.setText(propDetailBean.getData().getMoney());

                            ppBean = propDetailBean.getData().getPpBean();
                            isPayPwd = propDetailBean.getData().getIsPayPwd();
                            money = propDetailBean.getData().getMoney();
                        } else {
                            Toast.makeText(mContext, propDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
