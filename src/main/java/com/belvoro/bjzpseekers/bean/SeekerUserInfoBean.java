/*
 * Holds the reply to a save request: an int result code and a message string, set and read only
 * through plain getters and setters.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 保存求职信息返回（person/sendApplayPersonMessage）：ResultCode 为 0 表示成功，Msg 为提示。
 */
public class SeekerUserInfoBean {

    /**
     * An int that is never set stays 0, which is the value the class doc reads as success.
     */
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
