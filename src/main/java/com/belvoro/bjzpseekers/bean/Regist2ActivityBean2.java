/*
 * Holds two values, an int ResultCode and a String Msg; an unset ResultCode reads 0, the same
 * value that signals a sent code.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 获取验证码返回（loginRegister/getCode）：ResultCode 为 0 表示已发送，Msg 为提示。
 */
public class Regist2ActivityBean2 {

    private int ResultCode;
    private String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
