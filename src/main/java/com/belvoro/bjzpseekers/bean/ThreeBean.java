/*
 * Holds a list of project entries: a result code plus DataBean rows. Each row carries an id, a
 * like flag, a title, projectTiCai, a type, a time, and two counts. Every row field is a String,
 * so this class does no conversion; any numeric or boolean meaning is applied by the code that
 * reads it.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 委托项目列表（QZZHome/projectList，type 0）。
 */
public class ThreeBean {

    private int ResultCode;
    /**
     * Null until set; an empty reply list and an absent one must be told apart before iterating.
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

        private String projectId;
        /**
         * Kept as text rather than a boolean, so callers compare it as a string.
         */
        private String projectIsLike;
        private String projectTitle;
        private String projectTiCai;
        private String projectType;
        /**
         * Raw text; this class applies no date parsing.
         */
        private String projectTime;
        /**
         * The counts arrive as Strings. Any arithmetic, such as adding one after a like, needs
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String projectLaudNum;
        private String projectLookNum;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectIsLike() {
            return projectIsLike;
        }

        public void setProjectIsLike(String projectIsLike) {
            this.projectIsLike = projectIsLike;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public void setProjectTitle(String projectTitle) {
            this.projectTitle = projectTitle;
        }

        public String getProjectTiCai() {
            return projectTiCai;
        }

        public void setProjectTiCai(String projectTiCai) {
            this.projectTiCai = projectTiCai;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectTime() {
            return projectTime;
        }

        public void setProjectTime(String projectTime) {
            this.projectTime = projectTime;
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
    }
}
