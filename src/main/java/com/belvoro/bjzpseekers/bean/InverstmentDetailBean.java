/*
 * Holds one investment project response on three levels: the outer bean with result code, message
 * and total, a DataBean wrapper, and DataListBean with the project fields. DataListBean uses int
 * for ids, counts and flags, double for the two investment amounts, and Object for the Is-prefixed
 * companions, whose concrete type depends on whatever value was stored. Every class here is plain
 * getters and setters with no checks.
 */
package com.belvoro.bjzpseekers.bean;

public class InverstmentDetailBean {

    private int ResultCode;
    private String Msg;
    /**
     * Reaching a project field takes getData().getDataList(); either step is null when never set,
     * so callers check both before reading values.
     */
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
     * Wraps only the single dataList object, adding one level between the response and the project
     * fields.
     */
    public static class DataBean {

        private DataListBean dataList;

        public DataListBean getDataList() {
            return dataList;
        }

        public void setDataList(DataListBean dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            /**
             * Stored as int, so an unset id reads 0 rather than null and cannot be told apart from
             * a real 0.
             */
            private int projectId;
            /**
             * projectIsCollect and projectIsLike are ints here, unlike the string flags in the
             * other project beans, so tests on them compare numbers.
             */
            private int projectIsCollect;
            private String projectTitle;
            private String projectType;
            private String projectDemand;
            private int projectLaudNum;
            private int projectIsLike;
            private int projectLookNum;
            private String projectTime;
            /**
             * The amounts are doubles, so they default to 0.0 and follow binary floating-point
             * arithmetic, in which 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double allInvestment;
            /**
             * Declared as Object, so it holds whatever value was stored, such as a String, a
             * number, a Boolean or null; callers check its type with instanceof before casting.
             */
            private Object IsAllInvestment;
            private double currentInvestment;
            private Object IsCurrentInvestment;
            /**
             * enclosureName is Object while enclosureUrl is String, so only the URL can be used as
             * text without a type check.
             */
            private Object enclosureName;
            private Object IsEnclosureName;
            private String enclosureUrl;
            private String directorName;
            /**
             * Each Is-prefixed companion is independent of the value field beside it; setting
             * directorName leaves IsDirectorName unchanged.
             */
            private Object IsDirectorName;
            /**
             * performers, producer, produced and investment are Strings, so investment here is
             * text while allInvestment and currentInvestment are numbers, and none of the three is
             * derived from another.
             */
            private String performers;
            /**
             * isPerformers, isProducer, isProduced and isInvestment start lower case while
             * IsAllInvestment, IsCurrentInvestment, IsEnclosureName and IsDirectorName start upper
             * case, so tools reading fields by reflection see both spellings.
             */
            private Object isPerformers;
            private String producer;
            private Object isProducer;
            private String produced;
            private Object isProduced;
            private String investment;
            private Object isInvestment;
            private String projectPhone;
            /**
             * IsUseTool and UserToolCount are ints defaulting to 0; nothing here relates the count
             * to the flag.
             */
            private int IsUseTool;
            private int UserToolCount;

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public int getProjectIsCollect() {
                return projectIsCollect;
            }

            public void setProjectIsCollect(int projectIsCollect) {
                this.projectIsCollect = projectIsCollect;
            }

            public String getProjectTitle() {
                return projectTitle;
            }

            public void setProjectTitle(String projectTitle) {
                this.projectTitle = projectTitle;
            }

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public String getProjectDemand() {
                return projectDemand;
            }

            public void setProjectDemand(String projectDemand) {
                this.projectDemand = projectDemand;
            }

            public int getProjectLaudNum() {
                return projectLaudNum;
            }

            public void setProjectLaudNum(int projectLaudNum) {
                this.projectLaudNum = projectLaudNum;
            }

            public int getProjectIsLike() {
                return projectIsLike;
            }

            public void setProjectIsLike(int projectIsLike) {
                this.projectIsLike = projectIsLike;
            }

            public int getProjectLookNum() {
                return projectLookNum;
            }

            public void setProjectLookNum(int projectLookNum) {
                this.projectLookNum = projectLookNum;
            }

            public String getProjectTime() {
                return projectTime;
            }

            public void setProjectTime(String projectTime) {
                this.projectTime = projectTime;
            }

            public double getAllInvestment() {
                return allInvestment;
            }

            public void setAllInvestment(double allInvestment) {
                this.allInvestment = allInvestment;
            }

            /**
             * Returns the stored Object as it is; casting it to one type throws ClassCastException
             * if a value of another type was stored.
             */
            public Object getIsAllInvestment() {
                return IsAllInvestment;
            }

            public void setIsAllInvestment(Object IsAllInvestment) {
                this.IsAllInvestment = IsAllInvestment;
            }

            public double getCurrentInvestment() {
                return currentInvestment;
            }

            public void setCurrentInvestment(double currentInvestment) {
                this.currentInvestment = currentInvestment;
            }

            public Object getIsCurrentInvestment() {
                return IsCurrentInvestment;
            }

            public void setIsCurrentInvestment(Object IsCurrentInvestment) {
                this.IsCurrentInvestment = IsCurrentInvestment;
            }

            public Object getEnclosureName() {
                return enclosureName;
            }

            public void setEnclosureName(Object enclosureName) {
                this.enclosureName = enclosureName;
            }

            public Object getIsEnclosureName() {
                return IsEnclosureName;
            }

            public void setIsEnclosureName(Object IsEnclosureName) {
                this.IsEnclosureName = IsEnclosureName;
            }

            public String getEnclosureUrl() {
                return enclosureUrl;
            }

            public void setEnclosureUrl(String enclosureUrl) {
                this.enclosureUrl = enclosureUrl;
            }

            public String getDirectorName() {
                return directorName;
            }

            public void setDirectorName(String directorName) {
                this.directorName = directorName;
            }

            public Object getIsDirectorName() {
                return IsDirectorName;
            }

            public void setIsDirectorName(Object IsDirectorName) {
                this.IsDirectorName = IsDirectorName;
            }

            public String getPerformers() {
                return performers;
            }

            public void setPerformers(String performers) {
                this.performers = performers;
            }

            public Object getIsPerformers() {
                return isPerformers;
            }

            public void setIsPerformers(Object isPerformers) {
                this.isPerformers = isPerformers;
            }

            public String getProducer() {
                return producer;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public Object getIsProducer() {
                return isProducer;
            }

            public void setIsProducer(Object isProducer) {
                this.isProducer = isProducer;
            }

            public String getProduced() {
                return produced;
            }

            public void setProduced(String produced) {
                this.produced = produced;
            }

            public Object getIsProduced() {
                return isProduced;
            }

            public void setIsProduced(Object isProduced) {
                this.isProduced = isProduced;
            }

            public String getInvestment() {
                return investment;
            }

            public void setInvestment(String investment) {
                this.investment = investment;
            }

            public Object getIsInvestment() {
                return isInvestment;
            }

            public void setIsInvestment(Object isInvestment) {
                this.isInvestment = isInvestment;
            }

            public String getProjectPhone() {
                return projectPhone;
            }

            public void setProjectPhone(String projectPhone) {
                this.projectPhone = projectPhone;
            }

            public int getIsUseTool() {
                return IsUseTool;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, so the
             * assignment needs no this.
             */
            public void setIsUseTool(int isUseTool) {
                IsUseTool = isUseTool;
            }

            public int getUserToolCount() {
                return UserToolCount;
            }

            public void setUserToolCount(int userToolCount) {
                UserToolCount = userToolCount;
            }
        }
    }
}
