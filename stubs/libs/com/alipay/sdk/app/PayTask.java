/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves: a billing
 * stand-in with no payment service behind it. payV2 always answers unpaid ("4000"), so nothing
 * bought through it is ever paid. Only tests may set resultStatus (e.g. to "9000", paid); no code
 * in src/main or stubs sets it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** 返回的支付状态。只有测试代码可以修改。 */
    public static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "此处没有支付服务，订单未支付");
        return result;
    }
}
