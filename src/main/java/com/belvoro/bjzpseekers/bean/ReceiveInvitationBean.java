/*
 * Holds four Strings for one invitation with plain getters and setters and no ResultCode, unlike
 * the response beans.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 收到的面试邀请，由 PopReceiveInvitation 显示。
 */
public class ReceiveInvitationBean {

    /**
     * Each field stays null until its setter runs.
     */
    private String time;
    private String name;
    private String address;
    private String headImg;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
