/*
 * Plain mutable data holder with three levels. The outer object holds an int result code, a
 * message, an int total and one DataBean. That DataBean holds one DataListBean, a flat record of
 * String fields. Nothing is computed, validated or copied: each getter returns the stored value
 * and each setter overwrites it. Whoever fills the bean must create the nested objects and attach
 * them with setData and setDataList. Until then, getData().getDataList() fails with a
 * NullPointerException at the first null level.
 */
package com.belvoro.bjzpseekers.bean;

public class ProjectDetailsBean {

    /**
     * ResultCode and Total are primitives, so a bean that was never filled reports 0 for both. A
     * caller cannot tell an explicit 0 from a value that was never set.
     */
    private int ResultCode;
    /**
     * Msg stays null until setMsg is called.
     */
    private String Msg;
    /**
     * Data is a single object, not a list. getData hands back the same instance that was set, so
     * changes made through it are seen by every holder of this bean.
     */
    private DataBean Data;
    private int Total;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Here dataList holds one DataListBean object. ResumeDetailBean.DataBean and
     * ScriptDetailBean.DataBean hold a List under the same field name, so code written against one
     * of these shapes will not compile against the other.
     */
    public static class DataBean {

        private DataListBean dataList;

        public DataListBean getDataList() {
            return dataList;
        }

        public void setDataList(DataListBean dataList) {
            this.dataList = dataList;
        }

        /**
         * Every field is a String, including counts such as projectLaudNum, projectLookNum and
         * UserToolCount. Numeric use needs parsing by the caller: Integer.parseInt("12") gives 12,
         * while a null or non-digit value throws NumberFormatException.
         */
        public static class DataListBean {

            private String fxUrl;
            private String UserId;
            private String projectId;
            /**
             * projectIsCollect and projectIsLike are Strings rather than booleans, so any check on
             * them has to compare text with equals.
             */
            private String projectIsCollect;
            private String projectTitle;
            private String projectType;
            private String projectDemand;
            private String projectLaudNum;
            private String projectIsLike;
            private String projectLookNum;
            private String projectTime;
            /**
             * Several values come paired with an Is-prefixed companion:
             * allInvestment/IsAllInvestment, currentInvestment/IsCurrentInvestment,
             * enclosureName/IsEnclosureName, directorName/IsDirectorName, performers/isPerformers,
             * producer/isProducer, produced/isProduced and investment/isInvestment. Each companion
             * is an independent String, and nothing here keeps a pair consistent when one side is
             * set.
             */
            private String allInvestment;
            private String IsAllInvestment;
            private String currentInvestment;
            private String IsCurrentInvestment;
            private String enclosureName;
            private String IsEnclosureName;
            /**
             * enclosureUrl has no companion flag of its own, and it is set separately from
             * enclosureName.
             */
            private String enclosureUrl;
            private String directorName;
            private String IsDirectorName;
            private String performers;
            private String isPerformers;
            private String producer;
            private String isProducer;
            private String produced;
            private String isProduced;
            private String investment;
            private String isInvestment;
            /**
             * projectPhone is stored as free text with no format check.
             */
            private String projectPhone;
            /**
             * IsUseTool and UserToolCount are set independently, so a count can be present
             * whatever the flag holds.
             */
            private String IsUseTool;
            private String UserToolCount;

            public String getUserId() {
                return UserId;
            }

            /**
             * The field UserId and the parameter userId differ only in case, and Java treats them
             * as different identifiers. The assignment therefore reaches the field without needing
             * this.
             */
            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getFxUrl() {
                return fxUrl;
            }

            public void setFxUrl(String fxUrl) {
                this.fxUrl = fxUrl;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getProjectIsCollect() {
                return projectIsCollect;
            }

            public void setProjectIsCollect(String projectIsCollect) {
                this.projectIsCollect = projectIsCollect;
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

            public String getProjectIsLike() {
                return projectIsLike;
            }

            public void setProjectIsLike(String projectIsLike) {
                this.projectIsLike = projectIsLike;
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

            public String getAllInvestment() {
                return allInvestment;
            }

            public void setAllInvestment(String allInvestment) {
                this.allInvestment = allInvestment;
            }

            public String getIsAllInvestment() {
                return IsAllInvestment;
            }

            public void setIsAllInvestment(String IsAllInvestment) {
                this.IsAllInvestment = IsAllInvestment;
            }

            public String getCurrentInvestment() {
                return currentInvestment;
            }

            public void setCurrentInvestment(String currentInvestment) {
                this.currentInvestment = currentInvestment;
            }

            public String getIsCurrentInvestment() {
                return IsCurrentInvestment;
            }

            public void setIsCurrentInvestment(String IsCurrentInvestment) {
                this.IsCurrentInvestment = IsCurrentInvestment;
            }

            public String getEnclosureName() {
                return enclosureName;
            }

            public void setEnclosureName(String enclosureName) {
                this.enclosureName = enclosureName;
            }

            public String getIsEnclosureName() {
                return IsEnclosureName;
            }

            public void setIsEnclosureName(String IsEnclosureName) {
                this.IsEnclosureName = IsEnclosureName;
            }

            public String getEnclosureUrl() {
                return enclosureUrl;
            }

            public void setEnclosureUrl(String enclosureUrl) {
                this.enclosureUrl = enclosureUrl;
            }

            public String getDirectorName() {
                return directorName;
            }

            public void setDirectorName(String directorName) {
                this.directorName = directorName;
            }

            public String getIsDirectorName() {
                return IsDirectorName;
            }

            public void setIsDirectorName(String IsDirectorName) {
                this.IsDirectorName = IsDirectorName;
            }

            public String getPerformers() {
                return performers;
            }

            public void setPerformers(String performers) {
                this.performers = performers;
            }

            public String getIsPerformers() {
                return isPerformers;
            }

            public void setIsPerformers(String isPerformers) {
                this.isPerformers = isPerformers;
            }

            public String getProducer() {
                return producer;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public String getIsProducer() {
                return isProducer;
            }

            public void setIsProducer(String isProducer) {
                this.isProducer = isProducer;
            }

            public String getProduced() {
                return produced;
            }

            public void setProduced(String produced) {
                this.produced = produced;
            }

            public String getIsProduced() {
                return isProduced;
            }

            public void setIsProduced(String isProduced) {
                this.isProduced = isProduced;
            }

            public String getInvestment() {
                return investment;
            }

            public void setInvestment(String investment) {
                this.investment = investment;
            }

            public String getIsInvestment() {
                return isInvestment;
            }

            public void setIsInvestment(String isInvestment) {
                this.isInvestment = isInvestment;
            }

            public String getProjectPhone() {
                return projectPhone;
            }

            public void setProjectPhone(String projectPhone) {
                this.projectPhone = projectPhone;
            }

            /**
             * The accessor returns the String exactly as stored, not a boolean.
             */
            public String getIsUseTool() {
                return IsUseTool;
            }

            public void setIsUseTool(String IsUseTool) {
                this.IsUseTool = IsUseTool;
            }

            /**
             * The count comes back as text, so arithmetic on it needs Integer.parseInt first.
             */
            public String getUserToolCount() {
                return UserToolCount;
            }

            public void setUserToolCount(String UserToolCount) {
                this.UserToolCount = UserToolCount;
            }
        }
    }
}
