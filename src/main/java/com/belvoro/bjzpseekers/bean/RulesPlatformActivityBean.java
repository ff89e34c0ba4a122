/*
 * Holds a parsed response with ResultCode, Msg and a nested DataBean whose only value is the text
 * content.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 协议、规则文本（loginRegister/protocol）
 */
public class RulesPlatformActivityBean {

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

        /**
         * Reading the text takes getData().getContent(); Data is null until set, so check it
         * first.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
