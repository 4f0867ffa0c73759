// Stand-in for the app's web service (can't be had): the seed data, the in-memory state and the values derived from both.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

final class Store {
    /** A refused request: answered with this status and {"message", "success":0}. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    static final String[] LEVELS = {"blue", "silver", "gold", "platinum"};
    static final String[] LEVEL_COLORS = {"1e88e5", "9e9e9e", "d4af37", "5e5e7a"};
    static final int TIER = 900;   // lifetime points per level

    final JsonObject seed;
    final long started = now();
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();                 // token -> user id
    String lastTokenUser;                                               // user of the newest token (acceptTNC without a token)
    final List<JsonObject> points = new ArrayList<>();                  // {user, time, points, src}
    final Map<String, Map<String, Integer>> logins = new HashMap<>();   // user -> yyyy-MM -> count
    final Map<String, Integer> reads = new HashMap<>();                 // user|p|type_cat|type -> cards read
    final Map<String, Long> completed = new HashMap<>();                // user|p -> time
    final List<JsonObject> attempts = new ArrayList<>();                // {user, p, total, correct, score, start, taken}
    final Set<String> overviewsRead = new HashSet<>();                  // user|group
    final List<JsonObject> downloads = new ArrayList<>();               // {user, p, kind, time}
    final List<JsonObject> ratings = new ArrayList<>();
    final Map<String, Boolean> quizAnswers = new HashMap<>();           // user|quiz -> correct
    final List<JsonObject> votes = new ArrayList<>();                   // {id, poll, option, user, time}
    final Map<String, String> qotwAnswers = new HashMap<>();            // user|question -> option
    final Map<String, JsonObject> feedback = new HashMap<>();           // user|thought -> {id, feedback}
    final List<JsonObject> redemptions = new ArrayList<>();             // {user, voucher, points, code, time}
    final List<JsonObject> notifications = new ArrayList<>();
    final Map<String, Req.Upload> uploads = new LinkedHashMap<>();      // name -> file
    final Map<String, String> invoiceOwner = new HashMap<>();           // invoice name -> user id
    final List<JsonObject> salesEntries = new ArrayList<>();
    final List<String> outbox = new ArrayList<>();                      // mails the real service would send
    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();

    Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject u : list("users")) {
            JsonObject user = u.deepCopy();
            if (!user.has("status")) user.addProperty("status", "active");
            users.add(user);
            String id = s(u, "id");
            for (JsonObject p : objs(u, "points")) addPoints(id, p.get("points").getAsInt(), s(p, "src"), daysAgo(p.get("days_ago").getAsInt()));
            for (JsonElement l : arr(u, "logins")) {
                JsonArray a = l.getAsJsonArray();
                logins.computeIfAbsent(id, k -> new HashMap<>()).merge(month(monthsAgo(a.get(0).getAsInt())), a.get(1).getAsInt(), Integer::sum);
            }
            for (JsonObject c : objs(u, "completed")) {
                JsonObject p = product(s(c, "p"));
                for (String cat : new String[]{"1", "2"})
                    for (JsonObject item : objs(p, cat.equals("1") ? "engage" : "excite"))
                        reads.put(id + "|" + s(p, "id") + "|" + cat + "|" + s(item, "type"), arr(item, "cards").size());
                completed.put(id + "|" + s(p, "id"), daysAgo(c.get("days_ago").getAsInt()));
            }
            for (JsonElement r : arr(u, "reads")) {
                JsonArray a = r.getAsJsonArray();
                reads.put(id + "|" + a.get(0).getAsString() + "|" + a.get(1).getAsString() + "|" + a.get(2).getAsString(), a.get(3).getAsInt());
            }
            for (JsonObject a : objs(u, "attempts")) {
                int total = a.get("total").getAsInt(), correct = a.get("correct").getAsInt();
                long start = daysAgo(a.get("days_ago").getAsInt());
                attempts.add(Json.o("id", nextId(), "user", id, "p", s(a, "p"), "total", total, "correct", correct,
                        "score", Math.round(correct * 100f / total), "start", start, "taken", a.get("time").getAsLong()));
            }
            for (JsonObject r : objs(u, "redemptions")) redeem(id, byId("vouchers", s(r, "voucher")), daysAgo(r.get("days_ago").getAsInt()));
            for (JsonObject q : objs(u, "quizzes_answered")) quizAnswers.put(id + "|" + s(q, "quiz"), q.get("correct").getAsBoolean());
            for (String k : new String[]{"points", "logins", "completed", "reads", "attempts", "redemptions", "quizzes_answered"}) user.remove(k);
        }
        for (JsonObject v : list("poll_votes"))
            votes.add(Json.o("id", nextId(), "poll", s(v, "poll"), "option", s(v, "option"), "user", s(v, "user"), "time", daysAgo(2)));
        for (JsonObject f : list("thought_feedback"))
            feedback.put(s(f, "user") + "|" + s(f, "thought"), Json.o("id", nextId(), "feedback", s(f, "feedback")));
        for (JsonObject n : list("notifications")) {
            JsonObject c = n.deepCopy();
            c.addProperty("cdate", daysAgo(n.get("days_ago").getAsInt()) - 3600);
            c.addProperty("is_read", n.has("read") && n.get("read").getAsBoolean() ? 2 : 1);
            notifications.add(c);
        }
    }

    // ---------------------------------------------------------------- generic access

    List<JsonObject> list(String key) {
        return objs(seed, key);
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean flag(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).getAsBoolean();
    }

    JsonObject byId(String key, String id) {
        for (JsonObject o : list(key)) if (s(o, "id").equals(id)) return o;
        return null;
    }

    JsonObject need(String key, String id, String what) {
        JsonObject o = byId(key, id);
        if (o == null) throw new Fail(404, what + " not found.");
        return o;
    }

    List<JsonObject> where(String key, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(key)) if (p.test(o)) out.add(o);
        return out;
    }

    static boolean inCountry(JsonObject o, String country) {
        JsonArray c = arr(o, "countries");
        return c.size() == 0 || c.contains(new JsonPrimitive(country));
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- time

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    long daysAgo(int d) {
        return started - d * 86400L;
    }

    long monthsAgo(int m) {
        java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(started * 1000);
        c.add(java.util.Calendar.MONTH, -m);
        return c.getTimeInMillis() / 1000;
    }

    static String fmt(String pattern, long time) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time * 1000));
    }

    static String month(long time) {
        return fmt("yyyy-MM", time);
    }

    String published(JsonObject o) {
        return fmt("dd MMM yyyy", daysAgo(o.has("days_ago") ? o.get("days_ago").getAsInt() : 0));
    }

    // ---------------------------------------------------------------- users

    JsonObject user(String id) {
        for (JsonObject u : users) if (s(u, "id").equals(id)) return u;
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users) if (s(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    JsonObject definitions(JsonObject u) {
        JsonObject d = seed.getAsJsonObject("default_definitions").deepCopy();
        if (u.has("definitions")) for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("definitions").entrySet()) d.add(e.getKey(), e.getValue());
        return d;
    }

    boolean allowed(JsonObject u, String def) {
        return "1".equals(s(definitions(u), def));
    }

    JsonObject language(String code) {
        JsonObject en = null;
        for (JsonObject l : list("languages")) {
            if (s(l, "code").equalsIgnoreCase(code) || s(l, "id").equals(code)) return l;
            if (s(l, "code").equals("en")) en = l;
        }
        String prefix = code.contains("-") ? code.substring(0, code.indexOf('-')) : null;
        if (prefix != null) for (JsonObject l : list("languages")) if (s(l, "code").equalsIgnoreCase(prefix)) return l;
        return en;
    }

    /** Every field of UserDetails, computed from the user record and the state. */
    JsonObject userDetails(JsonObject u) {
        String id = s(u, "id");
        JsonObject country = byId("countries", s(u, "country"));
        JsonObject city = byId("cities", s(u, "city"));
        JsonObject retail = byId("retail", s(u, "retail"));
        JsonObject store = byId("stores", s(u, "store"));
        JsonObject address = byId("addresses", s(u, "store_address"));
        JsonObject type = null;
        for (JsonObject t : list("account_types")) if (s(t, "id").equals(s(u, "type_id"))) type = t;
        JsonObject lang = language(s(u, "lang"));
        String pic = s(u, "pic");
        int current = inProgress(u).size();
        return Json.o("id", id, "name", s(u, "name"), "lname", s(u, "lname"), "dob", s(u, "dob"), "address", s(u, "address"), "phone", s(u, "phone"),
                "country_id", s(u, "country"), "country_name", country != null && !s(country, "id").equals("1111") ? s(country, "name") : s(u, "country_name"),
                "city_id", s(u, "city"), "city_name", city != null ? s(city, "name") : s(u, "city_name"),
                "retail", s(u, "retail"), "retail_name", retail != null ? s(retail, "name") : s(u, "retailer_name"),
                "store", s(u, "store"), "store_name", store != null ? s(store, "name") : s(u, "store_name"),
                "store_address", s(u, "store_address"), "store_address_name", address != null ? s(address, "address") : s(u, "store_address_name"),
                "type", type == null ? null : s(type, "type"), "type_id", s(u, "type_id").isEmpty() ? null : s(u, "type_id"),
                "agency_name", s(u, "agency"), "user_lang_code", s(lang, "code"), "user_lang_id", s(lang, "id"), "user_lang_name", s(lang, "name"),
                "news_subscription", s(u, "news"), "tnc", s(u, "tnc"), "image_url", pic, "thumnail_url", pic, "user_pic", pic,
                "level_color_code", LEVEL_COLORS[levelIndex(id)], "average_score", String.valueOf(averageScore(id)),
                "modules_completed", String.valueOf(modulesCompleted(id)), "points_earned", String.valueOf(balance(id)),
                "learning_status", current == 0 ? "No module in progress" : current + " module(s) in progress",
                "is_reward", allowed(u, "access_rewards") ? 1 : 0);
    }

    // ---------------------------------------------------------------- points and levels

    void addPoints(String user, int pts, String src, long time) {
        if (pts != 0) points.add(Json.o("user", user, "time", time, "points", pts, "src", src));
    }

    void award(JsonObject u, String def, String src) {
        int pts = 0;
        try { pts = Integer.parseInt(s(definitions(u), def)); } catch (NumberFormatException ignored) { }
        addPoints(s(u, "id"), pts, src, now());
    }

    int earned(String user) {
        int sum = 0;
        for (JsonObject p : points) if (s(p, "user").equals(user)) sum += p.get("points").getAsInt();
        return sum;
    }

    int redeemed(String user) {
        int sum = 0;
        for (JsonObject r : redemptions) if (s(r, "user").equals(user)) sum += r.get("points").getAsInt();
        return sum;
    }

    int balance(String user) {
        return earned(user) - redeemed(user);
    }

    int levelIndex(String user) {
        return Math.min(3, earned(user) / TIER);
    }

    /** Progress through each tier in percent (0 = locked, 1..100 = reached). */
    JsonObject progressbar(String user) {
        int e = earned(user);
        JsonObject pb = new JsonObject();
        for (int i = 0; i < 4; i++) {
            int from = i * TIER;
            int pct = e < from ? 0 : i == 3 ? 100 : Math.max(1, Math.min(100, (e - from) * 100 / TIER));
            pb.add(LEVELS[i], Json.o("color_code", LEVEL_COLORS[i], "current_progress", pct));
        }
        return pb;
    }

    JsonObject yourpoint(String user) {
        return Json.o("voucher_redeem_points", String.valueOf(redeemed(user)), "voucher_redemption_value", String.valueOf(balance(user)));
    }

    /** Points earned twelve months before each of the next three months expire in that month. */
    JsonArray expirepoint(String user) {
        JsonArray out = new JsonArray();
        for (int m = 0; m < 3; m++) {
            String earnMonth = month(monthsAgo(12 - m));
            int sum = 0;
            for (JsonObject p : points) if (s(p, "user").equals(user) && month(p.get("time").getAsLong()).equals(earnMonth)) sum += p.get("points").getAsInt();
            out.add(Json.o("month", fmt("MMM yyyy", monthsAgo(-m)), "point", String.valueOf(sum)));
        }
        return out;
    }

    int logins(String user) {
        int sum = 0;
        for (int v : logins.getOrDefault(user, Map.of()).values()) sum += v;
        return sum;
    }

    // ---------------------------------------------------------------- catalogue and progress

    JsonObject product(String id) {
        return byId("products", id);
    }

    JsonObject needProduct(String id) {
        return need("products", id, "Product");
    }

    /** Products a user learns (not archived, in their country), normal or special ones. */
    List<JsonObject> learnable(JsonObject u) {
        return where("products", p -> !flag(p, "archived") && inCountry(p, s(u, "country")));
    }

    int cardsTotal(JsonObject p) {
        int n = 0;
        for (String k : new String[]{"engage", "excite"}) for (JsonObject item : objs(p, k)) n += arr(item, "cards").size();
        return n;
    }

    int cardsRead(String user, JsonObject p) {
        int n = 0;
        for (String cat : new String[]{"1", "2"})
            for (JsonObject item : objs(p, cat.equals("1") ? "engage" : "excite"))
                n += Math.min(arr(item, "cards").size(), reads.getOrDefault(user + "|" + s(p, "id") + "|" + cat + "|" + s(item, "type"), 0));
        return n;
    }

    int progress(String user, JsonObject p) {
        if (completed.containsKey(user + "|" + s(p, "id"))) return 100;
        int total = cardsTotal(p);
        return total == 0 ? 0 : Math.min(99, cardsRead(user, p) * 100 / total);
    }

    List<JsonObject> attemptsOf(String user, String p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : attempts) if (s(a, "user").equals(user) && s(a, "p").equals(p)) out.add(a);
        return out;
    }

    /**
     * A module is complete once every card is read and, where it has an assessment, an attempt is recorded (after the
     * content's refresh, for a module completed before it: that one completes again, without new points).
     */
    void checkCompletion(JsonObject u, JsonObject p) {
        String key = s(u, "id") + "|" + s(p, "id");
        Long done = completed.get(key);
        if (cardsTotal(p) == 0 || done != null && !moduleStatus(s(u, "id"), p).equals("3")) return;
        long since = done == null ? 0 : daysAgo(p.get("refreshed_days_ago").getAsInt());
        boolean read = cardsRead(s(u, "id"), p) >= cardsTotal(p);
        boolean tested = arr(p, "questions").size() == 0 || attemptsOf(s(u, "id"), s(p, "id")).stream().anyMatch(a -> a.get("start").getAsLong() >= since);
        if (read && tested) {
            completed.put(key, now());
            if (done == null) award(u, "points_module_completion", "module");
        }
    }

    /** "0" new, "1" completed, "3" completed before the content was refreshed. */
    String moduleStatus(String user, JsonObject p) {
        Long done = completed.get(user + "|" + s(p, "id"));
        if (done == null) return "0";
        if (p.has("refreshed_days_ago") && done < daysAgo(p.get("refreshed_days_ago").getAsInt())) return "3";
        return "1";
    }

    int modulesCompleted(String user) {
        int n = 0;
        for (String k : completed.keySet()) if (k.startsWith(user + "|")) n++;
        return n;
    }

    int averageScore(String user) {
        int sum = 0, n = 0;
        for (JsonObject a : attempts) if (s(a, "user").equals(user)) { sum += a.get("score").getAsInt(); n++; }
        return n == 0 ? 0 : Math.round((float) sum / n);
    }

    List<JsonObject> inProgress(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : learnable(u)) {
            int pr = progress(s(u, "id"), p);
            if (pr > 0 && pr < 100) out.add(p);
        }
        return out;
    }

    List<JsonObject> notStarted(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : learnable(u))
            if (progress(s(u, "id"), p) == 0 && !p.has("pdf_url") && cardsTotal(p) > 0) out.add(p);
        return out;
    }

    JsonObject learning(String user, JsonObject p) {
        return Json.o("id", s(p, "id"), "image_url", img("product-" + s(p, "id") + "-" + firstColor(p)), "product_name", s(p, "name"),
                "progress_bar", progress(user, p), "sku", s(p, "sku"), "is_special_module", flag(p, "special") ? "1" : "0");
    }

    static String firstColor(JsonObject p) {
        JsonArray c = arr(p, "colors");
        return c.size() == 0 ? "0096d6" : s(c.get(0).getAsJsonObject(), "code");
    }

    static String img(String name) {
        return "{base}img/" + name + ".png";
    }

    static String pdfUrl(JsonObject p) {
        return s(p, "pdf_url");
    }

    // ---------------------------------------------------------------- vouchers

    JsonObject redeem(String user, JsonObject v, long time) {
        String code = "V" + user + "-" + (redemptions.size() + 1);
        JsonObject r = Json.o("user", user, "voucher", s(v, "id"), "points", v.get("points").getAsInt(), "code", code, "time", time);
        redemptions.add(r);
        return r;
    }

    JsonObject voucher(String user, JsonObject v) {
        JsonObject last = null;
        for (JsonObject r : redemptions) if (s(r, "user").equals(user) && s(r, "voucher").equals(s(v, "id"))) last = r;
        JsonObject brand = byId("brands", s(v, "brand"));
        return Json.o("brand_logo", img("brand-" + s(brand, "id") + "-logo"), "image_url", img("voucher-" + s(v, "id")),
                "voucher_url", last == null ? null : "{base}vouchers/" + s(last, "code"), "product_name", s(v, "name"),
                "purchased_date", last == null ? 0L : last.get("time").getAsLong(), "voucher_id", s(v, "id"),
                "voucher_redeem_points", s(v, "points"), "voucher_redemption_value", s(v, "value"));
    }

    JsonObject brand(JsonObject b) {
        List<JsonObject> vs = where("vouchers", v -> s(v, "brand").equals(s(b, "id")));
        return Json.o("brand_logo", img("brand-" + s(b, "id") + "-logo"), "image_url", img("brand-" + s(b, "id")),
                "voucher_id", vs.isEmpty() ? "" : s(vs.get(0), "id"), "brand_id", s(b, "id"), "brand_name", s(b, "name"));
    }

    static JsonArray toArray(Collection<JsonObject> c) {
        JsonArray a = new JsonArray();
        for (JsonObject o : c) a.add(o == null ? JsonNull.INSTANCE : o);
        return a;
    }
}
