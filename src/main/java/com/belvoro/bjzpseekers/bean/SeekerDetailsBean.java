/*
 * Holds a details result whose Data is a list of post records; the outer object carries an int
 * result code, a message and an int total alongside that list. Every field of a post record is a
 * String, ids and URLs included, and every accessor only reads or writes its own field, with no
 * checks. Reading an entry means calling getData() and then get(index), so a null list or an empty
 * one has to be checked before taking element 0.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class SeekerDetailsBean {

    private int ResultCode;
    private String Msg;
    private int Total;
    /**
     * Stored as a list even when it holds a single record; getData() hands back this same list
     * instance.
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

    /**
     * Post record with eighteen String fields that read as null when unset. The class does no
     * conversion, so flags such as postIsCollect and isShiYong, and counts such as jPropNum, stay
     * as text for the caller to parse.
     */
    public static class DataBean {

        private String postId;
        private String postIsCollect;
        private String postPosition;
        private String postAddress;
        private String postExperienceId;
        private String postDegreeId;
        private String postSalary;
        private String postImage;
        private String postName;
        private String postScaleId;
        private String financingName;
        private String postText;
        private String otherText;
        private String isShiYong;
        private String jPropNum;
        private String userId;
        private String zwUrl;
        private String zpUrl;

        public String getZpUrl() {
            // Returns whatever string was last set, or null; no URL checking or prefixing happens
            // here.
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






        /**
         * postId is a String, so comparing two ids needs equals rather than ==.
         */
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

        /**
         * isShiYong holds text rather than a boolean, so any test on it compares strings with
         * equals and has to decide how null should count.
         */
        public String getIsShiYong() {
            return isShiYong;
        }

        public void setIsShiYong(String isShiYong) {
            this.isShiYong = isShiYong;
        }

        /**
         * Under JavaBeans introspection, the pair getJPropNum/setJPropNum describes a property
         * named JPropNum, because a name that starts with two capitals keeps its case.
         */
        public String getJPropNum() {
            return jPropNum;
        }

        public void setJPropNum(String jPropNum) {
            this.jPropNum = jPropNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
