/*
 * Holds a list result as plain mutable state: an int result code, a message, an int total, and a
 * list of entry objects stored directly in Data. Each getter returns its field and each setter
 * overwrites it with no checks, so ints start at 0 and references at null until they are set.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class ScriptListBean {

    private int ResultCode;
    private String Msg;
    /**
     * Nothing ties Total to Data.size(); the two are set independently and can differ.
     */
    private int Total;
    private List<DataBean> Data;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored list, not a copy, and returns null when Data was never set, so check for
     * null before iterating.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Entry type: scriptId and scriptCollectNum are ints, so an absent value reads as 0. The
     * remaining eight fields are Strings that read as null until set.
     */
    public static class DataBean {

        private int scriptId;
        private int scriptCollectNum;
        private String scriptImage;
        private String scriptName;
        private String scriptSalaryId;
        private String positionId;
        private String scriptTheme;
        private String scriptVolume;
        /**
         * Named peopleExperience here, while the entry in ScriptDetailsBean uses scriptExperience,
         * so code that copies between the two beans has to map these names by hand.
         */
        private String peopleExperience;
        private String scriptPhone;

        public int getScriptId() {
            return scriptId;
        }

        public void setScriptId(int scriptId) {
            this.scriptId = scriptId;
        }

        public int getScriptCollectNum() {
            return scriptCollectNum;
        }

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

        public String getScriptSalaryId() {
            return scriptSalaryId;
        }

        public void setScriptSalaryId(String scriptSalaryId) {
            this.scriptSalaryId = scriptSalaryId;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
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

        public String getPeopleExperience() {
            return peopleExperience;
        }

        public void setPeopleExperience(String peopleExperience) {
            this.peopleExperience = peopleExperience;
        }

        public String getScriptPhone() {
            return scriptPhone;
        }

        public void setScriptPhone(String scriptPhone) {
            this.scriptPhone = scriptPhone;
        }
    }
}
