/*
 * Plain holder for one response, with no logic. Callers check ResultCode, then read either Msg or
 * the nested Data.baomi text.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 关于我们、保密协议（person/baomiXieyi）：ResultCode 为 0 时 Data.baomi 为 HTML 文本，否则提示 Msg。
 */
public class AboutUsRecruitBean {

    /**
     * An int, so it reads as 0 when the field is absent from the parsed data, which is the same
     * value as success.
     */
    private int ResultCode;
    private String Msg;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String baomi;

        public String getBaomi() {
            return baomi;
        }

        public void setBaomi(String baomi) {
            this.baomi = baomi;
        }
    }
}
