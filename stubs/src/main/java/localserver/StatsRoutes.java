/*
 * One collector serves three APM paths: it gunzips a gzip-encoded body, answers 400 on empty text,
 * else keeps path and text in received and answers errno 0 with the text's length.
 */
package localserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * Routes of the statistics part: the APM crash and session collectors. Each report taken is kept in
 * {@link #received} (path and body text); the reply names what was taken.
 * Setting: "apm.server.url" (the code's literal https://apmplus.volces.com stays its default).
 */
public final class StatsRoutes {
    public static final List<String[]> received = new CopyOnWriteArrayList<>();

    static void install() {
        LocalServer.Route collector = StatsRoutes::collect;
        LocalServer.route("/apm/collect/crash", collector);
        LocalServer.route("/monitor/collect/c/session", collector);
        LocalServer.route("/apm/device_register", collector);
        LocalServer.setting("apm.server.url", "");
    }

    static String body(LocalServer.Request request) throws Exception {
        byte[] data = request.body;
        if ("gzip".equalsIgnoreCase(request.header("Content-Encoding"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            data = out.toByteArray();
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    private static LocalServer.Reply collect(LocalServer.Request request) throws Exception {
        String text = body(request);
        if (text.isEmpty()) {
            return LocalServer.Reply.json(400, new JSONObject().put("errno", 1).put("message", "empty report").toString());
        }
        received.add(new String[]{request.path, text});
        return LocalServer.Reply.json(200, new JSONObject().put("errno", 0).put("path", request.path)
                .put("bytes", text.length()).toString());
    }
}
