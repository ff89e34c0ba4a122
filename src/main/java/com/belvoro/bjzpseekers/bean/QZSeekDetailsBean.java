/*
 * Plain data holder whose Data field is a List of DataBean records. Each record is a flat set of
 * String fields apart from userId, which is an int. Getters return the stored references, so the
 * list from getData is the very list that was set, and adding to or removing from it changes this
 * bean. Data stays null until setData is called, so iterating getData() on an unfilled bean throws
 * NullPointerException.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class QZSeekDetailsBean {

    /**
     * An unset ResultCode or Total reads as 0, the default for an int field.
     */
    private int ResultCode;
    private String Msg;
    private int Total;
    /**
     * Unlike ProjectDetailsBean, Data is the list itself, directly on the outer object, with no
     * intermediate dataList level.
     */
    private List<DataBean> Data;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String companyId;
        /**
         * userId is an int here, while ProjectDetailsBean.DataListBean stores UserId as a String.
         * Moving a value between them needs a conversion: String.valueOf(42) gives "42", and
         * Integer.parseInt("42") gives 42 back.
         */
        private int userId;
        private String zpUrl;
        private String zwUrl;
        private String postId;
        private String postIsCollect;
        private String postPosition;
        private String postAddress;
        /**
         * postExperienceId, postDegreeId and postScaleId are kept as Strings, so any lookup keyed
         * by a number must parse them first.
         */
        private String postExperienceId;
        private String postDegreeId;
        private String postSalary;
        private String postImage;
        private String postName;
        private String postScaleId;
        private String financingName;
        private String postText;
        private String otherText;
        /**
         * isShiYong and isWanShan are Strings. Their accessors getIsShiYong and getIsWanShan keep
         * the is prefix and return the text unchanged.
         */
        private String isShiYong;
        private String isWanShan;
        //剧组分享地址
        private String jzlfxUrl;
        /**
         * The accessors capitalise the leading j as getJPropNum and setJPropNum, so search for
         * that spelling when tracing uses of this field.
         */
        private String jPropNum;

        public String getJPropNum() {
            return jPropNum;
        }

        public void setJPropNum(String jPropNum) {
            this.jPropNum = jPropNum;
        }

        public String getJzlfxUrl() {
            return jzlfxUrl;
        }

        public void setJzlfxUrl(String jzlfxUrl) {
            this.jzlfxUrl = jzlfxUrl;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getIsWanShan() {
            return isWanShan;
        }

        public void setIsWanShan(String isWanShan) {
            this.isWanShan = isWanShan;
        }

        /**
         * Returns the primitive, which is 0 if setUserId was never called.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getZpUrl() {
            return zpUrl;
        }

        public void setZpUrl(String zpUrl) {
            this.zpUrl = zpUrl;
        }

        public String getZwUrl() {
            return zwUrl;
        }

        public void setZwUrl(String zwUrl) {
            this.zwUrl = zwUrl;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getPostIsCollect() {
            return postIsCollect;
        }

        public void setPostIsCollect(String postIsCollect) {
            this.postIsCollect = postIsCollect;
        }

        public String getPostPosition() {
            return postPosition;
        }

        public void setPostPosition(String postPosition) {
            this.postPosition = postPosition;
        }

        public String getPostAddress() {
            return postAddress;
        }

        public void setPostAddress(String postAddress) {
            this.postAddress = postAddress;
        }

        public String getPostExperienceId() {
            return postExperienceId;
        }

        public void setPostExperienceId(String postExperienceId) {
            this.postExperienceId = postExperienceId;
        }

        public String getPostDegreeId() {
            return postDegreeId;
        }

        public void setPostDegreeId(String postDegreeId) {
            this.postDegreeId = postDegreeId;
        }

        public String getPostSalary() {
            return postSalary;
        }

        public void setPostSalary(String postSalary) {
            this.postSalary = postSalary;
        }

        public String getPostImage() {
            return postImage;
        }

        public void setPostImage(String postImage) {
            this.postImage = postImage;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getPostScaleId() {
            return postScaleId;
        }

        public void setPostScaleId(String postScaleId) {
            this.postScaleId = postScaleId;
        }

        public String getFinancingName() {
            return financingName;
        }

        public void setFinancingName(String financingName) {
            this.financingName = financingName;
        }

        public String getPostText() {
            return postText;
        }

        public void setPostText(String postText) {
            this.postText = postText;
        }

        public String getOtherText() {
            return otherText;
        }

        public void setOtherText(String otherText) {
            this.otherText = otherText;
        }

        public String getIsShiYong() {
            return isShiYong;
        }

        public void setIsShiYong(String isShiYong) {
            this.isShiYong = isShiYong;
        }
    }
}
