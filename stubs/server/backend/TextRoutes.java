/*
 * Part of the backend replacement (see Backend): the fixed texts the app shows (agreements, rules).
 */
package backend;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class TextRoutes {

    /** loginRegister/protocol texts by type. */
    static final Map<String, String> PROTOCOLS = new HashMap<>();

    static {
        PROTOCOLS.put("2", "<h3>用户协议</h3><p>注册即表示您同意遵守本平台的各项规定，并对所提交信息的真实性负责。</p>");
        PROTOCOLS.put("9", "<h3>平台规则</h3><p>发布的职位、项目须真实有效；禁止发布虚假信息；违规内容将被删除。</p>");
        PROTOCOLS.put("10", "<h3>剧本服务介绍</h3><p>提交剧本服务简历，审核通过后即可被招聘方查看并联系。</p>");
    }

    static void register(Backend b) {
        b.route("loginRegister/protocol", req -> {
            String content = PROTOCOLS.get(req.p("type"));
            if (content == null) {
                throw new Backend.Fail("协议不存在");
            }
            return Collections.singletonMap("content", content);
        });
    }
}
