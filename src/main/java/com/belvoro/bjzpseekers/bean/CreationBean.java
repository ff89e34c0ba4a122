/*
 * Holds a parsed list response: an int ResultCode and a List of DataBean rows, each row made of
 * six String fields for one project. Nothing is computed; every getter returns the stored value
 * and every setter replaces it, with no check on null or empty input.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 我发布的委托创作（person/projectVerbList）：projectType 为 "1" 表示有大纲。
 */
public class CreationBean {

    private int ResultCode;
    /**
     * Data stays null until set, and getData returns the held list itself rather than a copy, so
     * changes made through it show up in this bean.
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
        private String projectTitle;
        private String projectTiCai;
        private String projectContent;
        /**
         * Held as a String, so the outline check must compare text with equals against "1"; null
         * or any other text does not match.
         */
        private String projectType;
        private String projectTime;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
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

        public String getProjectContent() {
            return projectContent;
        }

        public void setProjectContent(String projectContent) {
            this.projectContent = projectContent;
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
    }
}
