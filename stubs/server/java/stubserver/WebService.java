// Stand-in for the app's web service (can't be had): a small HTTP server on 127.0.0.1 that answers every call of network/MyService.kt
// (webservice_v2.php by flag, api/...), plus the pages the app opens from the same base URL. State lives in memory; each start loads
// a fresh copy of stubs/server/seed.json (or the file named by -Dstubserver.seed).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubserver.Store.Fail;

public final class WebService {
    /** Folders of the terms-of-use PDFs the app asks for (utils/Utils.kt getTermsAndConditionsURL). */
    private static final List<String> TERMS = List.of("english", "czech", "german", "greek", "spanish", "french", "hebrew", "italian", "polish",
            "portuguese", "romanian", "russian", "thai", "vietnamese", "bahasaIndonesia");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final Actions actions;
    private final boolean log = Boolean.getBoolean("stubserver.log");

    private WebService(int port, Path seed) throws IOException {
        store = new Store(seed);
        actions = new Actions(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Loads a fresh copy of the seed and listens on 127.0.0.1:port (0 = any free port). */
    public static WebService start(int port) {
        String prop = System.getProperty("stubserver.seed");
        Path seed = Path.of(prop != null ? prop : "stubs/server/seed.json");
        try {
            return new WebService(port, seed);
        } catch (IOException e) {
            throw new UncheckedIOException("stub web service: cannot start on port " + port + " with seed " + seed.toAbsolutePath(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        WebService ws = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub web service listening on http://127.0.0.1:" + ws.port() + "/");
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        String base = "http://127.0.0.1:" + port() + "/";
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req r = new Req(ex);
            if (r.host != null && !r.host.isEmpty()) base = "http://" + r.host + "/";
            what = r.method + " " + r.path + " " + r.params.keySet();
            Object out;
            synchronized (store) {
                out = route(r);
            }
            if (out instanceof byte[][] file) {
                type = new String(file[0], StandardCharsets.US_ASCII);
                body = file[1];
            } else {
                JsonObject o = (JsonObject) out;
                if (!o.has("success")) o.addProperty("success", 1);
                body = GSON.toJson(o).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            body = GSON.toJson(Json.o("message", f.getMessage(), "success", 0)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(Json.o("message", "Server error: " + e, "success", 0)).getBytes(StandardCharsets.UTF_8);
        }
        if (log) System.out.println(status + " " + what);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonObject userOf(Req r) {
        String id = r.token == null ? null : store.tokens.get(r.token);
        return id == null ? null : store.user(id);
    }

    /** The caller's user, resolved from the access token; 401 without a valid one. */
    private JsonObject needUser(Req r) {
        JsonObject u = userOf(r);
        if (u == null) throw new Fail(401, "Please log in again.");
        return u;
    }

    private static byte[][] file(String type, byte[] data) {
        return new byte[][]{type.getBytes(StandardCharsets.US_ASCII), data};
    }

    private Object route(Req r) {
        String p = r.path;
        if (p.equals("webservice_v2.php")) {
            String flag = Actions.flagOf(r);
            if (flag == null) throw new Fail(400, "Unknown action.");
            return actions.wsv2(flag, r, Actions.PUBLIC.contains(flag) ? userOf(r) : needUser(r));
        }
        if (p.startsWith("api/")) return api(r, p.substring(4).split("/"));
        String[] seg = p.split("/");
        if (p.startsWith("img/") && p.endsWith(".png")) return file("image/png", Blobs.png(seg[seg.length - 1]));
        if (p.startsWith("docs/") && p.endsWith(".pdf")) return file("application/pdf", Blobs.pdf(title(seg[seg.length - 1].replace(".pdf", "")), "Training document."));
        if (p.startsWith("media/") && p.endsWith(".mp4")) return file("video/mp4", Blobs.mp4());
        if (p.startsWith("uploads/") && store.uploads.containsKey(seg[seg.length - 1])) {
            Req.Upload u = store.uploads.get(seg[seg.length - 1]);
            return file(u.contentType() == null ? "application/octet-stream" : u.contentType(), u.data());
        }
        if (p.startsWith("vouchers/")) return voucherPage(seg[seg.length - 1]);
        if (p.equals("faq-webview/faq.php")) return faqPage(r.get("cat_id"));
        if (seg.length == 3 && seg[0].equals("images") && TERMS.contains(seg[1]) && seg[2].equals("HP-ProTrain-Terms-of-Use.pdf"))
            return file("application/pdf", Blobs.pdf("Terms of use (" + seg[1] + ")", "1. Use the app for your own training only.",
                    "2. Points have no cash value.", "3. We keep your data only as long as your account exists."));
        throw new Fail(404, "Not found: " + p);
    }

    private Object api(Req r, String[] seg) {
        String head = seg[0], id = seg.length > 1 ? seg[1] : null;
        switch (r.method + " " + head + (id == null ? "" : " {id}")) {
            case "GET loginMessage {id}": {
                JsonObject l = store.language(id);
                return Json.o("lang_id", Store.s(l, "id"), "login_message", Store.s(l, "login_message"));
            }
            case "PUT tncs.php": {
                // The app may send this before it has stored the new token: then it is the user who logged in last.
                JsonObject u = userOf(r);
                return actions.acceptTnc(r, u != null ? u : store.lastTokenUser == null ? null : store.user(store.lastTokenUser));
            }
            default:
        }
        JsonObject u = needUser(r);
        switch (r.method + " " + head + (id == null ? "" : " {id}")) {
            case "POST save-feedback": return actions.saveFeedback(r, u);
            case "GET faqCategories":
                return Json.o("categories", Actions.map(store.list("faq_categories"), c -> Json.o("cat_name", Store.s(c, "name"), "id", Store.s(c, "id"),
                        "photo", Store.img("faq-" + Store.s(c, "id")))));
            case "GET resourceCategories": return Json.o("categories", actions.resourceCategories());
            case "GET resources {id}": {
                store.need("resource_categories", id, "Category");
                return Json.o("resources", Actions.map(store.where("resources", x -> Store.s(x, "cat").equals(id)), actions::resourceItem));
            }
            case "GET resourceDetails {id}": return Json.o("resource", actions.resource(id));
            case "POST vote-now": return actions.vote(r, u);
            case "POST ans-weeklyqsn": return actions.answerWeekly(r, u);
            case "POST readOverviews": return actions.readOverview(r, u);
            case "POST pdfDownloads": return actions.recordDownload(r, u, "download");
            case "POST specialReads": return actions.recordDownload(r, u, "special_read");
            case "GET dynLists": return Json.o("didyouknow", actions.dykList());
            case "GET dynDetails {id}": return Json.o("didyouknow", actions.dyk(id));
            case "GET poll": return Json.o("polls", Actions.map(store.list("polls"), x -> actions.poll(u, x)));
            case "GET poll {id}": return Json.o("poll", actions.poll(u, store.need("polls", id, "Poll")));
            case "GET qsnofweek": return Json.o("weekly_questions", Actions.map(store.list("weekly_questions"), x -> actions.weekly(u, x)));
            case "GET qsnofweek {id}": return Json.o("weekly_question", actions.weekly(u, store.need("weekly_questions", id, "Question")));
            case "GET share_your_thoughts": return Json.o("thoughts", Actions.map(store.list("thoughts"), x -> actions.thought(u, x)));
            case "GET share_your_thoughts {id}": return Json.o("thoughts", actions.thought(u, store.need("thoughts", id, "Topic")));
            case "GET quizLists": return Json.o("quizes", actions.quizList());
            case "GET quizDetails {id}": return Json.o("didyouknow", actions.quiz(u, id));
            case "GET feedbacks {id}": return actions.ratings(u, id);
            case "POST feedbacks": return actions.rate(r, u);
            case "DELETE deleteMyAccounts": return actions.deleteAccount(u);
            default: throw new Fail(404, "Not found: api/" + String.join("/", seg));
        }
    }

    // ---------------------------------------------------------------- pages

    private static String title(String slug) {
        String t = slug.replace('-', ' ');
        return t.isEmpty() ? t : t.substring(0, 1).toUpperCase(Locale.ROOT) + t.substring(1);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[][] html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif\"><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return file("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Object faqPage(String catId) {
        JsonObject c = store.byId("faq_categories", catId);
        if (c == null) throw new Fail(404, "FAQ category not found.");
        StringBuilder sb = new StringBuilder("<dl>");
        for (com.google.gson.JsonElement e : Store.arr(c, "faqs")) {
            JsonArray qa = e.getAsJsonArray();
            sb.append("<dt><b>").append(esc(qa.get(0).getAsString())).append("</b></dt><dd>").append(esc(qa.get(1).getAsString())).append("</dd>");
        }
        return html(Store.s(c, "name"), sb.append("</dl>").toString());
    }

    private Object voucherPage(String code) {
        for (JsonObject red : store.redemptions)
            if (Store.s(red, "code").equals(code)) {
                JsonObject v = store.byId("vouchers", Store.s(red, "voucher"));
                return html(Store.s(v, "name"), "<p>Code: <b>" + esc(code) + "</b></p><p>Value: " + esc(Store.s(v, "value")) + "</p><p>Redeemed on "
                        + Store.fmt("dd MMM yyyy", red.get("time").getAsLong()) + " for " + Store.s(red, "points") + " points.</p><p>"
                        + esc(Store.s(v, "instructions")) + "</p>");
            }
        throw new Fail(404, "Voucher not found.");
    }
}
