/*
 * Holds a parsed response with an int ResultCode and a flat List of DataBean rows, one per post,
 * each made of eight Strings. The row fields match QZHomeBean's rows minus userId, yet the two are
 * separate types, so a row of one cannot be passed where the other is expected.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 求职者收藏的岗位列表（person/postList，type 1）。
 */
public class RecruitmentSeekerFragmentBean {

    private int ResultCode;
    /**
     * A row is reached with getData().get(i); the list is null until set and is returned without
     * copying.
     */
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * postId is text, so ids compare with equals rather than ==.
         */
        private String postId;
        private String postPosition;
        private String postImage;
        private String postSalary;
        private String postName;
        private String postAddress;
        /**
         * postExperienceId and postDegreeId are String ids; nothing here turns them into other
         * values.
         */
        private String postExperienceId;
        private String postDegreeId;

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getPostPosition() {
            return postPosition;
        }

        public void setPostPosition(String postPosition) {
            this.postPosition = postPosition;
        }

        public String getPostImage() {
            return postImage;
        }

        public void setPostImage(String postImage) {
            this.postImage = postImage;
        }

        public String getPostSalary() {
            return postSalary;
        }

        public void setPostSalary(String postSalary) {
            this.postSalary = postSalary;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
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
    }
}
