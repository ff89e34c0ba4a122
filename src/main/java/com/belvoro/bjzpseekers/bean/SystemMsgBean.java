/*
 * Holds a list of system notices: a result code plus a list of DataBean entries. Each entry
 * carries an id, a title, a time, an int type and body text. The screen that shows an entry reads
 * its type to decide whether to offer agree or refuse.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 系统通知列表（person/GetSysMessageList，fastjson 解析）：type 为 1 表示需要同意或拒绝。
 */
public class SystemMsgBean {

    private int ResultCode;
    /**
     * Null until set; an empty list and a missing list are different cases for callers.
     */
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

        private String id;
        private String title;
        /**
         * Kept as raw text; this class neither parses nor formats the time.
         */
        private String createTime;
        /**
         * An int defaults to 0 when the reply omits it, so such an entry never counts as type 1.
         */
        private int type;
        private String contentText;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContentText() {
            return contentText;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }
    }
}
