/*
 * Copies three known keys out of the map the payment call returns. A key missing from the map
 * leaves its field null. Fields are set once here and only read afterwards.
 */
package com.belvoro.bjzpseekers.alipay;

import java.util.Map;

/**
 * 支付宝PayTask.payV2返回的结果
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * "9000"为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
