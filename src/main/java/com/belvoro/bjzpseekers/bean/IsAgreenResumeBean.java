/*
 * Holds two ints, ResultCode and Data; both read 0 when unset, so a missing Data counts the same
 * as not agreed.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 求职者是否同意查看简历（zpzhome/IsfileApply，fastjson 解析）：Data 为 0 表示未同意。
 */
public class IsAgreenResumeBean {

    private int ResultCode;
    private int Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
