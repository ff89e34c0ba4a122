/*
 * Holds the account response as nested plain objects. The top level has ResultCode and Data, and
 * Data has the balance text and a list of ListBean records that TopUpAdapter shows as rows. Every
 * value below the top level is a string, so callers parse numbers themselves.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 我的账户（person/myAccount）：money 为拼拼豆余额（数字文本）；list 为充值记录（type 1）或购买记录（type 2），每条记录显示金额 money、数量 number、时间 timer。
 */
public class AccountBean {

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

    public static class DataBean {

        /**
         * Text, not a number, so it must be parsed before any arithmetic.
         */
        private String money;
        private List<ListBean> list;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Row type for TopUpAdapter, which shows "0" when number or money is empty.
         */
        public static class ListBean {

            private String money;
            private String number;
            private String timer;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getTimer() {
                return timer;
            }

            public void setTimer(String timer) {
                this.timer = timer;
            }
        }
    }
}
