/*
 * Holds a parsed response nested three levels deep: ResultCode and Msg at the top, a DataBeanX
 * holding a list and a serviceId, and list items of name and detail. Reaching one item takes
 * getData().getData().get(i), and any step can be null when unset.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 帮助与反馈（person/helpAndBack）：常见问题列表和客服 id。
 */
public class HelpAndBackBean {

    private int ResultCode;
    private String Msg;
    /**
     * Data is typed DataBeanX, not DataBean; the inner DataBean is only the list item type.
     */
    private DataBeanX Data;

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

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Lower-case data is a separate field from the outer Data; the getter returns the held
         * list itself, not a copy.
         */
        private List<DataBean> data;
        private String serviceId;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public static class DataBean {

            private String name;
            private String detail;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
