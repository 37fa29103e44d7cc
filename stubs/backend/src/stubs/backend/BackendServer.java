// Stands in for the app's backend, the host behind network.ApiClients (the paths of
// net.fenroto.ApiService), which can't be had. A small HTTP server on loopback: it checks each
// call's signing the way the app computes it, then answers from Backend (catalogue file and
// per-user state in memory). Test code only; never packaged into the app.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {
    /** BuildConfig.SIGN_SECRET: the per-call sign is md5("k=v&...&signSecret=" + this). */
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    static final String HEADER_SIGN_SECRET = "YOUR_HEADER_SIGN_SECRET";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One call: the keys its sign covers (alphabetical), those signed URL-encoded, and its answer. */
    private record Route(List<String> signed, Set<String> encoded, Function<Backend.Call, Object> answer) {}

    private final HttpServer http;
    private final Backend backend = new Backend(Catalogue.load());
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        Backend b = backend;
        route("api/config", List.of(), b::config);
        route("api/user/tourist", List.of(), b::tourist);
        route("api/user/info", List.of("is_refresh_token"), b::userInfo);
        route("api/user/wechat_login", List.of("code", "open_type", "retry"), b::wechatLogin);
        route("api/user/cancel", List.of(), b::cancel);
        route("api/user/cancel_off", List.of(), b::cancelOff);
        route("api/ad/config", List.of("ad_type"), b::adConfig);
        route("api/ad/flow", List.of(), b::adFlow);
        route("api/ad/flow_setting", List.of("episode_index", "gap_ad_episode_num", "gap_force_episode_num", "playlet_id"), b::adFlowSetting);
        route("api/playlet/episodes", List.of("id"), b::episodes);
        route("api/playlet/choice", List.of("keyword", "page", "playlet_id", "scene"), b::choice);
        route("api/playlet/dialog_choice", List.of("keyword", "page", "playlet_id", "scene"), b::choice);
        routes.put("api/search/recommend", new Route(List.of("keyword", "page", "playlet_id", "scene"), Set.of("keyword"), b::choice));
        routes.put("api/search/result", new Route(List.of("kw", "page"), Set.of("kw"), b::search));
        route("api/playlet/records", List.of("flag", "page"), b::records);
        route("api/playlet/send_play", List.of(), b::sendPlay);
        route("api/playlet/watch", List.of("data"), b::watch);
        route("api/playlet/watch_delete", List.of("is_clear", "playlet_ids"), b::watchDelete);
        route("api/playlet/follow", List.of("is_following", "playlet_ids"), b::follow);
        route("api/classify/tabs", List.of(), b::classifyTabs);
        route("api/classify/tab_data", List.of("page", "plan_id", "tab_idx"), b::classifyTabData);
        route("api/category/setting", List.of(), b::categorySetting);
        route("api/category/playlets", List.of("cate_idx", "page", "plan_id", "position_id", "tab_idx", "type"), b::categoryPlaylets);
        route("api/welfare/index_tab", List.of(), b::indexTab);
        route("api/welfare/tasks", List.of(), b::tasks);
        route("api/welfare/task_detail", List.of("task_id"), b::taskDetail);
        route("api/welfare/sign", List.of("task_id", "task_stage"), b::userSign);
        route("api/welfare/award", List.of("award_type", "cash_num", "coin_num", "task_id", "task_stage", "uuid", "welfare_id"), b::addAward);
        route("api/welfare/apply_withdraw", List.of("d", "pid"), b::applyWithdraw);
        route("api/welfare/awards", List.of("type"), b::awards);
        route("api/welfare/balance", List.of(), b::balance);
        route("api/withdraw/options", List.of(), b::withdrawOptions);
        route("api/withdraw/records", List.of(), b::withdrawRecords);
        route("api/withdraw/account", List.of(), b::withdrawAccount);
        route("api/withdraw/apply", List.of("alipay_account", "id", "pay_channel", "true_name"), b::withdrawApply);
        route("api/member/products", List.of(), b::products);
        route("api/member/pay", List.of("amount", "channel", "product_id"), b::memberPay);
        route("api/station", List.of(), b::station);
        route("api/station/wid", List.of(), b::stationWid);
    }

    private void route(String path, List<String> signed, Function<Backend.Call, Object> answer) {
        routes.put(path, new Route(signed, Set.of(), answer));
    }

    /** Starts the replacement on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http);
        http.createContext("/api/", server::api);
        http.createContext("/media/", server::media);
        http.createContext("/page/", server::page);
        http.createContext("/apm/", server::apm);
        http.createContext("/webhook/pingpp", server::pingppWebhook);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-replacement");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes the config offer this version (its APK served) under this policy from now on. */
    public void offerUpdate(String latestVer, int policy) {
        backend.offerUpdate(latestVer, policy);
    }

    /** The crash reports the APM host (apm/crash) has received. */
    public List<String> crashes() {
        return backend.crashes;
    }

    /** While on, the APM host refuses crash reports (503), as a host that is down does. */
    public void refuseCrashes(boolean on) {
        crashesRefused = on;
    }

    private volatile boolean crashesRefused;

    /** Event counts the log host (api/station) has received, by event id. */
    public Map<String, Integer> stationEvents() {
        return backend.stationEvents;
    }

    /** The Wid the last call carried in its device headers (W-Data). */
    private static volatile String lastWid;

    public String lastWid() {
        return lastWid;
    }

    /** The wids api/station/wid has handed out (plain, before the XOR). */
    public List<String> widsIssued() {
        return backend.widsIssued;
    }

    /** While on, a new user is sent the catalogue's send_play_id playlet at start (a campaign running). */
    public void sendPlaylets(boolean on) {
        backend.sendPlaylets = on;
    }

    /** Runs the replacement alone: {@code main(port)}. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend replacement on http://127.0.0.1:" + server.port());
    }

    private void api(HttpExchange ex) throws IOException {
        Route route = routes.get(ex.getRequestURI().getPath().substring(1));
        if (route == null) {
            send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), form);
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, String> device = checkHeaders(ex.getRequestHeaders());
            checkSign(route, form);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            Object data = backend.answer(route.answer(), new Backend.Call(form, ex.getRequestHeaders().getFirst("Authorization"), base,
                    device.get("Android-Id")));
            reply.put("code", 0);
            reply.put("msg", "ok");
            reply.put("message", "ok");
            reply.put("data", data);
        } catch (Backend.ApiError e) {
            // The envelopes read code and msg (WatchPlayletResp reads message); data stays null.
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
            reply.put("message", e.getMessage());
            reply.put("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static final String STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    private static final String W_DATA_ALPHABET = "4asI0oy_HGitgNA8Fk3hfRqC9pmVBOuc6Kx5T-2zSZ1vjQ7DwnLeMUlErYWbdJPX";

    /**
     * The Sign header is md5 of the device fields (sent in W-Data: Base64 over the W-Data alphabet)
     * and the plain headers, in alphabetical key order, with headerSignSecret; Mac, Model and
     * User-Agent are signed URL-encoded. Answers the device fields.
     */
    private static Map<String, String> checkHeaders(Headers headers) {
        String sign = headers.getFirst("Sign");
        String wData = headers.getFirst("W-Data");
        if (sign == null || wData == null || headers.getFirst("Timestamp") == null) {
            throw new Backend.ApiError(403, "签名错误");
        }
        StringBuilder base64 = new StringBuilder();
        for (char ch : wData.toCharArray()) {
            int index = W_DATA_ALPHABET.indexOf(ch);
            base64.append(index >= 0 ? STANDARD.charAt(index) : ch);
        }
        Map<String, String> device;
        try {
            device = GSON.fromJson(new String(Base64.getDecoder().decode(base64.toString()), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType());
        } catch (RuntimeException e) {
            throw new Backend.ApiError(403, "签名错误");
        }
        lastWid = device.get("Wid");
        Map<String, String> fields = new TreeMap<>(device);
        fields.remove("Source-Channel");
        fields.remove("Sm-Id");
        for (String key : List.of("App-Ver-Code", "Channel", "Net-Env", "Os", "Os-Ver", "Package-Name", "Project", "Timestamp")) {
            fields.put(key, headers.getFirst(key));
        }
        for (String key : List.of("Mac", "Model", "User-Agent")) {
            fields.put(key, URLEncoder.encode(String.valueOf(fields.get(key)), StandardCharsets.UTF_8));
        }
        StringBuilder text = new StringBuilder();
        fields.forEach((key, value) -> text.append(key).append('=').append(value).append('&'));
        text.append("headerSignSecret=").append(HEADER_SIGN_SECRET);
        if (!md5(text.toString()).equalsIgnoreCase(sign)) {
            throw new Backend.ApiError(403, "签名错误");
        }
        return device;
    }

    /** The caller's sign: md5 of "k=v" in alphabetical key order, an absent value as "null", + secret. */
    private static void checkSign(Route route, Map<String, String> form) {
        if (route.signed().isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String key : route.signed()) {
            String value = form.get(key);
            if (value != null && route.encoded().contains(key)) {
                value = URLEncoder.encode(value, StandardCharsets.UTF_8);
            }
            text.append(text.length() == 0 ? "" : "&").append(key).append('=').append(value);
        }
        text.append("&signSecret=").append(SIGN_SECRET);
        if (!md5(text.toString()).equalsIgnoreCase(String.valueOf(form.get("sign")))) {
            throw new Backend.ApiError(403, "签名错误");
        }
    }

    static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Episode videos (/media/video/{playlet}/{episode}.mp4), covers (/media/cover/{playlet}.png) and the offered APK (/media/apk/). */
    private void media(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        String file = parts[parts.length - 1];
        boolean video = parts.length == 5 && parts[2].equals("video") && file.endsWith(".mp4")
                && backend.hasEpisode(parts[3], file.substring(0, file.length() - 4));
        boolean cover = parts.length == 4 && parts[2].equals("cover") && file.endsWith(".png")
                && backend.hasEpisode(file.substring(0, file.length() - 4), "1");
        boolean apk = parts.length == 4 && parts[2].equals("apk") && backend.isLatestApk(file);
        if (apk) {
            send(ex, 200, "application/vnd.android.package-archive", resource("placeholder.png"));
            return;
        }
        if (!video && !cover) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, video ? "video/mp4" : "image/png", resource(video ? "placeholder.mp4" : "placeholder.png"));
    }

    /** The documents the config links to (/page/{name}): a plain page titled by the catalogue. */
    private void page(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/page/".length());
        String title = backend.pageTitle(name);
        if (title == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The APM host: apm/crash keeps a posted JSON crash report. */
    private void apm(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (ex.getRequestURI().getPath().equals("/apm/crash")) {
            if (crashesRefused) {
                send(ex, 503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                com.google.gson.JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                send(ex, 400, "text/plain", "not a crash report".getBytes(StandardCharsets.UTF_8));
                return;
            }
            backend.crashes.add(body);
            send(ex, 200, "application/json; charset=utf-8", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("stubs/backend/" + name + " is not on the class path");
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Ping++'s webhook: a "charge.succeeded" event (data.object is the charge) pays its order. */
    private void pingppWebhook(HttpExchange ex) throws IOException {
        boolean paid;
        try {
            com.google.gson.JsonObject event = com.google.gson.JsonParser.parseString(
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            paid = event.get("type").getAsString().equals("charge.succeeded") && backend.chargeSucceeded(
                    event.getAsJsonObject("data").getAsJsonObject("object").get("order_no").getAsString());
        } catch (RuntimeException e) {
            paid = false;
        }
        send(ex, paid ? 200 : 404, "text/plain", (paid ? "ok" : "no such unpaid order").getBytes(StandardCharsets.UTF_8));
    }
}
