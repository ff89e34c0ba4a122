/*
 * Part of the backend replacement (see Backend): helpers shared by the route groups.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Records {

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    static int num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        return str(o).matches("-?\\d+") ? Integer.parseInt(str(o)) : 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** 按 page（从 1 起）和 rows 或 pageSize（默认 10）取一页。 */
    static <T> List<T> page(Backend.Req req, List<T> all) {
        int rows = num(req.p("rows").isEmpty() ? req.p("pageSize") : req.p("rows"));
        int page = Math.max(1, num(req.p("page")));
        rows = rows > 0 ? rows : 10;
        int from = Math.min(all.size(), (page - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    /** 筛选条件："0" 或 "" 表示全部。 */
    static boolean match(String filter, Object value) {
        return filter.isEmpty() || filter.equals("0") || filter.equals(str(value));
    }

    static boolean collected(Backend b, String userId, String type, String targetId) {
        for (Map<String, Object> c : b.table("collects").values()) {
            if (userId.equals(c.get("userId")) && type.equals(c.get("type")) && targetId.equals(c.get("targetId"))) {
                return true;
            }
        }
        return false;
    }

    static int collectNum(Backend b, String type, String targetId) {
        int n = 0;
        for (Map<String, Object> c : b.table("collects").values()) {
            if (type.equals(c.get("type")) && targetId.equals(c.get("targetId"))) {
                n++;
            }
        }
        return n;
    }

    /** 用户收藏的对象 id，新收藏在前。 */
    static List<String> collectedIds(Backend b, String userId, String type) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> c : b.table("collects").values()) {
            if (userId.equals(c.get("userId")) && type.equals(c.get("type"))) {
                ids.add(0, str(c.get("targetId")));
            }
        }
        return ids;
    }

    /** 头像（相对路径）：求职者为资料头像（没有时用认证照片），招聘者为 iconImage。 */
    static String avatar(Backend b, Map<String, Object> u) {
        if (!str(u.get("imageUrl")).isEmpty()) {
            return str(u.get("imageUrl"));
        }
        if (!str(u.get("iconImage")).isEmpty()) {
            return str(u.get("iconImage"));
        }
        Map<String, Object> cert = b.table("certs").get(u.get("userId"));
        return cert == null ? "" : str(cert.get("headImg"));
    }

    /** 显示名：真实姓名、艺名、认证姓名、招聘者姓名，都没有时为手机号。 */
    static String displayName(Backend b, Map<String, Object> u) {
        Map<String, Object> cert = b.table("certs").get(u.get("userId"));
        for (Object name : new Object[]{u.get("name"), u.get("stageName"), cert == null ? null : cert.get("realName"),
                u.get("username")}) {
            if (!str(name).isEmpty()) {
                return str(name);
            }
        }
        return str(u.get("phone"));
    }
}
