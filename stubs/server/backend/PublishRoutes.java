/*
 * Part of the backend replacement (see Backend): what recruiters publish (job posts, cooperation and
 * investment projects, commissioned-writing projects), the lists and details both roles see of them,
 * likes, collections and deleting one's own publications and schedules.
 *
 * Review states: projects (table "projects") and commissions (table "commissions") keep "state"
 * ("0" pending, "1" passed, "2" failed); new and edited ones are pending. Others see only passed
 * ones; the owner sees his own in every state. Job posts need no review.
 */
package backend;

import static backend.Records.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PublishRoutes {

    /** 合作项目的 Is* 开关与它控制的字段（publishProject 发的键 → projectDetail 读回的键）。 */
    private static final String[][] PROJECT_KEYS = {
            {"projectName", "projectTitle"}, {"projectType", "projectType"}, {"phone", "projectPhone"},
            {"need", "projectDemand"}, {"totalMoney", "allInvestment"}, {"isTotalMoney", "IsAllInvestment"},
            {"currentMoney", "currentInvestment"}, {"isCurrentMoney", "IsCurrentInvestment"},
            {"fileName", "enclosureName"}, {"fileUrl", "enclosureUrl"}, {"isFileUrl", "IsEnclosureName"},
            {"director", "directorName"}, {"isDirector", "IsDirectorName"}, {"performer", "performers"},
            {"isPerformer", "isPerformers"}, {"creatPerosn", "producer"}, {"isCreatPerosn", "isProducer"},
            {"putPerosn", "produced"}, {"isPutPerosn", "isProduced"}, {"company", "investment"},
            {"isCompany", "isInvestment"}};

    /** 隐私开关为 "0" 时，非发布者看不到的字段。 */
    private static final String[][] PROJECT_HIDDEN = {
            {"IsAllInvestment", "allInvestment"}, {"IsCurrentInvestment", "currentInvestment"},
            {"IsEnclosureName", "enclosureName"}, {"IsEnclosureName", "enclosureUrl"},
            {"IsDirectorName", "directorName"}, {"isPerformers", "performers"}, {"isProducer", "producer"},
            {"isProduced", "produced"}, {"isInvestment", "investment"}};

    static void register(Backend b) {
        // 发布职位：名称取自 getClassList 的分类表，城市取自招聘者资料的所在地
        b.route("person/publishMessage", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String position = TextRoutes.className("12", req.p("postId"));
            if (position.isEmpty()) {
                throw new Backend.Fail("请选择招聘岗位");
            }
            Map<String, Object> post = new LinkedHashMap<>();
            String id = b.nextId();
            post.put("postId", id);
            post.put("userId", user.get("userId"));
            post.put("companyId", user.get("userId"));
            post.put("positionId", req.p("postId"));
            post.put("postPosition", position);
            post.put("salaryId", req.p("mondyId"));
            post.put("postSalary", TextRoutes.className("3", req.p("mondyId")));
            post.put("degreeId", req.p("academicId"));
            post.put("postDegreeId", TextRoutes.className("1", req.p("academicId")));
            post.put("experienceId", req.p("wordId"));
            post.put("postExperienceId", TextRoutes.className("2", req.p("wordId")));
            post.put("postName", req.p("companyName"));
            post.put("postAddress", city(str(user.get("preAddress"))));
            post.put("postText", req.p("wordDetail"));
            post.put("otherText", req.p("otherNeed"));
            post.put("createTime", now());
            b.table("posts").put(id, post);
            return new Backend.Reply(null, "发布成功");
        });

        // 求职者首页的职位卡片；搜索页不带 userId
        b.route("QZZHome/postList", req -> {
            visitor(b, req.p("userId"));
            String city = req.p("cityCode");
            String search = req.p("searchStr");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> post : newestFirst(b, "posts")) {
                Map<String, Object> company = b.table("companies").get(post.get("userId"));
                Map<String, Object> poster = b.table("users").get(post.get("userId"));
                if (!city.isEmpty() && !str(post.get("postAddress")).contains(city.replaceAll("市$", ""))) {
                    continue;
                }
                if (!search.isEmpty() && !str(post.get("postPosition")).contains(search)
                        && !str(post.get("postName")).contains(search)) {
                    continue;
                }
                if (!match(req.p("degreeId"), post.get("degreeId")) || !match(req.p("experienceId"), post.get("experienceId"))
                        || !match(req.p("scaleId"), company == null ? null : company.get("numberId"))
                        || !match(req.p("financingId"), poster == null ? null : poster.get("raiseFundsID"))
                        || !match(req.p("industryId"), company == null ? null : company.get("hangYe"))) {
                    continue;
                }
                list.add(postCard(b, post));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", page(req, list));
            return data;
        });

        // type 2：我发布的职位；type 1：我收藏的职位（新收藏在前）
        b.route("person/postList", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            List<Object> list = new ArrayList<>();
            if ("2".equals(req.p("type"))) {
                for (Map<String, Object> post : newestFirst(b, "posts")) {
                    if (user.get("userId").equals(post.get("userId"))) {
                        Map<String, Object> item = postCard(b, post);
                        item.put("createTime", post.get("createTime"));
                        list.add(item);
                    }
                }
            } else if ("1".equals(req.p("type"))) {
                for (String id : collectedIds(b, req.p("userId"), "3")) {
                    Map<String, Object> post = b.table("posts").get(id);
                    if (post != null) {
                        list.add(postCard(b, post));
                    }
                }
            } else {
                throw new Backend.Fail("参数错误");
            }
            return page(req, list);
        });

        // 职位详情：Data 为一个元素的列表；postIsCollect "0" 表示当前用户已收藏
        b.route("QZZHome/postDetail", req -> {
            Map<String, Object> user = visitor(b, req.p("userId"));
            Map<String, Object> post = b.table("posts").get(req.p("postId"));
            if (post == null) {
                throw new Backend.Fail("该职位不存在");
            }
            Map<String, Object> poster = b.table("users").get(post.get("userId"));
            Map<String, Object> company = b.table("companies").get(post.get("userId"));
            Map<String, Object> detail = postCard(b, post);
            detail.put("userId", Integer.valueOf((String) post.get("userId")));
            detail.put("companyId", post.get("companyId"));
            detail.put("zpUrl", "share/post/" + post.get("postId"));
            detail.put("zwUrl", "share/post/" + post.get("postId"));
            detail.put("jzlfxUrl", "analysis/post?postId=" + post.get("postId") + "&userId=" + req.p("userId"));
            detail.put("postIsCollect", collected(b, req.p("userId"), "3", req.p("postId")) ? "0" : "1");
            detail.put("postScaleId", company == null ? "" : str(company.get("number")));
            detail.put("financingName", poster == null ? "" : str(poster.get("raiseFunds")));
            detail.put("postText", post.get("postText"));
            detail.put("otherText", post.get("otherText"));
            detail.put("isShiYong", used(b, req.p("userId"), "2", req.p("postId")) ? "1" : "0");
            detail.put("jPropNum", user == null ? "0" : str(user.get("prop2")));
            // 查看者是否已保存求职信息（竞争力分析要用它与职位要求比较）
            detail.put("isWanShan", user != null && "1".equals(user.get("isWanShen")) ? "1" : "0");
            List<Object> data = new ArrayList<>();
            data.add(detail);
            return data;
        });

        // 发布或修改合作项目（带 projectId 为修改）：存在读回的键下，提交后进入待审核
        b.route("person/publishProject", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            if (req.p("projectName").isEmpty()) {
                throw new Backend.Fail("请输入项目名称");
            }
            Map<String, Object> project = editable(b, "projects", req.p("projectId"), user);
            for (String[] key : PROJECT_KEYS) {
                project.put(key[1], req.p(key[0]));
            }
            project.put("state", "0");
            // 审核在控制台进行：review projects <id> 1|2
            System.out.println("[review] projects " + project.get("projectId") + " pending");
            return new Backend.Reply(null, req.p("projectId").isEmpty() ? "发布成功，请等待审核" : "修改成功，请等待审核");
        });

        // type 0：所有已通过的项目；1：我收藏的项目；3：我发布的项目（按 state）
        b.route("ZPZHome/projectList", req -> {
            // 公开的项目列表（type 0）未登录也能看
            Map<String, Object> user = "0".equals(req.p("type")) ? b.table("users").get(req.p("userId"))
                    : AccountRoutes.user(b, req.p("userId"));
            String type = req.p("type");
            List<Map<String, Object>> projects = new ArrayList<>();
            if ("1".equals(type)) {
                for (String id : collectedIds(b, req.p("userId"), "2")) {
                    Map<String, Object> p = b.table("projects").get(id);
                    if (p != null && visible(p, user)) {
                        projects.add(p);
                    }
                }
            } else if ("0".equals(type) || "3".equals(type)) {
                for (Map<String, Object> p : newestFirst(b, "projects")) {
                    if ("0".equals(type) ? "1".equals(p.get("state"))
                            : user.get("userId").equals(p.get("userId")) && req.p("state").equals(p.get("state"))) {
                        projects.add(p);
                    }
                }
            } else {
                throw new Backend.Fail("参数错误");
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : projects) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("projectId", Integer.valueOf((String) p.get("projectId")));
                item.put("projectTitle", p.get("projectTitle"));
                item.put("projectType", p.get("projectType"));
                item.put("projectDemand", p.get("projectDemand"));
                item.put("projectLaudNum", likeNum(b, "project", (String) p.get("projectId")) + "");
                item.put("projectLookNum", p.get("projectLookNum"));
                item.put("projectTime", p.get("projectTime"));
                item.put("projectIsLike", liked(b, req.p("userId"), "project", (String) p.get("projectId")) ? "1" : "0");
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", page(req, list));
            return data;
        });

        // 合作项目详情：每次请求计一次浏览；联系电话总是给出，App 在用过道具（IsUseTool "1"）后才显示与拨打
        // （用道具后它不重新加载详情，拨打的是这次读到的电话）
        b.route("ZPZHome/projectDetail", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> p = b.table("projects").get(req.p("projectId"));
            if (p == null || !visible(p, user)) {
                throw new Backend.Fail("该项目不存在");
            }
            String id = (String) p.get("projectId");
            p.put("projectLookNum", (TextRoutes.num(str(p.get("projectLookNum")), 0) + 1) + "");
            boolean owner = user.get("userId").equals(p.get("userId"));
            boolean unlocked = owner || used(b, req.p("userId"), "1", id);
            Map<String, Object> detail = new LinkedHashMap<>(p);
            detail.remove("userId");
            detail.put("UserId", p.get("userId"));
            detail.put("fxUrl", "share/project/" + id);
            detail.put("projectIsCollect", collected(b, req.p("userId"), "2", id) ? "0" : "1");
            detail.put("projectIsLike", liked(b, req.p("userId"), "project", id) ? "1" : "0");
            detail.put("projectLaudNum", likeNum(b, "project", id) + "");
            detail.put("IsUseTool", unlocked ? "1" : "0");
            detail.put("UserToolCount", str(user.get("prop1")));
            if (!owner) {
                for (String[] key : PROJECT_HIDDEN) {
                    if ("0".equals(p.get(key[0]))) {
                        detail.put(key[1], "");
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", detail);
            return data;
        });

        // 举报项目
        b.route("ZPZProject/projectReport", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            if (!b.table("projects").containsKey(req.p("projectId"))) {
                throw new Backend.Fail("该项目不存在");
            }
            if (req.p("message").trim().isEmpty()) {
                throw new Backend.Fail("请输入举报内容");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            String id = b.nextId();
            report.put("id", id);
            report.put("userId", user.get("userId"));
            report.put("projectId", req.p("projectId"));
            report.put("message", req.p("message"));
            report.put("imageUrl", req.p("imageUrl"));
            report.put("createTime", now());
            b.table("reports").put(id, report);
            return new Backend.Reply(null, "举报成功，我们会尽快处理");
        });

        // 发布或修改委托创作（带 projectId 为修改）：存在读回的键下，提交后进入待审核
        b.route("person/publishWeiTuo", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String volume = TextRoutes.className("7", req.p("projectType"));
            if (volume.isEmpty()) {
                throw new Backend.Fail("请选择项目体量");
            }
            Map<String, Object> c = editable(b, "commissions", req.p("projectId"), user);
            List<Integer> themeIds = new ArrayList<>();
            StringBuilder themes = new StringBuilder();
            for (String themeId : req.p("projectPreType").split(",")) {
                String name = TextRoutes.className("6", themeId.trim());
                if (!name.isEmpty()) {
                    themeIds.add(Integer.valueOf(themeId.trim()));
                    themes.append(themes.length() == 0 ? "" : ",").append(name);
                }
            }
            c.put("projectTiLiangId", req.p("projectType"));
            c.put("projectTiLiang", volume);
            c.put("projectStateId", "1".equals(req.p("projectStateId")) ? "1" : "2");
            c.put("projectType", "1".equals(req.p("projectStateId")) ? "有大纲" : "无大纲");
            c.put("projectLeiXingIds", themeIds);
            c.put("projectLeiXing", themes.toString());
            c.put("projectPhone", req.p("phone"));
            c.put("projectText", req.p("needType"));
            c.put("projectMoney", req.p("money"));
            c.put("enclosureUrl", req.p("fileUrl"));
            c.put("enclosureName", req.p("fileUrlName"));
            c.put("isHidden", "2".equals(req.p("isHidden")) ? "2" : "1");
            c.put("projectAskText", req.p("other"));
            c.put("state", "0");
            System.out.println("[review] commissions " + c.get("projectId") + " pending");
            return new Backend.Reply(null, req.p("projectId").isEmpty() ? "发布成功，请等待审核" : "修改成功，请等待审核");
        });

        // 我发布的委托：type 即审核状态（0 待审核，1 已通过，2 未通过）；projectType "1" 表示有大纲
        b.route("person/projectVerbList", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(b, "commissions")) {
                if (user.get("userId").equals(c.get("userId")) && req.p("type").equals(c.get("state"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("projectId", c.get("projectId"));
                    item.put("projectTitle", c.get("projectTiLiang"));
                    item.put("projectTiCai", c.get("projectLeiXing"));
                    item.put("projectContent", c.get("projectText"));
                    item.put("projectType", c.get("projectStateId"));
                    item.put("projectTime", c.get("projectTime"));
                    list.add(item);
                }
            }
            return page(req, list);
        });

        // 委托列表：type 0 所有已通过的委托，type 1 我收藏的委托
        b.route("QZZHome/projectList", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            List<Map<String, Object>> commissions = new ArrayList<>();
            if ("0".equals(req.p("type"))) {
                for (Map<String, Object> c : newestFirst(b, "commissions")) {
                    if ("1".equals(c.get("state"))) {
                        commissions.add(c);
                    }
                }
            } else if ("1".equals(req.p("type"))) {
                for (String id : collectedIds(b, req.p("userId"), "4")) {
                    Map<String, Object> c = b.table("commissions").get(id);
                    if (c != null && visible(c, user)) {
                        commissions.add(c);
                    }
                }
            } else {
                throw new Backend.Fail("参数错误");
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : commissions) {
                String id = (String) c.get("projectId");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("projectId", id);
                item.put("projectIsLike", liked(b, req.p("userId"), "commission", id) ? "1" : "0");
                item.put("projectTitle", c.get("projectTiLiang"));
                item.put("projectTiCai", c.get("projectLeiXing"));
                item.put("projectType", c.get("projectType"));
                item.put("projectTime", c.get("projectTime"));
                item.put("projectLaudNum", likeNum(b, "commission", id) + "");
                item.put("projectLookNum", c.get("projectLookNum"));
                list.add(item);
            }
            return page(req, list);
        });

        // 委托详情：每次请求计一次浏览；两种附件键都给
        b.route("QZZHome/projectDetail", req -> {
            Map<String, Object> user = visitor(b, req.p("userId"));
            Map<String, Object> c = b.table("commissions").get(req.p("projectId"));
            if (c == null || !visible(c, user)) {
                throw new Backend.Fail("该项目不存在");
            }
            String id = (String) c.get("projectId");
            c.put("projectLookNum", (TextRoutes.num(str(c.get("projectLookNum")), 0) + 1) + "");
            Map<String, Object> detail = new LinkedHashMap<>(c);
            detail.remove("userId");
            detail.put("UserId", c.get("userId"));
            detail.put("corporateName", "2".equals(c.get("isHidden")) ? "" : companyName(b, (String) c.get("userId")));
            detail.put("EnclosureName", c.get("enclosureName"));
            detail.put("Enclosure", c.get("enclosureUrl"));
            detail.put("wtUrl", "share/commission/" + id);
            detail.put("projectIsCollect", collected(b, req.p("userId"), "4", id) ? "0" : "1");
            detail.put("projectIsLike", liked(b, req.p("userId"), "commission", id) ? "1" : "0");
            detail.put("projectLaudNum", likeNum(b, "commission", id) + "");
            return detail;
        });

        // 点赞 / 取消点赞：type "0" 点赞，"1" 取消；classType "3" 为委托，没有时为合作项目
        b.route("ZPZHome/like", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String kind = "3".equals(req.p("classType")) ? "commission" : "project";
            Map<String, Object> target = b.table(kind + "s").get(req.p("targetId"));
            if (target == null || !visible(target, user)) {
                throw new Backend.Fail("该项目不存在");
            }
            Map<String, Map<String, Object>> likes = b.table("likes");
            String likeId = null;
            for (Map.Entry<String, Map<String, Object>> e : likes.entrySet()) {
                Map<String, Object> l = e.getValue();
                if (req.p("userId").equals(l.get("userId")) && kind.equals(l.get("kind")) && req.p("targetId").equals(l.get("targetId"))) {
                    likeId = e.getKey();
                }
            }
            if ("0".equals(req.p("type"))) {
                if (likeId != null) {
                    throw new Backend.Fail("您已经点过赞了");
                }
                Map<String, Object> like = new LinkedHashMap<>();
                like.put("userId", req.p("userId"));
                like.put("kind", kind);
                like.put("targetId", req.p("targetId"));
                likes.put(b.nextId(), like);
                return new Backend.Reply(null, "点赞成功");
            } else if ("1".equals(req.p("type"))) {
                if (likeId == null) {
                    throw new Backend.Fail("您还没有点赞");
                }
                likes.remove(likeId);
                return new Backend.Reply(null, "取消点赞成功");
            }
            throw new Backend.Fail("参数错误");
        });

        // 收藏 / 取消收藏：type 0 人才，1 剧本服务，2 合作项目，3 职位，4 委托；collectType 0 收藏，1 取消
        b.route("ZPZHome/collect", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String type = req.p("type");
            String targetId = req.p("collectId");
            Map<String, Map<String, Object>> collects = b.table("collects");
            String collectId = null;
            for (Map.Entry<String, Map<String, Object>> e : collects.entrySet()) {
                Map<String, Object> c = e.getValue();
                if (req.p("userId").equals(c.get("userId")) && type.equals(c.get("type")) && targetId.equals(c.get("targetId"))) {
                    collectId = e.getKey();
                }
            }
            if ("1".equals(req.p("collectType"))) {
                if (collectId == null) {
                    throw new Backend.Fail("您还没有收藏");
                }
                collects.remove(collectId);
                return new Backend.Reply(null, "取消收藏成功");
            }
            if (!"0".equals(req.p("collectType"))) {
                throw new Backend.Fail("参数错误");
            }
            Map<String, Object> target;
            if ("0".equals(type)) {
                target = b.table("users").get(targetId);
                target = target != null && "1".equals(target.get("identity")) ? target : null;
            } else if ("1".equals(type)) {
                target = b.table("scripts").get(targetId);
            } else if ("2".equals(type)) {
                target = visibleOrNull(b.table("projects").get(targetId), user);
            } else if ("3".equals(type)) {
                target = b.table("posts").get(targetId);
            } else if ("4".equals(type)) {
                target = visibleOrNull(b.table("commissions").get(targetId), user);
            } else {
                throw new Backend.Fail("参数错误");
            }
            if (target == null) {
                throw new Backend.Fail("收藏的内容不存在");
            }
            if (collectId != null) {
                throw new Backend.Fail("您已经收藏过了");
            }
            Map<String, Object> collect = new LinkedHashMap<>();
            collect.put("userId", req.p("userId"));
            collect.put("type", type);
            collect.put("targetId", targetId);
            collects.put(b.nextId(), collect);
            return new Backend.Reply(null, "收藏成功");
        });

        // 删除自己发布的内容：username 是用户 id；type 1 职位，2 合作项目，3 委托，4/5 招聘者/求职者的日程
        b.route("person/DeletePublsih", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("username"));
            String type = req.p("type");
            String table = "1".equals(type) ? "posts" : "2".equals(type) ? "projects" : "3".equals(type) ? "commissions"
                    : "4".equals(type) || "5".equals(type) ? "schedules" : null;
            if (table == null) {
                throw new Backend.Fail("参数错误");
            }
            Map<String, Object> record = b.table(table).get(req.p("publishId"));
            if (record == null || !user.get("userId").equals(str(record.get("userId")))) {
                throw new Backend.Fail("要删除的内容不存在");
            }
            b.table(table).remove(req.p("publishId"));
            // 同时去掉别人对它的收藏和点赞
            String collectType = "1".equals(type) ? "3" : "2".equals(type) ? "2" : "4";
            String kind = "2".equals(type) ? "project" : "commission";
            if (!"schedules".equals(table)) {
                b.table("collects").values().removeIf(c -> collectType.equals(c.get("type")) && req.p("publishId").equals(c.get("targetId")));
                b.table("likes").values().removeIf(l -> kind.equals(l.get("kind")) && req.p("publishId").equals(l.get("targetId")));
            }
            return new Backend.Reply(null, "删除成功");
        });
    }

    /** 职位卡片（QZHomeBean / RecruitmentSeekerFragmentBean / RecruitBean 共用的键）。 */
    private static Map<String, Object> postCard(Backend b, Map<String, Object> post) {
        Map<String, Object> poster = b.table("users").get(post.get("userId"));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("postId", post.get("postId"));
        card.put("userId", post.get("userId"));
        card.put("postImage", poster == null ? "" : str(poster.get("iconImage")));
        for (String key : new String[]{"postPosition", "postSalary", "postName", "postAddress", "postExperienceId", "postDegreeId"}) {
            card.put(key, post.get(key));
        }
        return card;
    }

    /** 新建的记录（projectId 为空时）或本人要修改的记录；新记录带发布时间和浏览数。 */
    private static Map<String, Object> editable(Backend b, String table, String projectId, Map<String, Object> user) {
        if (!projectId.isEmpty()) {
            Map<String, Object> record = b.table(table).get(projectId);
            if (record == null || !user.get("userId").equals(record.get("userId"))) {
                throw new Backend.Fail("该项目不存在");
            }
            return record;
        }
        Map<String, Object> record = new LinkedHashMap<>();
        String id = b.nextId();
        record.put("projectId", id);
        record.put("userId", user.get("userId"));
        record.put("projectLookNum", "0");
        record.put("projectTime", now());
        b.table(table).put(id, record);
        return record;
    }

    /** 已通过审核的，或是本人发布的。 */
    private static boolean visible(Map<String, Object> record, Map<String, Object> user) {
        return "1".equals(record.get("state")) || user != null && user.get("userId").equals(record.get("userId"));
    }

    private static Map<String, Object> visibleOrNull(Map<String, Object> record, Map<String, Object> user) {
        return record != null && visible(record, user) ? record : null;
    }

    /** 游客可用的接口：userId 为空时为 null，否则须是已知用户。 */
    private static Map<String, Object> visitor(Backend b, String userId) {
        return userId.isEmpty() ? null : AccountRoutes.user(b, userId);
    }

    /** 公司名称：公司认证的名称，没有时为招聘者资料里的公司。 */
    private static String companyName(Backend b, String userId) {
        Map<String, Object> company = b.table("companies").get(userId);
        Map<String, Object> user = b.table("users").get(userId);
        if (company != null && !str(company.get("company")).isEmpty()) {
            return str(company.get("company"));
        }
        return user == null ? "" : str(user.get("company"));
    }

    /** 所在地（省+市+区）中的城市，例如 浙江省杭州市西湖区 → 杭州市。 */
    private static String city(String preAddress) {
        Matcher m = Pattern.compile("^(.*?(省|自治区))?(.*?(市|自治州|地区|盟))").matcher(preAddress);
        return m.find() ? m.group(3) : preAddress;
    }

    private static List<Map<String, Object>> newestFirst(Backend b, String table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : b.table(table).values()) {
            list.add(0, record);
        }
        return list;
    }



    private static boolean liked(Backend b, String userId, String kind, String targetId) {
        for (Map<String, Object> l : b.table("likes").values()) {
            if (userId.equals(l.get("userId")) && kind.equals(l.get("kind")) && targetId.equals(l.get("targetId"))) {
                return true;
            }
        }
        return false;
    }

    private static int likeNum(Backend b, String kind, String targetId) {
        int n = 0;
        for (Map<String, Object> l : b.table("likes").values()) {
            if (kind.equals(l.get("kind")) && targetId.equals(l.get("targetId"))) {
                n++;
            }
        }
        return n;
    }

    /** 用户是否对该对象用过道具（uses 表，type 1 项目，2 职位）。 */
    static boolean used(Backend b, String userId, String type, String detialId) {
        for (Map<String, Object> u : b.table("uses").values()) {
            if (userId.equals(u.get("userId")) && type.equals(u.get("type")) && detialId.equals(str(u.get("detialId")))) {
                return true;
            }
        }
        return false;
    }




}
