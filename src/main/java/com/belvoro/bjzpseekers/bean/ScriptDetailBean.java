/*
 * Plain data holder with three levels. The outer object holds a result code, a message, a total
 * and one DataBean. That DataBean holds a List of DataListBean records, each mixing int and String
 * fields. Reading a record goes through getData().getDataList().get(i), and both outer levels are
 * null until set. Compared with ScriptBean, records sit one level deeper and add school, major and
 * works fields.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class ScriptDetailBean {

    private int ResultCode;
    private String Msg;
    /**
     * Data is one object; the list lives inside it as dataList.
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
         * The getter returns this very list, so the caller's changes to it change this bean.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            /**
             * peopleId, scriptIsCollect and scriptCollectNum are ints that read 0 when unset.
             * ScriptBean keeps peopleId and scriptCollectNum as Strings instead.
             */
            private int peopleId;
            private int scriptIsCollect;
            private int scriptCollectNum;
            private String scriptImage;
            private String scriptName;
            private String scriptSalary;
            private String position;
            private String scriptTheme;
            private String scriptVolume;
            /**
             * scriptExperience, scriptSchool, scriptMajor and scriptWorks are plain Strings stored
             * as given. Of these, only experience has a counterpart in ScriptBean, and there it is
             * named peopleExperience.
             */
            private String scriptExperience;
            private String scriptSchool;
            private String scriptMajor;
            private String scriptWorks;
            private String scriptPhone;

            public int getPeopleId() {
                return peopleId;
            }

            public void setPeopleId(int peopleId) {
                this.peopleId = peopleId;
            }

            public int getScriptIsCollect() {
                return scriptIsCollect;
            }

            /**
             * Any int is stored; nothing limits the flag to two values.
             */
            public void setScriptIsCollect(int scriptIsCollect) {
                this.scriptIsCollect = scriptIsCollect;
            }

            public int getScriptCollectNum() {
                return scriptCollectNum;
            }

            /**
             * Negative counts are accepted unchanged.
             */
            public void setScriptCollectNum(int scriptCollectNum) {
                this.scriptCollectNum = scriptCollectNum;
            }

            public String getScriptImage() {
                return scriptImage;
            }

            public void setScriptImage(String scriptImage) {
                this.scriptImage = scriptImage;
            }

            public String getScriptName() {
                return scriptName;
            }

            public void setScriptName(String scriptName) {
                this.scriptName = scriptName;
            }

            public String getScriptSalary() {
                return scriptSalary;
            }

            public void setScriptSalary(String scriptSalary) {
                this.scriptSalary = scriptSalary;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getScriptTheme() {
                return scriptTheme;
            }

            public void setScriptTheme(String scriptTheme) {
                this.scriptTheme = scriptTheme;
            }

            public String getScriptVolume() {
                return scriptVolume;
            }

            public void setScriptVolume(String scriptVolume) {
                this.scriptVolume = scriptVolume;
            }

            public String getScriptExperience() {
                return scriptExperience;
            }

            public void setScriptExperience(String scriptExperience) {
                this.scriptExperience = scriptExperience;
            }

            public String getScriptSchool() {
                return scriptSchool;
            }

            public void setScriptSchool(String scriptSchool) {
                this.scriptSchool = scriptSchool;
            }

            public String getScriptMajor() {
                return scriptMajor;
            }

            public void setScriptMajor(String scriptMajor) {
                this.scriptMajor = scriptMajor;
            }

            public String getScriptWorks() {
                return scriptWorks;
            }

            public void setScriptWorks(String scriptWorks) {
                this.scriptWorks = scriptWorks;
            }

            public String getScriptPhone() {
                return scriptPhone;
            }

            /**
             * The phone text is stored as given, with no format check.
             */
            public void setScriptPhone(String scriptPhone) {
                this.scriptPhone = scriptPhone;
            }
        }
    }
}
