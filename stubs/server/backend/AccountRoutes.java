/*
 * Part of the backend replacement (see Backend): accounts, SMS codes, login and passwords.
 */
package backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        // 发送验证码：type 1 注册，2 忘记密码，3 短信登录，4 设置支付密码
        b.route("loginRegister/getCode", req -> {
            String phone = req.p("telPhone");
            String type = req.p("type");
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            Map<String, Object> user = byPhone(b, phone);
            if ("1".equals(type)) {
                if (user != null) {
                    throw new Backend.Fail("该手机号已注册");
                }
            } else if ("2".equals(type) || "3".equals(type) || "4".equals(type)) {
                if (user == null) {
                    throw new Backend.Fail("该手机号未注册");
                }
            } else {
                throw new Backend.Fail("验证码类型错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            // The code is only printed to the server's standard output, not sent as a text
            // message, so a tester reads it from the console.
            System.out.println("[SMS] " + phone + " type " + type + ": " + code);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("code", code);
            b.table("codes").put(phone + ":" + type, record);
            return new Backend.Reply(null, "验证码已发送");
        });

        // 注册（type 1）与找回密码（type 2）
        b.route("loginRegister/register", req -> {
            String phone = req.p("phoneNumber");
            String password = req.p("passWord");
            String type = req.p("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Backend.Fail("参数错误");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            if (password.length() < 6) {
                throw new Backend.Fail("密码长度不能小于6位");
            }
            Map<String, Object> user = byPhone(b, phone);
            if ("2".equals(type)) {
                if (user == null) {
                    throw new Backend.Fail("该手机号未注册");
                }
                useCode(b, phone, "2", req.p("validateCode"));
                user.put("password", password);
                return new Backend.Reply(null, "密码重置成功，请重新登录");
            }
            if (user != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            String identity = req.p("identifier");
            if (!"1".equals(identity) && !"2".equals(identity)) {
                throw new Backend.Fail("请选择身份");
            }
            useCode(b, phone, "1", req.p("validateCode"));
            user = new LinkedHashMap<>();
            String userId = b.nextId();
            user.put("userId", userId);
            user.put("onlyId", UUID.randomUUID().toString().replace("-", ""));
            user.put("phone", phone);
            user.put("password", password);
            user.put("identity", identity);
            user.put("payPwd", "");
            user.put("ppBean", 0);
            user.put("prop1", 0);
            user.put("prop2", 0);
            user.put("isLookCreation", "0");
            if ("1".equals(identity)) {
                user.put("personServer", 0);
                user.put("isWanShen", "0");
                // 3 = 还没有剧本服务简历（TwoFragment 打开空白表单）
                user.put("playServer", 3);
            } else {
                user.put("isWanShan", "0");
            }
            b.table("users").put(userId, user);
            return new Backend.Reply(loginData(user), "注册成功");
        });

        b.route("loginRegister/login", req -> {
            Map<String, Object> user = byPhone(b, req.p("phoneNumber"));
            if (user == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            if (!req.p("passWord").equals(user.get("password"))) {
                throw new Backend.Fail("密码错误");
            }
            return new Backend.Reply(loginData(user), "登录成功");
        });

        // 短信验证码登录
        b.route("loginRegister/phoneLogin", req -> {
            String phone = req.p("phoneNumber");
            Map<String, Object> user = byPhone(b, phone);
            if (user == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            useCode(b, phone, "3", req.p("code"));
            return new Backend.Reply(loginData(user), "登录成功");
        });

        b.route("person/changePassword", req -> {
            Map<String, Object> user = user(b, req.p("userId"));
            if (!req.p("password").equals(user.get("password"))) {
                throw new Backend.Fail("原密码错误");
            }
            if (req.p("newPassword").length() < 6) {
                throw new Backend.Fail("密码长度不能小于6位");
            }
            user.put("password", req.p("newPassword"));
            return new Backend.Reply(null, "密码修改成功");
        });

        // 设置支付密码（验证码 type 4）
        b.route("person/setPayPawss", req -> {
            Map<String, Object> user = user(b, req.p("userId"));
            if (!req.p("phone").equals(user.get("phone"))) {
                throw new Backend.Fail("手机号与当前账号不一致");
            }
            if (!req.p("pwd").matches("\\d{6}")) {
                throw new Backend.Fail("请输入6位数字密码");
            }
            useCode(b, req.p("phone"), "4", req.p("code"));
            user.put("payPwd", req.p("pwd"));
            return new Backend.Reply(null, "支付密码设置成功");
        });
    }

    /** The logged-in user by id; Fail("请先登录") when unknown. */
    static Map<String, Object> user(Backend b, String userId) {
        Map<String, Object> user = b.table("users").get(userId);
        if (user == null) {
            throw new Backend.Fail("请先登录");
        }
        return user;
    }

    private static Map<String, Object> byPhone(Backend b, String phone) {
        for (Map<String, Object> user : b.table("users").values()) {
            if (phone.equals(user.get("phone"))) {
                return user;
            }
        }
        return null;
    }

    /** Checks the SMS code last sent to the phone for the type and consumes it. */
    private static void useCode(Backend b, String phone, String type, String code) {
        Map<String, Object> record = b.table("codes").get(phone + ":" + type);
        if (code.isEmpty()) {
            throw new Backend.Fail("验证码不能为空");
        }
        if (record == null || !code.equals(record.get("code"))) {
            throw new Backend.Fail("验证码错误");
        }
        b.table("codes").remove(phone + ":" + type);
    }

    private static Map<String, Object> loginData(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", user.get("userId"));
        data.put("onlyId", user.get("onlyId"));
        data.put("userIdentity", user.get("identity"));
        data.put("isLookCreation", user.get("isLookCreation"));
        return data;
    }
}
