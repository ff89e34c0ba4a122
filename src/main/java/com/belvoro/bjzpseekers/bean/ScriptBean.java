/*
 * Plain data holder whose Data field is a List of flat DataBean records, with every record field a
 * String. Getters return the stored references, so the list from getData is the one that was set.
 * Data is null until setData is called. ScriptDetailBean carries related fields but nests them one
 * level deeper and stores some of them as ints.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

public class ScriptBean {

    private int ResultCode;
    private String Msg;
    /**
     * Total reads 0 when never set.
     */
    private int Total;
    /**
     * The list sits directly on the outer object, with no dataList wrapper in between.
     */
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * peopleId and scriptCollectNum are Strings here, while ScriptDetailBean stores both as
         * int. Copying across needs parsing: "7" becomes 7 through Integer.parseInt, and null or
         * non-digit text throws NumberFormatException.
         */
        private String scriptId;
        private String peopleId;
        private String scriptCollectNum;
        private String scriptImage;
        private String scriptName;
        private String scriptSalary;
        private String position;
        private String scriptTheme;
        private String scriptVolume;
        /**
         * This field is named peopleExperience, while the matching field in ScriptDetailBean is
         * scriptExperience. Mapping code must pair the two by hand.
         */
        private String peopleExperience;
        /**
         * scriptPhone is free text with no format check.
         */
        private String scriptPhone;

        public String getScriptId() {
            return scriptId;
        }

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public String getPeopleId() {
            return peopleId;
        }

        public void setPeopleId(String peopleId) {
            this.peopleId = peopleId;
        }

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
