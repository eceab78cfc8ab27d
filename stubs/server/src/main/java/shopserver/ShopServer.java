// Stand-in for the app's shop server, which can't be had: HTTPS on 443 and HTTP on 80 (127.0.0.1),
// answering /api/Controller/action with JSON from the in-memory ShopState, the agreement pages, uploaded files and the object storage (OSS) the app puts media to.
package shopserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShopServer implements HttpHandler {
    private static ShopServer running;

    private final ShopState state;
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "shop-server");
        t.setDaemon(true);
        return t;
    });
    /** Paths anyone may call, and paths that need a signed-in account (keys are lower case). */
    private final Map<String, Function<Req, JsonObject>> open = new HashMap<>();
    private final Map<String, BiFunction<Req, JsonObject, JsonObject>> guarded = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public static synchronized ShopServer start() throws IOException {
        if (running == null) running = new ShopServer();
        return running;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.https.stop(0);
        running.http.stop(0);
        running.pool.shutdownNow();
        running = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("shop server: https://*.example on 127.0.0.1:443, http://oss.shop.example on 127.0.0.1:80");
        Thread.currentThread().join();
    }

    /** The last SMS code made for a mobile number (null if none is pending). */
    public String smsCode(String mobile) {
        return state.smsCode(mobile);
    }

    /** Back to the seeded state (tests start from it). */
    public void reset() {
        synchronized (state) {
            try {
                state.reload();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** A session for the account with that mobile, as the login path answers it (tests sign in with it). */
    public String signIn(String mobile) {
        synchronized (state) {
            return state.signIn(state.byMobile(mobile)).toString();
        }
    }

    /** The data now held: seed.json's sections as the paths have changed them (tests check them). */
    public JsonObject data(String section) {
        synchronized (state) {
            return state.section(section).deepCopy();
        }
    }

    /** The account with that mobile as it is held now. */
    public JsonObject account(String mobile) {
        synchronized (state) {
            return state.byMobile(mobile).deepCopy();
        }
    }

    /** Keeps a file the server made (a picture) under path, served like an upload. */
    void keep(String path, byte[] data) {
        files.put(path, data);
    }

    void open(String path, Function<Req, JsonObject> handler) {
        String key = path.toLowerCase(Locale.ROOT);
        if (open.containsKey(key) || guarded.containsKey(key)) throw new IllegalStateException("path registered twice: " + path);
        open.put(key, handler);
    }

    void guard(String path, BiFunction<Req, JsonObject, JsonObject> handler) {
        String key = path.toLowerCase(Locale.ROOT);
        if (open.containsKey(key) || guarded.containsKey(key)) throw new IllegalStateException("path registered twice: " + path);
        guarded.put(key, handler);
    }

    private ShopServer() throws IOException {
        state = new ShopState(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
        open.put("index/getappmuploadstatus", state::appStatus);
        open.put("login/index", state::login);
        open.put("login/oneclicklogin", state::oneClickLogin);
        open.put("login/get_shop_by_openid", state::shopByOpenid);
        open.put("connect/get_sms_captcha", state::smsCaptcha);
        open.put("connect/sms_login", state::smsLogin);
        guarded.put("sellerjoininc4c/shopinfo", state::shopinfo);
        guarded.put("sellerjoininc4c/getauthdata", state::authData);
        guarded.put("sellerjoininc4c/getcontractinfo", state::contractInfo);
        guarded.put("sellerstore/store_info", state::storeInfo);
        guarded.put("sellermoney/store_money_home_page", state::moneyHome);
        guarded.put("sellerorder/order_list", state::orderList);
        guarded.put("sellerorder/waitpintuan", state::waitPintuan);
        guarded.put("sellerrefund/refund_list", state::refundList);
        guarded.put("sellermsg/index", state::messages);
        for (String[] p : ShopState.PROMOTIONS) guarded.put(p[0].toLowerCase(Locale.ROOT), (r, a) -> state.promotionList(p, r, a));
        new OnboardingRoutes(this, state);
        new PromotionRoutes(this, state);
        new GoodsRoutes(this, state);
        new OrderRoutes(this, state);
        new StoreRoutes(this, state);
        new MoneyRoutes(this, state);
        new MessageRoutes(this, state);
        new ContentRoutes(this, state);
        new MallRoutes(this, state);
        new TravelRoutes(this, state);
        new FinanceRoutes(this, state);
        new LifeRoutes(this, state);
        new WebPayRoutes(this, state);
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("shop server: no TLS context from the keystore", e);
        }
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", this);
            s.setExecutor(pool);
            s.start();
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("server.keystore", "target/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Req r = new Req(ex, files);
                String route = path.substring(5).replaceAll("/+$", "").toLowerCase(Locale.ROOT);
                JsonObject out;
                synchronized (state) {
                    if (open.containsKey(route)) out = open.get(route).apply(r);
                    else if (guarded.containsKey(route)) {
                        JsonObject account = state.session(r.token());
                        out = account == null ? ShopState.fail(11001, "请登录") : guarded.get(route).apply(r, account);
                    } else out = null;
                }
                if (out == null) send(ex, 404, "application/json", ShopState.fail(404, "no such endpoint: " + path).toString());
                else send(ex, 200, "application/json", out.toString());
            } else if (path.equals("/home/index/html")) {
                String html = state.article(new Req(ex, files).get("article_id"));
                send(ex, html == null ? 404 : 200, "text/html", html == null ? "<html><body>404</body></html>" : html);
            } else if (String.valueOf(ex.getRequestHeaders().getFirst("Host")).startsWith("oss.") && !"GET".equals(ex.getRequestMethod())) {
                // the object storage (OSS) the app puts media to: PUT keeps the object under its path, DELETE drops it
                if ("PUT".equals(ex.getRequestMethod())) files.put(path, ex.getRequestBody().readAllBytes());
                else files.remove(path);
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                reply(ex, "DELETE".equals(ex.getRequestMethod()) ? 204 : 200, "application/xml", new byte[0]);
            } else {
                // read once, so a DELETE coming in between answers 404 rather than failing
                byte[] kept = files.get(path);
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                if (kept != null) reply(ex, 200, type == null ? "application/octet-stream" : type, kept);
                else send(ex, 404, "application/json", ShopState.fail(404, "not found: " + path).toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", ShopState.fail(500, String.valueOf(e)).toString());
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        reply(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's form fields (query, urlencoded or multipart body; first value wins) and its token. */
    public static final class Req {
        private final Map<String, String> fields = new HashMap<>();
        private final String header;
        private String file = "";

        Req(HttpExchange ex, Map<String, byte[]> files) throws IOException {
            header = ex.getRequestHeaders().getFirst("X-DS-KEY");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
                String scheme = ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://";
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), files, scheme + host);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** Text parts become fields; a file part is kept under /files/N/name and its field holds that URL. */
        private void parseMultipart(byte[] body, String boundary, Map<String, byte[]> files, String base) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String data = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (name.equals(head)) continue;
                if (head.contains("filename=\"")) {
                    String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.-]", "_");
                    String path = "/files/" + (files.size() + 1) + "/" + (file.isEmpty() ? "upload" : file);
                    files.put(path, data.getBytes(StandardCharsets.ISO_8859_1));
                    fields.putIfAbsent(name, base + path);
                    if (this.file.isEmpty()) this.file = base + path;
                } else {
                    fields.putIfAbsent(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The first non-empty value of the given field names, or "". */
        public String get(String... names) {
            for (String n : names) {
                String v = fields.get(n);
                if (v != null && !v.isEmpty()) return v.trim();
            }
            return "";
        }

        /** The URL of the first file part, whatever its field is named, or "". */
        public String file() {
            return file;
        }

        public int num(int fallback, String... names) {
            try {
                return Integer.parseInt(get(names));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The session token: the X-DS-KEY header, or a "key" / "token" field. */
        public String token() {
            return header != null && !header.isEmpty() ? header : get("key", "token");
        }
    }
}
