/*
 * Holds the purchase records as flat DataBean entries, each with four string fields and no logic.
 * The totals and counts arrive as text, so display code has to parse them and handle empty values
 * itself.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 道具购买记录（person/propbuyRecord）：taotalMoney（原样拼写）和 number 为数字文本。
 */
public class BuyRecordBean {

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

    public static class DataBean {

        /**
         * The field, getter and setter all share this spelling. Renaming them together would stop
         * the JSON key from mapping.
         */
        private String taotalMoney;
        private String number;
        /**
         * money and timer are kept as received text; nothing here converts them.
         */
        private String money;
        private String timer;

        public String getTaotalMoney() {
            return taotalMoney;
        }

        public void setTaotalMoney(String taotalMoney) {
            this.taotalMoney = taotalMoney;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }
    }
}
