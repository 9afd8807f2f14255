package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the servers the app calls (ID SDK, statistics, AI, ad config ...): one small HTTP server
 * (JDK com.sun.net.httpserver) on 127.0.0.1 at a free port.
 *
 * - A part adds its routes with {@link #route(String, Route)}: a path prefix and a function from the
 *   {@link Request} to a {@link Reply}. A route answers from what the request holds, never a fixed reply.
 * - {@link #start()} starts the server once (tests and the program's start call it), installs every part's
 *   routes (one line per part in {@link #installRoutes()}) and returns the base address "http://127.0.0.1:port".
 * - The code is pointed here by settings: system properties that the code reads beside its (hidden) server
 *   address, the hidden value staying the default. start() sets each property given to {@link #setting}.
 */
public final class LocalServer {

    /** One route: computes the reply to a request. */
    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    /** What a request holds. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange, byte[] body) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            for (Map.Entry<String, java.util.List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
            }
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** A reply: status code, content type and body. */
    public static final class Reply {
        public final int code;
        public final String contentType;
        public final byte[] body;
        /** Extra response headers (e.g. Location of a redirect). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int code, String json) {
            return new Reply(code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Map<String, Route> routes = new LinkedHashMap<>();
    private static final Map<String, String> settings = new LinkedHashMap<>();
    private static HttpServer server;

    /** Each part adds one line here calling its route installer. */
    private static void installRoutes() {
        ZxIdRoutes.install();
        StatsRoutes.install();
        AiRoutes.install();
        AdConfigRoutes.install();
        TabRoutes.install();
        BidRoutes.install();
        CsjBidRoutes.install();
        StrategyRoutes.install();
        SceneRoutes.install();
    }

    /** Adds a route for every path starting with pathPrefix (the longest matching prefix answers). */
    public static synchronized void route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
    }

    /** Declares a setting: on start, system property name is set to this server's address + path. */
    public static synchronized void setting(String name, String path) {
        settings.put(name, path);
        if (server != null) {
            System.setProperty(name, url(path));
        }
    }

    /** Starts the server once; returns its base address. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (Exception e) {
                throw new IllegalStateException("local server: " + e, e);
            }
            server.createContext("/", LocalServer::serve);
            server.start();
            installRoutes();
            for (Map.Entry<String, String> e : settings.entrySet()) {
                System.setProperty(e.getKey(), url(e.getValue()));
            }
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The full address of a path on this server (starts it if needed). */
    public static String url(String path) {
        return start() + path;
    }

    private static void serve(HttpExchange exchange) {
        Reply reply;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            Request request = new Request(exchange, out.toByteArray());
            Route route = null;
            String best = null;
            synchronized (LocalServer.class) {
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (request.path.startsWith(e.getKey()) && (best == null || e.getKey().length() > best.length())) {
                        best = e.getKey();
                        route = e.getValue();
                    }
                }
            }
            reply = route == null ? Reply.json(404, "{\"error\":\"no route for " + request.path + "\"}") : route.handle(request);
        } catch (Exception e) {
            reply = Reply.json(500, "{\"error\":\"" + String.valueOf(e).replace("\"", "'") + "\"}");
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply.body);
            }
        } catch (Exception ignored) {
        } finally {
            exchange.close();
        }
    }
}
