/*
 * Holds a parsed response with ResultCode, Msg and a nested DataBean of one int count and three
 * String values.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 道具信息和购买返回（person/getBuyMessage、person/propBuy）：isPayPwd 为 "1" 表示已设置支付密码。
 */
public class PropDetailBean {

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

        /**
         * number is an int, so a value that was never set reads as 0.
         */
        private int number;
        /**
         * money and ppBean are Strings, so comparing amounts needs parsing first; compared as
         * text, "10" sorts before "9".
         */
        private String money;
        private String ppBean;
        /**
         * Only the exact text "1" matches; null and any other text do not.
         */
        private String isPayPwd;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPpBean() {
            return ppBean;
        }

        public void setPpBean(String ppBean) {
            this.ppBean = ppBean;
        }

        public String getIsPayPwd() {
            return isPayPwd;
        }

        public void setIsPayPwd(String isPayPwd) {
            this.isPayPwd = isPayPwd;
        }
    }
}
