// Stands in for the backend's business logic behind net.fenroto.ApiService: users and tokens
// (tourist and WeChat login), follows, watch records, sign-in days, coins and cash, awards,
// withdrawals and orders, kept in memory per token, and answers built from the Catalogue. Each
// answer is the "data" of the envelope the app reads; bad input throws ApiError (code, msg).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

final class Backend {

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, the Authorization token, the address it came in on and the device (its Android-Id). */
    record Call(Map<String, String> form, String token, String base, String device) {
        String str(String key) {
            return form.getOrDefault(key, "");
        }

        Integer num(String key) {
            String v = form.get(key);
            if (v == null || v.isEmpty()) {
                return null;
            }
            try {
                return Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw new ApiError(422, "参数错误: " + key);
            }
        }

        int num(String key, int absent) {
            Integer v = num(key);
            return v == null ? absent : v;
        }
    }

    private static final class User {
        final int uid;
        String token;
        boolean isNew = true;
        boolean wechat;
        int cancelStatus;
        long cancelApplyAt;
        final long registerAt = now();
        final LocalDate registerDay = LocalDate.now();
        int coins;
        int cash; // 分
        int orders; // paid
        long vipExpireAt;
        String alipayAccount = "";
        final Set<Integer> follows = new LinkedHashSet<>();
        final Map<Integer, JsonObject> watches = new LinkedHashMap<>(); // playlet id -> last episode watched
        final List<LocalDate> signDays = new ArrayList<>();
        final Map<String, Integer> doneToday = new HashMap<>(); // day:task -> times
        final Set<Integer> newUserStagesClaimed = new HashSet<>();
        LocalDate newUserSignDay;
        final Map<LocalDate, Integer> watchedSeconds = new HashMap<>();
        long boxOpenedAt;
        final Set<String> awardUuids = new HashSet<>();
        final List<Map<String, Object>> awards = new ArrayList<>();
        final List<Map<String, Object>> withdraws = new ArrayList<>();
        final Set<Integer> onceOptionsUsed = new HashSet<>();

        User(int uid) {
            this.uid = uid;
        }

        int done(int taskId) {
            return doneToday.getOrDefault(LocalDate.now() + ":" + taskId, 0);
        }
    }

    private final Catalogue catalogue;
    private final Map<String, User> users = new HashMap<>();
    private int nextUid = 10001;
    private int nextOrder = 1;

    Backend(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    synchronized Object answer(Function<Call, Object> answer, Call call) {
        return answer.apply(call);
    }

    synchronized boolean hasEpisode(String playletId, String episode) {
        try {
            JsonObject p = catalogue.playlet(Integer.parseInt(playletId));
            int index = Integer.parseInt(episode);
            return p != null && index >= 1 && index <= p.get("episode_total").getAsInt();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private User userOrNull(Call c) {
        return c.token() == null ? null : users.get(c.token());
    }

    /** Calls on a user's own state need a live token; 400 makes the app log in as a tourist again. */
    private User user(Call c) {
        User u = userOrNull(c);
        if (u == null) {
            throw new ApiError(400, "登录已失效，请重新登录");
        }
        return u;
    }

    private JsonObject playletOr404(Integer id) {
        JsonObject p = id == null ? null : catalogue.playlet(id);
        if (p == null) {
            throw new ApiError(404, "短剧不存在");
        }
        return p;
    }

    private static int i(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private List<Object> page(List<?> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    private int pageSize() {
        return catalogue.root.get("page_size").getAsInt();
    }

    // ---- 用户 ----

    private String issueToken(User u) {
        if (u.token != null) {
            users.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        users.put(u.token, u);
        return u.token;
    }

    private Map<String, Object> userInfo(User u) {
        Map<String, Object> info = map("avatar", "", "cancel_apply_at", u.cancelApplyAt, "cancel_status", u.cancelStatus,
                "gender", 0, "nick_name", (u.wechat ? "微信用户" : "游客") + u.uid, "register_at", u.registerAt,
                "t_mode", u.wechat ? 2 : 1, "token", u.token, "uid", u.uid, "vip_expire_at", u.vipExpireAt,
                "interval_episode", 0, "interval_time", 0, "force_interval_episode", 0, "force_interval_time", 0,
                "is_new", u.isNew ? 1 : 0, "wid", "");
        u.isNew = false;
        return info;
    }

    /** Each device's tourist (device id -> user). */
    private final Map<String, User> devices = new HashMap<>();

    /**
     * A tourist login gets back the user whose token it carries, with that token, unless that user
     * applied to cancel the account; otherwise (no token after a logout) the device's tourist. A new
     * device, or one whose tourist logged in with WeChat or applied to cancel, gets a new tourist.
     */
    Object tourist(Call c) {
        User u = userOrNull(c);
        if (u != null && u.cancelStatus != 1) {
            return userInfo(u);
        }
        u = devices.get(c.device());
        if (u == null || u.cancelStatus == 1 || u.wechat) {
            u = new User(nextUid++);
            issueToken(u);
            devices.put(c.device(), u);
        }
        return userInfo(u);
    }

    Object userInfo(Call c) {
        User u = user(c);
        if (c.num("is_refresh_token", 0) == 1) {
            // A refresh issues a new token; the old one keeps answering (calls already on their way).
            String old = u.token;
            issueToken(u);
            users.put(old, u);
        }
        return userInfo(u);
    }

    /** WeChat accounts by the code their WeChat app answered with (here the code names the account). */
    private final Map<String, User> wechatAccounts = new HashMap<>();

    /**
     * Binds WeChat to the tourist making the call (or a new user) and issues a fresh token; a WeChat
     * account that logged in before gets its own user back, with its cancel state.
     */
    Object wechatLogin(Call c) {
        if (c.str("code").isEmpty()) {
            throw new ApiError(422, "微信授权失败");
        }
        User u = wechatAccounts.get(c.str("code"));
        if (u == null) {
            u = userOrNull(c);
        }
        if (u == null) {
            u = new User(nextUid++);
        }
        wechatAccounts.put(c.str("code"), u);
        u.wechat = true;
        issueToken(u);
        return userInfo(u);
    }

    Object cancel(Call c) {
        User u = user(c);
        u.cancelStatus = 1;
        u.cancelApplyAt = now();
        return userInfo(u);
    }

    Object cancelOff(Call c) {
        User u = user(c);
        u.cancelStatus = 0;
        u.cancelApplyAt = 0;
        return userInfo(u);
    }

    // ---- 广告 ----

    private static Map<String, Object> partner(int type) {
        return map("android_appid", "ad-app-" + type, "mode", "1", "partner_id", "1", "partner_name", "default",
                "statistical_code", "ad_" + type);
    }

    Object adConfig(Call c) {
        int type = c.num("ad_type", 0);
        if (type <= 0) {
            throw new ApiError(422, "广告类型错误");
        }
        return map("ad_data", map("id", String.valueOf(type), "medium_id", "1", "os", "1",
                "partner_appid_list", List.of(partner(type)), "partner_unit_id", "unit-" + type,
                "setting", map("show_interval", "30", "show_max_num", "10", "gap_episode_num", 3,
                        "signal_playlet_ad_start_episode_num", 3, "timeout", "3000",
                        "show_time_setting", List.of(map("partner_id", "1", "item_list", List.of(map("ecpm", "0", "show_time", "5"))))),
                "sort", "1", "type", String.valueOf(type), "unit_id", "unit-" + type));
    }

    private static Map<String, Object> flowAd(int id, String name) {
        return map("id", id, "medium_id", 1, "name", name, "os", 1, "partner_appid_list", List.of(partner(100 + id)),
                "partner_unit_id", "flow-unit-" + id, "setting", map("free_watch_playlet_duration", 600,
                        "free_watch_playlet_episode_num", 3, "gap_episode_num", 3, "signal_playlet_ad_start_episode_num", 3),
                "sort", id, "type", id, "unit_id", "flow-unit-" + id, "validate_period_start", 0,
                "validate_period_end", 0, "version_list", List.of());
    }

    Object adFlow(Call c) {
        return map("ad_data", map("force_flow_ad_data", flowAd(1, "force"), "normal_flow_ad_data", flowAd(2, "normal")));
    }

    Object adFlowSetting(Call c) {
        Integer playletId = c.num("playlet_id");
        int free = playletId == null ? 3 : i(playletOr404(playletId), "free_episodes");
        Map<String, Object> setting = map("free_watch_playlet_duration", 600, "free_watch_playlet_episode_num", free,
                "gap_episode_num", c.num("gap_force_episode_num", 5), "gap_time_num", 300,
                "signal_playlet_ad_start_episode_num", free + 1);
        return map("ad_data", map("flow_ad_type", 1, "force_flow_setting_data", setting,
                "next_ad_gap_episode_num", c.num("gap_ad_episode_num", 3), "normal_flow_setting_data", setting,
                "text_link_ad_data", List.of(map("type", 2, "title", "看视频免广告", "statistical_code", "reward_link",
                        "award_num", payload(String.valueOf((int) setting.get("free_watch_playlet_duration") / 60))))));
    }

    /** PublicParams.decryptPayload's cipher: AES/ECB of the text under md5("YOUR_PAYLOAD_KEY"), Base64. */
    static String payload(String text) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    java.security.MessageDigest.getInstance("MD5").digest("YOUR_PAYLOAD_KEY".getBytes(java.nio.charset.StandardCharsets.UTF_8)), "AES"));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- 短剧 ----

    private String cover(Call c, int id) {
        return c.base() + "/media/cover/" + id + ".png";
    }

    private String video(Call c, int id, int episode) {
        return c.base() + "/media/video/" + id + "/" + episode + ".mp4";
    }

    private Map<String, Object> playlet(Call c, JsonObject p) {
        User u = userOrNull(c);
        int id = i(p, "id");
        JsonObject w = u == null ? null : u.watches.get(id);
        int watching = w == null ? 1 : i(w, "episode_index");
        boolean following = u != null && u.follows.contains(id);
        int free = i(p, "free_episodes");
        return map("alias_name", s(p, "alias_name"), "cover_url", cover(c, id), "episode_total", i(p, "episode_total"),
                "followers", i(p, "followers") + (following ? 1 : 0), "id", id, "info", s(p, "info"),
                "is_end", i(p, "is_end"), "is_following", following ? 1 : 0, "leading_roles", s(p, "leading_roles"),
                "name", s(p, "name"), "tags", s(p, "tags"), "unlocked_episode_index", free,
                "watching_episode_cover_url", cover(c, id), "watching_episode_index", watching,
                "watching_episode_video_url", video(c, id, watching), "locked_episode_index", free + 1,
                "interval_episode", 0, "interval_time", 0, "force_interval_episode", 0, "force_interval_time", 0,
                "is_new", i(p, "is_end") == 0 ? 1 : 0, "time", w == null ? 0 : w.get("watch_at").getAsLong(),
                "description", s(p, "description"), "cover_color", s(p, "cover_color"),
                "show_score", p.get("show_score").getAsFloat(), "partner_id", p.has("partner_id") ? i(p, "partner_id") : null,
                "source_playlet_id", p.has("source_playlet_id") ? s(p, "source_playlet_id") : null,
                "recommend_videos", null);
    }

    private List<Object> playlets(Call c, List<JsonObject> list) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : list) {
            out.add(playlet(c, p));
        }
        return out;
    }

    Object episodes(Call c) {
        JsonObject p = playletOr404(c.num("id"));
        int id = i(p, "id");
        List<Object> list = new ArrayList<>();
        for (int e = 1; e <= i(p, "episode_total"); e++) {
            list.add(map("cover_url", cover(c, id), "duration", 90, "episode_index", e, "id", id * 1000 + e,
                    "info", s(p, "name") + " 第" + e + "集", "is_free", e <= i(p, "free_episodes") ? 1 : 0,
                    "is_give", 0, "lovers", 100 + e, "is_ad", 0, "video_url", video(c, id, e)));
        }
        return map("episode_list", list, "playlet_data", playlet(c, p));
    }

    private static boolean matches(JsonObject p, String keyword) {
        return !keyword.isEmpty() && (s(p, "name").contains(keyword) || s(p, "tags").contains(keyword)
                || s(p, "leading_roles").contains(keyword));
    }

    private static int sharedTags(JsonObject a, JsonObject b) {
        Set<String> tags = new HashSet<>(Arrays.asList(s(a, "tags").split(",")));
        tags.retainAll(Arrays.asList(s(b, "tags").split(",")));
        return tags.size();
    }

    /** Picks and similar recommendations: keyword matches first, then playlets sharing tags with playlet_id. */
    Object choice(Call c) {
        String keyword = c.str("keyword");
        String playletId = c.str("playlet_id");
        JsonObject current = playletId.isEmpty() ? null : playletOr404(c.num("playlet_id"));
        List<JsonObject> list = new ArrayList<>(catalogue.playlets);
        list.remove(current);
        list.sort(Comparator.comparingInt((JsonObject p) -> -((matches(p, keyword) ? 10 : 0) + (current == null ? 0 : sharedTags(p, current)))));
        int page = c.num("page", 1);
        return map("page", String.valueOf(page), "page_size", String.valueOf(pageSize()),
                "playlet_list", page(playlets(c, list), page, pageSize()), "policy_id", 1, "position_id", c.num("scene", 0));
    }

    Object search(Call c) {
        String keyword = c.str("kw").trim();
        if (keyword.isEmpty()) {
            throw new ApiError(422, "请输入搜索内容");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : catalogue.playlets) {
            if (matches(p, keyword)) {
                found.add(p);
            }
        }
        int page = c.num("page", 1);
        return map("page", String.valueOf(page), "page_size", String.valueOf(pageSize()),
                "playlet_list", page(playlets(c, found), page, pageSize()), "total", String.valueOf(found.size()));
    }

    /** flag 1: the playlets followed (追剧), flag 2: the watch history; latest first. */
    Object records(Call c) {
        User u = user(c);
        int flag = c.num("flag", 0);
        List<Integer> ids;
        if (flag == 1) {
            ids = new ArrayList<>(u.follows);
        } else if (flag == 2) {
            ids = new ArrayList<>(u.watches.keySet());
        } else {
            throw new ApiError(422, "参数错误: flag");
        }
        List<JsonObject> list = new ArrayList<>();
        for (int k = ids.size() - 1; k >= 0; k--) {
            list.add(catalogue.playlet(ids.get(k)));
        }
        return map("playlet_list", page(playlets(c, list), c.num("page", 1), pageSize()));
    }

    /** 送剧: a user who has watched nothing yet is sent the catalogue's opening playlet; others stay on the home tab. */
    boolean sendPlaylets;

    Object sendPlay(Call c) {
        User u = user(c);
        // The campaign's playlet goes to a new user only while a campaign runs (sendPlaylets).
        if (!sendPlaylets || !u.watches.isEmpty()) {
            return map("page_type", 1002, "playlet_data", null);
        }
        return map("page_type", 1, "playlet_data", playlet(c, playletOr404(catalogue.root.get("send_play_id").getAsInt())));
    }

    /** data: a JSON list of {playlet_id, episode_index, episode_video_url, episode_cover_url, watch_at}. */
    Object watch(Call c) {
        User u = user(c);
        JsonArray list;
        try {
            list = JsonParser.parseString(c.str("data")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(422, "观看记录格式错误");
        }
        for (JsonElement e : list) {
            JsonObject w = e.getAsJsonObject();
            JsonObject p = playletOr404(w.has("playlet_id") ? w.get("playlet_id").getAsInt() : null);
            int episode = w.has("episode_index") ? w.get("episode_index").getAsInt() : 0;
            if (episode < 1 || episode > i(p, "episode_total")) {
                throw new ApiError(422, "剧集不存在");
            }
            JsonObject record = new JsonObject();
            record.addProperty("episode_index", episode);
            record.addProperty("watch_at", w.has("watch_at") ? w.get("watch_at").getAsLong() : now());
            u.watches.remove(i(p, "id"));
            u.watches.put(i(p, "id"), record);
        }
        return List.of();
    }

    private List<Integer> ids(Call c) {
        List<Integer> ids = new ArrayList<>();
        for (String id : c.str("playlet_ids").split(",")) {
            if (!id.isBlank()) {
                try {
                    ids.add(i(playletOr404(Integer.valueOf(id.trim())), "id"));
                } catch (NumberFormatException e) {
                    throw new ApiError(422, "参数错误: playlet_ids");
                }
            }
        }
        return ids;
    }

    /** is_clear 1 clears the whole history; otherwise the listed playlets leave it. */
    Object watchDelete(Call c) {
        User u = user(c);
        List<Integer> ids = ids(c);
        if (c.num("is_clear", 0) == 1) {
            u.watches.clear();
        } else {
            ids.forEach(u.watches::remove);
        }
        return List.of();
    }

    Object follow(Call c) {
        User u = user(c);
        List<Integer> ids = ids(c);
        if (ids.isEmpty()) {
            throw new ApiError(422, "参数错误: playlet_ids");
        }
        for (Integer id : ids) {
            if (c.num("is_following", 0) == 1) {
                u.follows.remove(id);
                u.follows.add(id);
            } else {
                u.follows.remove(id);
            }
        }
        return List.of();
    }

    // ---- 分类 ----

    Object classifyTabs(Call c) {
        JsonObject classify = catalogue.section("classify");
        List<Object> tabs = new ArrayList<>();
        for (JsonElement t : classify.getAsJsonArray("tabs")) {
            tabs.add(map("tab_idx", i(t.getAsJsonObject(), "tab_idx"), "tab_name", s(t.getAsJsonObject(), "tab_name")));
        }
        return map("plan_id", i(classify, "plan_id"), "tab_list", tabs);
    }

    private List<JsonObject> byIds(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : o.getAsJsonArray("playlet_ids")) {
            list.add(catalogue.playlet(id.getAsInt()));
        }
        return list;
    }

    Object classifyTabData(Call c) {
        JsonObject classify = catalogue.section("classify");
        if (c.num("plan_id", i(classify, "plan_id")) != i(classify, "plan_id")) {
            throw new ApiError(404, "方案不存在");
        }
        JsonObject tab = null;
        for (JsonElement t : classify.getAsJsonArray("tabs")) {
            if (i(t.getAsJsonObject(), "tab_idx") == c.num("tab_idx", -1)) {
                tab = t.getAsJsonObject();
            }
        }
        if (tab == null) {
            throw new ApiError(404, "分类不存在");
        }
        List<Object> blocks = new ArrayList<>();
        if (c.num("page", 1) == 1) {
            int sort = 0;
            for (JsonElement e : tab.getAsJsonArray("blocks")) {
                JsonObject b = e.getAsJsonObject();
                List<JsonObject> list = byIds(b);
                int position = i(b, "block_position_id");
                Map<String, Object> sub = map("album_bg_color", s(b, "album_bg_color"),
                        "album_bg_image_url", cover(c, i(list.get(0), "id")), "album_id", position,
                        "album_name", s(b, "block_name"), "album_title", s(b, "album_title"),
                        "album_description", s(b, "album_description"), "limit_num", list.size(),
                        "playlet_list", playlets(c, list), "sub_style", i(b, "sub_style"), "sub_type", i(b, "sub_type"));
                blocks.add(map("block_name", s(b, "block_name"), "block_policy_id", 1, "block_position_id", position,
                        "block_sort", sort++, "block_type", 1, "statistical_code", "block_" + position,
                        "sub_block_setting", List.of(sub)));
            }
        }
        return map("block_list", blocks, "has_next", 0, "page_size", blocks.size());
    }

    Object categorySetting(Call c) {
        JsonObject category = catalogue.section("category");
        List<Object> tabs = new ArrayList<>();
        int t = 0;
        for (JsonElement e : category.getAsJsonArray("tabs")) {
            JsonObject tab = e.getAsJsonObject();
            List<Object> detail = new ArrayList<>();
            int d = 0;
            for (JsonElement de : tab.getAsJsonArray("detail")) {
                JsonObject cate = de.getAsJsonObject();
                detail.add(map("badge", 0, "cate_idx", s(cate, "cate_idx"), "is_default", d == 0 ? 1 : 0,
                        "name", s(cate, "name"), "position_id", s(cate, "position_id"), "sort", d++,
                        "tag_ids", List.of(s(cate, "tag")), "type", i(cate, "type")));
            }
            tabs.add(map("badge", 0, "detail", detail, "is_default", t == 0 ? 1 : 0, "name", s(tab, "name"),
                    "sort", t++, "statistical_code", "category_" + s(tab, "tab_idx"), "tab_idx", s(tab, "tab_idx")));
        }
        return map("plan_id", s(category, "plan_id"), "plan_name", s(category, "plan_name"), "tab_setting", tabs);
    }

    Object categoryPlaylets(Call c) {
        JsonObject category = catalogue.section("category");
        JsonObject cate = null;
        for (JsonElement e : category.getAsJsonArray("tabs")) {
            if (c.str("plan_id").equals(s(category, "plan_id")) && s(e.getAsJsonObject(), "tab_idx").equals(c.str("tab_idx"))) {
                for (JsonElement de : e.getAsJsonObject().getAsJsonArray("detail")) {
                    if (s(de.getAsJsonObject(), "cate_idx").equals(c.str("cate_idx"))) {
                        cate = de.getAsJsonObject();
                    }
                }
            }
        }
        if (cate == null) {
            throw new ApiError(404, "分类不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : catalogue.playlets) {
            if (Arrays.asList(s(p, "tags").split(",")).contains(s(cate, "tag"))) {
                found.add(p);
            }
        }
        int page = c.num("page", 1);
        return map("playlet_list", page(playlets(c, found), page, pageSize()), "page_size", pageSize(),
                "has_next", page * pageSize() < found.size() ? 1 : 0);
    }

    // ---- 奖励中心 ----

    /** The startup config; each document of protocol_list is served under /page/ by this replacement. */
    Object config(Call c) {
        JsonObject config = catalogue.section("config").deepCopy();
        JsonArray protocols = new JsonArray();
        for (Map.Entry<String, JsonElement> page : catalogue.section("pages").entrySet()) {
            JsonObject protocol = new JsonObject();
            protocol.addProperty("name", page.getKey());
            protocol.addProperty("scheme_url", c.base() + "/page/" + page.getKey());
            protocols.add(protocol);
        }
        config.add("protocol_list", protocols);
        JsonObject app = config.getAsJsonObject("app_info");
        app.addProperty("download_url", c.base() + "/media/apk/" + s(app, "latest_ver") + ".apk");
        app.addProperty("md5", BackendServer.md5(BackendServer.resource("placeholder.png")));
        return config;
    }

    /** Changes the update the config offers (app_info's latest_ver and policy) for the rest of the run. */
    void offerUpdate(String latestVer, int policy) {
        JsonObject app = catalogue.section("config").getAsJsonObject("app_info");
        app.addProperty("latest_ver", latestVer);
        app.addProperty("policy", policy);
    }

    /** The APK of the version the config offers (/media/apk/{latest_ver}.apk). */
    boolean isLatestApk(String file) {
        return file.equals(s(catalogue.section("config").getAsJsonObject("app_info"), "latest_ver") + ".apk");
    }

    String pageTitle(String name) {
        JsonElement title = catalogue.section("pages").get(name);
        return title == null ? null : title.getAsString();
    }

    Object indexTab(Call c) {
        return map("tab", catalogue.root.get("index_tab").getAsString());
    }

    private JsonObject welfare() {
        return catalogue.section("welfare");
    }

    /** Sign-in days in the current run of consecutive days (a cycle of the sign task's stages), counting today if signed. */
    private int signedInRun(User u) {
        int run = 0;
        LocalDate day = u.signDays.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        while (u.signDays.contains(day)) {
            run++;
            day = day.minusDays(1);
        }
        return run == 0 ? 0 : (run - 1) % signDays() + 1;
    }

    private int signDays() {
        return welfare().getAsJsonObject("sign_task").getAsJsonArray("coins").size();
    }

    private Map<String, Object> task(JsonObject t, int status, int currStage, int maxStage, int finishNum, int limit,
                                     int coin, int cash, List<Object> stages) {
        Map<String, Object> m = map("curr_stage", currStage, "fulfill_num", currStage, "max_stage", maxStage,
                "show_type", 1, "sort", i(t, "task_id"), "status", status, "is_reduce_gap", 0, "task_id", i(t, "task_id"),
                "task_stage", stages, "task_type", t.has("task_type") ? i(t, "task_type") : 1, "title", s(t, "title"),
                "award_cash_num", cash, "award_coin_num", coin, "ext_coin_amount", t.has("ext_coin") ? i(t, "ext_coin") : 0, "award_title", coin > 0 ? coin + "金币" : "",
                "end_time", "", "finish_num", finishNum, "icon", "", "limit_num", limit, "start_time", "",
                "sub_title", s(t, "sub_title"), "ad_data", null, "button", status == 1 ? "" : status >= 2 ? "已完成" : "去完成",
                "prompt", s(t, "sub_title"), "stage", currStage, "stage_status", status, "category", 1,
                "frozen", 0, "frozen_open", 0, "gap", 0, "gap_open", 0,
                "gap_second", t.has("gap_second") ? i(t, "gap_second") : 0,
                "frozen_second", t.has("frozen_second") ? i(t, "frozen_second") : 0,
                "welfare_id", i(welfare(), "welfare_id"));
        return m;
    }

    private Map<String, Object> stage(JsonObject t, int stage, int value, int coin, int cash, int status) {
        return map("award_cash_num", cash, "award_coin_num", coin, "ext_coin_amount", t.has("ext_coin") ? i(t, "ext_coin") : 0,
                "award_title", cash > 0 ? cash / 100.0 + "元" : coin + "金币", "end_time", "", "finish_num", 0, "icon", "",
                "limit_num", 1, "show_type", 1, "start_time", "", "status", status, "sub_title", "", "task_id", i(t, "task_id"),
                "task_type", i(t, "task_type"), "title", "第" + stage + "天", "ad_data", null, "button", "",
                "sign_style", 0, "prompt", "", "stage", stage, "stage_value", value, "stage_status", status == 2 ? 3 : status,
                "welfare_id", i(welfare(), "welfare_id"));
    }

    private Map<String, Object> signTask(User u) {
        JsonObject t = welfare().getAsJsonObject("sign_task");
        int signed = signedInRun(u);
        boolean today = u.signDays.contains(LocalDate.now());
        JsonArray coins = t.getAsJsonArray("coins");
        List<Object> stages = new ArrayList<>();
        for (int k = 1; k <= coins.size(); k++) {
            stages.add(stage(t, k, k, coins.get(k - 1).getAsInt(), 0, k <= signed ? 2 : (k == signed + 1 && !today ? 1 : 0)));
        }
        int next = today ? signed : signed % signDays() + 1;
        return task(t, today ? 2 : 0, next, coins.size(), signed, 1, coins.get(next - 1).getAsInt(), 0, stages);
    }

    private boolean watchedEnough(User u, JsonObject t) {
        return !t.has("watch_second") || u.watchedSeconds.getOrDefault(LocalDate.now(), 0) >= i(t, "watch_second");
    }

    /** A watch task carries its stage (the watch seconds and their award), which the app's claim button goes by. */
    private Map<String, Object> dailyTask(User u, JsonObject t) {
        int done = u.done(i(t, "task_id"));
        int status = done >= i(t, "limit_num") ? 2 : t.has("watch_second") && watchedEnough(u, t) ? 1 : 0;
        List<Object> stages = t.has("watch_second")
                ? List.of(stage(t, 1, i(t, "watch_second"), i(t, "award_coin_num"), 0, status)) : null;
        return task(t, status, done + 1, i(t, "limit_num"), done, i(t, "limit_num"),
                i(t, "award_coin_num"), 0, stages);
    }

    /** New users: one stage signed a day (the sign-in call), in order, each paying its cash once. */
    private Map<String, Object> newUserTask(User u) {
        JsonObject t = welfare().getAsJsonObject("new_user_task");
        int max = i(t, "max_stage");
        int claimed = u.newUserStagesClaimed.size();
        boolean today = LocalDate.now().equals(u.newUserSignDay);
        List<Object> stages = new ArrayList<>();
        for (int k = 1; k <= max; k++) {
            int status = u.newUserStagesClaimed.contains(k) ? 2 : k == claimed + 1 && !today ? 1 : 0;
            stages.add(stage(t, k, k, 0, i(t, "award_cash_num"), status));
        }
        return task(t, claimed >= max || today ? 2 : 0, today ? claimed : Math.min(claimed + 1, max), max, claimed, max,
                0, i(t, "award_cash_num"), stages);
    }

    /** The treasure box: opens once its gap has passed since the last opening, up to limit_num a day. */
    private Map<String, Object> floatTask(User u) {
        JsonObject t = welfare().getAsJsonObject("float_task");
        int done = u.done(i(t, "task_id"));
        int status = done >= i(t, "limit_num") ? 2 : now() - u.boxOpenedAt >= i(t, "gap_second") ? 1 : 0;
        return task(t, status, done + 1, i(t, "limit_num"), done, i(t, "limit_num"), i(t, "award_coin_num"), 0, null);
    }

    private JsonObject taskDef(int taskId) {
        JsonObject w = welfare();
        for (String one : List.of("sign_task", "new_user_task", "float_task")) {
            if (i(w.getAsJsonObject(one), "task_id") == taskId) {
                return w.getAsJsonObject(one);
            }
        }
        for (JsonElement e : w.getAsJsonArray("daily_tasks")) {
            if (i(e.getAsJsonObject(), "task_id") == taskId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "任务不存在");
    }

    private Map<String, Object> taskFor(User u, int taskId) {
        JsonObject w = welfare();
        JsonObject t = taskDef(taskId);
        if (t == w.getAsJsonObject("sign_task")) {
            return signTask(u);
        }
        if (t == w.getAsJsonObject("new_user_task")) {
            return newUserTask(u);
        }
        if (t == w.getAsJsonObject("float_task")) {
            return floatTask(u);
        }
        return dailyTask(u, t);
    }

    private static Map<String, Object> module(String name, int type, List<Object> tasks) {
        return map("name", name, "sort", type, "task_list", tasks, "title", name, "type", type);
    }

    Object tasks(Call c) {
        User u = user(c);
        JsonObject w = welfare();
        List<Object> daily = new ArrayList<>();
        List<Object> finished = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(List.of(signTask(u)));
        for (JsonElement e : w.getAsJsonArray("daily_tasks")) {
            all.add(dailyTask(u, e.getAsJsonObject()));
        }
        for (Map<String, Object> t : all) {
            ((int) t.get("status") >= 2 ? finished : daily).add(t);
        }
        boolean newUser = !LocalDate.now().isAfter(u.registerDay.plusDays(6));
        return map("finish_task_list", finished, "is_new_user", newUser ? 1 : 0, "is_vip", 0,
                "new_user_end", u.registerDay.plusDays(6).toString(), "new_user_start", u.registerDay.toString(),
                "task_module", map("daily_module", module("日常任务", 3, daily),
                        "float_module", module("宝箱", 4, List.of(floatTask(u))),
                        "new_user_module", module("新人任务", 2, newUser ? List.of(newUserTask(u)) : List.of()),
                        "sign_module", module("每日签到", 1, List.of(signTask(u)))),
                "welfare_id", i(w, "welfare_id"), "withdraw_rate", i(w, "withdraw_rate"));
    }

    Object taskDetail(Call c) {
        return taskFor(user(c), c.num("task_id", -1));
    }

    private void award(User u, int taskId, int stage, int coin, int cash, int type, String remark) {
        u.coins += coin;
        u.cash += cash;
        u.awards.add(map("at", now(), "atype", type, "coin", coin, "cash", cash, "remark", remark,
                "rtype", 1, "stage", stage, "task_id", taskId, "wfid", i(welfare(), "welfare_id")));
    }

    Object userSign(Call c) {
        User u = user(c);
        JsonObject t = welfare().getAsJsonObject("sign_task");
        JsonObject n = welfare().getAsJsonObject("new_user_task");
        if (c.num("task_id", -1) == i(n, "task_id")) {
            if (LocalDate.now().equals(u.newUserSignDay)) {
                throw new ApiError(1, "已完成签到");
            }
            int stage = u.newUserStagesClaimed.size() + 1;
            if (stage > i(n, "max_stage") || c.num("task_stage", -1) != stage) {
                throw new ApiError(422, "签到天数不符");
            }
            u.newUserStagesClaimed.add(stage);
            u.newUserSignDay = LocalDate.now();
            award(u, i(n, "task_id"), stage, 0, i(n, "award_cash_num"), 1, s(n, "title"));
            return map("add_cash_num", i(n, "award_cash_num"), "add_coin_num", 0);
        }
        if (c.num("task_id", -1) != i(t, "task_id")) {
            throw new ApiError(404, "任务不存在");
        }
        if (u.signDays.contains(LocalDate.now())) {
            throw new ApiError(1, "已完成签到");
        }
        int stage = signedInRun(u) % signDays() + 1;
        if (c.num("task_stage", -1) != stage) {
            throw new ApiError(422, "签到天数不符");
        }
        u.signDays.add(LocalDate.now());
        int coin = t.getAsJsonArray("coins").get(stage - 1).getAsInt();
        award(u, i(t, "task_id"), stage, coin, 0, 1, s(t, "title"));
        return map("add_cash_num", 0, "add_coin_num", coin);
    }

    Object addAward(Call c) {
        User u = user(c);
        JsonObject w = welfare();
        if (c.num("welfare_id", -1) != i(w, "welfare_id")) {
            throw new ApiError(404, "活动不存在");
        }
        int taskId = c.num("task_id", -1);
        JsonObject t = taskDef(taskId);
        int coin = c.num("coin_num", 0);
        int cash = c.num("cash_num", 0);
        int stage = c.num("task_stage", 0);
        if (coin < 0 || cash < 0 || c.str("uuid").isEmpty()) {
            throw new ApiError(422, "参数错误");
        }
        if (!u.awardUuids.add(c.str("uuid"))) {
            throw new ApiError(1, "奖励已领取");
        }
        if (t == w.getAsJsonObject("sign_task") || t == w.getAsJsonObject("new_user_task")) {
            // the video after the day's sign-in (of either sign task): its extra coins, once a day
            boolean signed = t == w.getAsJsonObject("sign_task") ? u.signDays.contains(LocalDate.now())
                    : LocalDate.now().equals(u.newUserSignDay);
            if (!signed || u.done(taskId) >= 1) {
                throw new ApiError(1, "任务未完成");
            }
            coin = t.has("ext_coin") ? i(t, "ext_coin") : 0;
            cash = 0;
            u.doneToday.merge(LocalDate.now() + ":" + taskId, 1, Integer::sum);
        } else {
            if (u.done(taskId) >= i(t, "limit_num")) {
                throw new ApiError(1, "今日任务已完成");
            }
            if (!watchedEnough(u, t)) {
                throw new ApiError(1, "任务未完成");
            }
            if (t == w.getAsJsonObject("float_task")) {
                // award_type 3: claimed after a speed-up video, which takes frozen_second off the wait
                int speedUp = c.num("award_type", 0) == 3 ? i(t, "frozen_second") : 0;
                if (now() - u.boxOpenedAt + speedUp < i(t, "gap_second")) {
                    throw new ApiError(1, "宝箱还未开启");
                }
                u.boxOpenedAt = now();
            }
            u.doneToday.merge(LocalDate.now() + ":" + taskId, 1, Integer::sum);
        }
        award(u, taskId, stage, coin, cash, c.num("award_type", 0), s(t, "title"));
        return map("add_cash_num", cash, "add_coin_num", coin);
    }

    Object awards(Call c) {
        User u = user(c);
        Integer type = c.num("type");
        List<Object> list = new ArrayList<>();
        for (int k = u.awards.size() - 1; k >= 0; k--) {
            // type 1: the coin records, 2: the cash records; rtype 1 is an income, 2 a deduction
            if (type == null || type == 0 || !u.awards.get(k).get(type == 1 ? "coin" : "cash").equals(0)) {
                list.add(u.awards.get(k));
            }
        }
        return map("award_list", list);
    }

    Object balance(Call c) {
        User u = user(c);
        int waiting = 0;
        for (Map<String, Object> w : u.withdraws) {
            if (Integer.valueOf(1).equals(w.get("status"))) {
                waiting++;
            }
        }
        return map("cash_num", u.cash, "coin_num", u.coins, "wait_cash_num", waiting,
                "can_cash", String.format("%.2f", u.cash / 100.0));
    }

    // ---- 提现 ----

    private JsonObject option(int id) {
        for (JsonElement e : catalogue.section("withdraw").getAsJsonArray("options")) {
            if (i(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "提现档位不存在");
    }

    private Map<String, Object> optionFor(User u, JsonObject o) {
        boolean used = o.has("once") && u.onceOptionsUsed.contains(i(o, "id"));
        boolean can = !used && u.cash >= Math.round(o.get("amount").getAsDouble() * 100);
        return map("amount", Math.round(o.get("amount").getAsDouble() * 100) * 1.0, "button_sub_title", used ? "已提现" : "",
                "button_title", "立即提现", "id", i(o, "id"), "is_withdrawable", can ? 1 : 0, "tag", s(o, "tag"),
                "task_type", 0, "title", s(o, "title"), "wx_account", u.wechat ? "微信用户" + u.uid : "",
                "zfb_account", u.alipayAccount);
    }

    Object withdrawOptions(Call c) {
        User u = user(c);
        List<Object> options = new ArrayList<>();
        for (JsonElement e : catalogue.section("withdraw").getAsJsonArray("options")) {
            options.add(optionFor(u, e.getAsJsonObject()));
        }
        return map("balance", String.format("%.2f", u.cash / 100.0), "rules", s(catalogue.section("withdraw"), "rules"),
                "ad_encourage_partner_unit_id", "", "ad_encourage_unit_id", 0,
                "wx_option_list", options, "zfb_option_list", options);
    }

    Object withdrawRecords(Call c) {
        User u = user(c);
        return map("record_list", new ArrayList<>(u.withdraws)); // oldest first: the app shows them reversed
    }

    Object withdrawAccount(Call c) {
        User u = user(c);
        return map("wx_account", u.wechat ? "微信用户" + u.uid : "", "zfb_account", u.alipayAccount, "msg", "");
    }

    private Object withdraw(User u, JsonObject o, int channel, String account) {
        boolean once = o.has("once");
        if (once && u.onceOptionsUsed.contains(i(o, "id"))) {
            throw new ApiError(1, "该档位仅可提现一次");
        }
        int cents = (int) Math.round(o.get("amount").getAsDouble() * 100);
        if (u.cash < cents) {
            throw new ApiError(1, "余额不足");
        }
        u.cash -= cents;
        u.awards.add(map("at", now(), "atype", 0, "coin", 0, "cash", cents, "remark", (channel == 2 ? "支付宝提现" : "微信提现"),
                "rtype", 2, "stage", 0, "task_id", 0, "wfid", i(welfare(), "welfare_id")));
        if (once) {
            u.onceOptionsUsed.add(i(o, "id"));
        }
        u.withdraws.add(map("account_name", account, "amount", cents / 100.0, "apply_date", LocalDate.now().toString(),
                "reason", "", "status", 1, "title", (channel == 2 ? "支付宝提现" : "微信提现") + s(o, "title"),
                "transfer_date", ""));
        return map("message", "提现申请已提交");
    }

    /** pay_channel 1: WeChat (needs a WeChat login), 2: Alipay (needs account and name). */
    Object withdrawApply(Call c) {
        User u = user(c);
        JsonObject o = option(c.num("id", -1));
        int channel = c.num("pay_channel", 0);
        if (channel == 2) {
            if (c.str("alipay_account").isBlank() || c.str("true_name").isBlank()) {
                throw new ApiError(422, "请填写支付宝账号和姓名");
            }
            u.alipayAccount = c.str("alipay_account");
            return withdraw(u, o, 2, u.alipayAccount);
        }
        if (channel != 1) {
            throw new ApiError(422, "提现方式错误");
        }
        if (!u.wechat) {
            throw new ApiError(1, "请先绑定微信");
        }
        return withdraw(u, o, 1, "微信用户" + u.uid);
    }

    /** The watch-time report: d more seconds of playlet pid watched; the day's total counts for watch tasks. */
    Object applyWithdraw(Call c) {
        User u = user(c);
        if (c.num("d", -1) < 0) {
            throw new ApiError(422, "参数错误: d");
        }
        return map("seconds", u.watchedSeconds.merge(LocalDate.now(), c.num("d", 0), Integer::sum));
    }

    // ---- 会员 ----

    Object products(Call c) {
        User u = userOrNull(c);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : catalogue.root.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            list.add(map("first_price", i(p, "first_price"), "id", i(p, "id"), "name", s(p, "name"),
                    "original_price", i(p, "original_price"), "pay_channel", p.get("pay_channel"), "pay_limit", 0,
                    "period_num", i(p, "period_num"), "period_type", i(p, "period_type"), "price", i(p, "price"),
                    "show_name", s(p, "show_name"), "show_tag", s(p, "show_tag"), "type", i(p, "type"),
                    "user_limit_type", 0, "withhold_type", 0));
        }
        return map("is_first_charge", u == null || u.orders == 0 ? 1 : 0, "policy_id", 1, "product_list", list);
    }

    /** An order: the amount must be the product's (first-charge) price; the charge goes to the payment SDK. */
    Object memberPay(Call c) {
        User u = user(c);
        JsonObject product = null;
        for (JsonElement e : catalogue.root.getAsJsonArray("products")) {
            if (i(e.getAsJsonObject(), "id") == c.num("product_id", -1)) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new ApiError(404, "商品不存在");
        }
        int channel = c.num("channel", 0);
        boolean channelOk = false;
        for (JsonElement ch : product.getAsJsonArray("pay_channel")) {
            channelOk |= ch.getAsInt() == channel;
        }
        if (!channelOk) {
            throw new ApiError(422, "支付方式错误");
        }
        int price = i(product, u.orders == 0 ? "first_price" : "price");
        if (c.num("amount", -1) != price) {
            throw new ApiError(422, "金额不符");
        }
        unpaidOrders.put("order" + nextOrder, new Object[] {u, product});
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + nextOrder);
        charge.addProperty("object", "charge");
        charge.addProperty("order_no", "order" + nextOrder++);
        charge.addProperty("amount", price);
        charge.addProperty("channel", channel == 2 ? "alipay" : "wx");
        charge.addProperty("subject", s(product, "show_name"));
        charge.addProperty("paid", false);
        return map("charge", charge.toString());
    }
    /** Orders waiting for their payment: order_no -> {user, product}. */
    private final Map<String, Object[]> unpaidOrders = new HashMap<>();

    /**
     * Ping++'s notice that a charge was paid (its webhook): the order's VIP days are added to the
     * user's VIP time, from now or from its end if still running, and it counts as the user's paid
     * order (no first-charge price after it). Each order is paid once.
     */
    synchronized boolean chargeSucceeded(String orderNo) {
        Object[] order = unpaidOrders.remove(orderNo);
        if (order == null) {
            return false;
        }
        User u = (User) order[0];
        u.orders++;
        u.vipExpireAt = Math.max(now(), u.vipExpireAt) + i((JsonObject) order[1], "period_num") * 86400L;
        return true;
    }

    /** Event counts received by api/station, by event id (kept for the run). */
    final Map<String, Integer> stationEvents = new HashMap<>();

    /** data: the JSON report {environment, events[{event_id, count, ...}], identity, launches, ts}. */
    Object station(Call c) {
        JsonObject report;
        try {
            report = JsonParser.parseString(c.str("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(422, "上报数据格式错误");
        }
        int events = 0;
        if (report.has("events") && report.get("events").isJsonArray()) {
            for (JsonElement e : report.getAsJsonArray("events")) {
                JsonObject ev = e.getAsJsonObject();
                int count = ev.has("count") && !ev.get("count").isJsonNull() ? ev.get("count").getAsInt() : 1;
                stationEvents.merge(ev.has("event_id") ? ev.get("event_id").getAsString() : "", count, Integer::sum);
                events++;
            }
        }
        int launches = report.has("launches") && report.get("launches").isJsonArray() ? report.getAsJsonArray("launches").size() : 0;
        return map("events", events, "launches", launches);
    }

    /**
     * The device's wid is md5 of its channel and w_data (the device identity); it is sent Base64-encoded
     * and XOR-ed with the md5 of the request's secret. Without w_data there is no wid (data null).
     */
    /** The crash reports received (apm/crash), as posted. */
    final List<String> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The wids handed out, plain. */
    final List<String> widsIssued = new java.util.concurrent.CopyOnWriteArrayList<>();

    Object stationWid(Call c) {
        String wData = c.str("w_data");
        if (wData.isEmpty()) {
            return null;
        }
        byte[] wid = BackendServer.md5(c.str("channel") + "|" + wData).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        widsIssued.add(new String(wid, java.nio.charset.StandardCharsets.UTF_8));
        byte[] key = BackendServer.md5(c.str("secret")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < wid.length; i++) {
            wid[i] = (byte) (wid[i] ^ key[i % key.length]);
        }
        return map("wid", java.util.Base64.getEncoder().encodeToString(wid), "source_channel", c.str("channel"));
    }
}
