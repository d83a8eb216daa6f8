package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the shop app's server, which can't be had. Test code only (stubs/server is a test
 * source root). This is the frame: an HTTP server on loopback that serves the paths of
 * base/ServiceAPI, network/RetrofitService and newnetwork/RetrofitApiService under "/mc-wechat/",
 * answers in the envelope the app reads ({code: ACK|NACK|BUSINESS_ERROR, message, data,
 * nonBizError}), checks the "token" header (401), the account's permissions (403) and the store's
 * paid-until date (203 while expired), and keeps the state the app sends.
 *
 * <p>Each area of the app registers its paths from its own file (see {@link #AREAS}). A store starts
 * unpaid: every path that needs a login answers 203 until a test calls {@link #setPaidUntil}.
 *
 * <p>Start: {@code StubServer s = StubServer.start(); System.setProperty("microcard.baseUrl",
 * s.baseUrl());} — or run {@link #main} to keep one up on the console.
 */
public final class StubServer {

    /** The path prefix the app's Retrofit instances add to UrlConstant.BASE_URL(). */
    public static final String PREFIX = "/mc-wechat/";

    /**
     * One entry per area file; a new area (cards, cashier/records, appointments, reports, marketing,
     * points and gifts, attendance...) adds its file and its register method here. Login comes first:
     * it makes the seed stores the other areas fill.
     */
    static final List<Consumer<StubServer>> AREAS = List.of(
            LoginArea::register,
            SettingsArea::register,
            MemberArea::register,
            StaffArea::register,
            ExpenseArea::register,
            CardArea::register,
            CashierArea::register,
            DebtArea::register,
            GiftArea::register,
            VoucherArea::register,
            AppointmentArea::register,
            ReportArea::register,
            MarketingArea::register,
            AttendanceArea::register,
            SalaryArea::register,
            PayOrderArea::register);

    public static final String EXPIRED_MESSAGE = "账号已到期，请续费！";

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    /** Requests being answered now, and when the last one was answered (System.nanoTime). */
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastDone = System.nanoTime();

    // ------------------------------------------------------------------ state
    final Map<Long, Store> stores = new LinkedHashMap<>();
    final List<Account> accounts = new ArrayList<>();
    /** token -> session; one token per account, a new login replaces the old one. */
    final Map<String, Session> sessions = new HashMap<>();
    /** Plain pages the app opens beside "/mc-wechat/" (the agreements), by path from the root. */
    final Map<String, String> pages = new HashMap<>();
    /** phone -> last SMS code sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    private long nextId = 1000;
    /** The latest app version and its notes (setLatestVersion); null: the caller's own version. */
    String latestVersion;
    boolean forceUpdate;
    String updateInfo;

    private StubServer() {
        for (Consumer<StubServer> area : AREAS) {
            area.accept(this);
        }
    }

    // ------------------------------------------------------------------ start / stop

    /** Starts on a free loopback port. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", ex -> {
            s.busy.incrementAndGet();
            try {
                s.handle(ex);
            } finally {
                s.lastDone = System.nanoTime();
                s.busy.decrementAndGet();
            }
        });
        s.http.start();
        return s;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Whether no request is being answered now; if so, the System.nanoTime at which the last one was answered. */
    public long idleSince() {
        return busy.get() == 0 ? lastDone : Long.MAX_VALUE;
    }

    /** The value for UrlConstant's setting: "http://127.0.0.1:PORT/" (the app adds "mc-wechat/"). */
    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    /** Runs a stand-in on the console: {@code java stubserver.StubServer [port]}. */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server: " + s.baseUrl() + "  (-Dmicrocard.baseUrl=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ calls only tests make

    /** Sets a store's paid-until date; until then the store answers as expired (203). */
    public synchronized void setPaidUntil(long storeId, LocalDate paidUntil) {
        store(storeId).paidUntil = paidUntil;
    }

    /**
     * A member follows the store on WeChat (which happens on WeChat, outside the app): the store's
     * member with that phone is bound from now on. No member is bound but by this call.
     */
    public synchronized void bindWechat(long storeId, String phone) {
        for (JsonObject m : store(storeId).table("vip").where(r -> phone.equals(s(r, "phone")))) {
            m.addProperty("openId", "o-wx-" + m.get("id").getAsString());
        }
    }

    /**
     * Turns a store's delete switch on or off (the setting seller/updateDeleteFlag writes): for a
     * new-UI store, whose settings hide the switch (the old UI's settings show it).
     */
    public synchronized void setDeleteFlag(long storeId, boolean on) {
        store(storeId).settings.addProperty("deleteFlag", on ? "1" : "0");
    }

    /**
     * Publishes an app version: version/info and version/check answer it to an app whose own
     * version is older, forceUpdate "Y" when forced. Until a test calls this, the app is the latest.
     */
    public synchronized void setLatestVersion(String version, boolean force, String updateInfo) {
        latestVersion = version;
        forceUpdate = force;
        this.updateInfo = updateInfo;
    }

    /** The last SMS code "sent" to a phone (the stand-in sends none; a test reads it here). */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Sets the password of the accounts with that phone (login/updatePassword, a test putting one back). */
    public synchronized void setPassword(String phone, String password) {
        for (Account a : accounts) {
            if (a.phone.equals(phone)) {
                a.password = password;
            }
        }
    }

    /** "METHOD path -> status code" for each request served, in order. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** A store's table, for tests that check what the app sent. */
    public synchronized Table table(long storeId, String name) {
        return store(storeId).table(name);
    }

    // ------------------------------------------------------------------ state helpers for areas

    synchronized long newId() {
        return ++nextId;
    }

    Store store(long id) {
        Store st = stores.get(id);
        if (st == null) {
            throw nack("门店不存在");
        }
        return st;
    }

    Store addStore(long id, String name) {
        Store st = new Store(this, id, name);
        stores.put(id, st);
        return st;
    }

    Account addAccount(String phone, String password, long storeId, String userType, String name) {
        Account a = new Account(newId(), phone, password, storeId, userType, name);
        accounts.add(a);
        return a;
    }

    /** Opens a session for an account; an older token of the same account stops working (401). */
    String login(Account a) {
        sessions.values().removeIf(s -> s.account == a);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(a, token));
        return token;
    }

    // ------------------------------------------------------------------ routing

    public interface Handler {
        /** Returns the data of an ACK answer, or a {@link Reply}; throws {@link Fail} for a refusal. */
        Object handle(Call c) throws Exception;
    }

    public static final class Route {
        final String method;
        final String pattern;
        final Pattern regex;
        final List<String> vars = new ArrayList<>();
        final Handler handler;
        boolean open;
        boolean whileExpired;
        String permission;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
                vars.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(pattern.substring(last)));
            this.regex = Pattern.compile(re.toString());
        }

        /** No token needed (login, version and the like); the expiry check does not apply either. */
        public Route open() {
            open = true;
            return this;
        }

        /** Token needed, but served while the store is expired (renewal, expiry notice). */
        public Route whileExpired() {
            whileExpired = true;
            return this;
        }

        /** The account needs this permission (as position/getAppPermission lists it), else 403. */
        public Route perm(String permission) {
            this.permission = permission;
            return this;
        }
    }

    Route route(String method, String pattern, Handler h) {
        Route r = new Route(method, pattern, h);
        routes.add(r);
        return r;
    }

    Route get(String pattern, Handler h) {
        return route("GET", pattern, h);
    }

    Route post(String pattern, Handler h) {
        return route("POST", pattern, h);
    }

    Route put(String pattern, Handler h) {
        return route("PUT", pattern, h);
    }

    Route delete(String pattern, Handler h) {
        return route("DELETE", pattern, h);
    }

    // ------------------------------------------------------------------ one request

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String fullPath = ex.getRequestURI().getRawPath();
        Reply reply;
        String shown = method + " " + fullPath;
        try {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String body = new String(bytes, StandardCharsets.UTF_8);
            synchronized (this) {
                reply = dispatch(method, fullPath, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, bytes);
            }
        } catch (Fail f) {
            reply = f.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.http(500, "NACK", "服务器错误: " + e);
        }
        log.add(shown + " -> " + reply.status + " " + reply.code);
        byte[] out;
        if (reply.raw != null) {
            out = reply.raw;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        } else {
            JsonObject env = new JsonObject();
            env.addProperty("code", reply.code);
            env.addProperty("message", reply.message);
            env.add("data", reply.data == null ? JsonNull.INSTANCE : gson.toJsonTree(reply.data));
            env.addProperty("nonBizError", reply.nonBizError);
            out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(String method, String fullPath, String rawQuery, Headers headers, String body, byte[] bytes) throws Exception {
        if (pages.containsKey(fullPath)) {
            return Reply.file(pages.get(fullPath).getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
        }
        if (!fullPath.startsWith(PREFIX)) {
            return Reply.http(404, "NACK", "未找到: " + fullPath);
        }
        String path = URLDecoder.decode(fullPath.substring(PREFIX.length()), StandardCharsets.UTF_8);
        Route route = null;
        Matcher matcher = null;
        for (Route r : routes) {
            if (!r.method.equals(method)) {
                continue;
            }
            Matcher m = r.regex.matcher(path);
            if (m.matches()) {
                route = r;
                matcher = m;
                break;
            }
        }
        if (route == null) {
            System.err.println("[stand-in server] no route for " + method + " " + path);
            return Reply.http(404, "NACK", "未找到: " + method + " " + path);
        }
        Call c = new Call(this, method, path, headers, body);
        c.bytes = bytes;
        for (int i = 0; i < route.vars.size(); i++) {
            c.vars.put(route.vars.get(i), matcher.group(i + 1));
        }
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                c.query.put(k, v);
            }
        }
        String token = headers.getFirst("token");
        c.session = token == null ? null : sessions.get(token);
        if (!route.open) {
            if (c.session == null) {
                return Reply.http(401, "NACK", "请先登录");
            }
            if (!route.whileExpired && c.store().expired()) {
                return Reply.http(203, "NACK", EXPIRED_MESSAGE);
            }
            if (route.permission != null && !c.user().may(route.permission)) {
                return Reply.http(403, "NACK", "您的账号无此权限");
            }
        }
        try {
            Object result = route.handler.handle(c);
            return result instanceof Reply ? (Reply) result : Reply.ack(result);
        } catch (Fail f) {
            return f.reply;
        }
    }

    // ------------------------------------------------------------------ request / answer types

    /** One request as an area's handler sees it. */
    public static final class Call {
        final StubServer server;
        public final String method;
        /** Path below "/mc-wechat/". */
        public final String path;
        public final Headers headers;
        public final String body;
        /** The body as sent (an upload's bytes). */
        byte[] bytes;
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        Session session;
        private JsonElement json;

        Call(StubServer server, String method, String path, Headers headers, String body) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        /** The body as JSON (JsonNull when empty; a bare string when it is not JSON). */
        public JsonElement json() {
            if (json == null) {
                if (body == null || body.isBlank()) {
                    json = JsonNull.INSTANCE;
                } else {
                    try {
                        json = JsonParser.parseString(body);
                    } catch (RuntimeException e) {
                        json = body.matches("[^=&\\s]+=[^&]*(&[^=&]+=[^&]*)*") ? form(body) : new JsonPrimitive(body);
                    }
                }
            }
            return json;
        }

        /** A form-encoded body (@FormUrlEncoded calls) as a JSON object of strings. */
        private static JsonObject form(String body) {
            JsonObject o = new JsonObject();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return o;
        }

        /** The body as a JSON object ({} when it is none). */
        public JsonObject obj() {
            JsonElement j = json();
            return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        }

        /** A field of the body, else the query parameter of that name, else null. */
        public String str(String... names) {
            JsonObject o = obj();
            for (String n : names) {
                if (o.has(n) && !o.get(n).isJsonNull()) {
                    JsonElement e = o.get(n);
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                if (query.containsKey(n)) {
                    return query.get(n);
                }
                if (vars.containsKey(n)) {
                    return vars.get(n);
                }
            }
            return null;
        }

        public long num(String name, long def) {
            String s = str(name);
            if (s == null || s.isBlank()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double dbl(String name, double def) {
            String s = str(name);
            if (s == null || s.isBlank()) {
                return def;
            }
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String var(String name) {
            return vars.get(name);
        }

        public long varLong(String name) {
            return Long.parseLong(vars.get(name));
        }

        public String q(String name) {
            return query.get(name);
        }

        /** The logged-in account (routes that are not open always have one). */
        public Account user() {
            if (session == null) {
                throw new Fail(Reply.http(401, "NACK", "请先登录"));
            }
            return session.account;
        }

        /** The logged-in account's store. */
        public Store store() {
            return server.store(user().storeId);
        }

        /** A table of the logged-in store. */
        public Table table(String name) {
            return store().table(name);
        }
    }

    /** An answer other than a plain ACK: NACK, BUSINESS_ERROR, an HTTP status, or raw bytes. */
    public static final class Reply {
        int status = 200;
        String code = "ACK";
        String message = "操作成功";
        Object data;
        boolean nonBizError;
        byte[] raw;
        String contentType;

        public static Reply ack(Object data) {
            Reply r = new Reply();
            r.data = data;
            return r;
        }

        /** An ACK whose message is a given word: some callers go on only on that word. */
        public static Reply said(String message, Object data) {
            Reply r = ack(data);
            r.message = message;
            return r;
        }

        public static Reply http(int status, String code, String message) {
            Reply r = new Reply();
            r.status = status;
            r.code = code;
            r.message = message;
            r.nonBizError = status >= 300 || status == 203;
            return r;
        }

        public static Reply file(byte[] bytes, String contentType) {
            Reply r = new Reply();
            r.raw = bytes;
            r.contentType = contentType;
            return r;
        }
    }

    /** Thrown by a handler to answer with a refusal. */
    public static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super(reply.message, null, false, false);
            this.reply = reply;
        }
    }

    /** A NACK answer (HTTP 200): the request was refused; the app toasts the message. */
    public static Fail nack(String message) {
        return new Fail(Reply.http(200, "NACK", message));
    }

    // ------------------------------------------------------------------ state types

    /** A shop: its paid-until date and one table per kind of record the app keeps there. */
    public static final class Store {
        final StubServer server;
        public final long id;
        public String name;
        /** Null: never paid, so expired. */
        LocalDate paidUntil;
        final Map<String, Table> tables = new HashMap<>();
        /** Loose settings of the store (flags, version type, texts), by name. */
        public final JsonObject settings = new JsonObject();

        Store(StubServer server, long id, String name) {
            this.server = server;
            this.id = id;
            this.name = name;
        }

        public boolean expired() {
            return paidUntil == null || LocalDate.now().isAfter(paidUntil);
        }

        public LocalDate paidUntil() {
            return paidUntil;
        }

        public Table table(String name) {
            return tables.computeIfAbsent(name, n -> new Table(server));
        }
    }

    /** A login account (owner "O" or staff) of one store. */
    public static final class Account {
        public final long id;
        public String phone;
        public String password;
        public final long storeId;
        public final String userType;
        public String name;
        /** Permissions of a staff account; an owner ("O") may do everything. */
        public final Set<String> permissions = new HashSet<>();

        Account(long id, String phone, String password, long storeId, String userType, String name) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            this.storeId = storeId;
            this.userType = userType;
            this.name = name;
        }

        boolean may(String permission) {
            return "O".equals(userType) || permissions.contains(permission);
        }
    }

    static final class Session {
        final Account account;
        final String token;

        Session(Account account, String token) {
            this.account = account;
            this.token = token;
        }
    }

    /** Rows (JSON objects as the app sends and reads them) with a numeric id field. */
    public static final class Table {
        private final StubServer server;
        private final List<JsonObject> rows = new ArrayList<>();

        Table(StubServer server) {
            this.server = server;
        }

        /** Adds a row, giving it a new "id" (and the named id fields) when it has none. */
        public JsonObject add(JsonObject row, String... idFields) {
            long id = row.has("id") && !row.get("id").isJsonNull() && row.get("id").getAsLong() > 0
                    ? row.get("id").getAsLong() : server.newId();
            row.addProperty("id", id);
            for (String f : idFields) {
                row.addProperty(f, id);
            }
            rows.add(row);
            return row;
        }

        public JsonObject get(long id) {
            for (JsonObject r : rows) {
                if (r.has("id") && r.get("id").getAsLong() == id) {
                    return r;
                }
            }
            return null;
        }

        /** The row, or a NACK answer when there is none. */
        public JsonObject need(long id, String what) {
            JsonObject r = get(id);
            if (r == null) {
                throw nack(what + "不存在");
            }
            return r;
        }

        /** Copies the given fields (but not "id") onto the row. */
        public JsonObject update(long id, JsonObject fields, String what) {
            JsonObject r = need(id, what);
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                if (!e.getKey().equals("id")) {
                    r.add(e.getKey(), e.getValue());
                }
            }
            return r;
        }

        public boolean remove(long id) {
            return rows.removeIf(r -> r.has("id") && r.get("id").getAsLong() == id);
        }

        public List<JsonObject> all() {
            return new ArrayList<>(rows);
        }

        public List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) {
                if (p.test(r)) {
                    out.add(r);
                }
            }
            return out;
        }

        public int size() {
            return rows.size();
        }
    }

    // ------------------------------------------------------------------ small JSON helpers for areas

    /** A JSON object from name/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.add(k, JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else if (v instanceof String) {
            o.addProperty(k, (String) v);
        } else {
            o.add(k, new Gson().toJsonTree(v));
        }
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static long l(JsonObject o, String k, long def) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? (long) o.get(k).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A page of rows (1-based page number) in the given list field, with "total". */
    static JsonObject page(List<JsonObject> rows, long pageNum, long pageSize, String listField) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 20;
        }
        int from = (int) Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = (int) Math.min(rows.size(), from + pageSize);
        JsonObject p = new JsonObject();
        p.add(listField, new Gson().toJsonTree(rows.subList(from, to)));
        p.addProperty("total", rows.size());
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("pages", (rows.size() + pageSize - 1) / pageSize);
        return p;
    }
}
