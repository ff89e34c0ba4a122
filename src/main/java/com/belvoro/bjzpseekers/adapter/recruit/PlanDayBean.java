/*
 * Holds the parsed schedule response: a ResultCode plus a list of DataBean entries, each a flat
 * set of string fields with getters and setters and no logic. The recruit ScheduleAdapter takes a
 * List of these DataBean entries as its rows.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import java.util.List;

/**
 * 日程安排（person/planDay）：每条为一次面试邀请，msTime 为时间，msAddress 为地点，name、headImg 为对方的名字和头像；id 用于删除。
 */
public class PlanDayBean {

    /**
     * Defaults to 0 when absent from the parsed data; nothing in this class checks it.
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

    /**
     * Static, so a JSON parser can create it without an enclosing PlanDayBean instance.
     */
    public static class DataBean {

        /**
         * Kept as text exactly as received; it is never converted to a number here.
         */
        private String id;
        private String msTime;
        private String name;
        private String msAddress;
        private String headImg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMsTime() {
            return msTime;
        }

        public void setMsTime(String msTime) {
            this.msTime = msTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMsAddress() {
            return msAddress;
        }

        public void setMsAddress(String msAddress) {
            this.msAddress = msAddress;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
