package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;

/**
 * The AI server's voice WebSockets ("/csj_ai/ws/api/v1/agent/..."): the HTTP server redirects their
 * upgrade requests to WsServer. voice_synthesis follows the bot TTS event protocol: speech.created,
 * then speech.updated once the client sent its audio settings, then for the text it appended one
 * speech.audio.update (16 kHz 16-bit PCM made from the text, Base64) and speech.audio.completed.
 */
final class VoiceWsRoutes {
    private VoiceWsRoutes() {
    }

    static void install() {
        LocalServer.route("/csj_ai/ws/", request -> {
            LocalServer.Reply reply = new LocalServer.Reply(307, "text/plain", new byte[0]);
            reply.headers.put("Location", WsServer.start() + request.path + (request.query == null ? "" : "?" + request.query));
            return reply;
        });
        WsServer.route("/csj_ai/ws/api/v1/agent/voice_synthesis", (path, query) -> new Synthesis());
    }

    /** One synthesis: collects the appended text and speaks it when the input is complete. */
    static final class Synthesis implements WsServer.Handler {
        private final StringBuilder text = new StringBuilder();

        @Override
        public void onMessage(WsServer.Session session, String frame) throws Exception {
            JsonObject event = JsonParser.parseString(frame).getAsJsonObject();
            int code = event.get("event").getAsInt();
            String payload = event.has("payload") ? event.get("payload").getAsString() : "";
            if (code == -1) {
                session.send(coze(0, "ok", "speech.created", null));
                return;
            }
            if (code != -100 || payload.isEmpty()) {
                return;
            }
            JsonObject request = JsonParser.parseString(payload).getAsJsonObject();
            String type = request.has("event_type") ? request.get("event_type").getAsString() : "";
            JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
            switch (type) {
                case "speech.update":
                    session.send(coze(0, "ok", "speech.updated", null));
                    break;
                case "input_text_buffer.append":
                    text.append(data.has("delta") ? data.get("delta").getAsString() : "");
                    break;
                case "input_text_buffer.complete":
                    if (text.toString().trim().isEmpty()) {
                        JsonObject error = new JsonObject();
                        error.addProperty("code", 4001);
                        error.addProperty("msg", "no text to speak");
                        session.send(coze(4001, "no text to speak", "error", error));
                        break;
                    }
                    JsonObject audio = new JsonObject();
                    audio.addProperty("delta", Base64.getEncoder().encodeToString(pcm(text.toString())));
                    session.send(coze(0, "ok", "speech.audio.update", audio));
                    session.send(coze(0, "ok", "speech.audio.completed", null));
                    break;
                default:
                    break;
            }
        }
    }

    private static String coze(long ret, String msg, String eventType, JsonObject data) {
        JsonObject payload = new JsonObject();
        payload.addProperty("event_type", eventType);
        if (data != null) payload.add("data", data);
        JsonObject response = new JsonObject();
        response.addProperty("ret", ret);
        response.addProperty("msg", msg);
        response.add("data", payload);
        JsonObject frame = new JsonObject();
        frame.addProperty("event", -101);
        frame.addProperty("payload", response.toString());
        return frame.toString();
    }

    /** 40 ms of a tone per character, its pitch taken from the character. */
    static byte[] pcm(String text) {
        int per = 640;
        byte[] out = new byte[text.length() * per * 2];
        for (int c = 0; c < text.length(); c++) {
            double hz = 200 + (text.charAt(c) % 50) * 10;
            for (int i = 0; i < per; i++) {
                short v = (short) (Math.sin(2 * Math.PI * hz * i / 16000.0) * 8000);
                int at = (c * per + i) * 2;
                out[at] = (byte) v;
                out[at + 1] = (byte) (v >> 8);
            }
        }
        return out;
    }
}
