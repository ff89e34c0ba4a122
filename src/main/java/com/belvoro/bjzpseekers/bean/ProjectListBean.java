/*
 * Holds a parsed response nested as ResultCode, then a DataBean wrapping dataList, then
 * DataListBean rows that each describe one project. Reading a row takes
 * getData().getDataList().get(i), and each step can be null or out of range when the value was
 * never set. Nothing is computed; each accessor only stores or returns a field.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 项目投资、项目合作列表（ZPZHome/projectList）。
 */
public class ProjectListBean {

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
         * The getter returns the held list itself, not a copy, so edits through it change this
         * bean.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            /**
             * projectId is an int while every other row value is a String; an id that was never
             * set reads as 0.
             */
            private int projectId;
            private String projectTitle;
            private String projectType;
            private String projectDemand;
            /**
             * Counts are Strings, so arithmetic needs parsing first, for example turning "12" into
             * 12 before adding one to get 13.
             */
            private String projectLaudNum;
            private String projectLookNum;
            private String projectTime;
            /**
             * A String flag compared as text; null counts as unset.
             */
            private String projectIsLike;

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public String getProjectTitle() {
                return projectTitle;
            }

            public void setProjectTitle(String projectTitle) {
                this.projectTitle = projectTitle;
            }

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public String getProjectDemand() {
                return projectDemand;
            }

            public void setProjectDemand(String projectDemand) {
                this.projectDemand = projectDemand;
            }

            public String getProjectLaudNum() {
                return projectLaudNum;
            }

            public void setProjectLaudNum(String projectLaudNum) {
                this.projectLaudNum = projectLaudNum;
            }

            public String getProjectLookNum() {
                return projectLookNum;
            }

            public void setProjectLookNum(String projectLookNum) {
                this.projectLookNum = projectLookNum;
            }

            public String getProjectTime() {
                return projectTime;
            }

            public void setProjectTime(String projectTime) {
                this.projectTime = projectTime;
            }

            public String getProjectIsLike() {
                return projectIsLike;
            }

            public void setProjectIsLike(String projectIsLike) {
                this.projectIsLike = projectIsLike;
            }
        }
    }
}
