/*
 * Holds a parsed response with an int ResultCode and a nested DataBean of four Strings describing
 * one interview invitation, with only getters and setters.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 是否有未处理的面试邀请（QZZHome/IsScheduleApply，fastjson 解析）：ResultCode 为 0 表示有待处理的邀请。
 */
public class HasUnDealMessageBean {

    /**
     * A primitive int defaults to 0 when unset, which is the same value that signals a pending
     * invitation.
     */
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Its four fields line up with time, name, address and headImg in ReceiveInvitationBean,
     * though the names differ for the time and address fields.
     */
    public static class DataBean {

        private String msTime;
        private String name;
        private String msAddress;
        private String headImg;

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
