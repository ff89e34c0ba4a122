/*
 * Holds a parsed response as plain getters and setters: an int ResultCode plus one nested DataBean
 * whose only value is an int count.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 竞争力分析道具数量（person/getBuyMessage，type 2）：number 大于 0 时可使用道具。
 */
public class CompetitivenessBean {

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
         * Being a primitive, number reads 0 when it is never set, so the item then counts as not
         * usable.
         */
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
