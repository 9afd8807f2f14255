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

    private static final java.util.concurrent.atomic.AtomicInteger issued = new java.util.concurrent.atomic.AtomicInteger();

    static void install() {
        // STS token for uploads: a fresh key pair a request, valid for an hour from now, for the "/oss/" endpoint.
        // The client (ApiRequest3) reads its success flag under a hidden key, which is "" here: the reply sets it.
        LocalServer.route("/sts/", request -> {
            int n = issued.incrementAndGet();
            java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            String expiration = iso.format(new java.util.Date(System.currentTimeMillis() + 3600_000L));
            String id = "STS." + Integer.toHexString((request.path + n + System.nanoTime()).hashCode());
            return LocalServer.Reply.json(200, "{\"\":true,\"code\":0,\"data\":{\"endpoint\":\"" + LocalServer.url("/oss/")
                    + "\",\"accessKeyId\":\"" + id + "\",\"accessKeySecret\":\"secret-" + n
                    + "\",\"securityToken\":\"token-" + n + "\",\"expiration\":\"" + expiration + "\"}}");
        });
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
