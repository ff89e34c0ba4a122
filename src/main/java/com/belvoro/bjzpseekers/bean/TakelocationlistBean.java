/*
 * Holds a list of filter classes, each with an id and a name. Each item also has a choice flag,
 * which the app toggles locally to track which classes are selected.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 筛选条件列表（ZPZScript/getClassList）：choice 为本地选中状态。
 */
public class TakelocationlistBean {

    private int ResultCode;
    /**
     * Null until set; callers iterating it must guard against that.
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

        private String classId;
        private String className;
        /**
         * Defaults to false, so every item starts unselected unless the reply or local code sets
         * it. It is plain mutable state, so whoever renders the list must read and write the same
         * instances.
         */
        private boolean choice;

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

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
