// Stand-in backend, records: plain sign-in, and the memorial days, countdowns, feedback and orders kept per user.
package timeserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Accounts {

    /** The version that version/getLastVersion answers. */
    public static String lastVersion = "1.0.0";
    /** The download url that version/getLastVersion answers with it. */
    public static String lastVersionUrl = "";

    static class User {
        String id, phone, token, vipTime = "";
        final List<JSONObject> memorialDays = new ArrayList<>();
        final List<JSONObject> countdowns = new ArrayList<>();
        final List<JSONObject> feedback = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();
    }

    static final Map<String, User> BY_PHONE = new HashMap<>();
    static final Map<String, User> BY_TOKEN = new HashMap<>();
    static int nextId = 1;

    /** A data file of this package, read from the class path or else from stubs/timeserver/; lines from # on are dropped. */
    static String data(String name) {
        InputStream resource = Accounts.class.getResourceAsStream(name);
        try (InputStream in = resource != null ? resource : new FileInputStream("stubs/timeserver/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^#.*$", "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in the given phone (or WeChat code): one user and one token per phone. */
    static synchronized User signIn(String phone) {
        if (phone.isEmpty()) throw new TimeServer.Fail(500, "手机号不能为空");
        User u = BY_PHONE.get(phone);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextId++);
            u.phone = phone;
            u.token = UUID.randomUUID().toString().replace("-", "");
            BY_PHONE.put(phone, u);
            BY_TOKEN.put(u.token, u);
        }
        return u;
    }

    /** A test's own call: makes the user of this phone a VIP until vipTime ("" ends it). */
    public static synchronized void setVip(String phone, String vipTime) {
        signIn(phone).vipTime = vipTime;
    }

    static User user(TimeServer.Req r) {
        User u = r.token == null ? null : BY_TOKEN.get(r.token);
        if (u == null) throw new TimeServer.Fail(401, "登录已失效，请重新登录");
        return u;
    }

    public static Object login(TimeServer.Req r) throws Exception {
        User u = signIn(r.s("phone"));
        return new JSONObject().put("openId", "").put("token", u.token);
    }

    public static Object wxLogin(TimeServer.Req r) throws Exception {
        return signIn("wx:" + r.s("code")).token;
    }

    public static Object bindWx(TimeServer.Req r) throws Exception {
        user(r);
        return new JSONObject().put("openId", r.s("openId"));
    }

    public static Object info(TimeServer.Req r) throws Exception {
        User u = user(r);
        return new JSONObject().put("id", u.id).put("name", u.phone).put("headImgPath", "")
                .put("vipTime", u.vipTime).put("isVip", u.vipTime.isEmpty() ? 0 : 1);
    }

    public static Object destroyAccount(TimeServer.Req r) {
        User u = user(r);
        BY_PHONE.remove(u.phone);
        BY_TOKEN.remove(u.token);
        return null;
    }

    public static Object goodsList(TimeServer.Req r) throws Exception {
        return new JSONArray(data("goods.json").trim());
    }

    /** The order is kept unpaid: no payment service confirms it. */
    public static Object openVip(TimeServer.Req r) throws Exception {
        User u = user(r);
        JSONArray goods = new JSONArray(data("goods.json").trim());
        for (int i = 0; i < goods.length(); i++) {
            JSONObject g = goods.getJSONObject(i);
            if (g.getString("id").equals(r.s("goodsId"))) {
                JSONObject order = new JSONObject().put("orderId", "VIP" + System.nanoTime()).put("goodsId", g.getString("id"))
                        .put("price", g.get("price")).put("payType", r.s("payType")).put("status", "unpaid");
                u.orders.add(order);
                return order;
            }
        }
        throw new TimeServer.Fail(500, "商品不存在");
    }

    public static Object lastVersion(TimeServer.Req r) throws Exception {
        return new JSONObject().put("version", lastVersion).put("url", lastVersionUrl).put("updateContent", "");
    }

    public static Object feedback(TimeServer.Req r) throws Exception {
        User u = user(r);
        if (r.s("content").isEmpty()) throw new TimeServer.Fail(500, "反馈内容不能为空");
        Object file = r.params.get("files");
        u.feedback.add(new JSONObject().put("content", r.s("content")).put("phone", r.s("phone"))
                .put("fileSize", file instanceof byte[] ? ((byte[]) file).length : 0));
        return null;
    }

    static JSONObject find(List<JSONObject> list, String id) throws Exception {
        for (JSONObject o : list) {
            if (o.getString("id").equals(id)) return o;
        }
        throw new TimeServer.Fail(500, "记录不存在");
    }

    /** time arrives as yyyyMMdd and is kept as yyyy-MM-dd. */
    static JSONObject memorialDay(JSONObject o, TimeServer.Req r) throws Exception {
        String t = r.s("time").replace("-", "");
        if (r.s("title").isEmpty() || t.length() != 8) throw new TimeServer.Fail(500, "标题和日期不能为空");
        return o.put("title", r.s("title")).put("time", t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6));
    }

    public static Object newMemorialDay(TimeServer.Req r) throws Exception {
        User u = user(r);
        u.memorialDays.add(memorialDay(new JSONObject().put("id", String.valueOf(nextId++)), r));
        return null;
    }

    public static Object updateMemorialDay(TimeServer.Req r) throws Exception {
        memorialDay(find(user(r).memorialDays, r.s("id")), r);
        return null;
    }

    public static Object deleteMemorialDay(TimeServer.Req r) throws Exception {
        User u = user(r);
        u.memorialDays.remove(find(u.memorialDays, r.s("id")));
        return null;
    }

    public static Object memorialDayList(TimeServer.Req r) {
        return new JSONArray(user(r).memorialDays);
    }

    /** classificationId is kept and answered as iconId. */
    static JSONObject countdown(JSONObject o, TimeServer.Req r) throws Exception {
        if (r.s("title").isEmpty() || r.s("time").isEmpty()) throw new TimeServer.Fail(500, "标题和日期不能为空");
        return o.put("title", r.s("title")).put("time", r.s("time")).put("iconId", r.i("classificationId"))
                .put("isCall", r.s("isCall")).put("calendarMode", r.i("calendarMode"));
    }

    public static Object addCountdown(TimeServer.Req r) throws Exception {
        User u = user(r);
        JSONObject o = countdown(new JSONObject().put("id", String.valueOf(nextId++))
                .put("createTime", LocalDateTime.now().toString()), r);
        u.countdowns.add(o);
        return o;
    }

    public static Object updateCountdown(TimeServer.Req r) throws Exception {
        return countdown(find(user(r).countdowns, r.s("id")), r);
    }

    public static Object deleteCountdown(TimeServer.Req r) throws Exception {
        User u = user(r);
        u.countdowns.remove(find(u.countdowns, r.s("id")));
        return null;
    }

    public static Object countdownInfo(TimeServer.Req r) throws Exception {
        return find(user(r).countdowns, r.s("id"));
    }

    public static Object countdownList(TimeServer.Req r) {
        return new JSONArray(user(r).countdowns);
    }
}
