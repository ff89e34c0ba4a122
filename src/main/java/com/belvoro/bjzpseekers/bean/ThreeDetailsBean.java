/*
 * Holds a details result: an int result code, a message, an int total, and a single Data object
 * rather than a list. The Data record keeps nearly all values as Strings, with one List<Integer>
 * for projectLeiXingIds, and each accessor only stores or returns its field. Reading the record
 * means calling getData() and then a getter, so a null Data throws NullPointerException before any
 * field is reached.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class ThreeDetailsBean {

    private int ResultCode;
    private String Msg;
    /**
     * A single object, unlike SeekerDetailsBean and ScriptListBean, whose Data is a list, so code
     * shared with those beans cannot treat this Data as a collection.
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
     * Record fields: twenty-two Strings plus one List<Integer>, all of which read null until set.
     */
    public static class DataBean {

        /**
         * Capitalised UserId; setUserId needs this.UserId because its parameter has the same name
         * and would otherwise shadow the field.
         */
        private String UserId;
        private String headImg;
        private String nickName;
        private String projectIsCollect;
        private String corporateName;
        /**
         * projectLeiXing holds a String while projectLeiXingIds holds a List<Integer>; no code
         * here derives one from the other, so setting one leaves the other unchanged.
         */
        private String projectLeiXing;
        private String projectType;
        private String projectText;
        /**
         * projectMoney, projectLaudNum and projectLookNum are Strings, so arithmetic on them needs
         * parsing first, and sorting the raw text puts "10" before "9".
         */
        private String projectMoney;
        private String projectLaudNum;
        /**
         * projectIsLike and projectIsCollect are text flags, so checks on them compare with equals
         * and need to treat null as a separate case.
         */
        private String projectIsLike;
        private String projectLookNum;
        /**
         * projectTime is raw text; no date parsing or time-zone handling happens in this class.
         */
        private String projectTime;
        private String projectAskText;
        private String projectPhone;
        /**
         * projectId is declared next to its accessors, ahead of the remaining fields; field order
         * has no effect here, and every field still defaults to null.
         */
        private String projectId;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        private String enclosureName;
        private String enclosureUrl;
        private String isHidden;
        private String wtUrl;
        /**
         * projectTiLiang and projectTiLiangId are independent String fields, and nothing here
         * keeps them in step.
         */
        private String projectTiLiang;
        private String projectTiLiangId;
        private List<Integer> projectLeiXingIds;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public String getIsHidden() {
            return isHidden;
        }

        public void setIsHidden(String isHidden) {
            this.isHidden = isHidden;
        }

        public String getWtUrl() {
            return wtUrl;
        }

        public void setWtUrl(String wtUrl) {
            this.wtUrl = wtUrl;
        }



        /**
         * Returns the stored list itself, so adding to it changes this record; it is null until
         * setProjectLeiXingIds runs.
         */
        public List<Integer> getProjectLeiXingIds() {
            return projectLeiXingIds;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes the caller makes
         * to that list show through getProjectLeiXingIds.
         */
        public void setProjectLeiXingIds(List<Integer> projectLeiXingIds) {
            this.projectLeiXingIds = projectLeiXingIds;
        }
    }
}
