/*
 * Holds a company's certification record as one DataBean. state is the only int field, so a
 * missing state reads as 0, the same value as "not yet applied". proId, cityId and downd hold the
 * location ids as text, the same type as the ids in AddressBean.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 企业认证信息（person/getCertyCompany）：state 为 0 未申请、1 审核中、2 已通过、3 未通过；downd 为原样拼写的区县 id。
 */
public class CompanyGetInfoBean {

    /**
     * An int, so a missing code reads as 0.
     */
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
         * Compare with ==, for example 2 for approved. Values outside 0 to 3 have no meaning given
         * in the class comment.
         */
        private int state;
        /**
         * Address text, kept as received.
         */
        private String address;
        private String number;
        private String hangYeStr;
        private String proId;
        private String cityId;
        /**
         * The spelling is kept in the getter and setter too, so the JSON key still maps.
         */
        private String downd;
        /**
         * Held apart from number; neither is parsed here.
         */
        private String numberId;
        /**
         * A separate field from hangYeStr; both are plain text.
         */
        private String hangYe;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDownd() {
            return downd;
        }

        public void setDownd(String downd) {
            this.downd = downd;
        }

        public String getNumberId() {
            return numberId;
        }

        public void setNumberId(String numberId) {
            this.numberId = numberId;
        }

        public String getHangYe() {
            return hangYe;
        }

        public void setHangYe(String hangYe) {
            this.hangYe = hangYe;
        }
    }
}
