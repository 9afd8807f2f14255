package localserver;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the ZX ID SDK's server: POST /zx/said with the device identifiers (JSON) answers
 * {"code":0,"said":...}, the SAID being a digest of the app id and the identifiers sent; with no identifier
 * at all it answers 400 {"code":1,"msg":...}. The SDK reads its address from the setting "zx.server.url".
 */
final class ZxIdRoutes {
    static final String[] ID_KEYS = {"imei", "oaid", "udid", "vaid", "aaid"};

    static void install() {
        LocalServer.setting("zx.server.url", "/zx");
        LocalServer.route("/zx/said", request -> {
            JSONObject ids = new JSONObject(request.text());
            StringBuilder key = new StringBuilder(ids.optString("appId"));
            boolean any = false;
            for (String name : ID_KEYS) {
                String value = ids.optString(name);
                any |= !value.isEmpty();
                key.append('|').append(value);
            }
            if (!any) {
                return LocalServer.Reply.json(400, new JSONObject().put("code", 1).put("msg", "no device identifier").toString());
            }
            StringBuilder said = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key.toString().getBytes(StandardCharsets.UTF_8))) {
                said.append(String.format("%02x", b));
            }
            return LocalServer.Reply.json(200, new JSONObject().put("code", 0).put("said", said.toString()).toString());
        });
    }
}
