/*
 * Holds a parsed response with ResultCode, Msg and a nested DataBean of fifteen String fields for
 * a recruiter's profile. Every value is a String, ids included, so numeric ids arrive and leave as
 * text and compare with equals. There is no logic: getters return what was stored and setters
 * overwrite it, with no check on empty or null input.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 招聘者个人资料（person/gerPersonMessage），也用于提交资料、个人认证的返回。
 */
public class PersonalInformationRecruitActivityBean {

    private int ResultCode;
    private String Msg;
    /**
     * When Data is not set it stays null; guard getData() before reading any field.
     */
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

        private String email;
        private String iconImage;
        private String username;
        private String company;
        private String holdPosition;
        /**
         * companyProfessional and companyProfessionalId are stored separately; setting one leaves
         * the other unchanged, so set both to keep them matching.
         */
        private String companyProfessional;
        private String companyProfessionalId;
        private String raiseFunds;
        /**
         * The accessors keep the upper-case suffix, getRaiseFundsID and setRaiseFundsID, unlike
         * the Id spelling of the other id fields, so a renamed field must keep this spelling
         * wherever it is matched by name.
         */
        private String raiseFundsID;
        /**
         * preAddress and address are separate Strings; nothing here joins or splits them.
         */
        private String preAddress;
        private String card;
        /**
         * proId, cityId and downId are three independent Strings; no check here ties them to each
         * other.
         */
        private String proId;
        private String cityId;
        private String downId;
        private String address;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIconImage() {
            return iconImage;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getHoldPosition() {
            return holdPosition;
        }

        public void setHoldPosition(String holdPosition) {
            this.holdPosition = holdPosition;
        }

        public String getCompanyProfessional() {
            return companyProfessional;
        }

        public void setCompanyProfessional(String companyProfessional) {
            this.companyProfessional = companyProfessional;
        }

        public String getCompanyProfessionalId() {
            return companyProfessionalId;
        }

        public void setCompanyProfessionalId(String companyProfessionalId) {
            this.companyProfessionalId = companyProfessionalId;
        }

        public String getRaiseFunds() {
            return raiseFunds;
        }

        public void setRaiseFunds(String raiseFunds) {
            this.raiseFunds = raiseFunds;
        }

        public String getRaiseFundsID() {
            return raiseFundsID;
        }

        public void setRaiseFundsID(String raiseFundsID) {
            this.raiseFundsID = raiseFundsID;
        }

        public String getPreAddress() {
            return preAddress;
        }

        public void setPreAddress(String preAddress) {
            this.preAddress = preAddress;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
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

        public String getDownId() {
            return downId;
        }

        public void setDownId(String downId) {
            this.downId = downId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
