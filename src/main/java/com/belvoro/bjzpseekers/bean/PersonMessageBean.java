/*
 * Holds a parsed response: an int ResultCode and a DataBean of five Strings covering a completion
 * flag, a company, two address parts and an icon image.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 招聘者个人信息（person/gerPersonMessage）：isWanShan 为 "1" 表示已完善。
 */
public class PersonMessageBean {

    /**
     * ResultCode is a primitive, so an absent code reads as 0 rather than null.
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
         * Compared as text: only "1" matches, while null, empty or any other text does not.
         */
        private String isWanShan;
        private String company;
        /**
         * preAddress and address are two separate Strings; nothing here joins or splits them.
         */
        private String preAddress;
        private String address;
        private String iconImage;

        public String getIsWanShan() {
            return isWanShan;
        }

        public void setIsWanShan(String isWanShan) {
            this.isWanShan = isWanShan;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPreAddress() {
            return preAddress;
        }

        public void setPreAddress(String preAddress) {
            this.preAddress = preAddress;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIconImage() {
            return iconImage;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }
    }
}
