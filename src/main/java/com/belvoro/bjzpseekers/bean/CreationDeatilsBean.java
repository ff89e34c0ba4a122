/*
 * Holds one project response: result code, message, total and a single DataBean. DataBean keeps
 * the project fields of a detail record as strings and adds projectTiLiangId and
 * projectLeiXingIds, which sit next to projectTiLiang and projectLeiXing with no code keeping the
 * pairs in step.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class CreationDeatilsBean {

    private int ResultCode;
    private String Msg;
    /**
     * Null until setData runs, so chained calls such as getData().getProjectId() throw
     * NullPointerException on a bean that was never filled.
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
     * Values are Strings, including numeric-looking ones such as projectMoney and projectLookNum,
     * so callers parse them and handle null for anything never set.
     */
    public static class DataBean {

        private String projectId;
        private String projectIsCollect;
        private String corporateName;
        private String projectTiLiang;
        private String projectLeiXing;
        private String projectType;
        private String projectText;
        private String projectMoney;
        private String projectLaudNum;
        private String projectIsLike;
        private String projectLookNum;
        private String projectTime;
        private String projectAskText;
        private String projectPhone;
        private String isHidden;
        /**
         * enclosureName and enclosureUrl have separate setters; updating one leaves the other as
         * it was.
         */
        private String enclosureName;
        private String enclosureUrl;
        /**
         * Kept alongside projectTiLiang; both are set independently, so a caller that changes one
         * must also set the other to keep them matching.
         */
        private String projectTiLiangId;
        /**
         * UserId keeps a capital U while its neighbours start lower case, which affects tools that
         * match on field names.
         */
        private String UserId;
        private String wtUrl;
        /**
         * Unlike projectLeiXing, this is a list of Integer; it is null until set, and an empty
         * list is a state distinct from null.
         */
        private List<Integer> projectLeiXingIds;

        public String getEnclosureName() {
            return enclosureName;
        }

        public void setEnclosureName(String enclosureName) {
            this.enclosureName = enclosureName;
        }

        public String getEnclosureUrl() {
            return enclosureUrl;
        }

        public void setEnclosureUrl(String enclosureUrl) {
            this.enclosureUrl = enclosureUrl;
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

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public String getProjectTiLiang() {
            return projectTiLiang;
        }

        public void setProjectTiLiang(String projectTiLiang) {
            this.projectTiLiang = projectTiLiang;
        }

        public String getProjectTiLiangId() {
            return projectTiLiangId;
        }

        public void setProjectTiLiangId(String projectTiLiangId) {
            this.projectTiLiangId = projectTiLiangId;
        }

        public String getProjectLeiXing() {
            return projectLeiXing;
        }

        public void setProjectLeiXing(String projectLeiXing) {
            this.projectLeiXing = projectLeiXing;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectText() {
            return projectText;
        }

        public void setProjectText(String projectText) {
            this.projectText = projectText;
        }

        public String getProjectMoney() {
            return projectMoney;
        }

        public void setProjectMoney(String projectMoney) {
            this.projectMoney = projectMoney;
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

        public String getProjectAskText() {
            return projectAskText;
        }

        public void setProjectAskText(String projectAskText) {
            this.projectAskText = projectAskText;
        }

        public String getProjectPhone() {
            return projectPhone;
        }

        public void setProjectPhone(String projectPhone) {
            this.projectPhone = projectPhone;
        }

        public String getIsHidden() {
            return isHidden;
        }

        /**
         * isHidden is text, so an unset value reads null rather than false and callers compare
         * strings to test it.
         */
        public void setIsHidden(String isHidden) {
            this.isHidden = isHidden;
        }

        public String getUserId() {
            return UserId;
        }

        /**
         * Parameter and field share the name UserId, so this is required to assign the field
         * instead of the parameter.
         */
        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getWtUrl() {
            return wtUrl;
        }

        public void setWtUrl(String wtUrl) {
            this.wtUrl = wtUrl;
        }

        /**
         * Returns the stored list itself, so callers that add or remove ids change this bean's
         * contents.
         */
        public List<Integer> getProjectLeiXingIds() {
            return projectLeiXingIds;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list show
         * through the getter.
         */
        public void setProjectLeiXingIds(List<Integer> projectLeiXingIds) {
            this.projectLeiXingIds = projectLeiXingIds;
        }
    }
}
