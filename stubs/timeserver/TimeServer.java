// Stand-in for the app's backend at Api.BASE_URL: a small JDK HttpServer that computes each answer from the request.
package timeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class TimeServer {

    public static final String ROOT = "/timeCalculator/app";

    /** A failed request: the reply carries this code and message and no data. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: the token header and every parameter (query, JSON body, form or multipart). */
    public static class Req {
        public final String token;
        public final Map<String, Object> params = new HashMap<>();

        Req(String token) {
            this.token = token;
        }

        public String s(String key) {
            Object v = params.get(key);
            return v == null || v == JSONObject.NULL ? "" : String.valueOf(v).trim();
        }

        public int i(String key) {
            String v = s(key);
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        public boolean b(String key) {
            String v = s(key);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        public JSONArray arr(String key) throws Exception {
            Object v = params.get(key);
            if (v instanceof JSONArray) return (JSONArray) v;
            String text = s(key);
            return text.startsWith("[") ? new JSONArray(text) : new JSONArray();
        }
    }

    public interface Route {
        Object run(Req req) throws Exception;
    }

    static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/time/today", TimeCalc::today);
        ROUTES.put("/time/getTodayPercent", TimeCalc::todayPercent);
        ROUTES.put("/time/getCountdownDay", TimeCalc::countdownDay);
        ROUTES.put("/time/getFestivals", TimeCalc::festivals);
        ROUTES.put("/time/dateCalculator", TimeCalc::dateCalculator);
        ROUTES.put("/time/dateDiff", TimeCalc::dateDiff);
        ROUTES.put("/time/dateDiff2", TimeCalc::dateDiff2);
        ROUTES.put("/time/getWeek", TimeCalc::week);
        ROUTES.put("/time/getDayBetween", TimeCalc::dayBetween);
        ROUTES.put("/time/getWeekDay", TimeCalc::weekDay);
        ROUTES.put("/time/getWorkDay", TimeCalc::workDay);
        ROUTES.put("/time/age/getBySolar", TimeCalc::ageBySolar);
        ROUTES.put("/time/age/getByLunar", TimeCalc::ageByLunar);
        ROUTES.put("/time/getHuangLi", TimeCalc::huangLi);
        ROUTES.put("/time/trans1", TimeCalc::solarToLunar);
        ROUTES.put("/time/trans2", TimeCalc::lunarToSolar);
        ROUTES.put("/time/retirement", TimeCalc::retirement);
        ROUTES.put("/time/getExpireDate", TimeCalc::expireDate);
        ROUTES.put("/time/getTerm", TimeCalc::terms);
        ROUTES.put("/time/getHoliday", TimeCalc::holidays);
        ROUTES.put("/login", Accounts::login);
        ROUTES.put("/login2", Accounts::login);
        ROUTES.put("/wxLogin", Accounts::wxLogin);
        ROUTES.put("/bind/wx", Accounts::bindWx);
        ROUTES.put("/info", Accounts::info);
        ROUTES.put("/destroyAccount", Accounts::destroyAccount);
        ROUTES.put("/goods/getGoodsList", Accounts::goodsList);
        ROUTES.put("/goods/openVip", Accounts::openVip);
        ROUTES.put("/version/getLastVersion", Accounts::lastVersion);
        ROUTES.put("/feedback/new_feedback", Accounts::feedback);
        ROUTES.put("/memorialDay/newMemorialDay", Accounts::newMemorialDay);
        ROUTES.put("/memorialDay/updateMemorialDay", Accounts::updateMemorialDay);
        ROUTES.put("/memorialDay/deleteMemorialDay", Accounts::deleteMemorialDay);
        ROUTES.put("/memorialDay/getMemorialDayList", Accounts::memorialDayList);
        ROUTES.put("/countdownDay/add", Accounts::addCountdown);
        ROUTES.put("/countdownDay/update", Accounts::updateCountdown);
        ROUTES.put("/countdownDay/delete", Accounts::deleteCountdown);
        ROUTES.put("/countdownDay/info", Accounts::countdownInfo);
        ROUTES.put("/countdownDay/list", Accounts::countdownList);
    }

    /** Starts the server on 127.0.0.1 (port 0 takes a free port) and returns its port. */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(ROOT, TimeServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "timeserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("timeserver on http://127.0.0.1:" + port + ROOT);
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(ROOT.length());
        // The memorial-day readers take the message under "message", all others under "msg".
        String msgKey = path.startsWith("/memorialDay/") ? "message" : "msg";
        int code = 200;
        String msg = "success";
        Object data = null;
        try {
            Req req = new Req(ex.getRequestHeaders().getFirst("token"));
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            parseBody(ex, req.params);
            Route route = ROUTES.get(path);
            if (route == null) throw new Fail(404, "接口不存在");
            synchronized (TimeServer.class) {
                data = route.run(req);
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        } catch (Exception e) {
            code = 500;
            msg = "参数错误：" + e.getMessage();
        }
        String json = data == null ? "null" : data instanceof String ? JSONObject.quote((String) data) : data.toString();
        byte[] out = ("{\"code\":" + code + ",\"" + msgKey + "\":" + JSONObject.quote(msg) + ",\"data\":" + json + "}")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseQuery(String raw, Map<String, Object> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static void parseBody(HttpExchange ex, Map<String, Object> into) throws Exception {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), into);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JSONObject json = new JSONObject(text);
            for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                into.put(key, json.get(key));
            }
        } else {
            parseQuery(text, into);
        }
    }

    /** Text parts become parameters; a file part is kept as its bytes. */
    static void parseMultipart(byte[] body, String boundary, Map<String, Object> into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            int nameAt = head.indexOf("name=\"");
            if (nameAt < 0) continue;
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            into.put(name, head.contains("filename=") ? bytes : new String(bytes, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
