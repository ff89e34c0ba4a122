/*
 * Reduces the whole response to one string; any other fields the server sends are dropped during
 * parsing.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 支付宝下单（UserPay/AliPay_APPPay）：Data 为交给支付宝 SDK 的订单信息字符串，不看 ResultCode。
 */
public class AlipayBean {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
