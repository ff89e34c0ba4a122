/*
 * Holds one details result as plain mutable state: an outer object with an int result code, a
 * message string, an int total and a single Data object, which in turn wraps the list of entries.
 * Nothing is computed or checked here; each setter stores its argument and each getter hands back
 * the stored field. A record is read by calling getData(), then getDataList(), then indexing into
 * that list. Unset ints read 0 and unset references read null, so that chain throws
 * NullPointerException if Data or its list was never set.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class ScriptDetailsBean {

    private int ResultCode;
    private String Msg;
    private DataBean Data;
    /**
     * Total is kept apart from the list; nothing here keeps it equal to
     * getData().getDataList().size(), so each has to be set on its own.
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
     * In ScriptListBean, Data is the list itself; here Data is one object whose only field is the
     * list, which adds one more level of nesting before the entries are reached.
     */
    public static class DataBean {
        private List<DataListBean> dataList;

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * returned list changes this bean's contents.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Every field of an entry is a String, including scriptCollectNum and scriptIsCollect, so
         * a caller that needs a number or a true/false value has to parse the text and handle null
         * or non-numeric values itself.
         */
        public static class DataListBean {

            private String peopleId;
            private String scriptImage;
            private String scriptName;
            private String scriptSalary;
            private String position;
            private String scriptTheme;
            private String scriptVolume;
            private String scriptExperience;
            private String scriptSchool;
            private String scriptMajor;
            private String scriptWorks;
            private String scriptIsCollect;
            private String scriptCollectNum;
            private String scriptPhone;
        public String getPeopleId() {
            return peopleId;
        }

        public void setPeopleId(String peopleId) {
            this.peopleId = peopleId;
        }

        public String getScriptIsCollect() {
            return scriptIsCollect;
        }

        public void setScriptIsCollect(String scriptIsCollect) {
            this.scriptIsCollect = scriptIsCollect;
        }

        /**
         * Held as a String here, while ScriptListBean.DataBean keeps scriptCollectNum as an int,
         * so moving the value between the two beans needs Integer.parseInt one way and
         * String.valueOf the other.
         */
        public String getScriptCollectNum() {
            return scriptCollectNum;
        }

        public void setScriptCollectNum(String scriptCollectNum) {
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

        public void setScriptPhone(String scriptPhone) {
            this.scriptPhone = scriptPhone;
        }


        }
    }
}
