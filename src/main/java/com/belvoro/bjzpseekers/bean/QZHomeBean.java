/*
 * Holds a parsed response nested as ResultCode, a DataBean holding dataList, and DataListBean rows
 * for one post each. Every row value is a String, ids included, and nothing is computed or
 * checked. Reading a row goes through getData().getDataList().get(i), where Data or dataList may
 * be null when unset.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 求职首页岗位列表（QZZHome/postList）。
 */
public class QZHomeBean {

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
         * getDataList returns the held list itself, so adding or removing items through it changes
         * this bean.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            private String postId;
            /**
             * Each row carries both its own postId and a userId; both are plain Strings with no
             * check, so compare them with equals.
             */
            private String userId;
            private String postImage;
            private String postPosition;
            /**
             * postSalary is kept exactly as received and needs parsing before any numeric use.
             */
            private String postSalary;
            private String postName;
            private String postAddress;
            /**
             * postExperienceId and postDegreeId are String ids; nothing here maps them to any
             * other value.
             */
            private String postExperienceId;
            private String postDegreeId;

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getPostImage() {
                return postImage;
            }

            public void setPostImage(String postImage) {
                this.postImage = postImage;
            }

            public String getPostPosition() {
                return postPosition;
            }

            public void setPostPosition(String postPosition) {
                this.postPosition = postPosition;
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
}
