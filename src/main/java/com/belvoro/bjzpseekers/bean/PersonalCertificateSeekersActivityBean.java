/*
 * Holds a parsed response with an int ResultCode and a nested DataBean of one person's
 * certification details. Most values are Strings and sex is the only int. Nothing is validated or
 * computed; setters store whatever they are given.
 */
package com.belvoro.bjzpseekers.bean;

/**
 * 求职者个人认证资料（person/getPerosnCertyMessage）：Data 为 null 表示还未认证。
 */
public class PersonalCertificateSeekersActivityBean {

    private int ResultCode;
    /**
     * Because a null Data carries meaning, read it with a null check before calling any DataBean
     * getter.
     */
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

        private String headImg;
        private String realName;
        private String idCard;
        /**
         * hangYeStr and hangYe form a pair, as do post and postId below; each field is set on its
         * own, so nothing here keeps a pair in step.
         */
        private String hangYeStr;
        private String hangYe;
        private String post;
        private String postId;
        /**
         * sex is an int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int sex;
        /**
         * wordTimer1 and wordTimer2 are two independent Strings; no order or format between them
         * is checked here.
         */
        private String wordTimer1;
        private String wordTimer2;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getHangYeStr() {
            return hangYeStr;
        }

        public void setHangYeStr(String hangYeStr) {
            this.hangYeStr = hangYeStr;
        }

        public String getHangYe() {
            return hangYe;
        }

        public void setHangYe(String hangYe) {
            this.hangYe = hangYe;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getWordTimer1() {
            return wordTimer1;
        }

        public void setWordTimer1(String wordTimer1) {
            this.wordTimer1 = wordTimer1;
        }

        public String getWordTimer2() {
            return wordTimer2;
        }

        public void setWordTimer2(String wordTimer2) {
            this.wordTimer2 = wordTimer2;
        }
    }
}
