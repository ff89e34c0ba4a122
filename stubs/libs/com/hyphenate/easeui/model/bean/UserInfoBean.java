/*
 * Stand-in for the customised EaseUI module's UserInfoBean (com.hyphenate.easeui.model.bean),
 * which no registry serves: the answer of QZZHome/GetUserInfo (parsed with fastjson), whose list
 * rows MsgActivity also fills itself with a conversation's id, unread count and last message.
 */
package com.hyphenate.easeui.model.bean;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class UserInfoBean {

    private int ResultCode;
    private String Msg;
    private DataBean Data;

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

    public static class DataBean {

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            private String huanxinId;
            private int unreadMsg;
            /** 最后一条消息，由 MsgActivity 从会话中填入，服务端不返回 */
            private EMMessage message;
            private String headImg;
            private String name;
            private String fileUrl;

            public String getHuanxinId() {
                return huanxinId;
            }

            public void setHuanxinId(String huanxinId) {
                this.huanxinId = huanxinId;
            }

            public int getUnreadMsg() {
                return unreadMsg;
            }

            public void setUnreadMsg(int unreadMsg) {
                this.unreadMsg = unreadMsg;
            }

            public EMMessage getMessage() {
                return message;
            }

            public void setMessage(EMMessage message) {
                this.message = message;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            @Override
            public String toString() {
                return "DataListBean{huanxinId=" + huanxinId + ", unreadMsg=" + unreadMsg + ", headImg=" + headImg
                        + ", name=" + name + ", fileUrl=" + fileUrl + "}";
            }
        }
    }
}
