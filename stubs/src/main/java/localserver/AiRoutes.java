package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Routes of the AI server (stand-in for the server the AI SDK calls, "/csj_ai/..."): chat
 * completions (plain or streamed as "data:" event lines), text to image (with its style list and details) and voice synthesis, each
 * answered from what the request holds. The code reaches it through the setting "pai.host".
 */
final class AiRoutes {
    private AiRoutes() {
    }

    static void install() {
        LocalServer.setting("pai.host", "");
        LocalServer.route("/csj_ai/api/v1/chat/completions", AiRoutes::chat);
        LocalServer.route("/csj_ai/openapi/v1/chat/completions", AiRoutes::chat);
        LocalServer.route("/csj_ai/api/v1/text2image/completions", AiRoutes::text2Image);
        LocalServer.route("/csj_ai/api/v1/text2image/style_list", AiRoutes::styleList);
        LocalServer.route("/csj_ai/api/v1/text2image/style_detail", AiRoutes::styleDetail);
        LocalServer.route("/csj_ai/api/v1/voice/voice_synthesis", AiRoutes::voiceSynthesis);
        LocalServer.route("/csj_ai/api/v1/face_swap/face_swap", AiRoutes::faceSwap);
        AgentRoutes.install();
        VideoRoutes.install();
        VoiceWsRoutes.install();
        OssRoutes.install();
    }

    /** The request's fields, from a JSON body or a form body (form values holding JSON are parsed). */
    static JsonObject fields(LocalServer.Request request) {
        String text = request.text();
        String type = String.valueOf(request.header("content-type"));
        if (type.contains("json")) {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (value.startsWith("[") || value.startsWith("{")) {
                try {
                    out.add(key, JsonParser.parseString(value));
                    continue;
                } catch (RuntimeException ignored) {
                }
            }
            out.addProperty(key, value);
        }
        return out;
    }

    private static LocalServer.Reply error(long ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        o.addProperty("request_id", Long.toHexString(System.nanoTime()));
        return LocalServer.Reply.json(200, o.toString());
    }

    /** A reply made from the conversation: it answers the last user message. */
    static LocalServer.Reply chat(LocalServer.Request request) {
        JsonObject in = fields(request);
        JsonArray messages = in.has("messages") && in.get("messages").isJsonArray() ? in.getAsJsonArray("messages") : new JsonArray();
        String system = "";
        String user = null;
        int promptChars = 0;
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            String role = m.has("role") ? m.get("role").getAsString() : "";
            String content = m.has("content") && !m.get("content").isJsonNull() ? m.get("content").getAsString() : "";
            promptChars += content.length();
            if ("system".equals(role)) system = content;
            if ("user".equals(role)) user = content;
        }
        if (user == null || user.trim().isEmpty()) {
            return error(4001, "messages must hold a user message");
        }
        // The answer only echoes the system text, the last user message and the message count;
        // unlike a real chat-completion service, this stub never runs a language model.
        String answer = (system.isEmpty() ? "" : "[" + system + "] ") + "You asked: " + user + " (" + messages.size() + " messages)";
        String id = "chat-" + Long.toHexString(System.nanoTime());
        boolean stream = in.has("stream") && in.get("stream").getAsBoolean();
        if (!stream) {
            JsonObject o = new JsonObject();
            o.addProperty("ret", 0);
            o.addProperty("msg", "ok");
            o.addProperty("request_id", id);
            o.add("data", chatData(id, answer, "stop", promptChars));
            return LocalServer.Reply.json(200, o.toString());
        }
        StringBuilder sse = new StringBuilder();
        String[] words = answer.split("(?<= )");
        for (int i = 0; i < words.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("ret", 0);
            o.addProperty("request_id", id);
            o.add("data", chatData(id, words[i], i == words.length - 1 ? "stop" : null, promptChars));
            sse.append("data: ").append(o).append("\n\n");
        }
        sse.append("data: [DONE]\n\n");
        return new LocalServer.Reply(200, "text/event-stream; charset=utf-8", sse.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject chatData(String id, String content, String finish, int promptChars) {
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        if (finish != null) choice.addProperty("finish_reason", finish);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        // These token counts are character lengths of the prompt and the reply, unlike a real chat
        // service, which counts tokenizer tokens.
        usage.addProperty("prompt_tokens", promptChars);
        usage.addProperty("completion_tokens", content.length());
        usage.addProperty("total_tokens", promptChars + content.length());
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("object", "chat.completion");
        data.addProperty("created", System.currentTimeMillis() / 1000);
        data.add("choices", choices);
        data.add("usage", usage);
        return data;
    }

    /** An image of the asked size, coloured from the prompt, as base64 PNG. */
    static LocalServer.Reply text2Image(LocalServer.Request request) {
        JsonObject in = fields(request);
        String prompt = in.has("prompt") ? in.get("prompt").getAsString() : "";
        if (prompt.trim().isEmpty()) {
            return error(4001, "prompt is required");
        }
        int w = in.has("width") ? Math.max(1, Math.min(512, in.get("width").getAsInt())) : 64;
        int h = in.has("height") ? Math.max(1, Math.min(512, in.get("height").getAsInt())) : 64;
        // The prompt sets only the colour, through its hash, and the image is one flat colour; a
        // real text-to-image service draws what the prompt describes.
        int rgb = prompt.hashCode() & 0xFFFFFF;
        JsonArray images = new JsonArray();
        images.add(Base64.getEncoder().encodeToString(png(w, h, rgb)));
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", prompt.length());
        usage.addProperty("total_tokens", prompt.length());
        JsonObject data = new JsonObject();
        data.add("binary_data_base_64", images);
        data.add("usage", usage);
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("msg", "ok");
        o.addProperty("request_id", "t2i-" + Long.toHexString(System.nanoTime()));
        o.add("data", data);
        return LocalServer.Reply.json(200, o.toString());
    }

    private static final String[] STYLES = {"anime", "ink", "oil", "pixel", "sketch"};

    private static JsonObject style(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("style", name);
        o.addProperty("desc", "The " + name + " style");
        JsonArray demos = new JsonArray();
        demos.add(LocalServer.url("/demo/" + name + ".png"));
        o.add("demo_url", demos);
        return o;
    }

    /** One page (page from 1, page_size) of the text-to-image styles. */
    static LocalServer.Reply styleList(LocalServer.Request request) {
        JsonObject in = fields(request);
        int page = in.has("page") ? Math.max(1, in.get("page").getAsInt()) : 1;
        int size = in.has("page_size") ? Math.max(1, in.get("page_size").getAsInt()) : 10;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(STYLES.length, page * size); i++) list.add(style(STYLES[i]));
        JsonObject data = new JsonObject();
        data.add("style_list", list);
        data.addProperty("has_more", page * size < STYLES.length);
        data.addProperty("total", STYLES.length);
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("msg", "ok");
        o.add("data", data);
        return LocalServer.Reply.json(200, o.toString());
    }

    /** The named style, or 4004 when there is none of that name. */
    static LocalServer.Reply styleDetail(LocalServer.Request request) {
        JsonObject in = fields(request);
        String name = in.has("style") ? in.get("style").getAsString() : "";
        if (!java.util.Arrays.asList(STYLES).contains(name)) {
            return error(4004, "no style " + name);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("msg", "ok");
        o.add("data", style(name));
        return LocalServer.Reply.json(200, o.toString());
    }

    /**
     * Face swap of two base64 images (template, face): the template with its middle painted in the
     * face image's average colour, as base64 PNG.
     */
    static LocalServer.Reply faceSwap(LocalServer.Request request) {
        JsonObject in = fields(request);
        JsonArray images = in.has("binary_data_base_64") && in.get("binary_data_base_64").isJsonArray()
                ? in.getAsJsonArray("binary_data_base_64") : new JsonArray();
        if (images.size() < 2) {
            return error(4001, "a template and a face image are required");
        }
        try {
            java.awt.image.BufferedImage tpl = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                    Base64.getMimeDecoder().decode(images.get(0).getAsString())));
            java.awt.image.BufferedImage face = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                    Base64.getMimeDecoder().decode(images.get(1).getAsString())));
            if (tpl == null || face == null) {
                return error(4002, "image can not be decoded");
            }
            // No face is detected or blended in this stub: the face image shrinks to one average
            // colour, and the template's middle is filled with it whatever either image shows.
            long r = 0, g = 0, b = 0;
            for (int y = 0; y < face.getHeight(); y++) {
                for (int x = 0; x < face.getWidth(); x++) {
                    int c = face.getRGB(x, y);
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
            }
            long n = (long) face.getWidth() * face.getHeight();
            int avg = (int) ((r / n) << 16 | (g / n) << 8 | (b / n));
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(tpl.getWidth(), tpl.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < out.getHeight(); y++) {
                for (int x = 0; x < out.getWidth(); x++) {
                    boolean middle = x >= out.getWidth() / 4 && x < out.getWidth() * 3 / 4
                            && y >= out.getHeight() / 4 && y < out.getHeight() * 3 / 4;
                    out.setRGB(x, y, middle ? avg : tpl.getRGB(x, y));
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "png", png);
            JsonArray result = new JsonArray();
            result.add(Base64.getEncoder().encodeToString(png.toByteArray()));
            JsonObject data = new JsonObject();
            data.add("binary_data_base_64", result);
            JsonObject o = new JsonObject();
            o.addProperty("ret", 0);
            o.addProperty("msg", "ok");
            o.addProperty("request_id", "fs-" + Long.toHexString(System.nanoTime()));
            o.add("data", data);
            return LocalServer.Reply.json(200, o.toString());
        } catch (java.io.IOException | IllegalArgumentException e) {
            return error(4002, "image can not be decoded");
        }
    }

    /** 16-bit PCM audio, one short tone per character of the text. */
    static LocalServer.Reply voiceSynthesis(LocalServer.Request request) {
        JsonObject in = fields(request);
        String text = in.has("speed_text") ? in.get("speed_text").getAsString() : "";
        if (text.isEmpty()) {
            return error(4001, "speed_text is required");
        }
        int rate = 16000, perChar = rate / 10;
        byte[] pcm = new byte[text.length() * perChar * 2];
        for (int c = 0; c < text.length(); c++) {
            // Each character becomes a sine tone whose pitch follows its character code, so the
            // audio holds no speech, unlike a real voice-synthesis service.
            double freq = 200 + (text.charAt(c) % 64) * 10;
            for (int i = 0; i < perChar; i++) {
                short s = (short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000);
                int at = (c * perChar + i) * 2;
                pcm[at] = (byte) s;
                pcm[at + 1] = (byte) (s >> 8);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("binary_data_base64", Base64.getEncoder().encodeToString(pcm));
        data.addProperty("duration", String.valueOf(text.length() * 100));
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("msg", "ok");
        o.addProperty("request_id", "tts-" + Long.toHexString(System.nanoTime()));
        o.add("data", data);
        return LocalServer.Reply.json(200, o.toString());
    }

    /** A solid-colour PNG. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
