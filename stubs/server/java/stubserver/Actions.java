// Stand-in for the app's web service (can't be had): every action of webservice_v2.php (by flag) and of the api/... paths.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.flag;
import static stubserver.Store.img;
import static stubserver.Store.objs;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import stubserver.Store.Fail;

final class Actions {
    /** wsv2 flags in the order they are looked for; the first one present in the request picks the action. */
    static final List<String> FLAGS = List.of("login", "forgotpassword", "requestaccount", "changepassword", "getCountry", "getCity",
            "getRetailChain", "getStoreFromRetail", "getStoreAddresses", "getRussianStoreAddresses", "getstores", "editprofilepic", "editprofile",
            "gethome", "getdashboard", "getleaderboard", "getsearch", "getcategory", "getproductgroup", "getspecialproductgroup", "getproductlist",
            "getspecialnewproductlist", "getArchiveBrand", "getbrand", "getarchiveproductlist", "getproductdetails", "getspecialproductdetails",
            "getengagedetails", "getengagedetailsforspecialproduct", "getexcitedetails", "getexcitedetailsforspecialproduct", "gedatareadupdate",
            "getdatareadupdateforspecialmodule", "getincompletemodules", "getclearning", "getassessment", "usertest", "getindulgeyourself",
            "userquizresult", "gethomereward", "getvoucher", "getvoucherwithbrandlist", "getvoucherdetail", "getredeem", "getuservoucherlist",
            "getbrands", "getnotification", "getreadunreadupdatenotification", "deletenotification", "uploadinvoicepic", "getcategoryforsale",
            "getproductgroupforsale", "getproductlistforsale", "salesentry");
    /** Flags answered before login (no access token yet). */
    static final List<String> PUBLIC = List.of("login", "forgotpassword", "requestaccount", "getCountry", "getCity", "getRetailChain",
            "getStoreFromRetail", "getStoreAddresses", "getRussianStoreAddresses", "getstores");

    private final Store st;

    Actions(Store st) {
        this.st = st;
    }

    static JsonArray map(List<JsonObject> l, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(f.apply(o));
        return a;
    }

    static String flagOf(Req r) {
        for (String f : FLAGS) if (r.has(f)) return f;
        return null;
    }

    static Fail bad(String msg) {
        return new Fail(400, msg);
    }

    static long num(Req r, String name) {
        try {
            return Math.round(Double.parseDouble(r.get(name)));
        } catch (NumberFormatException e) {
            throw bad("Invalid value for " + name + ".");
        }
    }

    static JsonObject msg(String m) {
        return Json.o("message", m);
    }

    private String uid(JsonObject u) {
        return s(u, "id");
    }

    private String country(Req r, JsonObject u) {
        return r.get("country_id").isEmpty() ? s(u, "country") : r.get("country_id");
    }

    // ================================================================ webservice_v2.php

    JsonObject wsv2(String flag, Req r, JsonObject u) {
        switch (flag) {
            case "login": return login(r);
            case "forgotpassword": return forgotPassword(r);
            case "requestaccount": return requestAccount(r);
            case "changepassword": return changePassword(r, u);
            case "getCountry": return Json.o("country", map(st.list("countries"), c -> Json.o("country_id", s(c, "id"), "country_name", s(c, "name"))),
                    "type", st.seed.getAsJsonArray("account_types").deepCopy());
            case "getCity": return Json.o("city", map(st.where("cities", c -> s(c, "country").equals(r.get("country_id"))),
                    c -> Json.o("city", s(c, "name"), "id", s(c, "id"))));
            case "getRetailChain": return Json.o("retail", map(retailers(r), c -> Json.o("id", s(c, "id"), "retail", s(c, "name"))));
            case "getStoreFromRetail": return Json.o("store", map(st.where("stores", x -> s(x, "retail").equals(r.get("retail"))
                    && (r.get("city_id").isEmpty() || s(x, "city").equals(r.get("city_id")))
                    && retailers(r).stream().anyMatch(c -> s(c, "id").equals(s(x, "retail")))), x -> Json.o("id", s(x, "id"), "store", s(x, "name"))));
            case "getStoreAddresses": return Json.o("stores", addresses(a -> s(a, "store").equals(r.get("store_id")) && !r.get("store_id").isEmpty()));
            case "getRussianStoreAddresses": return Json.o("stores", addresses(a -> s(a, "city").equals(r.get("city_id")) && s(a, "retail").equals(r.get("retail"))));
            case "getstores": return Json.o("stores", map(st.where("stores", x -> storeIn(x, r.get("country_id"))),
                    x -> Json.o("id", s(x, "id"), "store_name", s(x, "name"))));
            case "editprofilepic": return editPicture(r, u);
            case "editprofile": return r.method.equals("GET") || r.has("lname") ? saveAccount(r, u) : updateProfile(r, u);
            case "gethome": return home(u);
            case "getdashboard": return dashboard(u);
            case "getleaderboard": return leaderboard(r, u);
            case "getsearch": return search(r, u);
            case "getcategory": return Json.o("categories", map(st.where("tabs", t -> s(t, "archive").equals(r.get("is_archive_cat").equals("1") ? "1" : "0")
                    && Store.inCountry(t, country(r, u))), t -> Json.o("id", s(t, "id"), "cat_name", s(t, "name"), "image_url", s(t, "image"))));
            case "getproductgroup", "getspecialproductgroup": return groups(r, u);
            case "getproductlist": return Json.o("ProductList", products(u, p -> s(p, "model").equals(r.get("model_id"))
                    && !flag(p, "archived") && Store.inCountry(p, country(r, u))));
            case "getspecialnewproductlist": {
                JsonObject series = st.need("series", r.get("brand_id"), "Series");
                return Json.o("is_csp", s(series, "csp").isEmpty() ? "0" : s(series, "csp"),
                        "ProductList", products(u, p -> flag(p, "special") && s(p, "series").equals(r.get("brand_id")) && Store.inCountry(p, country(r, u))));
            }
            case "getArchiveBrand": return Json.o("brands", map(st.where("series", x -> s(x, "tab").equals(r.get("cat_id"))), x -> series(x, "")));
            case "getbrand": return Json.o("brands", map(st.where("series", x -> s(x, "group").equals(r.get("group_id"))), x -> series(x, r.get("group_id"))));
            case "getarchiveproductlist": {
                JsonArray list = map(st.where("products", p -> flag(p, "archived") && s(p, "model").equals(r.get("model_id")) && Store.inCountry(p, country(r, u))),
                        p -> Json.o("id", s(p, "id"), "product_name", s(p, "name"), "pdf_url", Store.pdfUrl(p)));
                return Json.o("ProductList", list, "archiveProductList", list.deepCopy());
            }
            case "getproductdetails", "getspecialproductdetails": return Json.o("data", details(u, product(r)));
            case "getengagedetails", "getengagedetailsforspecialproduct": return Json.o("engage_item_detail", itemDetail(u, product(r), "1", r));
            case "getexcitedetails", "getexcitedetailsforspecialproduct": return Json.o("excite_item_detail", itemDetail(u, product(r), "2", r));
            case "gedatareadupdate", "getdatareadupdateforspecialmodule": return dataRead(r, u, product(r));
            case "getincompletemodules": return Json.o("incompletemodules", Json.o("IncompleteModulesList", learningList(u, st.notStarted(u)),
                    "CurrentLearningList", learningList(u, st.inProgress(u))));
            case "getclearning": {
                int page = r.get("page").isEmpty() ? 0 : (int) num(r, "page");
                List<JsonObject> cur = st.inProgress(u);
                return Json.o("CurrentLearningList", learningList(u, cur.subList(Math.min(cur.size(), page * 10), Math.min(cur.size(), page * 10 + 10))));
            }
            case "getassessment": return assessment(r);
            case "usertest": return userTest(r, u);
            case "getindulgeyourself": return indulge(u);
            case "userquizresult": return quizResult(r, u);
            case "gethomereward": return Json.o("homereward", Json.o("brand", map(st.list("brands"), st::brand),
                    "featuredrewards", vouchers(u, v -> flag(v, "featured")), "recenttransection", transactions(u),
                    "expirepoint", st.expirepoint(uid(u)), "yourpoint", st.yourpoint(uid(u))));
            case "getvoucher": return voucherList(u, v -> true);
            case "getvoucherwithbrandlist": {
                st.need("brands", r.get("brand_id"), "Brand");
                return voucherList(u, v -> s(v, "brand").equals(r.get("brand_id")));
            }
            case "getvoucherdetail": return voucherDetail(r, u);
            case "getredeem": return redeem(r, u);
            case "getuservoucherlist": return Json.o("yourpoint", st.yourpoint(uid(u)), "expirepoint", st.expirepoint(uid(u)),
                    "voucherlist", vouchers(u, v -> st.redemptions.stream().anyMatch(x -> s(x, "user").equals(uid(u)) && s(x, "voucher").equals(s(v, "id")))));
            case "getbrands": return Json.o("getbrandslist", map(st.list("brands"), st::brand));
            case "getnotification": return Json.o("notificationlist", Store.toArray(st.notifications.stream().filter(n -> s(n, "user").equals(uid(u)))
                    .sorted(Comparator.comparingLong((JsonObject n) -> n.get("cdate").getAsLong()).reversed()).map(this::notification).toList()));
            case "getreadunreadupdatenotification": return readNotification(r, u);
            case "deletenotification": return deleteNotifications(r, u);
            case "uploadinvoicepic": return uploadInvoice(r, u);
            case "getcategoryforsale": return Json.o("categories", map(st.list("sales_categories"), c -> Json.o("id", s(c, "id"), "cat_name", s(c, "name"),
                    "cat_name_label", s(c, "label"), "image_url", img("sales-cat-" + s(c, "id")), "supply_attached_show", s(c, "supply"))));
            case "getproductgroupforsale": return salesGroups(r);
            case "getproductlistforsale": return salesProducts(r, u);
            case "salesentry": return salesEntry(r, u);
            default: throw bad("Unknown action.");
        }
    }

    // ---------------------------------------------------------------- account

    private JsonObject login(Req r) {
        String email = r.get("email_id"), pw = r.get("password");
        if (email.isEmpty()) throw bad("Please enter your e-mail address.");
        JsonObject u = st.userByEmail(email);
        if (u != null && s(u, "status").equals("pending")) throw new Fail(403, "Your account request is still waiting for approval.");
        // An empty password is the web sign-in hand-off (WebViewActivity appLogin): the sign-in page can't be had, so its e-mail is trusted
        if (u == null || !pw.isEmpty() && !pw.equals(s(u, "password"))) throw bad("The e-mail address or password is not correct.");
        String token = st.newToken();
        st.tokens.put(token, uid(u));
        st.lastTokenUser = uid(u);
        st.logins.computeIfAbsent(uid(u), k -> new java.util.HashMap<>()).merge(Store.month(Store.now()), 1, Integer::sum);
        u.addProperty("device_token", r.get("device_token"));
        u.addProperty("device_type", r.get("device_type"));
        return Json.o("data", Json.o("user_details", st.userDetails(u), "user_definitions", st.definitions(u), "access_token", token),
                "message", "Welcome back, " + s(u, "name") + ".");
    }

    private JsonObject forgotPassword(Req r) {
        String email = r.get("email_id");
        if (email.isEmpty()) throw bad("Please enter your e-mail address.");
        JsonObject u = st.userByEmail(email);
        if (u == null || s(u, "status").equals("pending")) throw new Fail(404, "No account is registered with this e-mail address.");
        String reset = st.newToken().substring(0, 16);
        u.addProperty("reset_token", reset);
        st.outbox.add("To " + s(u, "email") + " (" + r.get("lang_id") + "): reset your password with code " + reset);
        return msg("We have sent a link to reset your password to " + s(u, "email") + ".");
    }

    private JsonObject changePassword(Req r, JsonObject u) {
        if (!r.get("old_password").equals(s(u, "password"))) throw bad("Your old password is not correct.");
        if (r.get("new_password").length() < 8) throw bad("The new password must have at least 8 characters.");
        u.addProperty("password", r.get("new_password"));
        return msg("Your password has been changed.");
    }

    private JsonObject requestAccount(Req r) {
        String email = r.get("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Please enter a valid e-mail address.");
        if (st.userByEmail(email) != null) throw new Fail(409, "An account with this e-mail address already exists.");
        if (r.get("first_name").isEmpty() && r.get("last_name").isEmpty()) throw bad("Please enter your name.");
        if (!r.get("tnc").equals("1")) throw bad("Please accept the terms of use.");
        String country = r.get("country_id");
        if (st.byId("countries", country) == null) throw bad("Please select your country.");
        if (country.equals("1111") && r.get("country_name").isEmpty()) throw bad("Please enter your country.");
        if (st.list("account_types").stream().noneMatch(t -> s(t, "id").equals(r.get("type")))) throw bad("Please select your user type.");
        if (r.get("type").equals("4") && r.get("agency").isEmpty()) throw bad("Please enter your agency name.");
        if (r.get("city_id").isEmpty() && r.get("city_name").isEmpty() && !country.equals("1111")) throw bad("Please select your city.");
        if (!r.get("city_id").isEmpty() && !s(st.byId("cities", r.get("city_id")), "country").equals(country)) throw bad("The city does not belong to the country.");
        if (r.get("retail").isEmpty() && r.get("retailer_name").isEmpty() && !country.equals("1111")) throw bad("Please select your retailer.");
        if (r.get("store_id").isEmpty() && r.get("store_name").isEmpty() && r.get("store_address_name").isEmpty()) throw bad("Please select your store.");
        int max = 0;
        for (JsonObject x : st.users) max = Math.max(max, Integer.parseInt(s(x, "id")));
        JsonObject u = Json.o("id", String.valueOf(max + 1), "email", email, "password", "", "name", r.get("first_name"), "lname", r.get("last_name"),
                "country", country, "country_name", r.get("country_name"), "city", r.get("city_id"), "city_name", r.get("city_name"),
                "retail", r.get("retail"), "retailer_name", r.get("retailer_name"), "store", r.get("store_id").equals("-1") ? "" : r.get("store_id"),
                "store_name", r.get("store_name"), "store_address", r.get("store_address_id").equals("-1") ? "" : r.get("store_address_id"),
                "store_address_name", r.get("store_address_name"), "type_id", r.get("type"), "agency", r.get("agency"), "lang", "en",
                "news", r.get("news_subscription").equals("1") ? "1" : "0", "tnc", "1", "status", "pending");
        st.users.add(u);
        st.outbox.add("To the administrators: account request from " + email);
        return msg("Thank you. We will e-mail you at " + email + " once your account is approved.");
    }

    private JsonObject updateProfile(Req r, JsonObject u) {
        if (r.get("name").isEmpty()) throw bad("Please enter your name.");
        u.addProperty("name", r.get("name"));
        u.addProperty("address", r.get("address"));
        return msg("Your profile has been updated.");
    }

    private JsonObject saveAccount(Req r, JsonObject u) {
        if (r.get("name").isEmpty() && r.get("lname").isEmpty()) throw bad("Please enter your name.");
        String country = s(u, "country");
        String city = pick(r.get("city_id"), "cities", c -> s(c, "country").equals(country), "city");
        String retail = pick(r.get("retail"), "retail", c -> s(c, "country").equals(country), "retailer");
        String store = pick(r.get("store_id"), "stores", x -> storeIn(x, country), "store"); // any that getstores offers
        String addr = pick(r.get("store_address_id"), "addresses", a -> s(a, "store").equals(store) || s(a, "retail").equals(retail), "store address");
        u.addProperty("name", r.get("name"));
        u.addProperty("lname", r.get("lname"));
        u.addProperty("news", r.get("news_subscription").equals("1") ? "1" : "0");
        u.addProperty("city", city);
        u.addProperty("city_name", r.get("city_name"));
        u.addProperty("retail", retail);
        u.addProperty("retailer_name", r.get("retailer_name"));
        u.addProperty("store", store);
        u.addProperty("store_name", r.get("store_name"));
        u.addProperty("store_address", addr);
        u.addProperty("store_address_name", r.get("store_address_name"));
        if (st.list("account_types").stream().anyMatch(t -> s(t, "id").equals(r.get("type")))) u.addProperty("type_id", r.get("type"));
        if (!flag(u, "profile_points")) {
            u.addProperty("profile_points", true);
            st.award(u, "points_profile_completion", "profile");
        }
        return Json.o("data", Json.o("user_details", st.userDetails(u)), "message", "Your details have been saved.");
    }

    /** Whether the store stands in a city of the country: the stores getstores offers, and a save accepts. */
    private boolean storeIn(JsonObject store, String country) {
        return s(st.byId("cities", s(store, "city")), "country").equals(country);
    }

    /** A picked id ("" or "-1" = typed instead) that must exist and fit its parent. */
    private String pick(String id, String table, Predicate<JsonObject> fits, String what) {
        if (id.isEmpty() || id.equals("-1")) return "";
        JsonObject o = st.byId(table, id);
        if (o == null || !fits.test(o)) throw bad("Please select a valid " + what + ".");
        return id;
    }

    private JsonObject editPicture(Req r, JsonObject u) {
        Req.Upload photo = r.files.get("photo");
        if (photo == null || photo.data().length == 0) throw bad("Please choose a picture.");
        String name = "photo-" + uid(u) + "-" + st.nextId() + ext(photo.filename(), ".jpg");
        st.uploads.put(name, photo);
        u.addProperty("pic", "{base}uploads/" + name);
        return Json.o("image_url", "{base}uploads/" + name, "message", "Your picture has been updated.");
    }

    static String ext(String filename, String dflt) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? dflt : filename.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
    }

    JsonObject acceptTnc(Req r, JsonObject u) {
        if (u == null) throw bad("Nobody has logged in yet.");
        u.addProperty("tnc", "1");
        String news = r.json == null ? r.get("news_subscription") : s(r.json, "news_subscription");
        u.addProperty("news", news.equals("1") ? "1" : "0");
        return msg("Thank you for accepting the terms of use.");
    }

    JsonObject deleteAccount(JsonObject u) {
        st.users.remove(u);
        st.tokens.values().removeIf(id -> id.equals(uid(u)));
        st.notifications.removeIf(n -> s(n, "user").equals(uid(u)));
        return msg("Your account has been deleted.");
    }

    // ---------------------------------------------------------------- home, dashboard, leaderboard, search

    private JsonObject home(JsonObject u) {
        String id = uid(u);
        int earned = st.earned(id), level = st.levelIndex(id);
        List<JsonObject> current = st.inProgress(u), fresh = st.notStarted(u);
        JsonArray actions = new JsonArray();
        if (!fresh.isEmpty()) actions.add(Json.o("value", "Start " + fresh.size() + " new module(s)"));
        if (!current.isEmpty()) actions.add(Json.o("value", "Finish " + current.size() + " module(s) in progress"));
        if (st.list("weekly_questions").stream().anyMatch(q -> !st.qotwAnswers.containsKey(id + "|" + s(q, "id")))) actions.add(Json.o("value",
                "Answer the question of the week"));
        if (st.list("quizzes").stream().anyMatch(q -> !st.quizAnswers.containsKey(id + "|" + s(q, "id")))) actions.add(Json.o("value", "Play today's quiz"));
        JsonArray indulge = new JsonArray();
        String[] needs = {"access_rewards", "access_quiz", "access_trivia", "access_games", "access_games", "access_games"};
        for (JsonObject c : st.list("indulge")) {
            int i = Integer.parseInt(s(c, "id")) - 1;
            if (i < 0 || i >= needs.length || st.allowed(u, needs[i])) indulge.add(Json.o("id", s(c, "id"), "indulge_name", s(c, "name"),
                    "photo", img("indulge-" + s(c, "id"))));
        }
        JsonArray hotm = new JsonArray();
        for (JsonObject h : st.list("hotm"))
            hotm.add(Json.o("category", s(h, "category"), "type", s(h, "type"), "heading", s(h, "heading"), "id", s(h, "id"), "photo", img("hotm-" + s(h, "id")),
                    "short_desc", s(h, "short_desc"), "sub_cat", s(h, "sub_cat"), "pdf", s(h, "pdf"), "is_special_module", s(h, "special").equals("1") ? "1" : "0"));
        JsonArray rewards = new JsonArray();
        for (JsonObject v : st.where("vouchers", v -> flag(v, "featured"))) {
            JsonObject x = st.voucher(id, v);
            rewards.add(Json.o("brand_logo", s(x, "brand_logo"), "image_url", s(x, "image_url"), "product_name", s(x, "product_name"), "voucher_id", s(x, "voucher_id"),
                    "voucher_redeem_points", s(x, "voucher_redeem_points"), "voucher_redemption_value", s(x, "voucher_redemption_value")));
        }
        long unread = st.notifications.stream().filter(n -> s(n, "user").equals(id) && n.get("is_read").getAsInt() == 1).count();
        return Json.o("home", Json.o("HomeCurrentLearningList", learningList(u, current), "IncompleteModulesList", learningList(u, fresh), "RewardList", rewards,
                "sales_module", st.allowed(u, "sales_update") ? Json.a(Json.o("name", "Sales reporting", "thumb", img("sales-module"))) : new JsonArray(),
                "average_score", st.averageScore(id), "level", Store.LEVELS[level], "level_color_code", Store.LEVEL_COLORS[level],
                "modules_completed", st.modulesCompleted(id), "points_earned", String.valueOf(st.balance(id)), "next_level", Store.LEVELS[Math.min(3, level + 1)],
                "points_require", String.valueOf(Math.min(26, earned / 100)), "progressbar", st.progressbar(id), "unread_notification_count", (int) unread,
                "actions_required", actions, "resource", st.allowed(u, "access_resource") ? resourceCategories() : new JsonArray(), "indulge", indulge, "hotm", hotm));
    }

    private JsonObject dashboard(JsonObject u) {
        String id = uid(u);
        int earned = st.earned(id), level = st.levelIndex(id), next = Math.min(3, level + 1);
        List<JsonObject> board = board(s(u, "country"));
        int rank = 1;
        for (int i = 0; i < board.size(); i++) if (s(board.get(i), "id").equals(id)) rank = i + 1;
        JsonArray months = new JsonArray();
        int total = st.learnable(u).size();
        for (int m = 0; m < 3; m++) {
            String mon = Store.month(st.monthsAgo(m));
            int all = 0, module = 0, games = 0, quiz = 0, scoreSum = 0, scoreN = 0, done = 0;
            String lastDone = "";
            for (JsonObject p : st.points) {
                if (!s(p, "user").equals(id) || !Store.month(p.get("time").getAsLong()).equals(mon)) continue;
                int pts = p.get("points").getAsInt();
                all += pts;
                switch (s(p, "src")) { case "module": module += pts; break; case "quiz": quiz += pts; break; case "games": games += pts; break; default: }
            }
            for (JsonObject a : st.attempts)
                if (s(a, "user").equals(id) && Store.month(a.get("start").getAsLong()).equals(mon)) { scoreSum += a.get("score").getAsInt(); scoreN++; }
            for (Map.Entry<String, Long> c : st.completed.entrySet())
                if (c.getKey().startsWith(id + "|") && Store.month(c.getValue()).compareTo(mon) <= 0) {
                    done++;
                    if (Store.month(c.getValue()).equals(mon)
                            && Store.fmt("yyyy-MM-dd", c.getValue()).compareTo(lastDone) > 0) lastDone = Store.fmt("yyyy-MM-dd", c.getValue());
                }
            months.add(Json.o("month_year", mon + "-01", "points_attained", all,
                    "frequency_details", Json.o("average_logins", st.logins.getOrDefault(id, Map.of()).getOrDefault(mon, 0), "points_attained", games),
                    "modules_incompleted_details", Json.o("modules_completion_date", lastDone, "modules_incompleted", Math.max(0, total - done),
                            "points_attained", module, "total_modules", total),
                    "score_details", Json.o("outofscore", 100, "points_attained", quiz, "score", scoreN == 0 ? 0 : scoreSum / scoreN)));
        }
        JsonArray top = new JsonArray();
        for (JsonObject b : board.subList(0, Math.min(3, board.size()))) {
            JsonObject e = boardEntry(b, 0);
            e.remove("rank");
            top.add(e);
        }
        return Json.o("dashboard", Json.o("next_level_date", "", "next_level_name", Store.LEVELS[next], "next_level_color_code", Store.LEVEL_COLORS[next],
                "current_level_name", Store.LEVELS[level], "points_detail_list", months, "points_earned", String.valueOf(earned),
                "points_to_next_level", level == 3 ? 0 : (level + 1) * Store.TIER - earned, "pro_expert_color", Store.LEVEL_COLORS[level],
                "pro_expert_image", img("level-" + Store.LEVELS[level] + "-" + Store.LEVEL_COLORS[level]), "level_value", "Level " + (level + 1),
                "rank", rank, "total_users", board.size(), "progressbar", st.progressbar(id), "top_user", top));
    }

    /** Active users of a country, most lifetime points first. */
    private List<JsonObject> board(String country) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.users) if (s(x, "country").equals(country) && s(x, "status").equals("active")) l.add(x);
        l.sort(Comparator.comparingInt((JsonObject x) -> -st.earned(s(x, "id"))).thenComparing(x -> s(x, "name")));
        return l;
    }

    private JsonObject boardEntry(JsonObject x, int rank) {
        String id = s(x, "id");
        return Json.o("average_score", st.averageScore(id), "logins", st.logins(id), "modules_completed", String.valueOf(st.modulesCompleted(id)),
                "name", (s(x, "name") + " " + s(x, "lname")).trim(), "rank", rank, "user_id", id,
                "user_pic", s(x, "pic").isEmpty() ? img("avatar-" + id) : s(x, "pic"), "level_color_code", Store.LEVEL_COLORS[st.levelIndex(id)]);
    }

    private JsonObject leaderboard(Req r, JsonObject u) {
        List<JsonObject> b = board(country(r, u));
        int page = r.get("page").isEmpty() ? 0 : (int) num(r, "page");
        JsonArray out = new JsonArray();
        for (int i = page * 10; i < Math.min(b.size(), page * 10 + 10); i++) out.add(boardEntry(b.get(i), i + 1));
        return Json.o("leaderboard", out, "total_rows", b.size());
    }

    private JsonObject search(Req r, JsonObject u) {
        String k = r.get("keyword").toLowerCase(Locale.ROOT);
        if (k.isEmpty()) throw bad("Please enter a search term.");
        JsonArray out = new JsonArray();
        for (JsonObject p : st.where("products", p -> Store.inCountry(p, country(r, u))
                && (s(p, "name").toLowerCase(Locale.ROOT).contains(k) || s(p, "sku").toLowerCase(Locale.ROOT).contains(k))))
            out.add(Json.o("id", s(p, "id"), "image_url", img("product-" + s(p, "id") + "-" + Store.firstColor(p)), "pdf_url", Store.pdfUrl(p),
                    "product_name", s(p, "name"), "sku", s(p, "sku"), "type", flag(p, "archived") || !Store.pdfUrl(p).isEmpty() ? 2 : 1, "is_special_module", flag(p, "special") ? 1 : 0));
        return Json.o("getproducts", out);
    }

    // ---------------------------------------------------------------- catalogue

    private List<JsonObject> retailers(Req r) {
        return st.where("retail", c -> s(c, "country").equals(r.get("country_id"))
                && (r.get("city_id").isEmpty() || arr(c, "cities").contains(new JsonPrimitive(r.get("city_id"))))
                && (r.get("type").isEmpty() || arr(c, "types").size() == 0 || arr(c, "types").contains(new JsonPrimitive(r.get("type")))));
    }

    private JsonArray addresses(Predicate<JsonObject> p) {
        return map(st.where("addresses", p), a -> Json.o("address", s(a, "address"), "id", s(a, "id"), "store_id", s(a, "store")));
    }

    /** The groups of a tab (the Home tab strip asks the plain action for the special tab too). */
    private JsonObject groups(Req r, JsonObject u) {
        JsonObject tab = st.need("tabs", r.get("cat_id"), "Category");
        JsonArray out = new JsonArray();
        for (JsonObject g : st.where("groups", g -> s(g, "tab").equals(s(tab, "id")))) {
            JsonArray series = new JsonArray();
            if (g.has("overview")) {
                JsonObject ov = g.getAsJsonObject("overview");
                series.add(Json.o("id", "pg000", "overview_name", s(ov, "name"), "image", img("overview-" + s(g, "id")),
                        "read_status", st.overviewsRead.contains(uid(u) + "|" + s(g, "id")) ? "1" : "0", "group_id", s(g, "id"),
                        "cards", cards(ov, "overview-" + s(g, "id")), "pdf", s(ov, "pdf"), "brand_name", s(ov, "name"), "models", new JsonArray(), "is_csp", null));
            }
            for (JsonObject x : st.where("series", x -> s(x, "group").equals(s(g, "id")))) series.add(series(x, s(g, "id")));
            out.add(Json.o("id", s(g, "id"), "group_name", s(g, "name"), "brands", series));
        }
        return Json.o("product_groups", out);
    }

    private JsonObject series(JsonObject x, String groupId) {
        JsonArray models = new JsonArray();
        for (JsonObject m : st.where("models", m -> s(m, "series").equals(s(x, "id"))))
            models.add(Json.o("model_id", s(m, "id"), "model_name", s(m, "name"), "image_url", img("model-" + s(m, "id")), "cards", new JsonArray(),
                    "pdf", "", "overview_name", "", "read_status", "", "group_id", groupId));
        return Json.o("id", s(x, "id"), "overview_name", "", "image", img("series-" + s(x, "id")), "read_status", null, "group_id", groupId,
                "cards", new JsonArray(), "pdf", "", "brand_name", s(x, "name"), "models", models, "is_csp", x.has("csp") ? s(x, "csp") : null);
    }

    private JsonArray products(JsonObject u, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonObject x : st.where("products", p)) {
            List<JsonObject> att = st.attemptsOf(uid(u), s(x, "id"));
            String test = x.has("test") ? s(x, "test") : arr(x, "questions").size() > 0 ? "1" : "0";
            out.add(Json.o("id", s(x, "id"), "product_name", s(x, "name"), "module_complete_status", st.moduleStatus(uid(u), x), "sku", s(x, "sku"),
                    "test", test, "test_name", "Assessment", "pdf_url", Store.pdfUrl(x),
                            "previous_assessments", att.isEmpty() ? null : attempt(att.get(att.size() - 1))));
        }
        return out;
    }

    private static JsonObject attempt(JsonObject a) {
        return Json.o("id", s(a, "id"), "correct_answer", s(a, "correct"), "start_time", s(a, "start"), "time_taken", s(a, "taken"),
                "total_question", s(a, "total"), "total_score", s(a, "score"));
    }

    /** The product named by p_id; the special-module actions look products up the same way. */
    private JsonObject product(Req r) {
        return st.needProduct(r.get("p_id"));
    }

    private JsonArray cards(JsonObject item, String imgPrefix) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonObject c : objs(item, "cards")) {
            i++;
            out.add(Json.o("description", s(c, "d"), "heading", s(c, "h"), "subheading", s(c, "sub"), "image_url", img(imgPrefix + "-" + i),
                    "Do", Json.o("title", s(c, "do").isEmpty() ? "" : "Do", "description", s(c, "do"), "footnote", null),
                    "Say", Json.o("title", s(c, "say").isEmpty() ? "" : "Say", "description", s(c, "say"), "footnote", null),
                    "embed_id", s(c, "yt"), "video_url", s(c, "video"), "footnote", c.has("fn") ? c.get("fn").deepCopy() : null));
        }
        return out;
    }

    private JsonObject details(JsonObject u, JsonObject p) {
        String pid = s(p, "id"), start = Store.firstColor(p);
        JsonArray colors = new JsonArray();
        for (JsonObject c : objs(p, "colors"))
            colors.add(Json.o("color_code", s(c, "code"), "color_name", s(c, "name"), "product_images",
                    Json.a(Json.o("image_url", img("product-" + pid + "-" + s(c, "code"))), Json.o("image_url", img("product-" + pid + "-side-" + s(c, "code"))))));
        if (colors.size() == 0) colors.add(Json.o("color_code", start, "color_name", "Standard",
                "product_images", Json.a(Json.o("image_url", img("product-" + pid + "-" + start)))));
        JsonArray features = new JsonArray();
        for (JsonElement f : arr(p, "features")) features.add(Json.o("key_description", f.getAsJsonArray().get(0).getAsString(),
                "key_icon", f.getAsJsonArray().get(1).getAsString()));
        JsonArray[] items = {new JsonArray(), new JsonArray()};
        for (int k = 0; k < 2; k++)
            for (JsonObject it : objs(p, k == 0 ? "engage" : "excite")) {
                int total = arr(it, "cards").size();
                int read = st.reads.getOrDefault(uid(u) + "|" + pid + "|" + (k + 1) + "|" + s(it, "type"), 0);
                int prog = st.completed.containsKey(uid(u) + "|" + pid) ? 100 : total == 0 ? 0 : Math.min(100, read * 100 / total);
                items[k].add(Json.o("engage_heading", s(it, "heading"), "engage_id", pid + (k == 0 ? "-e" : "-x") + s(it, "type"), "engage_title", s(it, "title"),
                        "image_url", img((k == 0 ? "engage-" : "excite-") + s(it, "type") + "-" + start), "type", it.get("type").getAsInt(), "progress", prog));
            }
        JsonArray prev = new JsonArray();
        for (JsonObject a : st.attemptsOf(uid(u), pid)) prev.add(attempt(a));
        String status = st.moduleStatus(uid(u), p);
        String[] tabs = {"attract", "engage", "excite", "assess"};
        JsonObject d = Json.o("available_color", colors, "description", s(p, "desc"), "pdf_doc", s(p, "pdf_doc"), "video", s(p, "video"),
                "video_thumb", img("thumb-" + pid + "-" + start), "video_type", s(p, "video_type").isEmpty() ? "1" : s(p, "video_type"),
                "engage", items[0], "excite", items[1], "id", pid, "key_points", Json.o("key_features", features, "key_heading_label", "Key features"),
                "lang_id", s(st.language(s(u, "lang")), "id"), "ar_model", s(p, "ar").isEmpty() ? "0" : s(p, "ar"),
                "product_color_code_end", s(p, "color_end").isEmpty() ? start : s(p, "color_end"), "product_color_code_start", start,
                "product_color_name", s(colors.get(0).getAsJsonObject(), "color_name"), "product_name", s(p, "name"),
                "description_footnote", p.has("footnotes") ? p.get("footnotes").deepCopy() : null, "short_desc", s(p, "short"), "sku", s(p, "sku"),
                "is_assessmemt_available", arr(p, "questions").size() > 0 ? 1 : 0, "is_module_complete", status.equals("0") ? 0 : 1,
                "previous_assessments", prev, "refresh_pdf", status.equals("3") ? s(p, "refresh_pdf") : "");
        for (String t : tabs)
            d.add(t + "_title", Json.o("image", img("tab-" + t + "-" + start), "image_hover", img("tab-" + t + "-on-ffffff"),
                    "title", t.substring(0, 1).toUpperCase(Locale.ROOT) + t.substring(1)));
        return d;
    }

    private JsonObject item(JsonObject p, String cat, Req r) {
        for (JsonObject it : objs(p, cat.equals("1") ? "engage" : "excite")) if (s(it, "type").equals(r.get("type"))) return it;
        throw new Fail(404, "This section was not found.");
    }

    private JsonObject itemDetail(JsonObject u, JsonObject p, String cat, Req r) {
        JsonObject it = item(p, cat, r);
        return Json.o("card_data", cards(it, "card-" + s(p, "id") + "-" + cat + s(it, "type") + "-" + Store.firstColor(p)),
                "card_type", s(it, "card_type").isEmpty() ? "1" : s(it, "card_type"),
                "data_read", st.reads.getOrDefault(uid(u) + "|" + s(p, "id") + "|" + cat + "|" + s(it, "type"), 0), "heading", s(it, "heading"));
    }

    private JsonObject dataRead(Req r, JsonObject u, JsonObject p) {
        String cat = r.get("type_cat");
        if (!cat.equals("1") && !cat.equals("2")) throw bad("Invalid type_cat.");
        JsonObject it = item(p, cat, r);
        int n = (int) num(r, "data_read");
        if (n < 0) throw bad("Invalid value for data_read.");
        String key = uid(u) + "|" + s(p, "id") + "|" + cat + "|" + s(it, "type");
        st.reads.put(key, Math.max(st.reads.getOrDefault(key, 0), Math.min(n, arr(it, "cards").size())));
        boolean before = st.completed.containsKey(uid(u) + "|" + s(p, "id"));
        st.checkCompletion(u, p);
        return msg(!before && st.completed.containsKey(uid(u) + "|" + s(p, "id")) ? "Module completed." : "Progress saved.");
    }

    private JsonArray learningList(JsonObject u, List<JsonObject> ps) {
        return map(ps, p -> st.learning(uid(u), p));
    }

    // ---------------------------------------------------------------- assessments

    private JsonObject assessment(Req r) {
        String pid = r.get("p_id");
        JsonArray qs = pid.equals("000") ? st.seed.getAsJsonArray("special_assessment") : arr(st.needProduct(pid), "questions");
        if (qs.size() == 0) throw new Fail(404, "No assessment is available for this module yet.");
        JsonArray out = new JsonArray();
        for (JsonElement e : qs) {
            JsonObject q = e.getAsJsonObject();
            out.add(Json.o("question_id", s(q, "id"), "question", s(q, "q"), "answers", answers(q)));
        }
        return Json.o("all_question", out);
    }

    private static JsonArray answers(JsonObject q) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement a : arr(q, "a")) {
            JsonArray x = a.getAsJsonArray();
            out.add(Json.o("answer", x.get(0).getAsString(), "isCorrect", x.get(1).getAsBoolean(), "option", String.valueOf(++i)));
        }
        return out;
    }

    private JsonObject userTest(Req r, JsonObject u) {
        String pid = r.get("p_id");
        JsonObject p = pid.equals("000") ? null : st.needProduct(pid);
        int total = (int) num(r, "total_question"), correct = (int) num(r, "correct_answer");
        if (total <= 0 || correct < 0 || correct > total) throw bad("The result does not add up.");
        int score = Math.round(correct * 100f / total);
        long start = r.get("start_time").isEmpty() ? Store.now() : num(r, "start_time");
        long taken = r.get("time_taken").isEmpty() ? 0 : num(r, "time_taken");
        st.attempts.add(Json.o("id", st.nextId(), "user", uid(u), "p", pid, "total", total, "correct", correct, "score", score, "start", start, "taken", taken));
        if (p != null) st.checkCompletion(u, p);
        return msg("Your result has been saved: " + score + "%.");
    }

    // ---------------------------------------------------------------- engagement

    private JsonObject indulge(JsonObject u) {
        return Json.o("indulges", Json.o(
                "RewardList", Json.o("title", "Rewards", "data", st.allowed(u, "access_rewards") ? vouchers(u, v -> true) : new JsonArray()),
                "doyouknow", Json.o("title", "Did you know?", "data", st.allowed(u, "access_trivia") ? dykList() : new JsonArray()),
                "quizzes", Json.o("title", "Daily quiz", "data", st.allowed(u, "access_quiz") ? quizList() : new JsonArray()),
                "polls", Json.o("title", "Polls", "data", st.allowed(u, "access_games") ? map(st.list("polls"), p -> poll(u, p)) : new JsonArray()),
                "qsnofweek", Json.o("title", "Question of the week",
                        "data", st.allowed(u, "access_games") ? map(st.list("weekly_questions"), q -> weekly(u, q)) : new JsonArray()),
                "thoughts", Json.o("title", "Share your thoughts",
                        "data", st.allowed(u, "access_games") ? map(st.list("thoughts"), t -> thought(u, t)) : new JsonArray())));
    }

    private JsonObject listItem(JsonObject o, String kind) {
        return Json.o("id", s(o, "id"), "photo", img(kind + "-" + s(o, "id")), "publish_date", st.published(o), "title", s(o, "title"));
    }

    JsonArray dykList() {
        return map(st.list("didyouknow"), o -> listItem(o, "dyk"));
    }

    JsonArray quizList() {
        return map(st.list("quizzes"), o -> listItem(o, "quiz"));
    }

    JsonObject dyk(String id) {
        JsonObject d = st.need("didyouknow", id, "Item");
        return Json.o("description", s(d, "description"), "id", id, "photo", img("dyk-" + id), "publish_date", st.published(d), "title", s(d, "title"),
                "video", s(d, "video"), "video_thumb", img("dyk-thumb-" + id), "video_type", s(d, "video_type"), "type", s(d, "type"));
    }

    JsonObject quiz(JsonObject u, String id) {
        JsonObject q = st.need("quizzes", id, "Quiz");
        JsonArray ans = answers(q);
        for (JsonElement a : ans) {
            JsonObject o = a.getAsJsonObject();
            o.addProperty("option", Integer.parseInt(s(o, "option")));
        }
        return Json.o("answers", ans, "correct", s(q, "correct"), "id", id, "incorrect", s(q, "incorrect"), "photo", img("quiz-" + id),
                "publish_date", st.published(q), "question", s(q, "question"), "title", s(q, "title"),
                "is_answered", st.quizAnswers.containsKey(uid(u) + "|" + id) ? "1" : "0", "already_answered_msg", s(q, "already"));
    }

    private JsonObject quizResult(Req r, JsonObject u) {
        JsonObject q = st.need("quizzes", r.get("quiz_id"), "Quiz");
        String key = uid(u) + "|" + s(q, "id");
        if (st.quizAnswers.containsKey(key)) throw new Fail(409, s(q, "already"));
        boolean correct = r.get("correct_answer").equals("1");
        st.quizAnswers.put(key, correct);
        if (correct) st.award(u, "points_quiz", "quiz");
        return msg(correct ? s(q, "correct") : s(q, "incorrect"));
    }

    JsonObject poll(JsonObject u, JsonObject p) {
        String pid = s(p, "id");
        List<JsonObject> vs = st.votes.stream().filter(v -> s(v, "poll").equals(pid)).toList();
        JsonArray options = new JsonArray();
        for (JsonObject o : objs(p, "options")) {
            long n = vs.stream().filter(v -> s(v, "option").equals(s(o, "id"))).count();
            double per = vs.isEmpty() ? 0 : Math.round(n * 10000.0 / vs.size()) / 100.0;
            options.add(Json.o("id", s(o, "id"), "option", s(o, "option"), "answer", String.valueOf(n), "vote_per", per));
        }
        JsonObject mine = vs.stream().filter(v -> s(v, "user").equals(uid(u))).findFirst().orElse(null);
        return Json.o("id", pid, "options", options, "photo", img("poll-" + pid), "publish_date", st.published(p), "question", s(p, "question"), "title", s(p, "title"),
                "yourAnswer", mine == null ? null : Json.o("created_at", Store.fmt("yyyy-MM-dd HH:mm:ss", mine.get("time").getAsLong()), "id", s(mine, "id"),
                        "option_id", s(mine, "option"), "poll_id", pid, "user_id", uid(u)));
    }

    JsonObject vote(Req r, JsonObject u) {
        JsonObject p = st.need("polls", r.get("poll_id"), "Poll");
        if (objs(p, "options").stream().noneMatch(o -> s(o, "id").equals(r.get("option_id")))) throw bad("Please choose one of the poll's options.");
        if (st.votes.stream().anyMatch(v -> s(v, "poll").equals(s(p, "id")) && s(v, "user").equals(uid(u)))) throw new Fail(409, "You have already voted in this poll.");
        st.votes.add(Json.o("id", st.nextId(), "poll", s(p, "id"), "option", r.get("option_id"), "user", uid(u), "time", Store.now()));
        st.award(u, "points_games", "games");
        return msg("Thank you for voting.");
    }

    JsonObject weekly(JsonObject u, JsonObject q) {
        String id = s(q, "id");
        return Json.o("already_answered_msg", s(q, "already"), "answers", answers(q), "correct", s(q, "correct"), "id", id, "incorrect", s(q, "incorrect"),
                "is_answered", st.qotwAnswers.containsKey(uid(u) + "|" + id) ? "1" : "0", "photo", img("qotw-" + id), "publish_date", st.published(q),
                "question", s(q, "question"), "title", s(q, "title"));
    }

    JsonObject answerWeekly(Req r, JsonObject u) {
        JsonObject q = st.need("weekly_questions", r.get("quiz_id"), "Question");
        JsonArray ans = answers(q);
        JsonObject chosen = null;
        for (JsonElement a : ans) if (s(a.getAsJsonObject(), "option").equals(r.get("correct_answer"))) chosen = a.getAsJsonObject();
        if (chosen == null) throw bad("Please choose one of the answers.");
        String key = uid(u) + "|" + s(q, "id");
        if (st.qotwAnswers.containsKey(key)) throw new Fail(409, s(q, "already"));
        st.qotwAnswers.put(key, r.get("correct_answer"));
        boolean right = chosen.get("isCorrect").getAsBoolean();
        if (right) st.award(u, "points_games", "games");
        return msg(right ? s(q, "correct") : s(q, "incorrect"));
    }

    JsonObject thought(JsonObject u, JsonObject t) {
        JsonObject f = st.feedback.get(uid(u) + "|" + s(t, "id"));
        return Json.o("feedback", f == null ? null : f.deepCopy(), "id", s(t, "id"), "photo", img("thought-" + s(t, "id")), "publish_date", st.published(t),
                "question", s(t, "question"), "title", s(t, "title"));
    }

    JsonObject saveFeedback(Req r, JsonObject u) {
        JsonObject t = st.need("thoughts", r.get("thoughts_id"), "Topic");
        if (r.get("feedback").isEmpty()) throw bad("Please write your thoughts first.");
        String key = uid(u) + "|" + s(t, "id");
        if (st.feedback.containsKey(key)) throw new Fail(409, "You have already shared your thoughts on this.");
        st.feedback.put(key, Json.o("id", st.nextId(), "feedback", r.get("feedback")));
        st.award(u, "points_games", "games");
        return msg("Thank you for sharing your thoughts.");
    }

    // ---------------------------------------------------------------- rewards

    private JsonArray vouchers(JsonObject u, Predicate<JsonObject> p) {
        return map(st.where("vouchers", p), v -> st.voucher(uid(u), v));
    }

    private JsonObject voucherList(JsonObject u, Predicate<JsonObject> p) {
        return Json.o("yourpoint", st.yourpoint(uid(u)), "expirepoint", st.expirepoint(uid(u)), "voucherlist", vouchers(u, p));
    }

    private JsonArray transactions(JsonObject u) {
        JsonArray out = new JsonArray();
        for (int i = st.redemptions.size() - 1; i >= 0; i--) {
            JsonObject r = st.redemptions.get(i);
            if (!s(r, "user").equals(uid(u))) continue;
            out.add(Json.o("product_name", s(st.byId("vouchers", s(r, "voucher")), "name"), "purchased_date", r.get("time").getAsLong(),
                    "voucher_id", s(r, "voucher"), "voucher_url", "{base}vouchers/" + s(r, "code"), "voucher_redeem_points", s(r, "points")));
        }
        return out;
    }

    private JsonObject voucherDetail(Req r, JsonObject u) {
        JsonObject v = st.need("vouchers", r.get("vid"), "Voucher");
        JsonObject b = st.byId("brands", s(v, "brand"));
        return Json.o("voucherdetail", Json.o("brand_logo", img("brand-" + s(b, "id") + "-logo"), "catalog", s(v, "catalog"), "description", s(v, "desc"),
                "descriptionlong", s(v, "long"), "image_url", img("voucher-" + s(v, "id")), "instructions", s(v, "instructions"), "product_name", s(v, "name"),
                "termsandconditions", s(v, "terms"), "voucher_id", s(v, "id"), "brand_id", s(b, "id"), "brand_name", s(b, "name"),
                "voucher_redeem_points", s(v, "points"), "voucher_redemption_value", s(v, "value")), "yourpoint", st.yourpoint(uid(u)));
    }

    private JsonObject redeem(Req r, JsonObject u) {
        if (!st.allowed(u, "access_rewards")) throw new Fail(403, "Rewards are not available for your account.");
        JsonObject v = st.need("vouchers", r.get("productid"), "Voucher");
        int cost = v.get("points").getAsInt(), bal = st.balance(uid(u));
        if (bal < cost) throw bad("You need " + cost + " points for this voucher but have " + bal + ".");
        JsonObject red = st.redeem(uid(u), v, Store.now());
        st.notifications.add(Json.o("id", st.nextId(), "user", uid(u), "type", "3", "p_id", "", "title", "Voucher redeemed",
                "message", s(v, "name") + " is ready to use.", "name", s(v, "name"), "cdate", Store.now(), "is_read", 1, "voucher_url", "{base}vouchers/" + s(red, "code")));
        return msg("You have redeemed " + s(v, "name") + " for " + cost + " points. Your balance is " + st.balance(uid(u)) + " points.");
    }

    // ---------------------------------------------------------------- notifications

    private JsonObject notification(JsonObject n) {
        return Json.o("cdate", n.get("cdate").getAsLong(), "id", s(n, "id"), "image", img("notification-" + s(n, "type")), "message", s(n, "message"),
                "name", s(n, "name"), "p_id", s(n, "p_id"), "title", s(n, "title"), "type", s(n, "type"), "is_read", n.get("is_read").getAsInt(),
                "voucher_url", n.has("voucher_url") ? s(n, "voucher_url") : null);
    }

    private JsonObject readNotification(Req r, JsonObject u) {
        int n = 0;
        for (JsonObject x : st.notifications)
            if (s(x, "user").equals(uid(u)) && (r.get("type").equals("all") || s(x, "id").equals(r.get("n_id")))) {
                x.addProperty("is_read", 2);
                n++;
            }
        if (n == 0 && !r.get("type").equals("all")) throw new Fail(404, "Notification not found.");
        return msg(n == 1 ? "Notification marked as read." : n + " notifications marked as read.");
    }

    private JsonObject deleteNotifications(Req r, JsonObject u) {
        List<String> ids = List.of(r.get("n_id").split("\\s*,\\s*"));
        int before = st.notifications.size();
        st.notifications.removeIf(x -> s(x, "user").equals(uid(u)) && ids.contains(s(x, "id")));
        int n = before - st.notifications.size();
        if (n == 0) throw new Fail(404, "Notification not found.");
        return msg(n == 1 ? "Notification deleted." : n + " notifications deleted.");
    }

    // ---------------------------------------------------------------- resources and FAQ

    JsonArray resourceCategories() {
        return map(st.list("resource_categories"), c -> Json.o("cat_name", s(c, "name"), "id", s(c, "id"), "photo", img("resource-cat-" + s(c, "id"))));
    }

    JsonObject resourceItem(JsonObject x) {
        return Json.o("id", s(x, "id"), "photo", img("resource-" + s(x, "id")), "publish_date", st.published(x), "title", s(x, "title"), "type", s(x, "type"),
                "video", s(x, "video"), "pdf", s(x, "pdf"));
    }

    JsonObject resource(String id) {
        JsonObject x = st.need("resources", id, "Resource");
        JsonArray links = new JsonArray();
        for (JsonElement l : arr(x, "links")) links.add(resourceItem(st.need("resources", l.getAsString(), "Resource")));
        return Json.o("description", s(x, "description"), "id", id, "pdf", s(x, "pdf"), "photo", img("resource-" + id), "publish_date", st.published(x),
                "sub_title", s(x, "sub_title"), "title", s(x, "title"), "type", s(x, "type"), "video", s(x, "video"), "video_thumb", img("resource-thumb-" + id),
                "video_type", s(x, "video_type"), "useful_links", links);
    }

    // ---------------------------------------------------------------- learning side records

    JsonObject readOverview(Req r, JsonObject u) {
        JsonObject g = st.need("groups", r.get("group_id"), "Group");
        if (!g.has("overview")) throw new Fail(404, "This group has no overview.");
        st.overviewsRead.add(uid(u) + "|" + s(g, "id"));
        return msg("Overview marked as read.");
    }

    JsonObject recordDownload(Req r, JsonObject u, String kind) {
        JsonObject p = st.needProduct(r.get("p_id"));
        st.downloads.add(Json.o("user", uid(u), "p", s(p, "id"), "kind", kind, "time", Store.now()));
        // reading a module that is only a PDF completes it
        if (kind.equals("special_read") && !Store.pdfUrl(p).isEmpty() && !st.completed.containsKey(uid(u) + "|" + s(p, "id"))) {
            st.completed.put(uid(u) + "|" + s(p, "id"), Store.now());
            st.award(u, "points_module_completion", "module");
        }
        return msg(kind.equals("download") ? "Download recorded." : "Read recorded.");
    }

    JsonObject ratings(JsonObject u, String pid) {
        st.needProduct(pid);
        JsonArray recs = new JsonArray();
        for (JsonObject x : st.ratings) if (s(x, "user").equals(uid(u)) && s(x, "p_id").equals(pid)) recs.add(x.deepCopy());
        return Json.o("feedback", Json.o("records", recs));
    }

    JsonObject rate(Req r, JsonObject u) {
        JsonObject p = st.needProduct(r.get("p_id"));
        double rating;
        try { rating = Double.parseDouble(r.get("rating")); } catch (NumberFormatException e) { throw bad("Please give a rating."); }
        if (rating < 1 || rating > 5) throw bad("The rating must be between 1 and 5.");
        if (st.ratings.stream().anyMatch(x -> s(x, "user").equals(uid(u)) && s(x, "p_id").equals(s(p, "id")))) throw new Fail(409, "You have already rated this module.");
        st.ratings.add(Json.o("id", st.nextId(), "user", uid(u), "p_id", s(p, "id"), "rating", String.valueOf(rating), "comment", r.get("comment"),
                "created_at", Store.fmt("yyyy-MM-dd HH:mm:ss", Store.now())));
        st.award(u, "points_module_rating", "rating");
        return msg("Thank you for rating this module.");
    }

    // ---------------------------------------------------------------- sales reporting

    private JsonObject uploadInvoice(Req r, JsonObject u) {
        Req.Upload f = r.files.get("invoice_image");
        if (f == null || f.data().length == 0) throw bad("Please choose an invoice to upload.");
        String name = "invoice-" + uid(u) + "-" + st.nextId() + ext(f.filename(), f.contentType() != null && f.contentType().contains("pdf") ? ".pdf" : ".jpg");
        st.uploads.put(name, f);
        st.invoiceOwner.put(name, uid(u));
        return Json.o("invoice", name, "invoice_image", "{base}uploads/" + name, "message", "Invoice uploaded.");
    }

    private JsonObject salesGroups(Req r) {
        JsonObject c = st.need("sales_categories", r.get("cat_id"), "Category");
        JsonArray groups = new JsonArray();
        for (JsonObject g : st.where("sales_groups", g -> s(g, "cat").equals(s(c, "id")))) {
            JsonArray brands = new JsonArray();
            for (JsonObject b : objs(g, "brands"))
                brands.add(Json.o("brand_name", s(b, "name"), "group_id", s(g, "id"), "id", s(b, "id"), "image", img("sales-brand-" + s(b, "id")), "pdf", "",
                        "read_status", "0"));
            groups.add(Json.o("brands", brands, "group_name", s(g, "name"), "id", s(g, "id"), "thumb", img("sales-group-" + s(g, "id"))));
        }
        return Json.o("cat_id", s(c, "id"), "cat_name", s(c, "name"), "cat_name_label", s(c, "label"), "product_groups", groups);
    }

    /** The sales group and category a sales brand belongs to, or null. */
    private JsonObject[] salesBrand(String brandId) {
        for (JsonObject g : st.list("sales_groups"))
            for (JsonObject b : objs(g, "brands")) if (s(b, "id").equals(brandId)) return new JsonObject[]{b, g, st.byId("sales_categories", s(g, "cat"))};
        return null;
    }

    private JsonObject salesProducts(Req r, JsonObject u) {
        JsonObject[] bgc = salesBrand(r.get("brand_id"));
        if (bgc == null) throw new Fail(404, "Brand not found.");
        JsonArray out = new JsonArray();
        for (JsonObject p : st.where("sales_products", p -> s(p, "brand").equals(r.get("brand_id")) && Store.inCountry(p, country(r, u))))
            out.add(Json.o("id", s(p, "id"), "module_complete_status", "0", "photo", img("sales-product-" + s(p, "id")), "product_name", s(p, "name"),
                    "sku", s(p, "sku")));
        return Json.o("ProductList", out, "brand_id", s(bgc[0], "id"), "brand_name", s(bgc[0], "name"), "cat_id", s(bgc[2], "id"), "cat_name", s(bgc[2], "name"),
                "cat_name_label", s(bgc[2], "label"), "group_name", s(bgc[1], "name"), "pg_id", s(bgc[1], "id"));
    }

    private JsonObject salesEntry(Req r, JsonObject u) {
        if (!st.allowed(u, "sales_update")) throw new Fail(403, "Sales reporting is not available for your account.");
        String invoice = r.json == null ? r.get("invoice") : s(r.json, "invoice");
        // the app lets the invoice be skipped (sent empty); a named one must be this user's upload
        if (!invoice.isEmpty() && !uid(u).equals(st.invoiceOwner.get(invoice))) throw bad("Please upload the invoice first.");
        JsonArray entries = r.json == null ? new JsonArray() : arr(r.json, "entries");
        if (entries.size() == 0) throw bad("Please add at least one product.");
        List<JsonObject> accepted = new ArrayList<>();
        int n = 0;
        for (JsonElement e : entries) {
            JsonObject x = e.getAsJsonObject();
            n++;
            JsonObject p = st.byId("sales_products", s(x, "product"));
            JsonObject[] bgc = salesBrand(s(x, "brand_id"));
            if (p == null || bgc == null || !s(p, "brand").equals(s(x, "brand_id")) || !s(bgc[1], "id").equals(s(x, "type")) || !s(bgc[2], "id").equals(s(x, "cat_id")))
                throw bad("Entry " + n + ": please choose the device, type, brand and product again.");
            if (s(x, "serialNo").isEmpty()) throw bad("Entry " + n + ": please enter the serial number.");
            boolean dup = st.salesEntries.stream().anyMatch(y -> s(y, "product").equals(s(x, "product")) && s(y, "serialNo").equalsIgnoreCase(s(x, "serialNo")))
                    || accepted.stream().anyMatch(y -> s(y, "product").equals(s(x, "product")) && s(y, "serialNo").equalsIgnoreCase(s(x, "serialNo")));
            if (dup) throw new Fail(409, "Entry " + n + ": serial number " + s(x, "serialNo") + " has already been reported.");
            JsonObject rec = x.deepCopy();
            rec.addProperty("user", uid(u));
            rec.addProperty("invoice", invoice);
            rec.addProperty("time", Store.now());
            accepted.add(rec);
        }
        st.salesEntries.addAll(accepted);
        return msg("Thank you. " + accepted.size() + " sale(s) reported" + (invoice.isEmpty() ? "." : " with invoice " + invoice + "."));
    }
}
