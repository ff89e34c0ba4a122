/*
 * Holds one response whose Data is a single DataBean rather than a list, along with a result code,
 * a message and a total. DataBean carries project fields as strings, plus an enclosure name and
 * value and a UserId, each exposed through plain getters and setters with no checks.
 */
package com.belvoro.bjzpseekers.bean;

public class CollectSeekerProjectDetailsBean {

    private int ResultCode;
    private String Msg;
    /**
     * Data is null until setData runs, so a caller chaining getData().getProjectId() must check it
     * first.
     */
    private DataBean Data;
    /**
     * Total sits beside a single Data record; nothing here derives it, and it reads 0 if never
     * set.
     */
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
     * All fields are Strings, including ids, counts such as projectLookNum and flags such as
     * projectIsLike, so callers parse or compare text and must handle null.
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
         * EnclosureName, Enclosure and UserId start with a capital letter, unlike the other
         * fields, which matters to any tool that reads field names by reflection.
         */
        private String EnclosureName;
        private String Enclosure;
        private String wtUrl;
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field without this.
         */
        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getWtUrl() {
            return wtUrl;
        }

        public void setWtUrl(String wtUrl) {
            this.wtUrl = wtUrl;
        }

        public String getEnclosureName() {
            return EnclosureName;
        }

        public void setEnclosureName(String enclosureName) {
            EnclosureName = enclosureName;
        }

        public String getEnclosure() {
            return Enclosure;
        }

        /**
         * Enclosure holds the value paired with EnclosureName; the class keeps no link between the
         * two, so setting one leaves the other unchanged.
         */
        public void setEnclosure(String enclosure) {
            Enclosure = enclosure;
        }

        public String getIsHidden() {
            return isHidden;
        }

        /**
         * isHidden is a String, not a boolean, so its getter returns null rather than false when
         * it was never set.
         */
        public void setIsHidden(String isHidden) {
            this.isHidden = isHidden;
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
    }
}
