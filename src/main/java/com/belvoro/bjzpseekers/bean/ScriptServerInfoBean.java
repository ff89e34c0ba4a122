/*
 * Holds a parsed response with an int ResultCode and a nested DataBean describing one service
 * entry. DataBean mixes plain Strings with two lists of id-and-text pairs, SubjectBean and
 * BodyWeightBean, so a multi-choice value arrives as a list rather than as one string. Nothing is
 * computed; getters return stored values, and lists are handed back without copying.
 */
package com.belvoro.bjzpseekers.bean;

import java.util.List;

/**
 * 我的剧本服务信息（person/getPlayServerMessage，fastjson 解析）。
 */
public class ScriptServerInfoBean {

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

        private String id;
        /**
         * positionId and experienceId sit beside the position and experience text fields below;
         * each is set on its own, so nothing here keeps a pair in step.
         */
        private String positionId;
        private String experienceId;
        /**
         * subject is null until set; check for null before looping, since an empty list and a
         * missing one behave differently.
         */
        private List<SubjectBean> subject;
        /**
         * bodyWeight has the same shape as subject: a list whose items each hold an id and a
         * matching text.
         */
        private List<BodyWeightBean> bodyWeight;
        private String colleges;
        private String major;
        private String position;
        private String nickName;
        private String experience;
        /**
         * money is a String, so amounts need parsing before arithmetic; compared as text, "100"
         * orders before "20".
         */
        private String money;
        private String detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getExperienceId() {
            return experienceId;
        }

        public void setExperienceId(String experienceId) {
            this.experienceId = experienceId;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        public List<BodyWeightBean> getBodyWeight() {
            return bodyWeight;
        }

        public void setBodyWeight(List<BodyWeightBean> bodyWeight) {
            this.bodyWeight = bodyWeight;
        }

        public String getColleges() {
            return colleges;
        }

        public void setColleges(String colleges) {
            this.colleges = colleges;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * Each item keeps an id and a text side by side; the class does not override equals, so
         * matching items must compare subjectId with equals.
         */
        public static class SubjectBean {

            private String subjectId;
            private String subjectStr;

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectStr() {
                return subjectStr;
            }

            public void setSubjectStr(String subjectStr) {
                this.subjectStr = subjectStr;
            }
        }

        /**
         * Same id-and-text shape as SubjectBean but a separate type, and it likewise has no
         * equals, so list contains or remove match only the very same object.
         */
        public static class BodyWeightBean {

            private String bodyWeightId;
            private String bodyWeightStr;

            public String getBodyWeightId() {
                return bodyWeightId;
            }

            public void setBodyWeightId(String bodyWeightId) {
                this.bodyWeightId = bodyWeightId;
            }

            public String getBodyWeightStr() {
                return bodyWeightStr;
            }

            public void setBodyWeightStr(String bodyWeightStr) {
                this.bodyWeightStr = bodyWeightStr;
            }
        }
    }
}
