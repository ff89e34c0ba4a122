/*
 * Holds the server endpoint strings as static fields, each built by appending a path literal to
 * baseUrl; image paths use a separate baseImg. baseUrl and baseImg come from the JVM system
 * properties bjzp.baseUrl and bjzp.baseImg, falling back to the built-in host when those are
 * unset. The constants are computed once when the class initializes, so the properties must be set
 * before MyUrl is first used, and assigning baseUrl afterwards leaves every endpoint unchanged.
 * Comment banners group the endpoints by area: script service, recruiter side and talent side.
 */
package com.belvoro.bjzpseekers.http;

public class MyUrl {

    /**
     * A public, non-final field read from the bjzp.baseUrl system property. Only its value at
     * class initialization ends up in the final endpoint strings below.
     */
    public static String baseUrl = System.getProperty("bjzp.baseUrl", "https://www.app-host.example/");

    /**
     * Read from bjzp.baseImg in the same way. It does not feed any endpoint constant in this
     * class.
     */
    public static String baseImg = System.getProperty("bjzp.baseImg", "https://www.app-host.example/");

    /**
     * Each endpoint is the plain concatenation of baseUrl and the literal, with no slash handling,
     * so the path is sent exactly as written after the base.
     */
    public static final String getCode = baseUrl + "loginRegister/getCode";
    public static final String register = baseUrl + "loginRegister/register";
    public static final String login = baseUrl + "loginRegister/login";

    public static final String propBuy = baseUrl + "//person/propBuy";
    public static final String propbuyRecord = baseUrl + "/person/propbuyRecord";
    public static final String getBuyMessage = baseUrl + "/person/getBuyMessage";
    public static final String getProAddressList = baseUrl + "/person/getProAddressList";
    public static final String personCerty = baseUrl + "person/personCerty";
    public static final String companyIndustry = baseUrl + "/person/companyIndustry";
    public static final String getClassList = baseUrl + "/ZPZScript/getClassList";
    public static final String uploadImages = baseUrl + "/Upload/uploadImages";
    public static final String getCertyCompany = baseUrl + "/person/getCertyCompany";
    public static final String myAccount = baseUrl + "/person/myAccount";
    public static final String WeiXin_APPPay = baseUrl + "UserPay/WeiXin_APPPay";
    public static final String AliPay_APPPay = baseUrl + "UserPay/AliPay_APPPay";

    public static final String companyCerty = baseUrl + "person/companyCerty";
    public static final String sendPersonMessage = baseUrl + "person/sendPersonMessage";

    public static final String helpAndBack = baseUrl+"/person/helpAndBack";
    public static final String getJobApplicant = baseUrl+"/person/getJobApplicant";
    public static final String sendApplayPersonMessage = baseUrl+"person/sendApplayPersonMessage";
    public static final String protocol = baseUrl + "loginRegister/protocol";
    public static final String phoneLogin = baseUrl + "loginRegister/phoneLogin";
    public static final String changePassword = baseUrl + "person/changePassword";

    public static final String setPayPawss = baseUrl + "person/setPayPawss";

    public static final String baomiXieyi = baseUrl +"person/baomiXieyi";
    public static final String gerPersonMessage = baseUrl + "person/gerPersonMessage";
    public static final String sendMessage = baseUrl + "person/SendMessage";
    public static final String getPerosnCertyMessage = baseUrl+"/person/getPerosnCertyMessage";
    public static final String personpostList = baseUrl+"/person/postList";
    public static final String QZZHomeprojectList = baseUrl+"/QZZHome/projectList";
    //////////////剧本服务/////////////////////////////
    public static final String SCRIPT_SERVER_INFO = baseUrl+"person/playServer";
    public static final String GET_SCRIPT_SERVER_INFO = baseUrl+"person/getPlayServerMessage";
    public static final String GET_CITY = baseUrl+"ZPZHome/GetCity";
    public static final String SEMD_INVITATION = baseUrl+"ZPZHome/sendInvitations";
    public static final String DEAL_INVITATION = baseUrl+"QZZHome/ScheduleApply";
    public static final String RECRUITER_COLLECT_LIST = baseUrl+"person/MainAttention";
    public static final String RESUME_DETAIL = baseUrl+"ZPZHome/peopleDetail";
    /**
     * Used by ScriptServiceFragment.initData, which posts userId, page and rows to it to get the
     * user's collected script list.
     */
    public static final String COLLECT_SCRIPT_LIST = baseUrl+"person/ScriptList";
    public static final String GET_USER_INFO = baseUrl+"QZZHome/GetUserInfo";
    public static final String GET_SYSTEM_MSG = baseUrl+"person/GetSysMessageList";
    public static final String REQUEST_RESUME = baseUrl + "zpzhome/ApplyLookFile";
    public static final String HAS_UNDEAL_INVITATION = baseUrl + "QZZHome/IsScheduleApply";
    public static final String DEAL_APPLY_RESUME = baseUrl + "person/UpdateSysState";
    public static final String IS_AGREEN_RESUME = baseUrl + "zpzhome/IsfileApply";


    ////////////////////招聘者端///////////////////////////////////////

    public static final String publishProject = baseUrl + "person/publishProject";
    public static final String uploadfile = baseUrl + "Upload/uploadfile";
    public static final String projectList = baseUrl + "ZPZHome/projectList";
    public static final String projectDetail = baseUrl + "ZPZHome/projectDetail";
    public static final String projectDetailQZZ = baseUrl + "QZZHome/projectDetail"; //看项目详情 全展

    public static final String projectReport = baseUrl + "ZPZProject/projectReport";

    public static final String publishWeiTuo = baseUrl + "person/publishWeiTuo";
    public static final String projectVerbList = baseUrl + "person/projectVerbList";
    public static final String planDay = baseUrl + "person/planDay";
    public static final String DeletePublsih = baseUrl + "person/DeletePublsih";
    public static final String publishMessage = baseUrl + "person/publishMessage";



    //////////////人才端//////////////////////////////////////////
    public static final String recruitList = baseUrl + "person/postList";
    public static final String ScriptList = baseUrl + "ZPZHome/ScriptList";
    public static final String ScriptDetail = baseUrl + "ZPZHome/ScriptDetail";
    public static final String like = baseUrl + "ZPZHome/like";
    public static final String useToolToDetial = baseUrl + "ZPZHome/useToolToDetial";
    public static final String getStartUpImage = baseUrl + "person/getStartUpImage";
    public static final String postList = baseUrl + "QZZHome/postList";               //职位列表
    public static final String main = baseUrl + "ZPZHome/Main";                      //项目


    /**
     * Used by both HttpUtils.collection and ScriptServiceFragment.collectPeople, with the fields
     * userId, type, collectId and collectType.
     */
    public static final String collect = baseUrl + "ZPZHome/collect";                //参加/放弃收藏

    public static final String postDetail = baseUrl + "QZZHome/postDetail";          //职位详情
    public static final String QZprojectList = baseUrl + "QZZHome/projectList";                       //项目列表（全栈者）
    /**
     * Builds the same string as projectDetailQZZ.
     */
    public static final String QZprojectDetail = baseUrl + "QZZHome/projectDetail";                   //项目详情（全栈者）
}
