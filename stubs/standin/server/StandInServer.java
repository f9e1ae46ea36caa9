// Stand-in for the app's cloud server: a plain in-memory HTTP + websocket server on 127.0.0.1 that
// answers the app's REST calls (envelope {"code","message","msg","data"}), its S3 uploads, the H5
// panel zip and the placeholder documents, and pushes home/device frames on the websocket.
package standin.server;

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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Handles every request in one method. Paths under /s3/, and PUTs outside /api/, are stored,
 * fetched or deleted as in-memory objects keyed by path. Other non-/api paths get generated
 * documents, a fixed PNG, a per-product panel zip cached in panelZips, the bind_code activation,
 * or a stored upload. /api/ paths are looked up by method plus normalized path, and routes that
 * are not open first check the Authorization token against the model's sessions. Handlers run
 * under the model's lock, and their result or ApiError is wrapped in the code/message/msg/data
 * envelope with HTTP 200.
 */
public final class StandInServer {

    /** Success code; the app's interceptors let 0 and 200 through. */
    static final int OK = 0;
    /** Access token expired: TokenInterceptor then calls refresh_token/. */
    static final int TOKEN_EXPIRED = 10001;
    /** Token unknown, signed out or account deleted: ApiException posts LoginInvalidEvent. */
    static final int LOGIN_INVALID = 1007;
    /** The home or device is gone for this user: ApiException posts RefreshHomeEvent. */
    static final int REFRESH_HOME = 10009;
    /** WeChat login of an open_id without a phone: LoginSmsVM opens the bind-phone page. */
    static final int NEED_BIND_PHONE = 10027;
    static final int BAD_PARAM = 10002;
    static final int BAD_CODE = 10003;
    static final int BAD_PASSWORD = 10004;
    static final int NO_ACCOUNT = 10005;
    static final int ACCOUNT_EXISTS = 10006;
    static final int NO_RIGHT = 10008;
    static final int NOT_FOUND = 404;

    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Model model = new Model();
    final long tokenTtlSeconds = Long.getLong("standin.token.ttl.seconds", 3600);
    final long refreshTtlSeconds = Long.getLong("standin.refresh.ttl.seconds", 30L * 24 * 3600);
    final String baseUrl;
    private final HttpServer http;
    private final ExecutorService pool;
    final WsHub ws;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> panelZips = new ConcurrentHashMap<>();

    // ---- start / stop ----

    public static StandInServer start(int httpPort, int wsPort) {
        try {
            return new StandInServer(httpPort, wsPort);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    private StandInServer(int httpPort, int wsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        AccountApi.register(this);
        HomeApi.register(this);
        DeviceApi.register(this);
        InfoApi.register(this);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        ws = new WsHub(this, wsPort);
        ws.startAndWait();
        http.start();
        log("listening on " + baseUrl + " and ws://127.0.0.1:" + ws.getPort() + "/");
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        ws.shutdown();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /**
     * The maker's record of a lock's factory secret (what its BLE answer to the random is checked
     * against); the mac is the lock's address without colons, as the app sends it.
     */
    public void registerLock(String mac, String secret) {
        synchronized (model) {
            model.lockSecrets.put(mac.replace(":", ""), secret);
        }
    }

    /** The last SMS code sent to this phone, or null. */
    public static String lastSmsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    static void log(String s) {
        System.out.println("[standin] " + s);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call c) throws ApiError;
    }

    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject data;

        ApiError(int code, String message) {
            this(code, message, null);
        }

        ApiError(int code, String message, JsonObject data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: merged query and body parameters, and the caller once authenticated. */
    static final class Call {
        final String method;
        final String path;
        final JsonObject p;
        final Headers headers;
        Model.User user;
        Model.Session session;

        Call(String method, String path, JsonObject p, Headers headers) {
            this.method = method;
            this.path = path;
            this.p = p;
            this.headers = headers;
        }

        String str(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) throws ApiError {
            String v = str(key);
            if (v == null || v.isEmpty()) throw new ApiError(BAD_PARAM, "missing parameter " + key);
            return v;
        }

        String or(String key, String def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : v;
        }
    }

    /** Registers METHOD path; open routes need no token. */
    void route(String method, String path, boolean open, Handler h) {
        routes.put(method + " " + normalize(path), open ? h : c -> {
            authenticate(c);
            return h.handle(c);
        });
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void authenticate(Call c) throws ApiError {
        String auth = c.headers.getFirst("Authorization");
        Model.Session s = auth == null ? null : model.sessionsByAccess.get(stripToken(auth));
        if (s == null || s.invalid || !model.users.containsKey(s.userId)) {
            throw new ApiError(LOGIN_INVALID, "login is invalid, please log in again");
        }
        if (System.currentTimeMillis() > s.accessExpiresAt) {
            throw new ApiError(TOKEN_EXPIRED, "token expired");
        }
        c.session = s;
        c.user = model.users.get(s.userId);
    }

    static String stripToken(String auth) {
        return auth.startsWith("token ") ? auth.substring(6).trim() : auth.trim();
    }

    /** Issues a fresh access and refresh token pair for the user (LoginRes fields). */
    JsonObject issueTokens(Model.User u) {
        Model.Session s = new Model.Session();
        s.access = Model.hex(20);
        s.refresh = Model.hex(20);
        s.userId = u.id;
        s.accessExpiresAt = System.currentTimeMillis() + tokenTtlSeconds * 1000;
        s.refreshExpiresAt = System.currentTimeMillis() + refreshTtlSeconds * 1000;
        model.sessionsByAccess.put(s.access, s);
        model.sessionsByRefresh.put(s.refresh, s);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.access);
        o.addProperty("access_token_expires_in", tokenTtlSeconds);
        o.addProperty("refresh_token", s.refresh);
        o.addProperty("refresh_token_expires_in", refreshTtlSeconds);
        return o;
    }

    /**
     * For tests: the access tokens issued so far expire now (the next call gets 10001); with
     * refreshToo their refresh tokens as well, so refresh_token answers 1007.
     */
    public void expireTokens(boolean refreshToo) {
        synchronized (model) {
            for (Model.Session s : model.sessionsByAccess.values()) {
                s.accessExpiresAt = 0;
                if (refreshToo) s.refreshExpiresAt = 0;
            }
        }
    }

    void invalidateSessions(String userId, Model.Session only) {
        for (Model.Session s : model.sessionsByAccess.values()) {
            if (s.userId.equals(userId) && (only == null || only == s)) {
                s.invalid = true;
                ws.closeToken(s.access);
            }
        }
    }

    void sendSms(String phone) {
        String code = Model.sixDigits();
        model.smsCodes.put(phone, code);
        SMS_CODES.put(phone, code);
        System.out.println("[standin] SMS code for " + phone + ": " + code);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            String path = normalize(URLDecoder.decode(rawPath, StandardCharsets.UTF_8));
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/s3/") || (!path.startsWith("/api/") && method.equals("PUT"))) {
                s3(ex, method, path, body);
                return;
            }
            if (!path.startsWith("/api/")) {
                staticFile(ex, method, path, body);
                return;
            }
            if (ex.getRequestHeaders().getFirst("sign") == null || ex.getRequestHeaders().getFirst("nonce") == null
                    || ex.getRequestHeaders().getFirst("ts") == null || ex.getRequestHeaders().getFirst("appid") == null) {
                log("warning: " + method + " " + path + " lacks the sign/nonce/ts/appid headers");
            }
            JsonObject p = params(ex.getRequestURI().getRawQuery(), body);
            Handler h = routes.get(method + " " + path);
            if (h == null) {
                log("unknown path " + method + " " + rawPath);
                sendJson(ex, 404, envelope(NOT_FOUND, "no such path: " + method + " " + rawPath, null));
                return;
            }
            Call c = new Call(method, path, p, ex.getRequestHeaders());
            JsonObject out;
            synchronized (model) {
                try {
                    Object r = h.handle(c);
                    out = envelope(OK, "success", r instanceof JsonElement ? (JsonElement) r : r == null ? new JsonObject() : GSON.toJsonTree(r));
                } catch (ApiError e) {
                    out = envelope(e.code, e.getMessage(), e.data);
                }
            }
            log(method + " " + path + " -> " + out.get("code"));
            sendJson(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, envelope(500, "stand-in error: " + e, null));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return o;
    }

    private static JsonObject params(String rawQuery, byte[] body) {
        JsonObject p = new JsonObject();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                p.addProperty(k, v);
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject b = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : b.entrySet()) p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data, String etag) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (etag != null) ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    // ---- S3 stand-in: PUT/GET/HEAD/DELETE objects under /s3/<bucket>/<key> ----

    private void s3(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String key = path.startsWith("/s3/") ? path.substring(3) : path;
        Headers h = ex.getRequestHeaders();
        Model.Upload u;
        switch (method) {
            case "PUT":
                u = new Model.Upload();
                String sha = h.getFirst("x-amz-content-sha256");
                String enc = h.getFirst("Content-Encoding");
                boolean chunked = (sha != null && sha.startsWith("STREAMING-")) || (enc != null && enc.contains("aws-chunked"));
                u.data = chunked ? awsChunks(body) : body;
                u.contentType = h.getFirst("Content-Type") == null ? "application/octet-stream" : h.getFirst("Content-Type");
                u.etag = Model.md5(u.data);
                synchronized (model) {
                    model.uploads.put(key, u);
                }
                log("S3 PUT " + key + " (" + u.data.length + " bytes)");
                send(ex, 200, "application/xml", new byte[0], u.etag);
                return;
            case "GET":
            case "HEAD":
                synchronized (model) {
                    u = model.uploads.get(key);
                }
                if (u == null) {
                    send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8), null);
                } else {
                    send(ex, 200, u.contentType, u.data, u.etag);
                }
                return;
            case "DELETE":
                synchronized (model) {
                    model.uploads.remove(key);
                }
                send(ex, 204, "application/xml", new byte[0], null);
                return;
            default:
                send(ex, 405, "application/xml", new byte[0], null);
        }
    }

    /** Decodes an aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" until size 0. */
    private static byte[] awsChunks(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String header = new String(body, i, eol - i, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    // ---- documents, images, the panel zip and the device's own activation call ----

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private void staticFile(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if (path.startsWith("/docs/")) {
            String name = path.substring(6).replace(".html", "");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                    + name + "</h1><p>Placeholder text served by the stand-in server.</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        } else if (path.startsWith("/static/img/")) {
            send(ex, 200, "image/png", PNG, null);
        } else if (path.startsWith("/static/panel/") && path.endsWith(".zip")) {
            String productId = path.substring("/static/panel/".length()).split("/")[0];
            send(ex, 200, "application/octet-stream", panelZips.computeIfAbsent(productId, StandInServer::panelZip), null);
        } else if (path.equals("/device/activate")) {
            JsonObject p = params(ex.getRequestURI().getRawQuery(), body);
            JsonElement code = p.get("bind_code");
            synchronized (model) {
                Model.BindSession b = code == null ? null : model.binds.get(code.getAsString());
                if (b != null) b.activated = true;
                sendJson(ex, 200, envelope(b == null ? NOT_FOUND : OK, b == null ? "unknown bind_code" : "success", new JsonObject()));
            }
        } else {
            Model.Upload u;
            synchronized (model) {
                u = model.uploads.get(path);
            }
            if (u != null) {
                send(ex, 200, u.contentType, u.data, u.etag);
            } else {
                log("unknown path " + method + " " + path);
                sendJson(ex, 404, envelope(NOT_FOUND, "no such path: " + method + " " + path, null));
            }
        }
    }

    /** A placeholder H5 panel: one index.html that shows the query it was opened with. */
    private static byte[] panelZip(String productId) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Panel " + productId + "</title></head>"
                + "<body><h1>Panel " + productId + "</h1><p>Placeholder panel served by the stand-in server.</p>"
                + "<pre id=\"q\"></pre><script>document.getElementById('q').textContent = location.search + location.hash;</script>"
                + "</body></html>";
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("index.html"));
                zip.write(html.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static final String BUCKET = "standin-bucket";

    /** The app shows uploads as https://<bucket>.<endpoint>/<key>; that host does not exist here. */
    String localS3Url(String url) {
        String prefix = "https://" + BUCKET + ".";
        if (!url.startsWith(prefix)) return url;
        String rest = url.substring(prefix.length());
        int keyAt = rest.indexOf("/s3/");
        return keyAt < 0 ? url : baseUrl + "/s3/" + BUCKET + "/" + rest.substring(keyAt + 4);
    }

    // ---- JSON helpers shared by the API classes ----

    /** Builds a JSON object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonPrimitive num(String s) {
        try {
            double d = Double.parseDouble(s);
            return d == Math.rint(d) && !s.contains(".") ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
        } catch (NumberFormatException e) {
            return new JsonPrimitive(s);
        }
    }
}
