/*
 * Holds an image upload reply: a result code and a Data string with the image's relative path.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 上传图片返回（Upload/uploadImages）：Data 为图片相对路径。
 */
public class UploadImageBean {

    private int ResultCode;
    /**
     * Relative, so a caller has to join it to a base address before loading it.
     */
    private String Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
