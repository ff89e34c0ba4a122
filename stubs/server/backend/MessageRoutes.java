/*
 * Part of the backend replacement (see Backend): what the server keeps around the chat (the chat
 * itself runs in the app's in-process chat stand-in): sent-message notes, system messages (a
 * recruiter asking to see a seeker's CV), interview invitations and the schedules they turn into.
 *
 * Tables: "sentmsgs" {id, toId, timer}; "sysmsgs" {id, userId (the seeker), fromId (the recruiter),
 * type (Integer, 1 = a request to answer), title, contentText, createTime, state ("0" unread,
 * "1" agreed, "2" refused)}; "invitations" {id, fromId, toId, msTime, msAddress, state ("0" pending,
 * "1" accepted, "2" refused)}; "schedules" {id, userId (owner), peerId, side ("1" recruiter,
 * "2" seeker, as planDay's state), msTime, msAddress, invitationId}, one record per owner.
 */
package backend;

import static backend.Records.*;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageRoutes {

    static void register(Backend b) {
        // 发送聊天消息后的通知：userId 是对方的 id（TextRoutes.SERVICE_ID 为在线客服）
        b.route("person/SendMessage", req -> {
            String toId = req.p("userId");
            if (!TextRoutes.SERVICE_ID.equals(toId) && !b.table("users").containsKey(toId)) {
                throw new Backend.Fail("用户不存在");
            }
            Map<String, Object> record = new LinkedHashMap<>();
            String id = b.nextId();
            record.put("id", id);
            record.put("toId", toId);
            record.put("timer", now());
            b.table("sentmsgs").put(id, record);
            return new Backend.Reply(null, "发送成功");
        });

        // 招聘者申请查看求职者的简历附件：给求职者一条待处理的系统消息
        b.route("zpzhome/ApplyLookFile", req -> {
            Map<String, Object> recruiter = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> seeker = seeker(b, req.p("bApplyId"));
            if (str(seeker.get("fujianUrl")).isEmpty()) {
                throw new Backend.Fail("对方还没有上传简历附件");
            }
            Map<String, Object> last = lookRequest(b, recruiter, seeker);
            if (last != null && "0".equals(last.get("state"))) {
                throw new Backend.Fail("已发送过申请，请等待对方处理");
            }
            if (last != null && "1".equals(last.get("state"))) {
                throw new Backend.Fail("对方已同意，可直接查看简历");
            }
            Map<String, Object> msg = new LinkedHashMap<>();
            String id = b.nextId();
            msg.put("id", id);
            msg.put("userId", seeker.get("userId"));
            msg.put("fromId", recruiter.get("userId"));
            msg.put("type", 1);
            String company = str(recruiter.get("company"));
            msg.put("title", (company.isEmpty() ? "" : company + "的") + displayName(b, recruiter) + "请求查看您的简历");
            msg.put("contentText", "");
            msg.put("createTime", now());
            msg.put("state", "0");
            b.table("sysmsgs").put(id, msg);
            return new Backend.Reply(null, "已发送申请，请等待对方同意");
        });

        // 求职者是否同意了这位招聘者查看简历：1 已同意且有附件可下载，0 其他情况（再发申请）
        b.route("zpzhome/IsfileApply", req -> {
            Map<String, Object> recruiter = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> seeker = seeker(b, req.p("recruitersId"));
            Map<String, Object> last = lookRequest(b, recruiter, seeker);
            return last != null && "1".equals(last.get("state")) && !str(seeker.get("fujianUrl")).isEmpty() ? 1 : 0;
        });

        // 系统消息，新的在前；未处理的申请 type 为 1（显示同意/拒绝），处理过的和普通通知为 0
        b.route("person/GetSysMessageList", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> m : b.table("sysmsgs").values()) {
                if (user.get("userId").equals(m.get("userId"))) {
                    all.add(0, m);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : page(req, all)) {
                boolean request = num(m.get("type")) == 1;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.get("id"));
                row.put("title", m.get("title") + (!request ? "" : "1".equals(m.get("state")) ? "（已同意）"
                        : "2".equals(m.get("state")) ? "（已拒绝）" : ""));
                row.put("createTime", m.get("createTime"));
                row.put("type", request && "0".equals(m.get("state")) ? 1 : 0);
                row.put("contentText", str(m.get("contentText")));
                list.add(row);
                // 普通通知看过即为已读
                if (!request) {
                    m.put("state", "1");
                }
            }
            return list;
        });

        // 求职者处理系统消息里的申请：state 1 同意，2 拒绝
        b.route("person/UpdateSysState", req -> {
            Map<String, Object> msg = b.table("sysmsgs").get(req.p("sysMessageId"));
            if (msg == null) {
                throw new Backend.Fail("消息不存在");
            }
            String state = req.p("state");
            if (!"1".equals(state) && !"2".equals(state)) {
                throw new Backend.Fail("参数错误");
            }
            if (!"0".equals(msg.get("state"))) {
                throw new Backend.Fail("该消息已处理");
            }
            msg.put("state", state);
            return new Backend.Reply(null, "1".equals(state) ? "已同意" : "已拒绝");
        });

        // 招聘者发出面试邀请；对同一求职者还有未处理的邀请时改为新的时间地点
        b.route("ZPZHome/sendInvitations", req -> {
            Map<String, Object> recruiter = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> seeker = seeker(b, req.p("targetId"));
            if (time(req.p("time")) == null) {
                throw new Backend.Fail("请选择面试时间");
            }
            if (req.p("address").trim().isEmpty()) {
                throw new Backend.Fail("请输入面试地点");
            }
            Map<String, Object> invitation = pending(b, recruiter.get("userId"), seeker.get("userId"));
            if (invitation == null) {
                invitation = new LinkedHashMap<>();
                String id = b.nextId();
                invitation.put("id", id);
                invitation.put("fromId", recruiter.get("userId"));
                invitation.put("toId", seeker.get("userId"));
                invitation.put("state", "0");
                b.table("invitations").put(id, invitation);
            }
            invitation.put("msTime", req.p("time"));
            invitation.put("msAddress", req.p("address").trim());
            return new Backend.Reply(null, "面试邀请已发送");
        });

        // 求职者：这位招聘者是否有未处理的面试邀请（ResultCode 0 表示有）
        b.route("QZZHome/IsScheduleApply", req -> {
            Map<String, Object> seeker = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> invitation = pending(b, req.p("recruitersId"), seeker.get("userId"));
            if (invitation == null) {
                throw new Backend.Fail("没有待处理的面试邀请");
            }
            Map<String, Object> recruiter = b.table("users").get(req.p("recruitersId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("msTime", invitation.get("msTime"));
            data.put("name", displayName(b, recruiter));
            data.put("msAddress", invitation.get("msAddress"));
            data.put("headImg", avatar(b, recruiter));
            return data;
        });

        // 求职者处理面试邀请：type 1 接受（双方各得一条日程），2 拒绝
        b.route("QZZHome/ScheduleApply", req -> {
            Map<String, Object> seeker = AccountRoutes.user(b, req.p("userId"));
            Map<String, Object> invitation = pending(b, req.p("recruitersId"), seeker.get("userId"));
            if (invitation == null) {
                throw new Backend.Fail("没有待处理的面试邀请");
            }
            String type = req.p("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Backend.Fail("参数错误");
            }
            invitation.put("state", type);
            if ("2".equals(type)) {
                return new Backend.Reply(null, "已拒绝面试邀请");
            }
            schedule(b, invitation, seeker.get("userId"), invitation.get("fromId"), "2");
            schedule(b, invitation, invitation.get("fromId"), seeker.get("userId"), "1");
            return new Backend.Reply(null, "已接受面试邀请，已加入日程安排");
        });

        // 日程安排：type 1 未过期（时间早的在前），2 已过期（时间近的在前）；state 1 招聘者，2 求职者
        b.route("person/planDay", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String type = req.p("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Backend.Fail("参数错误");
            }
            Date now = new Date();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> s : b.table("schedules").values()) {
                Date at = time(str(s.get("msTime")));
                boolean overdue = at == null || at.before(now);
                if (user.get("userId").equals(s.get("userId")) && overdue == "2".equals(type)
                        && (req.p("state").isEmpty() || req.p("state").equals(s.get("side")))) {
                    mine.add(s);
                }
            }
            // "yyyy-MM-dd HH:mm" 按文本排序即按时间排序
            mine.sort((x, y) -> str(x.get("msTime")).compareTo(str(y.get("msTime"))) * ("1".equals(type) ? 1 : -1));
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> s : mine) {
                Map<String, Object> peer = b.table("users").get(s.get("peerId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", s.get("id"));
                row.put("msTime", s.get("msTime"));
                row.put("name", peer == null ? "" : displayName(b, peer));
                row.put("msAddress", s.get("msAddress"));
                row.put("headImg", peer == null ? "" : avatar(b, peer));
                all.add(row);
            }
            return page(req, all);
        });
    }

    /** 求职者用户；id 不存在或不是求职者时 Fail。 */
    private static Map<String, Object> seeker(Backend b, String userId) {
        Map<String, Object> user = b.table("users").get(userId);
        if (user == null) {
            throw new Backend.Fail("用户不存在");
        }
        if (!"1".equals(user.get("identity"))) {
            throw new Backend.Fail("对方不是求职者");
        }
        return user;
    }

    /** 招聘者对求职者最近的一次查看简历申请，没有时为 null。 */
    private static Map<String, Object> lookRequest(Backend b, Map<String, Object> recruiter, Map<String, Object> seeker) {
        Map<String, Object> last = null;
        for (Map<String, Object> m : b.table("sysmsgs").values()) {
            if (num(m.get("type")) == 1 && recruiter.get("userId").equals(m.get("fromId"))
                    && seeker.get("userId").equals(m.get("userId"))) {
                last = m;
            }
        }
        return last;
    }

    /** 招聘者给求职者的未处理邀请，没有时为 null。 */
    private static Map<String, Object> pending(Backend b, Object fromId, Object toId) {
        for (Map<String, Object> i : b.table("invitations").values()) {
            if (fromId.equals(i.get("fromId")) && toId.equals(i.get("toId")) && "0".equals(i.get("state"))) {
                return i;
            }
        }
        return null;
    }

    private static void schedule(Backend b, Map<String, Object> invitation, Object owner, Object peer, String side) {
        Map<String, Object> s = new LinkedHashMap<>();
        String id = b.nextId();
        s.put("id", id);
        s.put("userId", owner);
        s.put("peerId", peer);
        s.put("side", side);
        s.put("msTime", invitation.get("msTime"));
        s.put("msAddress", invitation.get("msAddress"));
        s.put("invitationId", invitation.get("id"));
        b.table("schedules").put(id, s);
    }

    /** "yyyy-MM-dd HH:mm" 的时间，格式不对时为 null。 */
    private static Date time(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setLenient(false);
        try {
            return text.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") ? format.parse(text) : null;
        } catch (ParseException e) {
            return null;
        }
    }


}
