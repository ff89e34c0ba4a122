/*
 * Part of the backend replacement (see Backend): profiles and certification of both roles, the
 * seeker's script-service CV, talent and script cards for recruiters, their collected lists, and
 * the chat peers' names.
 *
 * Review states: a script-service CV (table "scripts") keeps its review state in "state"
 * (Integer 0 pending, 1 passed, 2 failed); the seeker's playServer is read from it (3 while the
 * seeker has none). A company certification (table "companies", keyed by the recruiter's userId)
 * keeps "state" (Integer 1 pending, 2 passed, 3 failed). Personal certification needs no review.
 */
package backend;

import static backend.Records.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {

    /** getJobApplicant 的资料字段，sendApplayPersonMessage 存在同名键下。 */
    private static final String[] SEEKER_KEYS = {"imageUrl", "name", "stageName", "sex", "birthday", "preAddress",
            "proId", "cityId", "downId", "address", "applayId", "applay", "academicId", "academic", "School", "specia",
            "wordTimer1", "wordTimer2", "email", "expriceId", "exprice", "moneyId", "money", "getAward", "fujianUrl",
            "fujianName", "isHidden", "isWanShen", "isLookCreation"};

    /** gerPersonMessage 的资料字段（招聘者），sendPersonMessage 存在同名键下。 */
    private static final String[] RECRUITER_KEYS = {"isWanShan", "username", "company", "holdPosition", "email",
            "companyProfessional", "companyProfessionalId", "raiseFunds", "raiseFundsID", "card", "preAddress", "proId",
            "cityId", "downId", "address"};

    static void register(Backend b) {
        // 求职者资料与状态
        b.route("person/getJobApplicant", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> data = pick(user, SEEKER_KEYS);
            // isHidden 与 sex 会被 parseInt，未保存过时给默认值
            data.put("isHidden", str(user.get("isHidden")).isEmpty() ? "0" : user.get("isHidden"));
            data.put("sex", str(user.get("sex")).isEmpty() ? "1" : user.get("sex"));
            data.put("isWanShen", "1".equals(user.get("isWanShen")) ? "1" : "0");
            data.put("iconImage", avatar(b, user));
            data.put("Phone", user.get("phone"));
            data.put("personServer", num(user.get("personServer")));
            data.put("isRenZheng", num(user.get("personServer")) == 2 ? "1" : "0");
            data.put("playServer", playServer(b, user));
            int notice = 0;
            for (Map<String, Object> m : b.table("sysmsgs").values()) {
                if (user.get("userId").equals(m.get("userId")) && "0".equals(m.get("state"))) {
                    notice++;
                }
            }
            data.put("notice", notice);
            return data;
        });

        // 保存求职信息：realName 是真实姓名（读回 name），name 是艺名（读回 stageName）
        b.route("person/sendApplayPersonMessage", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            for (String key : new String[]{"imageUrl", "sex", "birthday", "preAddress", "proId", "cityId", "downId",
                    "address", "applayId", "academicId", "School", "specia", "wordTimer1", "wordTimer2", "email",
                    "expriceId", "moneyId", "getAward"}) {
                user.put(key, req.p(key));
            }
            user.put("name", req.p("realName"));
            user.put("stageName", req.p("name"));
            user.put("applay", names("4", req.p("applayId")));
            user.put("academic", names("1", req.p("academicId")));
            user.put("exprice", names("2", req.p("expriceId")));
            user.put("money", names("3", req.p("moneyId")));
            if (!req.p("fujianUrl").isEmpty()) {
                user.put("fujianUrl", req.p("fujianUrl"));
                user.put("fujianName", req.p("attachment"));
            }
            if (!req.p("isHidden").equals("-1")) {
                user.put("isHidden", "1".equals(req.p("isHidden")) ? "1" : "0");
            }
            user.put("isWanShen", "1");
            return new Backend.Reply(null, "保存成功");
        });

        // 个人认证：未认证过时 Data 为 null
        b.route("person/getPerosnCertyMessage", req -> {
            AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> cert = b.table("certs").get(req.p("userId"));
            return cert == null ? null : new LinkedHashMap<>(cert);
        });

        // 提交个人认证：无需审核，提交后即为已认证（personServer 2）
        b.route("person/personCerty", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            // 求职信息页的头像取自认证，没有头像不予认证
            if (req.p("headImg").isEmpty()) {
                throw new Backend.Fail("请上传头像");
            }
            Map<String, Object> cert = new LinkedHashMap<>();
            cert.put("headImg", req.p("headImg"));
            cert.put("realName", req.p("realName"));
            cert.put("idCard", req.p("idCard"));
            cert.put("hangYe", req.p("HangYe"));
            cert.put("hangYeStr", names("11", req.p("HangYe")));
            cert.put("postId", req.p("postId"));
            cert.put("post", names("12", req.p("postId")));
            cert.put("sex", num(req.p("sex")));
            cert.put("wordTimer1", req.p("wordTimer1"));
            cert.put("wordTimer2", req.p("wordTimer2"));
            b.table("certs").put(req.p("userId"), cert);
            // 求职信息页的头像、真实姓名、性别和从业时间不能自己修改，取自认证
            user.put("imageUrl", req.p("headImg"));
            user.put("name", req.p("realName"));
            user.put("sex", req.p("sex"));
            user.put("wordTimer1", req.p("wordTimer1"));
            user.put("wordTimer2", req.p("wordTimer2"));
            user.put("personServer", 2);
            return new Backend.Reply(null, "认证成功");
        });

        // 剧本服务简历
        b.route("person/getPlayServerMessage", req -> {
            Map<String, Object> script = scriptOf(b, AccountRoutes.user(b, req.p("userId")));
            if (script == null) {
                throw new Backend.Fail("暂无剧本服务简历");
            }
            return new LinkedHashMap<>(script);
        });

        // 提交剧本服务简历：每人一份，新提交或修改后都进入待审核（state 0）
        b.route("person/playServer", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> script = scriptOf(b, user);
            if (script == null) {
                script = new LinkedHashMap<>();
                script.put("id", b.nextId());
                script.put("userId", user.get("userId"));
                b.table("scripts").put((String) script.get("id"), script);
            }
            script.put("positionId", req.p("position"));
            script.put("position", names("5", req.p("position")));
            script.put("experienceId", req.p("expreiceId"));
            script.put("experience", names("8", req.p("expreiceId")));
            script.put("subject", pairs("6", req.p("subjectId"), "subjectId", "subjectStr"));
            script.put("bodyWeight", pairs("7", req.p("bodyWeight"), "bodyWeightId", "bodyWeightStr"));
            script.put("nickName", req.p("nickName"));
            script.put("money", req.p("money"));
            script.put("detail", req.p("detail"));
            script.put("colleges", req.p("colleges"));
            script.put("major", req.p("major"));
            script.put("state", 0);
            return new Backend.Reply(null, "提交成功，请等待审核");
        });

        // 当前用户资料（两种身份共用一个 Data）
        b.route("person/gerPersonMessage", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> data = pick(user, RECRUITER_KEYS);
            data.put("iconImage", avatar(b, user));
            if (data.get("isWanShan").equals("")) {
                data.put("isWanShan", "0");
            }
            return data;
        });

        // 保存招聘者个人资料：imageUrl 读回 iconImage，userName 读回 username
        b.route("person/sendPersonMessage", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            for (String key : new String[]{"company", "holdPosition", "email", "card", "preAddress", "proId", "cityId",
                    "downId", "address", "companyProfessionalId", "raiseFundsID"}) {
                user.put(key, req.p(key));
            }
            user.put("iconImage", req.p("imageUrl"));
            user.put("username", req.p("userName"));
            user.put("companyProfessional", names("12", req.p("companyProfessionalId")));
            user.put("raiseFunds", names("9", req.p("raiseFundsID")));
            user.put("isWanShan", "1");
            return new Backend.Reply(null, "保存成功");
        });

        // 公司认证记录：userId 是招聘者 id（职位的 companyId 也等于它）；未申请时 Data 为 null
        b.route("person/getCertyCompany", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> company = b.table("companies").get(req.p("userId"));
            if (company == null) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>(company);
            data.put("headImg", avatar(b, user));
            return data;
        });

        // 提交公司认证：新申请与再次提交都进入审核中（state 1）
        b.route("person/companyCerty", req -> {
            AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("userId", req.p("userId"));
            company.put("state", 1);
            company.put("company", req.p("company"));
            company.put("address", req.p("address"));
            company.put("proId", req.p("proId"));
            company.put("cityId", req.p("cityId"));
            company.put("downd", req.p("downd"));
            company.put("numberId", req.p("numberId"));
            company.put("number", names("10", req.p("numberId")));
            company.put("hangYe", req.p("HangYe"));
            company.put("hangYeStr", names("11", req.p("HangYe")));
            company.put("certyThree", req.p("certyThree"));
            company.put("certyOne", req.p("certyOne"));
            company.put("certyTwo", req.p("certyTwo"));
            company.put("businessCard", req.p("businessCard"));
            company.put("successEg", "");
            b.table("companies").put(req.p("userId"), company);
            return new Backend.Reply(null, "提交成功，请等待审核");
        });

        // 人才卡片：已保存求职信息且未隐藏简历的求职者
        // 招聘端的人才、剧本服务卡片与详情未登录也能看（收藏、沟通、拨号时 App 才要求登录）
        b.route("ZPZHome/Main", req -> {
            String city = req.p("cityCode");
            String search = req.p("searchStr");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> u : b.table("users").values()) {
                if (!"1".equals(u.get("identity")) || !"1".equals(u.get("isWanShen")) || "1".equals(u.get("isHidden"))) {
                    continue;
                }
                String address = str(u.get("preAddress"));
                if (!city.isEmpty() && !address.contains(city) && !address.contains(city.replaceAll("市$", ""))) {
                    continue;
                }
                if (!search.isEmpty() && !str(u.get("name")).contains(search) && !str(u.get("stageName")).contains(search)
                        && !position(b, u).contains(search)) {
                    continue;
                }
                if (!match(req.p("degreeId"), u.get("academicId")) || !match(req.p("experienceId"), u.get("expriceId"))
                        || !match(req.p("salaryId"), u.get("moneyId")) || !match(req.p("jobTypeId"), u.get("applayId"))) {
                    continue;
                }
                Map<String, Object> card = talent(b, u);
                card.put("peopleAge", num(card.get("peopleAge")) == 0 ? "" : card.get("peopleAge") + "");
                list.add(card);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", page(req, list));
            return data;
        });

        // 人才简历详情：peopleIsCollect 0 表示当前用户已收藏
        b.route("ZPZHome/peopleDetail", req -> {
            Map<String, Object> u = b.table("users").get(req.p("peopleId"));
            if (u == null || !"1".equals(u.get("identity"))) {
                throw new Backend.Fail("该简历不存在");
            }
            Map<String, Object> people = talent(b, u);
            people.put("pdUrl", "share/people/" + u.get("userId"));
            people.put("StageName", str(u.get("stageName")));
            people.put("peopleExperience", str(u.get("exprice")));
            people.put("peopleDegree", str(u.get("academic")));
            people.put("peopleSchool", str(u.get("School")));
            people.put("peopleMajor", str(u.get("specia")));
            people.put("peopleMailbox", str(u.get("email")));
            String time2 = str(u.get("wordTimer2"));
            people.put("peopleTime", str(u.get("wordTimer1")).isEmpty() ? ""
                    : u.get("wordTimer1") + ("至今".equals(time2) ? " " : " 至 ") + time2);
            Map<String, Object> script = scriptOf(b, u);
            people.put("peopleWorks", script == null ? "" : script.get("detail"));
            people.put("peoplePrize", str(u.get("getAward")));
            people.put("peopleResumeUrl", fileUrl(req, u));
            people.put("peopleIsCollect", collected(b, req.p("userId"), "0", req.p("peopleId")) ? 0 : 1);
            people.put("peopleCollectNum", collectNum(b, "0", req.p("peopleId")));
            List<Object> list = new ArrayList<>();
            list.add(people);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", list);
            return data;
        });

        // 剧本服务卡片：审核通过的剧本服务简历
        b.route("ZPZHome/ScriptList", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : b.table("scripts").values()) {
                if (num(s.get("state")) != 1 || !match(req.p("positionId"), s.get("positionId"))
                        || !match(req.p("experienceId"), s.get("experienceId"))
                        || !matchAny(req.p("themeId"), s.get("subject"), "subjectId")
                        || !matchAny(req.p("VolumeId"), s.get("bodyWeight"), "bodyWeightId")) {
                    continue;
                }
                Map<String, Object> card = script(b, s);
                card.put("scriptCollectNum", card.get("scriptCollectNum") + "");
                list.add(card);
            }
            return page(req, list);
        });

        // 剧本服务详情：scriptIsCollect "1" 表示当前用户未收藏
        b.route("ZPZHome/ScriptDetail", req -> {
            Map<String, Object> s = b.table("scripts").get(req.p("scriptId"));
            if (s == null) {
                throw new Backend.Fail("该剧本服务不存在");
            }
            Map<String, Object> detail = script(b, s);
            detail.put("scriptCollectNum", detail.get("scriptCollectNum") + "");
            detail.put("scriptExperience", detail.get("peopleExperience"));
            detail.put("scriptSchool", s.get("colleges"));
            detail.put("scriptMajor", s.get("major"));
            detail.put("scriptWorks", s.get("detail"));
            detail.put("scriptIsCollect", collected(b, req.p("userId"), "1", req.p("scriptId")) ? "0" : "1");
            List<Object> list = new ArrayList<>();
            list.add(detail);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", list);
            return data;
        });

        // 我收藏的剧本服务（新收藏在前）
        b.route("person/ScriptList", req -> {
            AccountRoutes.user(b, req.p("userId"));
            List<Object> list = new ArrayList<>();
            for (String id : collectedIds(b, req.p("userId"), "1")) {
                Map<String, Object> s = b.table("scripts").get(id);
                if (s != null) {
                    Map<String, Object> card = script(b, s);
                    card.put("scriptId", num(s.get("id")));
                    card.put("scriptSalaryId", card.get("scriptSalary"));
                    card.put("positionId", card.get("position"));
                    list.add(card);
                }
            }
            return page(req, list);
        });

        // 我收藏的简历（新收藏在前）
        b.route("person/MainAttention", req -> {
            AccountRoutes.user(b, req.p("userId"));
            List<Object> list = new ArrayList<>();
            for (String id : collectedIds(b, req.p("userId"), "0")) {
                Map<String, Object> u = b.table("users").get(id);
                if (u != null) {
                    list.add(talent(b, u));
                }
            }
            return page(req, list);
        });

        // 会话对象的名字与头像，按 ids 的顺序一一对应（不存在的 id 对应 null）
        b.route("QZZHome/GetUserInfo", req -> {
            List<Object> list = new ArrayList<>();
            for (String id : req.p("ids").split(",")) {
                Map<String, Object> u = b.table("users").get(id.trim());
                if (u == null) {
                    list.add(null);
                    continue;
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("huanxinId", u.get("userId"));
                info.put("name", displayName(b, u));
                info.put("headImg", avatar(b, u));
                info.put("fileUrl", fileUrl(req, u));
                list.add(info);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", list);
            return data;
        });
    }

    /** 求职者的人才卡片（ResumeDetailBean / CollectResumeListBean / ZPHomeBean 共用的键）。 */
    private static Map<String, Object> talent(Backend b, Map<String, Object> u) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("peopleId", num(u.get("userId")));
        card.put("peopleGender", num(u.get("sex")));
        card.put("peopleImage", avatar(b, u));
        card.put("peopleName", displayName(b, u));
        card.put("peopleAge", age(str(u.get("birthday"))));
        card.put("peopleSalary", str(u.get("money")));
        card.put("peoplePosition", position(b, u));
        card.put("peopleAddress", str(u.get("preAddress")));
        card.put("peopleJobTypeId", str(u.get("applay")));
        card.put("peopleExperienceId", str(u.get("exprice")));
        card.put("peopleDegreeId", str(u.get("academic")));
        return card;
    }

    /** 剧本服务卡片（ScriptBean / ScriptDetailsBean / ScriptListBean 共用的键）。 */
    private static Map<String, Object> script(Backend b, Map<String, Object> s) {
        Map<String, Object> u = b.table("users").get(s.get("userId"));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("scriptId", s.get("id"));
        card.put("peopleId", s.get("userId"));
        card.put("scriptCollectNum", collectNum(b, "1", (String) s.get("id")));
        card.put("scriptImage", avatar(b, u));
        card.put("scriptName", s.get("nickName"));
        card.put("scriptSalary", s.get("money"));
        card.put("position", s.get("position"));
        card.put("scriptTheme", join(s.get("subject"), "subjectStr"));
        card.put("scriptVolume", join(s.get("bodyWeight"), "bodyWeightStr"));
        card.put("peopleExperience", s.get("experience"));
        card.put("scriptPhone", u.get("phone"));
        return card;
    }

    /** 求职者的剧本服务简历，没有时为 null。 */
    private static Map<String, Object> scriptOf(Backend b, Map<String, Object> user) {
        for (Map<String, Object> s : b.table("scripts").values()) {
            if (user.get("userId").equals(s.get("userId"))) {
                return s;
            }
        }
        return null;
    }

    /** playServer：剧本服务简历的审核状态（0 审核中，1 通过，2 未通过），没有简历时为 3。 */
    private static int playServer(Backend b, Map<String, Object> user) {
        Map<String, Object> script = scriptOf(b, user);
        return script == null ? 3 : num(script.get("state"));
    }



    /** 求职岗位：个人认证时选的岗位名称。 */
    private static String position(Backend b, Map<String, Object> u) {
        Map<String, Object> cert = b.table("certs").get(u.get("userId"));
        return cert == null ? "" : str(cert.get("post"));
    }

    /** 简历附件的绝对地址（上传目录里的文件按本次请求的 Host 拼出），没有附件时为 ""。 */
    private static String fileUrl(Backend.Req req, Map<String, Object> u) {
        String url = str(u.get("fujianUrl"));
        int i = url.indexOf("upload/");
        if (i < 0) {
            return url;
        }
        return "http://" + (req.host.isEmpty() ? "127.0.0.1:" + req.backend.port() : req.host) + "/" + url.substring(i);
    }





    private static boolean matchAny(String filter, Object pairs, String idKey) {
        if (filter.isEmpty() || filter.equals("0")) {
            return true;
        }
        for (Object pair : (List<?>) pairs) {
            if (filter.equals(((Map<?, ?>) pair).get(idKey))) {
                return true;
            }
        }
        return false;
    }

    /** 逗号分隔的分类 id 对应的 [{idKey, strKey}]。 */
    private static List<Object> pairs(String type, String ids, String idKey, String strKey) {
        List<Object> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                Map<String, Object> pair = new LinkedHashMap<>();
                pair.put(idKey, id.trim());
                pair.put(strKey, names(type, id.trim()));
                list.add(pair);
            }
        }
        return list;
    }

    private static String join(Object pairs, String strKey) {
        StringBuilder sb = new StringBuilder();
        for (Object pair : (List<?>) pairs) {
            sb.append(sb.length() == 0 ? "" : ",").append(((Map<?, ?>) pair).get(strKey));
        }
        return sb.toString();
    }

    /** 逗号分隔的分类 id 对应的名称（getClassList 的分类表）。 */
    private static String names(String type, String ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            String name = TextRoutes.className(type, id.trim());
            if (!name.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : ",").append(name);
            }
        }
        return sb.toString();
    }

    private static Map<String, Object> pick(Map<String, Object> record, String[] keys) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : keys) {
            data.put(key, str(record.get(key)));
        }
        return data;
    }

    private static int age(String birthday) {
        return birthday.matches("\\d{4}.*") ? Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)) : 0;
    }



}
