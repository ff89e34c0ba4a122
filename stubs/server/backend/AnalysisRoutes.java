/*
 * Part of the backend replacement (see Backend): the competitiveness-analysis page of a job post
 * (postDetail's jzlfxUrl), which the app opens in a WebView once the seeker has used a prop on the
 * post. It is HTML computed from the state: how many seekers collected the post, how many of them
 * meet its requirements, and how the viewing seeker's saved job info (education, experience)
 * compares with them.
 */
package backend;

import static backend.Records.*;

import java.util.Map;

final class AnalysisRoutes {

    static void register(Backend b) {
        // 竞争力分析页：地址的查询串带 postId 与查看者的 userId；须已对该职位用过竞争力分析道具
        b.route("analysis/post", req -> {
            Map<String, Object> post = b.table("posts").get(req.p("postId"));
            Map<String, Object> user = b.table("users").get(req.p("userId"));
            if (post == null) {
                return page("<p>该职位不存在</p>");
            }
            if (user == null || !PublishRoutes.used(b, req.p("userId"), "2", req.p("postId"))) {
                return page("<p>请先使用竞争力分析道具</p>");
            }
            int collectors = 0;
            int qualified = 0;
            for (Map<String, Object> c : b.table("collects").values()) {
                Map<String, Object> seeker = b.table("users").get(c.get("userId"));
                if ("3".equals(c.get("type")) && req.p("postId").equals(c.get("targetId")) && seeker != null) {
                    collectors++;
                    qualified += meets(seeker, post, "academicId", "degreeId") && meets(seeker, post, "expriceId", "experienceId") ? 1 : 0;
                }
            }
            boolean degree = meets(user, post, "academicId", "degreeId");
            boolean experience = meets(user, post, "expriceId", "experienceId");
            return page("<p>" + str(post.get("postPosition")) + " · " + str(post.get("postName")) + "</p>"
                    + "<p>收藏该职位的求职者 " + collectors + " 人，其中学历与经验都符合要求的 " + qualified + " 人</p>"
                    + "<table border=\"1\" cellspacing=\"0\" cellpadding=\"6\"><tr><th></th><th>职位要求</th><th>您的情况</th><th></th></tr>"
                    + row("学历", post.get("postDegreeId"), user.get("academic"), degree)
                    + row("经验", post.get("postExperienceId"), user.get("exprice"), experience) + "</table>"
                    + "<p>" + (degree && experience ? "您的学历与经验都符合该职位的要求" : "您有不符合该职位要求的条件") + "</p>");
        });
    }

    /** 求职者的选项（学历、经验按选项 id 由低到高）不低于职位要求；职位没有要求时算符合。 */
    private static boolean meets(Map<String, Object> seeker, Map<String, Object> post, String seekerKey, String postKey) {
        return num(post.get(postKey)) == 0 || num(seeker.get(seekerKey)) >= num(post.get(postKey));
    }

    private static String row(String name, Object required, Object own, boolean meets) {
        return "<tr><td>" + name + "</td><td>" + (str(required).isEmpty() ? "不限" : str(required)) + "</td><td>"
                + (str(own).isEmpty() ? "未填写" : str(own)) + "</td><td>" + (meets ? "符合" : "不符合") + "</td></tr>";
    }

    private static Backend.Html page(String body) {
        return new Backend.Html("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body><h3>竞争力分析</h3>" + body + "</body></html>");
    }
}
