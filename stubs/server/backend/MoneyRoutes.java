/*
 * Part of the backend replacement (see Backend): 拼拼豆 balance, props (道具) and their purchase,
 * top-up orders and the use of a prop on a project or post.
 *
 * Top-ups: the pay routes only create a pending order (table "topups", "state" "0") and answer the
 * data the app hands to the pay SDK. There is no pay service behind them and no payment
 * notification, so no route credits beans; an order counts as a top-up record only with "state"
 * "1", which only test code may set (together with the user's ppBean).
 */
package backend;

import static backend.Records.*;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyRoutes {

    /** 道具单价（拼拼豆）：1 查看详情道具，2 竞争力分析道具。 */
    static final Map<String, Integer> PRICES = new HashMap<>();

    static {
        PRICES.put("1", 10);
        PRICES.put("2", 5);
    }

    /** 充值档位：拼拼豆数量 → 支付金额（元），与充值页的三个档位一致。 */
    static final Map<String, String> TIERS = new HashMap<>();

    static {
        TIERS.put("20", "20.00");
        TIERS.put("50", "47.50");
        TIERS.put("100", "90.00");
    }

    /** 下单签名用的商户参数（此处没有真实的支付服务）。 */
    private static final String WX_APPID = "wx0000000000000000";
    private static final String WX_PARTNER = "1900000000";
    private static final String ALI_APPID = "2016000000000000";
    private static final String SIGN_KEY = "bjzp-backend-stand-in";

    static void register(Backend b) {
        // 道具数量、单价、余额、是否设置了支付密码
        b.route("person/getBuyMessage", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            return buyMessage(user, propType(req.p("type")));
        });

        // 用拼拼豆购买道具
        b.route("person/propBuy", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String type = propType(req.p("type"));
            int number = TextRoutes.num(req.p("number"), 0);
            if (number < 1) {
                throw new Backend.Fail("购买数量最少为1");
            }
            if (str(user.get("payPwd")).isEmpty()) {
                throw new Backend.Fail("请先设置支付密码");
            }
            if (!req.p("password").equals(user.get("payPwd"))) {
                throw new Backend.Fail("支付密码错误");
            }
            int total = number * PRICES.get(type);
            if (!req.p("totalMoney").matches("\\d+(\\.\\d+)?") || new BigDecimal(req.p("totalMoney")).compareTo(BigDecimal.valueOf(total)) != 0) {
                throw new Backend.Fail("支付金额与道具价格不符，请重新下单");
            }
            if (num(user.get("ppBean")) < total) {
                throw new Backend.Fail("拼拼豆数量不足，请充值");
            }
            user.put("ppBean", num(user.get("ppBean")) - total);
            user.put("prop" + type, num(user.get("prop" + type)) + number);
            Map<String, Object> record = new LinkedHashMap<>();
            String id = b.nextId();
            record.put("id", id);
            record.put("userId", user.get("userId"));
            record.put("type", type);
            record.put("number", String.valueOf(number));
            record.put("money", String.valueOf(PRICES.get(type)));
            record.put("taotalMoney", String.valueOf(total));
            record.put("timer", now());
            b.table("purchases").put(id, record);
            return new Backend.Reply(buyMessage(user, type), "购买成功");
        });

        // 某种道具的购买记录，新的在前
        b.route("person/propbuyRecord", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String type = propType(req.p("type"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : b.table("purchases").values()) {
                if (user.get("userId").equals(p.get("userId")) && type.equals(p.get("type"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("taotalMoney", p.get("taotalMoney"));
                    row.put("number", p.get("number"));
                    row.put("money", p.get("money"));
                    row.put("timer", p.get("timer"));
                    list.add(0, row);
                }
            }
            return page(req, list);
        });

        // 我的账户：余额，type 1 充值记录（已支付的订单），type 2 购买记录；新的在前
        b.route("person/myAccount", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String type = req.p("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Backend.Fail("参数错误");
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : b.table("1".equals(type) ? "topups" : "purchases").values()) {
                if (user.get("userId").equals(r.get("userId")) && ("2".equals(type) || "1".equals(r.get("state")))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("money", "1".equals(type) ? r.get("money") : r.get("taotalMoney"));
                    row.put("number", r.get("number"));
                    row.put("timer", r.get("timer"));
                    list.add(0, row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("money", String.valueOf(num(user.get("ppBean"))));
            data.put("list", page(req, list));
            return data;
        });

        // 支付宝下单：Data 为交给支付宝 SDK 的订单信息字符串
        b.route("UserPay/AliPay_APPPay", req -> {
            Map<String, Object> order = order(b, req, "2");
            Map<String, String> params = new LinkedHashMap<>();
            params.put("app_id", ALI_APPID);
            params.put("biz_content", "{\"out_trade_no\":\"" + order.get("id") + "\",\"total_amount\":\"" + order.get("money")
                    + "\",\"subject\":\"拼拼豆充值" + order.get("number") + "个\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            params.put("timestamp", order.get("timer") + ":00");
            params.put("version", "1.0");
            StringBuilder plain = new StringBuilder();
            StringBuilder encoded = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            // sign_type says RSA2, but this sign is only a Base64 SHA-256 digest of the unencoded
            // parameter string with SIGN_KEY appended. Alipay's RSA2 expects an RSA signature made
            // with the merchant's private key, so this order string would not pass Alipay's
            // signature check.
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", plain + SIGN_KEY));
            return encoded + "&sign=" + URLEncoder.encode(sign, "UTF-8");
        });

        // 微信下单：调起微信支付的参数
        b.route("UserPay/WeiXin_APPPay", req -> {
            Map<String, Object> order = order(b, req, "1");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appid", WX_APPID);
            data.put("partnerid", WX_PARTNER);
            // A real prepayid is returned by WeChat Pay when an order is placed with it. Here it
            // is built locally as "wx" plus the top-up order id, so WeChat Pay has no order behind
            // it.
            data.put("prepayid", "wx" + order.get("id"));
            data.put("noncestr", hex(digest("MD5", order.get("id") + ":" + System.nanoTime())));
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", hex(digest("MD5", "appid=" + WX_APPID + "&noncestr=" + data.get("noncestr")
                    + "&package=Sign=WXPay&partnerid=" + WX_PARTNER + "&prepayid=" + data.get("prepayid")
                    + "&timestamp=" + data.get("timestamp") + "&key=" + SIGN_KEY)).toUpperCase());
            return data;
        });

        // 使用道具：type 1 查看项目详情（detialId 为项目 id），2 职位竞争力分析（detialId 为职位 id）；同一详情再用不再扣道具
        b.route("ZPZHome/useToolToDetial", req -> {
            Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
            String type = req.p("type");
            String detialId = req.p("detialId");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Backend.Fail("参数错误");
            }
            if (!b.table("1".equals(type) ? "projects" : "posts").containsKey(detialId)) {
                throw new Backend.Fail("1".equals(type) ? "项目不存在" : "职位不存在");
            }
            for (Map<String, Object> u : b.table("uses").values()) {
                if (user.get("userId").equals(u.get("userId")) && type.equals(u.get("type")) && detialId.equals(u.get("detialId"))) {
                    return new Backend.Reply(null, "已使用过道具");
                }
            }
            if (num(user.get("prop" + type)) < 1) {
                throw new Backend.Fail("道具数量不足，请先购买道具");
            }
            user.put("prop" + type, num(user.get("prop" + type)) - 1);
            Map<String, Object> use = new LinkedHashMap<>();
            String id = b.nextId();
            use.put("userId", user.get("userId"));
            use.put("type", type);
            use.put("detialId", detialId);
            b.table("uses").put(id, use);
            return new Backend.Reply(null, "使用成功");
        });
    }

    private static String propType(String type) {
        if (!PRICES.containsKey(type)) {
            throw new Backend.Fail("道具类型错误");
        }
        return type;
    }

    private static Map<String, Object> buyMessage(Map<String, Object> user, String type) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("number", num(user.get("prop" + type)));
        data.put("money", String.valueOf(PRICES.get(type)));
        data.put("ppBean", String.valueOf(num(user.get("ppBean"))));
        data.put("isPayPwd", str(user.get("payPwd")).isEmpty() ? "0" : "1");
        return data;
    }

    /** 建一笔待支付的充值订单（channel 1 微信，2 支付宝）；金额须是某个充值档位。 */
    private static Map<String, Object> order(Backend b, Backend.Req req, String channel) {
        Map<String, Object> user = AccountRoutes.user(b, req.p("userId"));
        String fee = TIERS.get(req.p("num"));
        if (fee == null || !req.p("total_fee").matches("\\d+(\\.\\d+)?") || new BigDecimal(fee).compareTo(new BigDecimal(req.p("total_fee"))) != 0) {
            throw new Backend.Fail("充值金额不正确");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        String id = b.nextId();
        order.put("id", id);
        order.put("userId", user.get("userId"));
        order.put("channel", channel);
        order.put("money", fee);
        order.put("number", req.p("num"));
        order.put("timer", now());
        order.put("state", "0");
        b.table("topups").put(id, order);
        return order;
    }





    private static byte[] digest(String algorithm, String text) throws Exception {
        return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
