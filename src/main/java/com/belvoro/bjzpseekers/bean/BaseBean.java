/*
 * Generic response for calls whose payload is not needed as a typed object. Data is left as
 * whatever object the parser builds, so callers must cast or convert it.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 通用返回：ResultCode 为 0 表示成功，Msg 为提示，Data 不限类型。
 */
public class BaseBean {

    private int ResultCode;
    private String Msg;
    private Object Data;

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
