/*
 * Holds the recruiter home-page list of people in three levels: the bean, then DataBean, then a
 * dataList of DataListBean rows. A caller reaches a row through getData().getDataList().get(i).
 * Each row is flat String data: id, gender, image, name, age, salary, position, address and three
 * id fields. All conversion and display mapping happens in the code that reads a row.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 招聘首页人才列表（ZPZHome/Main）。
 */
public class ZPHomeBean {

    private int ResultCode;
    /**
     * Null until set. Both this field and the list inside it must be checked before a row is read.
     */
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Null when unset. An empty list means no rows, which is a different case from a missing
         * list.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Static nested within a static nested class, so a row can be built without either outer
         * instance.
         */
        public static class DataListBean {

            private String peopleId;
            /**
             * A String, not an enum or int; callers compare it as text.
             */
            private String peopleGender;
            private String peopleImage;
            private String peopleName;
            /**
             * Age and salary stay text, so any sorting or comparison needs explicit parsing by the
             * caller.
             */
            private String peopleAge;
            private String peopleSalary;
            private String peoplePosition;
            private String peopleAddress;
            /**
             * These three ...Id fields are plain Strings. No lookup to display text happens in
             * this class.
             */
            private String peopleJobTypeId;
            private String peopleExperienceId;
            private String peopleDegreeId;

            public String getPeopleId() {
                return peopleId;
            }

            public void setPeopleId(String peopleId) {
                this.peopleId = peopleId;
            }

            public String getPeopleGender() {
                return peopleGender;
            }

            public void setPeopleGender(String peopleGender) {
                this.peopleGender = peopleGender;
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

            public String getPeopleAge() {
                return peopleAge;
            }

            public void setPeopleAge(String peopleAge) {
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
        }
    }
}
