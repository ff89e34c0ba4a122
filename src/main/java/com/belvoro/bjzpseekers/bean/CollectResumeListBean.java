/*
 * Holds saved résumés as flat DataBean records with getters and setters and no logic. The id, age
 * and gender are ints, so each reads as 0 when missing from the parsed data. The other fields are
 * strings and read as null when missing. The job type, experience and degree fields keep their
 * values as text.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 招聘方收藏的简历（person/MainAttention，fastjson 解析）：peopleGender 为 1 表示男。
 */
public class CollectResumeListBean {

    /**
     * An int, so a missing code reads as 0.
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
         * An int id. A record without one reads as 0, which cannot be told apart from a real id of
         * 0.
         */
        private int peopleId;
        private String peopleName;
        private String peopleImage;
        /**
         * A number, unlike the salary field next to it, which stays text.
         */
        private int peopleAge;
        /**
         * Kept as received text and never parsed here.
         */
        private String peopleSalary;
        private String peoplePosition;
        /**
         * Address text, shown as is.
         */
        private String peopleAddress;
        /**
         * These three are strings even though peopleId is an int, so compare them as text, not as
         * numbers.
         */
        private String peopleJobTypeId;
        private String peopleExperienceId;
        private String peopleDegreeId;
        /**
         * Only 1 has a stated meaning. 0 is also what a missing field reads as, so it does not
         * prove the field was sent.
         */
        private int peopleGender;

        public int getPeopleId() {
            return peopleId;
        }

        public void setPeopleId(int peopleId) {
            this.peopleId = peopleId;
        }

        public String getPeopleName() {
            return peopleName;
        }

        public void setPeopleName(String peopleName) {
            this.peopleName = peopleName;
        }

        public String getPeopleImage() {
            return peopleImage;
        }

        public void setPeopleImage(String peopleImage) {
            this.peopleImage = peopleImage;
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

        public String getPeopleExperienceId() {
            return peopleExperienceId;
        }

        public void setPeopleExperienceId(String peopleExperienceId) {
            this.peopleExperienceId = peopleExperienceId;
        }

        public String getPeopleDegreeId() {
            return peopleDegreeId;
        }

        public void setPeopleDegreeId(String peopleDegreeId) {
            this.peopleDegreeId = peopleDegreeId;
        }

        public int getPeopleGender() {
            return peopleGender;
        }

        public void setPeopleGender(int peopleGender) {
            this.peopleGender = peopleGender;
        }
    }
}
