package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Routes of the AI agent server (stand-in for "/csj_ai/api/v1/agent/..." that the bot chat calls): the bot's
 * card, conversations and their history, favourites, file upload and the streamed chat, kept in memory and
 * answered from what each request holds.
 */
final class AgentRoutes {
    private static final String BASE = "/csj_ai/api/v1/agent/";
    private static final AtomicLong IDS = new AtomicLong();
    private static final Map<String, List<JsonObject>> CONVERSATIONS = new ConcurrentHashMap<>();
    private static final Map<String, Long> FAVORITES = new ConcurrentHashMap<>();
    private static final Map<String, String> FILES = new ConcurrentHashMap<>();

    private AgentRoutes() {
    }

    static void install() {
        LocalServer.route(BASE + "get_bot_online_info", AgentRoutes::botInfo);
        LocalServer.route(BASE + "create_conversation", AgentRoutes::createConversation);
        LocalServer.route(BASE + "message_list", AgentRoutes::messageList);
        LocalServer.route(BASE + "favorite_list", AgentRoutes::favoriteList);
        LocalServer.route(BASE + "favorite", AgentRoutes::favorite);
        LocalServer.route(BASE + "upload_file", AgentRoutes::uploadFile);
        LocalServer.route(BASE + "stream_chat", AgentRoutes::streamChat);
        LocalServer.route("/csj_ai/api/v1/user/agent_action_report", r -> ok(new JsonObject()));
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static LocalServer.Reply ok(JsonObject o) {
        o.addProperty("ret", 0);
        o.addProperty("msg", "ok");
        o.addProperty("request_id", "agent-" + IDS.incrementAndGet());
        return LocalServer.Reply.json(200, o.toString());
    }

    private static LocalServer.Reply error(long ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return LocalServer.Reply.json(200, o.toString());
    }

    /** The bot's card: named after its id, its favourite state, a prologue and suggested questions. */
    static LocalServer.Reply botInfo(LocalServer.Request request) {
        String botId = str(AiRoutes.fields(request), "bot_id");
        if (botId.isEmpty()) {
            return error(4001, "bot_id is required");
        }
        JsonObject onboarding = new JsonObject();
        onboarding.addProperty("prologue", "Hello, I am bot " + botId + ". Ask me anything.");
        JsonArray questions = new JsonArray();
        questions.add("What can bot " + botId + " do?");
        onboarding.add("suggested_questions", questions);
        JsonObject data = new JsonObject();
        data.addProperty("bot_id", botId);
        data.addProperty("name", "Bot " + botId);
        data.addProperty("icon_url", "");
        data.addProperty("state", FAVORITES.getOrDefault(botId, 0L));
        data.add("onboarding_info", onboarding);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o);
    }

    static LocalServer.Reply createConversation(LocalServer.Request request) {
        String botId = str(AiRoutes.fields(request), "bot_id");
        if (botId.isEmpty()) {
            return error(4001, "bot_id is required");
        }
        String id = "conv-" + botId + "-" + IDS.incrementAndGet();
        CONVERSATIONS.put(id, new ArrayList<>());
        JsonObject o = new JsonObject();
        o.addProperty("conversation_id", id);
        return ok(o);
    }

    /** A page of a conversation's messages (oldest first), those before before_id when it is given. */
    static LocalServer.Reply messageList(LocalServer.Request request) {
        JsonObject in = AiRoutes.fields(request);
        List<JsonObject> all = CONVERSATIONS.get(str(in, "conversation_id"));
        if (all == null) {
            return error(4004, "conversation not found");
        }
        List<JsonObject> snapshot;
        synchronized (all) {
            snapshot = new ArrayList<>(all);
        }
        int end = snapshot.size();
        String before = str(in, "before_id");
        for (int i = 0; i < snapshot.size() && !before.isEmpty(); i++) {
            if (before.equals(str(snapshot.get(i), "id"))) {
                end = i;
            }
        }
        long limit = str(in, "limit").isEmpty() ? 20 : Long.parseLong(str(in, "limit"));
        int start = (int) Math.max(0, end - Math.max(1, limit));
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) {
            page.add(snapshot.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("data", page);
        o.addProperty("first_id", start < end ? str(snapshot.get(start), "id") : "");
        o.addProperty("has_more", start > 0);
        return ok(o);
    }

    static LocalServer.Reply favorite(LocalServer.Request request) {
        JsonObject in = AiRoutes.fields(request);
        String botId = str(in, "bot_id");
        if (botId.isEmpty()) {
            return error(4001, "bot_id is required");
        }
        long state = "1".equals(str(in, "state")) ? 1L : 0L;
        FAVORITES.put(botId, state);
        JsonObject data = new JsonObject();
        data.addProperty("State", state);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o);
    }

    static LocalServer.Reply favoriteList(LocalServer.Request request) {
        JsonArray list = new JsonArray();
        FAVORITES.forEach((bot, state) -> {
            if (state == 1L) list.add(bot);
        });
        JsonObject o = new JsonObject();
        o.add("data", list);
        return ok(o);
    }

    /** Keeps the file's name by an id made from its bytes. */
    static LocalServer.Reply uploadFile(LocalServer.Request request) {
        JsonObject in = AiRoutes.fields(request);
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(str(in, "file_data"));
        } catch (IllegalArgumentException e) {
            return error(4002, "file_data is not base64");
        }
        if (bytes.length == 0) {
            return error(4001, "file_data is required");
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(bytes);
        String id = "file-" + Long.toHexString(crc.getValue()) + "-" + bytes.length;
        FILES.put(id, str(in, "file_name"));
        JsonObject o = new JsonObject();
        o.addProperty("file_id", id);
        o.addProperty("file_url", "");
        return ok(o);
    }

    private static JsonObject message(String id, String conversationId, String role, String type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("conversation_id", conversationId);
        m.addProperty("role", role);
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("content_type", "text");
        return m;
    }

    /**
     * A Markdown answer built from the user's message, streamed word by word as "conversation.message.delta"
     * events, then the completed answer, a follow-up question and "conversation.chat.completed" with the usage.
     */
    static LocalServer.Reply streamChat(LocalServer.Request request) {
        JsonObject in = AiRoutes.fields(request);
        String conversationId = str(in, "conversation_id");
        List<JsonObject> history = CONVERSATIONS.get(conversationId);
        if (history == null) {
            return error(4004, "conversation not found");
        }
        JsonObject user = null;
        if (in.has("messages") && in.get("messages").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("messages")) {
                if ("user".equals(str(e.getAsJsonObject(), "role"))) user = e.getAsJsonObject();
            }
        }
        if (user == null || str(user, "content").trim().isEmpty()) {
            return error(4001, "messages must hold a user message");
        }
        String question = str(user, "content");
        // The answer only restates the user's message with counts of words, images and files and
        // the turn number; unlike a real agent bot, this stub runs no model.
        StringBuilder answer = new StringBuilder("**You asked:** ");
        if ("object_string".equals(str(user, "content_type"))) {
            int images = 0, files = 0;
            String text = "";
            for (JsonElement e : com.google.gson.JsonParser.parseString(question).getAsJsonArray()) {
                String type = str(e.getAsJsonObject(), "type");
                if ("image".equals(type)) images++;
                else if ("file".equals(type)) files++;
                else text = str(e.getAsJsonObject(), "text");
            }
            answer.append(text).append("\n\n- images: ").append(images).append("\n- files: ").append(files);
        } else {
            answer.append(question);
        }
        answer.append("\n\n- words: ").append(question.trim().split("\\s+").length)
                .append("\n- turn: ").append(history.size() / 2 + 1);
        String chatId = "chat-" + IDS.incrementAndGet();
        JsonObject stored = message("msg-" + IDS.incrementAndGet(), conversationId, "user", "question", question);
        stored.addProperty("content_type", str(user, "content_type").isEmpty() ? "text" : str(user, "content_type"));
        JsonObject reply = message("msg-" + IDS.incrementAndGet(), conversationId, "assistant", "answer", answer.toString());
        reply.addProperty("chat_id", chatId);
        synchronized (history) {
            history.add(stored);
            history.add(reply);
        }
        StringBuilder sse = new StringBuilder();
        for (String word : answer.toString().split("(?<= )")) {
            JsonObject delta = message(str(reply, "id"), conversationId, "assistant", "answer", word);
            delta.addProperty("chat_id", chatId);
            sse.append("event: conversation.message.delta\ndata: ").append(delta).append("\n\n");
        }
        sse.append("event: conversation.message.completed\ndata: ").append(reply).append("\n\n");
        JsonObject followUp = message("msg-" + IDS.incrementAndGet(), conversationId, "assistant", "follow_up",
                "Tell me more about " + question.trim().split("\\s+")[0]);
        followUp.addProperty("chat_id", chatId);
        sse.append("event: conversation.message.completed\ndata: ").append(followUp).append("\n\n");
        JsonObject usage = new JsonObject();
        // Usage here is character lengths of question and answer, not the model token counts a
        // real agent service reports.
        usage.addProperty("input_count", question.length());
        usage.addProperty("output_count", answer.length());
        usage.addProperty("token_count", question.length() + answer.length());
        JsonObject done = new JsonObject();
        done.addProperty("id", chatId);
        done.addProperty("conversation_id", conversationId);
        done.add("usage", usage);
        sse.append("event: conversation.chat.completed\ndata: ").append(done).append("\n\n");
        sse.append("event: done\ndata: \"[DONE]\"\n\n");
        return new LocalServer.Reply(200, "text/event-stream; charset=utf-8", sse.toString().getBytes(StandardCharsets.UTF_8));
    }
}
