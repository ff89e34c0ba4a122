/*
 * Plain data holder with three levels. The outer object holds a result code, a message, a total
 * and one DataBean. That DataBean holds a List of DataListBean records, and each record mixes
 * String and int fields. Reading one record takes getData().getDataList().get(i). Both getData()
 * and getDataList() return null until set, so each level needs a null check before descending.
 * Nothing is validated or copied on the way in or out.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class ResumeDetailBean {

    private int ResultCode;
    private String Msg;
    /**
     * Data is a single object whose dataList is a List, the same layout as ScriptDetailBean. In
     * QZSeekDetailsBean, by contrast, Data itself is the list.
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

    public static class DataBean {
        /**
         * A null list and an empty list are different states. get(0) on null throws
         * NullPointerException, and on an empty list it throws IndexOutOfBoundsException.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Each record is independent, so changing one entry of dataList leaves the other entries
         * untouched.
         */
        public static class DataListBean {

            private String pdUrl;

            /**
             * StageName keeps its capital S, and its accessors are getStageName and setStageName.
             */
            private String StageName;
            /**
             * peopleId, peopleGender, peopleAge, peopleIsLook, peopleIsCollect and
             * peopleCollectNum are ints. Each reads 0 when never set, so 0 cannot be told apart
             * from a missing value.
             */
            private int peopleId;
            private String peopleImage;
            private String peopleName;
            /**
             * Any int is accepted here; no range is checked for gender or age.
             */
            private int peopleGender;
            private int peopleAge;
            /**
             * Salary is kept as text even though age beside it is numeric, so the two cannot be
             * treated the same way.
             */
            private String peopleSalary;
            private String peoplePosition;
            private String peopleAddress;
            private String peopleJobTypeId;
            private String peopleExperience;
            private String peopleDegree;
            private int peopleIsLook;
            private String peopleResumeUrl;
            /**
             * peopleIsCollect is an int, while the similar flags projectIsCollect in
             * ProjectDetailsBean and postIsCollect in QZSeekDetailsBean are Strings. A collect
             * check therefore has to be written differently for each bean.
             */
            private int peopleIsCollect;
            private int peopleCollectNum;
            private String peopleSchool;
            private String peopleMajor;
            private String peopleMailbox;
            /**
             * peopleTime is stored as given, with no date parsing.
             */
            private String peopleTime;
            private String peopleWorks;
            private String peoplePrize;

            public String getPdUrl() {
                return pdUrl;
            }

            public void setPdUrl(String pdUrl) {
                this.pdUrl = pdUrl;
            }

            public String getStageName() {
                return StageName;
            }

            public void setStageName(String StageName) {
                this.StageName = StageName;
            }

            public int getPeopleId() {
                return peopleId;
            }

            public void setPeopleId(int peopleId) {
                this.peopleId = peopleId;
            }

            public String getPeopleImage() {
                return peopleImage;
            }

            public void setPeopleImage(String peopleImage) {
                this.peopleImage = peopleImage;
            }

            public String getPeopleName() {
                return peopleName;
            }

            public void setPeopleName(String peopleName) {
                this.peopleName = peopleName;
            }

            public int getPeopleGender() {
                return peopleGender;
            }

            public void setPeopleGender(int peopleGender) {
                this.peopleGender = peopleGender;
            }

            public int getPeopleAge() {
                return peopleAge;
            }

            public void setPeopleAge(int peopleAge) {
                this.peopleAge = peopleAge;
            }

            public String getPeopleSalary() {
                return peopleSalary;
            }

            public void setPeopleSalary(String peopleSalary) {
                this.peopleSalary = peopleSalary;
            }

            public String getPeoplePosition() {
                return peoplePosition;
            }

            public void setPeoplePosition(String peoplePosition) {
                this.peoplePosition = peoplePosition;
            }

            public String getPeopleAddress() {
                return peopleAddress;
            }

            public void setPeopleAddress(String peopleAddress) {
                this.peopleAddress = peopleAddress;
            }

            public String getPeopleJobTypeId() {
                return peopleJobTypeId;
            }

            public void setPeopleJobTypeId(String peopleJobTypeId) {
                this.peopleJobTypeId = peopleJobTypeId;
            }

            public String getPeopleExperience() {
                return peopleExperience;
            }

            public void setPeopleExperience(String peopleExperience) {
                this.peopleExperience = peopleExperience;
            }

            public String getPeopleDegree() {
                return peopleDegree;
            }

            public void setPeopleDegree(String peopleDegree) {
                this.peopleDegree = peopleDegree;
            }

            public int getPeopleIsLook() {
                return peopleIsLook;
            }

            public void setPeopleIsLook(int peopleIsLook) {
                this.peopleIsLook = peopleIsLook;
            }

            public String getPeopleResumeUrl() {
                return peopleResumeUrl;
            }

            public void setPeopleResumeUrl(String peopleResumeUrl) {
                this.peopleResumeUrl = peopleResumeUrl;
            }

            public int getPeopleIsCollect() {
                return peopleIsCollect;
            }

            /**
             * Any int is stored, and nothing limits the flag to two values.
             */
            public void setPeopleIsCollect(int peopleIsCollect) {
                this.peopleIsCollect = peopleIsCollect;
            }

            public int getPeopleCollectNum() {
                return peopleCollectNum;
            }

            /**
             * Negative counts are stored as given; no lower bound is enforced.
             */
            public void setPeopleCollectNum(int peopleCollectNum) {
                this.peopleCollectNum = peopleCollectNum;
            }

            public String getPeopleSchool() {
                return peopleSchool;
            }

            public void setPeopleSchool(String peopleSchool) {
                this.peopleSchool = peopleSchool;
            }

            public String getPeopleMajor() {
                return peopleMajor;
            }

            public void setPeopleMajor(String peopleMajor) {
                this.peopleMajor = peopleMajor;
            }

            public String getPeopleMailbox() {
                return peopleMailbox;
            }

            public void setPeopleMailbox(String peopleMailbox) {
                this.peopleMailbox = peopleMailbox;
            }

            public String getPeopleTime() {
                return peopleTime;
            }

            public void setPeopleTime(String peopleTime) {
                this.peopleTime = peopleTime;
            }

            public String getPeopleWorks() {
                return peopleWorks;
            }

            public void setPeopleWorks(String peopleWorks) {
                this.peopleWorks = peopleWorks;
            }

            public String getPeoplePrize() {
                return peoplePrize;
            }

            /**
             * The prize text is stored as given.
             */
            public void setPeoplePrize(String peoplePrize) {
                this.peoplePrize = peoplePrize;
            }
        }
    }
}
