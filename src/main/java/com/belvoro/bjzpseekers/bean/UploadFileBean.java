/*
 * Holds an upload reply: a result code, a message and a Data string carrying the stored file's
 * address.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 上传文件返回（Upload/uploadfile）：Data 为文件地址。
 */
public class UploadFileBean {

    private int ResultCode;
    private String Msg;
    /**
     * A single String rather than an object; null when the reply carries none.
     */
    private String Data;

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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
