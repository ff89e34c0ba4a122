/*
 * Holds a parsed response with ResultCode, Msg and a nested DataBean of four String identity
 * values. When Data is never set it stays null, so getData() needs a null check before its fields
 * are read.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 登录、注册返回（loginRegister/login、phoneLogin、register），也用于只看 ResultCode 和 Msg 的修改密码等接口。
 */
public class LoginActivityBean {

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
         * All four values are Strings, ids included, so comparisons must use equals rather than
         * ==.
         */
        private String userId;
        private String onlyId;
        private String userIdentity;
        /**
         * A String flag, so checks against it compare text; its accepted values are not fixed in
         * this class.
         */
        private String isLookCreation;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public String getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(String userIdentity) {
            this.userIdentity = userIdentity;
        }

        public String getIsLookCreation() {
            return isLookCreation;
        }

        public void setIsLookCreation(String isLookCreation) {
            this.isLookCreation = isLookCreation;
        }
    }
}
