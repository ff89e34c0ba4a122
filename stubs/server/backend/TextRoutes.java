/*
 * Part of the backend replacement (see Backend): the fixed texts the app shows (agreements, rules,
 * about us, help), the start-up image, the city list and the option classes.
 */
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class TextRoutes {

    /** loginRegister/protocol texts by type. */
    static final Map<String, String> PROTOCOLS = new HashMap<>();

    static {
        PROTOCOLS.put("2", "<h3>用户协议</h3><p>注册即表示您同意遵守本平台的各项规定，并对所提交信息的真实性负责。</p>");
        PROTOCOLS.put("9", "<h3>平台规则</h3><p>发布的职位、项目须真实有效；禁止发布虚假信息；违规内容将被删除。</p>");
        PROTOCOLS.put("10", "<h3>剧本服务介绍</h3><p>提交剧本服务简历，审核通过后即可被招聘方查看并联系。</p>");
    }

    /** person/baomiXieyi texts by type: 1 关于我们, 3 保密协议. */
    static final Map<String, String> BAOMI = new HashMap<>();

    static {
        BAOMI.put("1", "<h3>关于我们</h3><p>本平台专注影视剧行业的招聘与合作，连接演员、编剧等人才与影视公司，提供职位发布、人才浏览、项目合作与剧本委托服务。</p><p>客服邮箱：service@example.com</p>");
        BAOMI.put("3", "<h3>保密协议</h3><p>您在认证过程中提交的身份证件、公司资料等信息仅用于平台审核，平台不会向任何第三方公开或提供。</p><p>双方因合作获知的项目、剧本等内容，未经对方同意不得向他人披露。</p>");
    }

    /** person/helpAndBack: questions and answers, in order. */
    static final String[][] HELPS = {
            {"如何注册账号？", "<p>在登录页点击“注册”，选择求职者或招聘者身份，填写手机号、验证码和密码即可完成注册。</p>"},
            {"忘记密码怎么办？", "<p>在登录页点击“忘记密码”，通过手机验证码重新设置登录密码。</p>"},
            {"如何进行个人认证？", "<p>求职者在“我的”中进入个人认证，填写真实姓名、身份证号并上传头像，提交后等待审核。</p>"},
            {"如何进行公司认证？", "<p>招聘者在“我的”中进入公司认证，填写公司名称、地址、人员规模和行业，提交后等待审核。</p>"},
            {"如何发布职位？", "<p>招聘者完善个人信息并通过公司认证后，在“发布岗位”中选择招聘岗位、片酬、学历和经验，填写职位描述后发布。</p>"},
            {"拼拼豆是什么？", "<p>拼拼豆是平台内的虚拟币，可用于购买查看详情、竞争力分析等道具。</p>"},
            {"道具如何使用？", "<p>在项目详情或职位详情中使用道具，即可查看联系方式或竞争力分析。</p>"},
            {"如何联系客服？", "<p>在“帮助与反馈”页面点击“在线客服”，即可与客服沟通。</p>"},
            {"公司认证需要多久？", "<p>提交公司认证后由平台工作人员审核，审核结果会显示在“我的”页面的公司认证状态中。</p>"},
            {"公司认证失败怎么办？", "<p>认证失败时可在公司认证页面修改地区、规模、行业和证件照片后重新提交。</p>"},
            {"如何修改登录密码？", "<p>在“设置”中进入“账户与安全”，选择“修改登录密码”，输入原密码和新密码即可。</p>"},
            {"如何邀请人才面试？", "<p>招聘者在与人才的聊天页面点击右上角按钮，填写面试时间和地点后发送面试邀请。</p>"},
    };

    /** The online customer service's chat id (person/helpAndBack serviceId). */
    static final String SERVICE_ID = "0";

    /** ZPZHome/GetCity: groups by initial, the names as in the bundled address list. */
    static final String[][] CITIES = {
            {"全国", "全国"},
            {"B", "北京市"},
            {"G", "广州市"},
            {"H", "杭州市"},
            {"J", "金华市"},
            {"S", "上海市", "深圳市"},
    };

    /** ZPZScript/getClassList option classes by type; the class id is the position in the list, from 1. */
    static final Map<String, List<String>> CLASSES = new HashMap<>();

    static {
        CLASSES.put("1", Arrays.asList("高中", "大专", "本科", "硕士", "博士"));
        CLASSES.put("2", Arrays.asList("应届生", "1-3年", "3-5年", "5-10年", "10年以上"));
        CLASSES.put("3", Arrays.asList("面议", "5000元以下", "5000-1万元", "1万-5万元", "5万元以上"));
        CLASSES.put("4", Arrays.asList("离职-随时到岗", "在职-考虑机会", "在职-暂不考虑"));
        CLASSES.put("5", Arrays.asList("编剧", "策划", "文学统筹", "剧本医生"));
        CLASSES.put("6", Arrays.asList("古装", "都市", "悬疑", "喜剧", "科幻"));
        CLASSES.put("7", Arrays.asList("电影", "网络电影", "电视剧", "网络剧", "短剧"));
        CLASSES.put("8", Arrays.asList("1年以下", "1-3年", "3-5年", "5年以上"));
        CLASSES.put("9", Arrays.asList("未融资", "天使轮", "A轮", "B轮及以上", "已上市"));
        CLASSES.put("10", Arrays.asList("0-20人", "20-99人", "100-499人", "500人以上"));
        CLASSES.put("11", Arrays.asList("影视制作", "网络视频", "文化传媒", "广告"));
        CLASSES.put("12", Arrays.asList("演员", "导演", "编剧", "摄影师", "剪辑师", "化妆师"));
    }

    /** The name of an option class (getClassList type and id), "" when unknown. */
    static String className(String type, String id) {
        List<String> names = CLASSES.get(type);
        int i = num(id, 0);
        return names != null && i >= 1 && i <= names.size() ? names.get(i - 1) : "";
    }

    static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static void register(Backend b) {
        b.route("loginRegister/protocol", req -> {
            String content = PROTOCOLS.get(req.p("type"));
            if (content == null) {
                throw new Backend.Fail("协议不存在");
            }
            return Collections.singletonMap("content", content);
        });

        b.route("person/baomiXieyi", req -> {
            String baomi = BAOMI.get(req.p("type"));
            if (baomi == null) {
                throw new Backend.Fail("内容不存在");
            }
            return Collections.singletonMap("baomi", baomi);
        });

        b.route("person/helpAndBack", req -> {
            int page = Math.max(num(req.p("page"), 1), 1);
            int size = Math.max(num(req.p("pageSize"), 10), 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(page * size, HELPS.length); i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", HELPS[i][0]);
                item.put("detail", HELPS[i][1]);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", list);
            // 在线客服的聊天 id
            data.put("serviceId", SERVICE_ID);
            return data;
        });

        // 启动页图片：第一次请求时生成一张小图和一个介绍页，存进上传目录
        b.route("person/getStartUpImage", req -> {
            Map<String, Map<String, Object>> table = req.backend.table("startup");
            if (table.isEmpty()) {
                BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(0xE8, 0x3E, 0x3E));
                g.fillRect(0, 0, 90, 160);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("image", b.store("start.png", png.toByteArray()));
                record.put("page", b.store("start.html", ("<html><head><meta charset=\"utf-8\"></head><body>"
                        + BAOMI.get("1") + "</body></html>").getBytes(StandardCharsets.UTF_8)));
                table.put("1", record);
            }
            Map<String, Object> record = table.get("1");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("image", record.get("image"));
            data.put("url", "http://" + req.host + "/" + record.get("page"));
            return data;
        });

        b.route("ZPZHome/GetCity", req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String[] row : CITIES) {
                List<Map<String, Object>> citys = new ArrayList<>();
                for (int i = 1; i < row.length; i++) {
                    citys.add(Collections.singletonMap("cityName", row[i]));
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("name", row[0]);
                group.put("citys", citys);
                groups.add(group);
            }
            return groups;
        });

        // 选项分类；type 12 带 types 时：0 = 全部职位，已有招聘信息的不能取消，1 = 本公司的职位
        b.route("ZPZScript/getClassList", req -> {
            List<String> names = CLASSES.get(req.p("type"));
            if (names == null) {
                throw new Backend.Fail("分类不存在");
            }
            String types = "12".equals(req.p("type")) ? req.p("types") : "";
            Map<String, Object> user = types.isEmpty() ? null : AccountRoutes.user(b, req.p("userId"));
            List<String> own = user == null ? null
                    : Arrays.asList(String.valueOf(user.get("companyProfessionalId")).split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                String id = String.valueOf(i + 1);
                if ("1".equals(types) && !own.contains(id)) {
                    continue;
                }
                boolean posted = false;
                if ("0".equals(types)) {
                    for (Map<String, Object> post : b.table("posts").values()) {
                        posted |= user.get("userId").equals(post.get("userId")) && names.get(i).equals(post.get("postPosition"));
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("classId", id);
                item.put("className", names.get(i));
                item.put("noNoXuan", posted ? "0" : "1");
                list.add(item);
            }
            return list;
        });
    }
}
