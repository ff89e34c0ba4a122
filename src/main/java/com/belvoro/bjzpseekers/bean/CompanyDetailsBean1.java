/*
 * Holds one company's public details as a single DataBean of string fields, with getters and
 * setters and no logic. Every value stays as received text, so formatting and image loading are
 * left to the caller.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 公司详情（person/getCertyCompany，求职者查看）：headImg 为相对路径。
 */
public class CompanyDetailsBean1 {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Because the path is relative, it must be joined to a base address before an image loader
         * can fetch it.
         */
        private String headImg;
        private String company;
        /**
         * Kept as text and never parsed here.
         */
        private String number;
        /**
         * Only the industry text is held. Unlike CompanyGetInfoBean, there is no hangYe field
         * alongside it.
         */
        private String hangYeStr;
        /**
         * Free text shown as received.
         */
        private String successEg;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getHangYeStr() {
            return hangYeStr;
        }

        public void setHangYeStr(String hangYeStr) {
            this.hangYeStr = hangYeStr;
        }

        public String getSuccessEg() {
            return successEg;
        }

        public void setSuccessEg(String successEg) {
            this.successEg = successEg;
        }
    }
}
