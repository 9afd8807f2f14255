/*
 * Create, query, cancel and file share the tasks map, keyed by an id built from a counter and
 * nanoTime, so a task must be created before the other routes find it; unknown ids give ret 4004
 * or a 404. Each query raises the task's polls count: the first answers queued, the second
 * running, the third and later succeeded with a URL under the file route, unless cancel has set
 * the cancelled flag. The file route builds its body from the stored prompt, ratio and duration,
 * with a free box whose size is eight plus the text's byte length, e.g. 16 for 8 bytes.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Routes of the AI server's video tasks ("/csj_ai/api/v1/video/..."): a created task advances one step
 * each time it is queried (queued, running, succeeded) and then names its video, a file made from the
 * task's prompt, ratio and duration, served under "/csj_ai/video_file/".
 */
final class VideoRoutes {
    private VideoRoutes() {
    }

    private static final String BASE = "/csj_ai/api/v1/video/";
    private static final String FILES = "/csj_ai/video_file/";
    private static final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong();

    static void install() {
        LocalServer.route(BASE + "create_video", VideoRoutes::create);
        LocalServer.route(BASE + "query_video_task", VideoRoutes::query);
        LocalServer.route(BASE + "video_task_cancel", VideoRoutes::cancel);
        LocalServer.route(FILES, VideoRoutes::file);
    }

    private static LocalServer.Reply reply(long ret, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        o.addProperty("request_id", Long.toHexString(System.nanoTime()));
        if (data != null) o.add("data", data);
        return LocalServer.Reply.json(200, o.toString());
    }

    /** Queues a task; the prompt is required and an image part must be an image. */
    static LocalServer.Reply create(LocalServer.Request request) {
        JsonObject in = AiRoutes.fields(request);
        JsonArray parts = in.has("content") && in.get("content").isJsonArray() ? in.getAsJsonArray("content") : new JsonArray();
        String prompt = "";
        for (JsonElement e : parts) {
            JsonObject part = e.getAsJsonObject();
            String type = part.has("type") ? part.get("type").getAsString() : "";
            if ("text".equals(type) && part.has("text")) {
                prompt = part.get("text").getAsString();
            } else if ("image_url".equals(type)) {
                String url = part.has("image_url") ? part.get("image_url").getAsString() : "";
                if (!isImage(url)) {
                    return reply(4002, "image_url is not an image", null);
                }
            }
        }
        if (prompt.trim().isEmpty()) {
            return reply(4001, "content must hold a prompt", null);
        }
        String id = "vt-" + ids.incrementAndGet() + "-" + Long.toHexString(System.nanoTime());
        JsonObject task = new JsonObject();
        task.addProperty("prompt", prompt);
        task.addProperty("ratio", in.has("ratio") ? in.get("ratio").getAsString() : "9:16");
        task.addProperty("duration", in.has("duration") ? in.get("duration").getAsLong() : 5L);
        task.addProperty("polls", 0);
        tasks.put(id, task);
        JsonObject data = new JsonObject();
        data.addProperty("task_id", id);
        return reply(0, "ok", data);
    }

    /** Each query moves the task one step on: queued, running, then succeeded with its video. */
    static LocalServer.Reply query(LocalServer.Request request) {
        JsonObject in = AiRoutes.fields(request);
        String id = in.has("task_id") ? in.get("task_id").getAsString() : "";
        JsonObject task = tasks.get(id);
        if (task == null) {
            return reply(4004, "no task " + id, null);
        }
        int polls = task.get("polls").getAsInt() + 1;
        task.addProperty("polls", polls);
        JsonObject data = new JsonObject();
        data.addProperty("task_id", id);
        if (task.has("cancelled")) {
            data.addProperty("status", "cancelled");
        } else if (polls < 2) {
            data.addProperty("status", "queued");
        } else if (polls < 3) {
            data.addProperty("status", "running");
        } else {
            data.addProperty("status", "succeeded");
            JsonObject content = new JsonObject();
            content.addProperty("video_url", LocalServer.url(FILES + id + ".mp4"));
            data.add("content", content);
        }
        return reply(0, "ok", data);
    }

    static LocalServer.Reply cancel(LocalServer.Request request) {
        JsonObject in = AiRoutes.fields(request);
        JsonObject task = tasks.get(in.has("task_id") ? in.get("task_id").getAsString() : "");
        if (task == null) {
            return reply(4004, "no such task", null);
        }
        task.addProperty("cancelled", true);
        return reply(0, "ok", null);
    }

    /** The task's video: an MP4 "ftyp" box, then a "free" box holding the prompt, ratio and duration. */
    static LocalServer.Reply file(LocalServer.Request request) throws java.io.IOException {
        String name = request.path.substring(FILES.length());
        JsonObject task = tasks.get(name.endsWith(".mp4") ? name.substring(0, name.length() - 4) : name);
        if (task == null) {
            return LocalServer.Reply.json(404, "{\"error\":\"no video " + name + "\"}");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ftyp = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
        out.write(ftyp);
        byte[] text = (task.get("prompt").getAsString() + "|" + task.get("ratio").getAsString() + "|"
                + task.get("duration").getAsLong() + "s").getBytes(StandardCharsets.UTF_8);
        int size = 8 + text.length;
        out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size, 'f', 'r', 'e', 'e'});
        out.write(text);
        return new LocalServer.Reply(200, "video/mp4", out.toByteArray());
    }

    /** A URL counts as an image unless it is a data URL whose bytes are no PNG, JPEG, GIF or BMP. */
    private static boolean isImage(String url) {
        if (!url.startsWith("data:")) {
            return !url.isEmpty();
        }
        int comma = url.indexOf(',');
        byte[] b;
        try {
            b = Base64.getDecoder().decode(url.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            return false;
        }
        return b.length > 3 && ((b[0] == (byte) 0x89 && b[1] == 'P') || (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8)
                || (b[0] == 'G' && b[1] == 'I') || (b[0] == 'B' && b[1] == 'M'));
    }
}
