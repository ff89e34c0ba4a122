/*
 * Holds a user-info result: an int result code, a message, an int total, and one Data object
 * carrying the profile. Every accessor reads or writes only its own field and nothing derives one
 * field from another. For an id field and its text partner (expriceId and exprice, moneyId and
 * money, applayId and applay, academicId and academic), setting one leaves the other as it was;
 * nothing keeps them in step. Some fields are declared among the methods rather than with the
 * others, which has no effect on how they are accessed.
 */
package com.belvoro.bjzpseekers.bean;

public class SeekerUserInfoGetBean {

    private int ResultCode;
    private String Msg;
    private DataBean Data;
    private int Total;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Profile record: playServer, notice and personServer are ints that read 0 until set, and
     * every other field is a String that reads null until set.
     */
    public static class DataBean {

        /**
         * Declared without private, so other classes in this package can read and write iconImage
         * directly, without going through getIconImage and setIconImage.
         */
        String iconImage;
        private String imageUrl;
        private String stageName;
        private int playServer;
        private int notice;
        private String sex;
        private String birthday;
        private String preAddress;
        /**
         * proId, cityId and downId are three separate String fields that are never checked against
         * one another, so setting cityId neither clears nor updates downId.
         */
        private String proId;
        private String cityId;
        private String downId;
        private String address;
        private String name;
        /**
         * Capitalised field name; setPhone can assign it without this. because its parameter is
         * the lowercase phone, so the parameter does not shadow the field.
         */
        private String Phone;
        /**
         * isWanShen and isRenZheng are stored as Strings, not booleans, so tests on them compare
         * text with equals and have to decide how null counts.
         */
        private String isWanShen;
        private String isRenZheng;

        private String isHidden;
        private String getAward;
        private String isLookCreation;
        private String expriceId;
        /**
         * money is plain text kept next to moneyId; no number parsing or currency handling happens
         * in this class.
         */
        private String money;
        private String fujianName;
        private String fujianUrl;
        /**
         * Same pattern as Phone: setSchool writes School directly, which works only because the
         * parameter differs in case. If the parameter were renamed to School, the assignment would
         * store the parameter into itself and leave the field null.
         */
        private String School;
        private String specia;
        /**
         * wordTimer1 and wordTimer2 are kept as raw Strings, and no parsing or ordering between
         * them is enforced here.
         */
        private String wordTimer1;
        private String wordTimer2;
        private String email;
        private String applayId;
        private String applay;
        private String academicId;
        private String academic;

        public String getIsWanShen() {
            return isWanShen;
        }

        public void setIsWanShen(String isWanShen) {
            this.isWanShen = isWanShen;
        }

        public String getIsRenZheng() {
            return isRenZheng;
        }

        public void setIsRenZheng(String isRenZheng) {
            this.isRenZheng = isRenZheng;
        }

        /**
         * Returns an int, so a notice that was never set reads 0 and cannot be told apart from an
         * explicit 0.
         */
        public int getNotice() {
            return notice;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }

        /**
         * Declared between methods rather than with the other fields; Java allows fields anywhere
         * in the class body, and this one starts at 0 like the other ints.
         */
        private int personServer;

        public int getPlayServer() {
            return playServer;
        }

        public void setPlayServer(int playServer) {
            this.playServer = playServer;
        }

        public int getPersonServer() {
            return personServer;
        }

        public void setPersonServer(int personServer) {
            this.personServer = personServer;
        }

        public String getIconImage() {
            return iconImage;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPreAddress() {
            return preAddress;
        }

        public void setPreAddress(String preAddress) {
            this.preAddress = preAddress;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDownId() {
            return downId;
        }

        public void setDownId(String downId) {
            this.downId = downId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApplayId() {
            return applayId;
        }

        public void setApplayId(String applayId) {
            this.applayId = applayId;
        }

        public String getApplay() {
            return applay;
        }

        public void setApplay(String applay) {
            this.applay = applay;
        }

        public String getAcademicId() {
            return academicId;
        }

        public void setAcademicId(String academicId) {
            this.academicId = academicId;
        }

        public String getAcademic() {
            return academic;
        }

        public void setAcademic(String academic) {
            this.academic = academic;
        }


        public String getSchool() {
            return School;
        }

        public void setSchool(String school) {
            School = school;
        }

        public String getSpecia() {
            return specia;
        }

        public void setSpecia(String specia) {
            this.specia = specia;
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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getExpriceId() {
            return expriceId;
        }

        public void setExpriceId(String expriceId) {
            this.expriceId = expriceId;
        }

        /**
         * Reads a field declared further down. It returns null until setExprice is called,
         * whatever expriceId holds.
         */
        public String getExprice() {
            return exprice;
        }

        public void setExprice(String exprice) {
            this.exprice = exprice;
        }

        public String getMoneyId() {
            return moneyId;
        }

        public void setMoneyId(String moneyId) {
            this.moneyId = moneyId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGetAward() {
            return getAward;
        }

        public void setGetAward(String getAward) {
            this.getAward = getAward;
        }

        /**
         * exprice and moneyId are also declared late; the accessors above still work because a
         * field declaration is visible throughout the whole class body.
         */
        private String exprice;
        private String moneyId;

        public String getFujianUrl() {
            return fujianUrl;
        }

        public void setFujianUrl(String fujianUrl) {
            this.fujianUrl = fujianUrl;
        }

        public String getFujianName() {
            return fujianName;
        }

        public void setFujianName(String fujianName) {
            this.fujianName = fujianName;
        }

        public String getIsHidden() {
            return isHidden;
        }

        public void setIsHidden(String isHidden) {
            this.isHidden = isHidden;
        }

        public String getIsLookCreation() {
            return isLookCreation;
        }

        public void setIsLookCreation(String isLookCreation) {
            this.isLookCreation = isLookCreation;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }


    }
}
