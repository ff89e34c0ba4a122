/*
 * Holds selectable options. Each has an id, a display name, a noNoXuan flag kept as text, and a
 * checked flag set only on the client.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 选项列表（ZPZScript/getClassList，选择页用）：noNoXuan 为 "0" 时不能取消勾选，checked 只在本地标记。
 */
public class ClassListBean {

    /**
     * Defaults to 0 when absent, which matches success.
     */
    private int ResultCode;
    private String Msg;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String classId;
        private String className;
        /**
         * A String, so it must be compared with equals against "0", not as a number.
         */
        private String noNoXuan;
        /**
         * false after parsing unless the data carries it. setChecked changes only this object.
         */
        private boolean checked;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getNoNoXuan() {
            return noNoXuan;
        }

        public void setNoNoXuan(String noNoXuan) {
            this.noNoXuan = noNoXuan;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
