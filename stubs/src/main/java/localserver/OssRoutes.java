package localserver;

import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Object storage (stand-in for the OSS endpoint the uploads go to): PUT "/oss/bucket/key" keeps the
 * body and answers its MD5 as ETag; GET gives the stored object back.
 */
final class OssRoutes {
    private OssRoutes() {
    }

    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    static void install() {
        LocalServer.route("/oss/", request -> {
            String key = request.path.substring("/oss/".length());
            if ("PUT".equals(request.method)) {
                objects.put(key, request.body);
                StringBuilder md5 = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(request.body)) md5.append(String.format("%02X", b));
                LocalServer.Reply reply = new LocalServer.Reply(200, "text/plain", new byte[0]);
                reply.headers.put("ETag", "\"" + md5 + "\"");
                return reply;
            }
            byte[] body = objects.get(key);
            return body == null ? LocalServer.Reply.json(404, "{\"error\":\"no object " + key + "\"}")
                    : new LocalServer.Reply(200, "application/octet-stream", body);
        });
    }
}
