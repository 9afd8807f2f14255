package com.bytedance.sdk.pai;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.Fragment;


import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.INetConfig;
import com.alralin.sdk.ai_common.api.interfaces.AIBotChatBizType;
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener;
import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.AIUnlockModel;
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams;
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage;
import com.alralin.sdk.ai_common.api.model.bot.AIBotUsage;
import com.alralin.sdk.ai_common.api.model.bot.BotChatDetail;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botchat.BotChatFragment;
import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener;
import com.bytedance.sdk.pai.interfaces.PAIBotChatBizType;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.model.bot.PAIBotUsage;
import com.bytedance.idl.api.RpcServiceProxy;
import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.core.PaiConfig;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsRequest;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.ChatData;
import com.bytedance.sdk.pai.idl.model.Choice;
import com.bytedance.sdk.pai.idl.model.Message;
import com.bytedance.sdk.pai.idl.net.PAIInterceptor;
import com.bytedance.sdk.pai.idl.net.PAINetClientFilter;
import com.bytedance.sdk.pai.idl.net.RpcRetryHandler;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIChoice;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIFaceSwapImageModel;
import com.bytedance.sdk.pai.model.PAIFaceSwapRequest;
import com.bytedance.sdk.pai.model.PAIMessage;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.PAIUsage;
import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams;
import com.bytedance.sdk.pai.proguard.net.NetClientFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import unnamed.RpcApplication;

/**
 * Stand-in for the AI SDK (PAI) entry: init/start and the caller API. Chat completions go to the AI
 * server configured by the host's INetConfig (AISdkManager) through the project's RPC layer
 * (AiApiService, RpcRetryHandler); a streamed chat reads the server's "data:" event lines.
 */
public final class PAISdk {
    private static final String CHAT_PATH = "/csj_ai/api/v1/chat/completions";
    private static final String FACE_SWAP_PATH = "/csj_ai/api/v1/face_swap/face_swap";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean initialized;
    private static volatile boolean started;
    private static final Service SERVICE = new Service();
    private static final Factory FACTORY = new Factory();

    private PAISdk() {
    }

    public interface PAISdkStartCallback {
        void onStart(boolean isSucceed, PAIError error);
    }

    public interface StartListener {
        void onStartComplete(boolean success, String errorMessage);
    }

    /**
     * settingFile is ignored here, while the PAI SDK reads its settings from that file.
     */
    public static synchronized void init(Application application, String settingFile, PAISdkConfig config) {
        PaiConfig.debugMode = config != null && config.debug;
        if (config != null && config.privacyController != null) {
            PaiConfig.privacyController = config.privacyController;
        }
        RpcApplication.init(application);
        com.bytedance.sdk.pai.utils.AppUtils.setContext(application);
        if (!initialized) {
            RpcServiceProxy.getInstance().addRpcInterceptor(new PAIInterceptor(), AiApiService.getApiClass());
            RpcServiceProxy.getInstance().setNetClientFilter(new PAINetClientFilter());
        }
        initialized = true;
    }

    public static void start(final PAISdkStartCallback callback) {
        final boolean ok = initialized;
        started = ok;
        MAIN.post(() -> callback.onStart(ok, ok ? null : PAIError.build(PAIError.ERR_CLIENT_INIT_ERR, "PAISdk.init was not called")));
    }

    public static void start(final StartListener listener) {
        start((PAISdkStartCallback) (ok, error) -> listener.onStartComplete(ok, error == null ? null : error.msg));
    }

    public static boolean isStarted() {
        return started;
    }

    public static IPAIService service() {
        return SERVICE;
    }

    public static Factory factory() {
        return FACTORY;
    }

    /** Builds the SDK's screens. */
    public static final class Factory {
        /** The bot chat screen (the AI common layer's BotChatFragment), reporting to the host's PAI listener. */
        public IPAIWidget createBotChat(final PAIWidgetBotChatParams params) {
            AIWidgetBotChatParams chat = new AIWidgetBotChatParams(params.id);
            chat.conversationId = params.conversationId;
            if (params.listener != null) {
                chat.listener = new BotChatListener(params.listener);
            }
            final Fragment fragment = BotChatFragment.create(chat).getFragment();
            return () -> fragment;
        }
    }

    /** Hands the bot chat's callbacks to the host's PAI listener in its types. */
    static final class BotChatListener implements IAIBotChatListener {
        private final IPAIBotChatListener host;

        BotChatListener(IPAIBotChatListener host) {
            this.host = host;
        }

        private static PAIBotMessage message(AIBotMessage m) {
            if (m == null) return null;
            PAIBotMessage out = new PAIBotMessage();
            out.role = m.role == null ? null : m.role.getValue();
            out.content = m.content;
            return out;
        }

        @Override
        public void onEnter() {
            host.onEnter();
        }

        @Override
        public void onChatRequest(AIBotMessage message) {
        }

        @Override
        public void onChatMessage(BotChatDetail botChatDetail, AIBotMessage message) {
        }

        @Override
        public void onChatResponse(AIBotUsage usage, AIOthers others) {
            PAIBotUsage u = new PAIBotUsage();
            if (usage != null) {
                u.promptTokens = usage.promptTokens;
                u.completionTokens = usage.completionTokens;
                u.totalTokens = usage.totalTokens;
            }
            PAIOthers o = new PAIOthers();
            if (others != null && others.getOthers().get("request_id") != null) {
                o.setRequestId(String.valueOf(others.getOthers().get("request_id")));
            }
            host.onChatResponse(u, o);
        }

        @Override
        public void onError(AIError error) {
            host.onError(error == null ? null : PAIError.build(error.code, error.msg).reqId(error.requestId));
        }

        @Override
        public void onAgentReady(IAIBotSendMessageHandler handler) {
        }

        @Override
        public void onFavoriteBtnClick(long botId) {
        }

        @Override
        public void onBackBtnClick() {
            host.onBackBtnClick();
        }

        @Override
        public boolean isBlock(AIBotChatBizType type, AIBotMessage message) {
            return host.isBlock(PAIBotChatBizType.fromString(type.getValue()), message(message));
        }

        @Override
        public void unlockFlowStart(AIBotChatBizType bizType, UnlockCallback unlockListener) {
            host.unlockFlowStart(PAIBotChatBizType.fromString(bizType.getValue()), (confirmed, model) -> {
                if (unlockListener != null) {
                    unlockListener.onConfirm(confirmed, model == null ? null
                            : new AIUnlockModel.Builder(model.getUnlockType()).mediaConsumeId(model.getMediaConsumeId()).build());
                }
            });
        }
    }

    static final class Service implements IPAIService {
        private final Gson gson = new Gson();

        @Override
        public void chatCompletions(PAIUnlockModel unlockModel, PAIChatCompletionsReq req, final IPAIChatCompletionsCallback callback) {
            if (!started) {
                fail(callback, PAIError.build(PAIError.ERR_CLIENT_INIT_ERR, "PAISdk not started"));
                return;
            }
            final AiChatCompletionsRequest request = new AiChatCompletionsRequest();
            request.messages = new ArrayList<>();
            if (req.getMessages() != null) {
                for (PAIMessage m : req.getMessages()) {
                    Message message = new Message();
                    message.role = m.getRole();
                    message.content = m.getContent();
                    request.messages.add(message);
                }
            }
            request.stream = req.getConfig() != null && Boolean.TRUE.equals(req.getConfig().getStream());
            request.unlockType = unlockModel == null ? null : unlockModel.getUnlockType();
            request.orderId = unlockModel == null ? null : unlockModel.getMediaConsumeId();
            if (request.stream) {
                new Thread(() -> stream(request, callback), "pai_chat_stream").start();
                return;
            }
            RpcCallback<AiChatCompletionsResponse> rpcCallback = new RpcCallback<AiChatCompletionsResponse>() {
                @Override
                public void onSuccess(AiChatCompletionsResponse response) {
                    if (response == null) {
                        fail(callback, PAIError.build(PAIError.ERR_CLIENT_NULL_ERR, PAIError.msg(PAIError.ERR_CLIENT_NULL_ERR)));
                    } else if (response.ret != 0) {
                        fail(callback, serverError(response));
                    } else {
                        callback.onEvent(toModel(response.data, false), new PAIOthers().setRequestId(response.requestId));
                    }
                }

                @Override
                public void onFailure(RpcException e) {
                    fail(callback, PAIError.build(PAIError.ERR_CLIENT_INIT_ERR, e.getMessage()));
                }
            };
            new RpcRetryHandler.Build<AiChatCompletionsRequest, AiChatCompletionsResponse>(AiApiService::aiChatCompletionsAsync)
                    .request(request)
                    .codeCallback(r -> new Pair<>(r.ret, r.subRet))
                    .rpcCallback(rpcCallback)
                    .retryConfig(req.getRetryConfig())
                    .url(CHAT_PATH)
                    .build()
                    .go();
        }

        @Override
        public void faceSwap(PAIUnlockModel unlockModel, PAIFaceSwapRequest req, final IPAICallback<PAIFaceSwapImageModel> callback) {
            if (!started) {
                MAIN.post(() -> callback.onError(PAIError.build(PAIError.ERR_CLIENT_INIT_ERR, "PAISdk not started")));
                return;
            }
            JsonObject body = new JsonObject();
            body.add("binary_data_base_64", gson.toJsonTree(req.getBinaryDataBase64()));
            body.add("image_urls", gson.toJsonTree(req.getImageUrls()));
            body.add("gpen", gson.toJsonTree(req.getGpen()));
            body.add("skin", gson.toJsonTree(req.getSkin()));
            body.add("keep_glass", gson.toJsonTree(req.getKeepGlass()));
            body.add("return_url", gson.toJsonTree(req.getReturnUrl()));
            body.add("logo_info", gson.toJsonTree(req.getLogoInfo()));
            if (unlockModel != null) {
                body.addProperty("unlock_type", unlockModel.getUnlockType());
                body.addProperty("order_id", unlockModel.getMediaConsumeId());
            }
            new Thread(() -> {
                try {
                    JsonObject reply = post(FACE_SWAP_PATH, body);
                    long ret = reply.has("ret") ? reply.get("ret").getAsLong() : -1;
                    String requestId = reply.has("request_id") ? reply.get("request_id").getAsString() : null;
                    if (ret != 0) {
                        String msg = reply.has("msg") ? reply.get("msg").getAsString() : null;
                        PAIError error = PAIError.build((int) ret, msg).reqId(requestId);
                        MAIN.post(() -> callback.onError(error));
                        return;
                    }
                    JsonObject data = reply.has("data") ? reply.getAsJsonObject("data") : new JsonObject();
                    PAIFaceSwapImageModel model = new PAIFaceSwapImageModel();
                    model.binaryDataBase64 = data.has("binary_data_base_64") ? gson.fromJson(data.get("binary_data_base_64"), STRINGS) : null;
                    model.imageUrls = data.has("image_urls") ? gson.fromJson(data.get("image_urls"), STRINGS) : null;
                    PAIOthers others = new PAIOthers().setRequestId(requestId);
                    MAIN.post(() -> callback.onSuccess(model, others));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(PAIError.build(PAIError.ERR_CLIENT_INIT_ERR, String.valueOf(e.getMessage()))));
                }
            }, "pai_face_swap").start();
        }

        private static final java.lang.reflect.Type STRINGS = new com.google.gson.reflect.TypeToken<List<String>>() {
        }.getType();

        /** Posts a JSON body (with the common fields) to the AI server and reads its JSON reply. */
        private JsonObject post(String path, JsonObject body) throws java.io.IOException {
            INetConfig netConfig = AISdkManager.getInstance().getNetConfig();
            HttpUrl url = netConfig == null ? null : HttpUrl.parse(netConfig.getHost() + path);
            if (url == null) {
                throw new java.io.IOException("no AI server address");
            }
            for (Map.Entry<String, String> e : NetClientFactory.getCommonFields().entrySet()) {
                body.addProperty(e.getKey(), e.getValue());
            }
            Request http = new Request.Builder()
                    .url(url.newBuilder().addQueryParameter("siteid", PaiConfig.siteId).build())
                    .post(RequestBody.create(gson.toJson(body), MediaType.get("application/json; charset=utf-8")))
                    .build();
            try (Response response = NetClientFactory.createClient().execute(http, 60_000L)) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                return gson.fromJson(response.body().string(), JsonObject.class);
            }
        }

        /** Sends a streamed chat and hands each "data:" event to the callback (last one hasMore=false). */
        private void stream(AiChatCompletionsRequest request, IPAIChatCompletionsCallback callback) {
            INetConfig netConfig = AISdkManager.getInstance().getNetConfig();
            HttpUrl url = netConfig == null ? null : HttpUrl.parse(netConfig.getHost() + CHAT_PATH);
            if (url == null) {
                fail(callback, PAIError.build(PAIError.ERR_CLIENT_INIT_ERR, "no AI server address"));
                return;
            }
            JsonObject body = gson.toJsonTree(request).getAsJsonObject();
            for (Map.Entry<String, String> e : NetClientFactory.getCommonFields().entrySet()) {
                body.addProperty(e.getKey(), e.getValue());
            }
            Request http = new Request.Builder()
                    .url(url.newBuilder().addQueryParameter("siteid", PaiConfig.siteId).build())
                    .header("Accept", "text/event-stream")
                    .post(RequestBody.create(gson.toJson(body), MediaType.get("application/json; charset=utf-8")))
                    .build();
            try (Response response = NetClientFactory.createClient().execute(http, 60_000L)) {
                if (!response.isSuccessful() || response.body() == null) {
                    fail(callback, PAIError.build(response.code(), "HTTP " + response.code()));
                    return;
                }
                BufferedSource source = response.body().source();
                String requestId = response.header("X-Tt-Logid");
                ChatData last = null;
                String line;
                while ((line = source.readUtf8Line()) != null) {
                    if (!line.startsWith("data:")) {
                        continue;
                    }
                    String data = line.substring(5).trim();
                    if ("[DONE]".equals(data)) {
                        break;
                    }
                    AiChatCompletionsResponse chunk = gson.fromJson(data, AiChatCompletionsResponse.class);
                    if (chunk.ret != 0) {
                        fail(callback, serverError(chunk));
                        return;
                    }
                    last = chunk.data;
                    final PAIChatCompletionsModel model = toModel(chunk.data, true);
                    final PAIOthers others = new PAIOthers().setRequestId(chunk.requestId != null ? chunk.requestId : requestId);
                    MAIN.post(() -> callback.onEvent(model, others));
                }
                final PAIChatCompletionsModel end = toModel(last, false);
                final PAIOthers others = new PAIOthers().setRequestId(requestId);
                MAIN.post(() -> callback.onEvent(end, others));
            } catch (Exception e) {
                fail(callback, PAIError.build(PAIError.ERR_CLIENT_INIT_ERR, String.valueOf(e.getMessage())));
            }
        }

        private static PAIError serverError(AiChatCompletionsResponse response) {
            return PAIError.build((int) response.ret, response.msg).reqId(response.requestId).subCode(response.subRet);
        }

        private static void fail(IPAIChatCompletionsCallback callback, PAIError error) {
            MAIN.post(() -> callback.onFailure(error));
        }

        private static PAIChatCompletionsModel toModel(ChatData data, boolean hasMore) {
            PAIChatCompletionsModel model = new PAIChatCompletionsModel();
            List<PAIChoice> choices = new ArrayList<>();
            if (data != null && data.choices != null) {
                for (Choice c : data.choices) {
                    PAIChoice choice = new PAIChoice();
                    choice.setIndex(c.index);
                    choice.setFinishReason(c.finishReason);
                    if (c.message != null) {
                        choice.setMessage(new PAIMessage.Builder().role(c.message.role).content(c.message.content).build());
                    }
                    choices.add(choice);
                }
            }
            model.setChoices(choices);
            model.hasMore = hasMore;
            if (data != null && data.usage != null) {
                PAIUsage usage = new PAIUsage();
                usage.setCompletionTokens(data.usage.completionTokens);
                usage.promptTokens = data.usage.promptTokens;
                usage.totalTokens = data.usage.totalTokens;
                model.setUsage(usage);
            }
            return model;
        }
    }
}
