/*
 * Response with only a code and a message and no Data field, so anything else the server returns
 * is ignored during parsing.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 提交企业认证的返回（person/companyCerty）：ResultCode 为 0 表示成功，Msg 为提示。
 */
public class CompanyApplyBean {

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
