/*
 * Holds saved projects as flat DataBean records with getters and setters and no logic. Every
 * DataBean field is a string, including the id and both counts. A caller that needs numbers must
 * first handle null or empty text, then parse.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 求职者收藏的委托项目（QZZHome/projectList，type 1）：点赞数、浏览数为数字文本，可能为空。
 */
public class CollectSeekerFragmentBean {

    /**
     * An int, so a missing code reads as 0, the same as a real 0.
     */
    private int ResultCode;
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
         * A text id, passed on as is rather than converted to a number.
         */
        private String projectId;
        private String projectTitle;
        private String projectTiCai;
        private String projectType;
        /**
         * Example: "" or null has to become 0 before Integer.parseInt, or the parse throws. The
         * same holds for projectLookNum.
         */
        private String projectLaudNum;
        private String projectLookNum;
        /**
         * Time text as received; no date parsing happens here.
         */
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

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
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
    }
}
