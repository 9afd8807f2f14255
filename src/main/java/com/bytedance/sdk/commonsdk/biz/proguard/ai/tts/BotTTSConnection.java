/*
 * Streams text to a voice-synthesis WebSocket service and turns the replies into audio playback
 * and listener callbacks. The first enqueue opens the socket through RetryableCall, and onOpen
 * sends a start event. The server's speech.created reply triggers a speech.update that carries the
 * audio config, and only after speech.updated does flushPending send the queued text. Incoming
 * frames are decrypted with the salt from the handshake header, parsed, and dispatched first by
 * numeric event code and then by event type. Each listener call is posted to the main-thread
 * Handler. Every terminal outcome goes through disconnect, which reports metrics, sets isEnd and
 * closes the socket.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.tts;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.ai_common.idl.model.CozeVoiceSynthesisPayload;
import com.bytedance.sdk.ai_common.idl.model.CozeVoiceSynthesisRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeVoiceSynthesisResponse;
import com.bytedance.sdk.ai_common.idl.model.EventData;
import com.bytedance.sdk.commonsdk.api.utils.JSON;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.socket.RetryableCall;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.socket.SocketTask;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.status.StatusEvent;
import okio.ByteString;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.BotTTSConfig;
import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding;
import com.bytedance.sdk.pai.model.tts.widget.PAIAudioPlayerManager;
import com.bytedance.sdk.pai.model.tts.widget.IPAIStreamAudioPlayer;
import com.alralin.sdk.ai_common.core.ApiUrls;
import com.alralin.sdk.ai_common.utils.AINetLog;
import com.alralin.sdk.ai_common.utils.AnalyticsReporter;
import com.alralin.sdk.ai_common.utils.CryptoUtils;
import com.alralin.sdk.ai_common.utils.GsonUtil;
import com.alralin.sdk.ai_common.utils.RequestMonitor;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class BotTTSConnection {
    private static final String DEFAULT_LOG_ID = "";
    /**
     * Null until onOpen reads the X-Salt header; while salt is null or empty, payloads in both
     * directions pass through without encryption.
     */
    private static final String DEFAULT_SALT = null;
    private static final String TAG = "BotTTSConnection";
    public BotTTSConfig config;
    /**
     * Caller's listener; it receives each event only after the inner listener has fed the
     * auto-play player.
     */
    public TtsEventListener callback;
    /**
     * True until the first onEvent, so first-response timing is marked once per instance.
     */
    private boolean audioStartPending = true;

    /**
     * Only stores the arguments; no connection is made until the first enqueue.
     */
    public BotTTSConnection(final BotTTSConfig config, TtsEventListener callback) {
        this.config = config;
        this.callback = callback;
    }

    private static final int WS_RESULT_SUCCESS = 1;
    private static final int WS_RESULT_CLIENT_FAIL = 2;
    private static final int WS_RESULT_SERVER_FAIL = 3;
    /**
     * Reported as ws_result; it stays at client failure unless the server sends code -2 (success)
     * or -3 (server failure).
     */
    private int wsResult = WS_RESULT_CLIENT_FAIL;

    private long requestStartTime = 0;
    /**
     * Milliseconds from the first enqueue to onOpen.
     */
    private long wsConnCost = 0;
    /**
     * Incremented once per accepted enqueue and reported as msg_send_cnt.
     */
    private final AtomicInteger msgSendCount = new AtomicInteger();

    private static final int END_STATUS_SUCCESS = 1;
    private static final int END_STATUS_CLIENT_FAIL = 2;
    /**
     * onDataError records this value for every parse failure, missing field or unknown event.
     */
    private static final int END_STATUS_RECORDER_FAIL = 3;
    private static final int END_STATUS_WS_CONN_FAIL = 5;
    private static final int END_STATUS_WS_ERROR_MSG = 6;
    private static final int END_STATUS_COZE_ERROR_MSG = 8;


    /// speechcreate
    private static final String SPEECH_CREATE_EVENT = "speech.created";

    /// inputtextbufferappend
    private static final String INPUT_TEXT_BUFFER_APPEND_EVENT = "input_text_buffer.append";

    /// inputtextbuffercomplete
    private static final String INPUT_TEXT_BUFFER_COMPLETE_EVENT = "input_text_buffer.complete";

    /// audiooutput_updated
    private static final String AUDIO_OUTPUT_UPDATE_EVENT = "speech.updated";

    /// output_audiobufferdelta
    private static final String OUTPUT_AUDIO_BUFFER_DELTA_EVENT = "speech.audio.update";

    /// output_audioBufferCompleted
    private static final String OUTPUT_AUDIO_BUFFER_COMPLETED_EVENT = "speech.audio.completed";

    private static final String ERROR_EVENT = "error";

    /**
     * Received from the server and deliberately ignored by onMessage.
     */
    private static final String INPUT_TEXT_BUFFER_COMPLETED_EVENT = "input_text_buffer.completed";

    /**
     * Outgoing, sent by buildSpeechUpdate in reply to speech.created; not the same string as the
     * incoming speech.updated.
     */
    private static final String SPEECH_UPDATE_EVENT = "speech.update";

    /**
     * Values of each frame's top-level "event" field. -101 wraps a service response whose
     * data.eventType selects the step, -100 wraps every outgoing request body, and -1 is sent by
     * the client at open and treated as unknown if received.
     */
    private static final int EVENT_CODE_FULL_ERROR = -101;
    private static final int EVENT_CODE_CLIENT_START = -1;
    private static final int EVENT_CODE_CLIENT_STOP = -2;
    private static final int EVENT_CODE_SERVER_FULL_RESPONSE = -3;
    private static final int EVENT_CODE_SERVER_ERROR_RESPONSE = -99;
    private static final int EVENT_CODE_NORMAL = -100;

    /**
     * Holds text until the server confirms speech.updated; enqueue fills it on the caller's thread
     * and flushPending drains it.
     */
    private final LinkedBlockingQueue<TtsMessage> pendingQueue = new LinkedBlockingQueue<>();

    /**
     * The socket callbacks run off the main thread, so every listener call is posted here.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onOpen and cleared by disconnect; volatile because the socket thread writes it while
     * enqueue's thread reads it in flushPending.
     */
    private volatile WebSocket webSocket = null;
    /**
     * Cleared by enqueue or disconnect; once false, later enqueue calls are dropped.
     */
    private volatile boolean accepting = true;
    /**
     * Becomes true once speech.updated has posted onStart; after that, failures are reported as
     * onStatus codes instead of onError.
     */
    private boolean finishOnFailure = false;

    /**
     * 语音合成是否已经结束
     */
    private volatile boolean isEnd = false;

    /**
     * Inner listener that every posted emit method calls. It drives the auto-play player first and
     * then forwards to callback.
     */
    public TtsEventListener listener = new TtsEventListener() {
        @Override
        public void onStart(AIOthers others) {
            // The player is created on onStart, which follows speech.updated, and only if stop()
            // has not already been called.
            if (config.isAutoPlay()) {
                if (!playerStopped) {
                    player = PAIAudioPlayerManager.INSTANCE.getAudioPlayer(AIAudioEncoding.fromValue(config.getAudioConfig().codec));
                    // Playback changes reach the caller through listener.onPlaybackChanged, which
                    // forwards to callback.
                    player.setPlaybackListener(aBoolean -> handlePlaybackChange(aBoolean));
                    player.init();
                    player.play();
                }
            }

            callback.onStart(others);

            RequestMonitor.markStart(ApiUrls.getVoiceSynthesisUrl());
        }

        @Override
        public void onEvent(TtsEvent event) {
            if (config.isAutoPlay()) {
                if (player != null) {
                    // Delta data is base64 audio: each non-empty chunk is decoded, enqueued and
                    // marked complete. The completed event carries empty data and only marks
                    // completion.
                    if (event.getType().equals(OUTPUT_AUDIO_BUFFER_DELTA_EVENT)) {
                        if (!event.getData().isEmpty()) {
                            player.enqueue(android.util.Base64.decode(event.getData(), android.util.Base64.DEFAULT));
                            player.sentenceComplete();
                        }
                    } else if (event.getType().equals(OUTPUT_AUDIO_BUFFER_COMPLETED_EVENT)) {
                        player.sentenceComplete();
                    }
                }
            }

            if (audioStartPending && event != null) {
                RequestMonitor.markFirstResponse(ApiUrls.getVoiceSynthesisUrl());
                audioStartPending = false;
            }

            callback.onEvent(event);
        }

        // Adapts the Kotlin function type of the playback listener, which must return Unit.
        private Unit handlePlaybackChange(Boolean aBoolean) {
            listener.onPlaybackChanged(aBoolean);
            return Unit.INSTANCE;
        }

        @Override
        public void onStatus(StatusEvent statusEvent) {
            // Any status, whether the 10000 finish or a failure code, tells the player that no
            // more audio follows.
            if (config.isAutoPlay()) {
                if (null != player) {
                    player.complete();
                }
            }
            callback.onStatus(statusEvent);
        }

        @Override
        public void onError(AIError error) {
            // Releases the player on error; without a player, the caller still receives a playback
            // change of false.
            if (null != player) {
                player.stop();
                player.release();
            } else {
                listener.onPlaybackChanged(false);
            }

            callback.onError(error);
        }

        @Override
        public void onPlaybackChanged(Boolean aBoolean) {
            callback.onPlaybackChanged(aBoolean);
        }
    };

    /**
     * Stops and releases the player and sets playerStopped so a later onStart creates none; the
     * socket stays open and events still reach callback.
     */
    public void stop() {
        playerStopped = true;
        if (null != player) {
            player.stop();
            player.release();
        }
    }

    public boolean playerStopped = false;

    public IPAIStreamAudioPlayer player;

    /**
     * web socket 的requestId
     */
    private volatile String logId = DEFAULT_LOG_ID;
    private String salt = DEFAULT_SALT;
    /**
     * 0 until the first enqueue, then 1, and never reset, so connect() runs at most once per
     * instance.
     */
    private volatile int requestState = 0;
    /**
     * Gate for flushPending: text is sent only after speech.updated or a delta has been seen.
     */
    private volatile String lastEventType = "";


    /**
     * Builds the socket task whose listener runs the protocol: handshake on open, frame dispatch
     * on message, and failure reporting.
     */
    private SocketTask createSocketTask() {
        SocketTask socketTask = new SocketTask();

        socketTask.setListener(new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);

                BotTTSConnection.this.webSocket = webSocket;
                // Later posted to the caller as the request id in onStart.
                logId = response.header("X-Tt-Logid", "");
                // Read before the start event is built, so that event is encrypted when the server
                // supplied a salt.
                salt = response.header("X-Salt");
                wsConnCost = System.currentTimeMillis() - requestStartTime;
                // The start event carries the common params serialized as the payload string.
                webSocket.send(buildEvent(EVENT_CODE_CLIENT_START, commonParamsJson().toString(), null));

                AINetLog.info(TAG, "BotTTSConnection onOpen: logId = " + logId);

            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                if (isEnd) {
                    return;
                }

                // Decrypts with the handshake salt, then parses; a null result means the text was
                // not valid JSON and ends the connection.
                final JSONObject data = JSON.build(decryptPayload(bytes.utf8(), salt));
                if (data == null) {
                    onDataError("json parse error");
                    return;
                }
                int event = data.optInt("event");
                String payload = data.optString("payload");
                String errMsg = "";

                AINetLog.info(TAG, "BotTTSConnection receive event code = " + event);
                switch (event) {
                    // Server error: status 10001 if onStart was already posted, otherwise onError
                    // 9999; both use the payload's msg.
                    case EVENT_CODE_SERVER_ERROR_RESPONSE:
                        endStatus = END_STATUS_WS_ERROR_MSG;

                        JSONObject rsp = JSON.build(payload);
                        if (rsp == null) {
                            onDataError("data is null");
                            return;
                        } else {
                            errMsg = rsp.optString("msg", "");
                            BotTTSConnection.this.errMsg = errMsg;
                            if (finishOnFailure) {
                                mainHandler.post(() -> emitServerErrorStatus());

                            } else {
                                mainHandler.post(() -> emitServerError());
                            }
                            disconnect();
                        }

                        break;
                    // Code -2 marks the request successful, and the client answers with event code
                    // 1 carrying the common params.
                    case EVENT_CODE_CLIENT_STOP:
                        wsResult = WS_RESULT_SUCCESS;
                        BotTTSConnection.this.webSocket.send(buildEvent(1, commonParamsJson().toString(), null));
                        break;
                    // Code -3 is surfaced as a parameter error (-6) and ends the connection.
                    case EVENT_CODE_SERVER_FULL_RESPONSE:
                        wsResult = WS_RESULT_SERVER_FAIL;
                        mainHandler.post(() -> emitParamsError());
                        disconnect();
                        break;
                    case EVENT_CODE_FULL_ERROR:
                        CozeVoiceSynthesisResponse cozeRsp = GsonUtil.fromJson(payload, CozeVoiceSynthesisResponse.class);
                        if (cozeRsp == null) {
                            onDataError("coze response is null");
                            return;
                        } else {
                            CozeVoiceSynthesisPayload fullPayload = cozeRsp.data;
                            if (fullPayload == null) {
                                onDataError("coze response is null");
                                return;
                            }

                            AINetLog.info(TAG, "BotTTSConnection receive coze event type = " + fullPayload.eventType);
                            // Expected order: speech.created, then speech.update sent, then
                            // speech.updated (onStart and flush), then audio deltas, then
                            // completed. Any unlisted type ends the connection through
                            // onDataError.
                            switch (fullPayload.eventType) {
                                case SPEECH_CREATE_EVENT:
                                    lastEventType = fullPayload.eventType;
                                    BotTTSConnection.this.webSocket.send(buildSpeechUpdate());
                                    break;
                                case AUDIO_OUTPUT_UPDATE_EVENT:
                                    lastEventType = fullPayload.eventType;
                                    // onStart is posted before finishOnFailure flips, and the
                                    // queued text is sent now that the server accepts input.
                                    mainHandler.post(() -> emitRequestId());
                                    finishOnFailure = true;
                                    flushPending();
                                    break;
                                case OUTPUT_AUDIO_BUFFER_DELTA_EVENT:
                                    lastEventType = fullPayload.eventType;
                                    if (fullPayload.data == null) {
                                        onDataError("coze rsp data is null");
                                        return;
                                    } else {
                                        mainHandler.post(() -> emitAudioDelta(fullPayload));
                                    }
                                    break;
                                case OUTPUT_AUDIO_BUFFER_COMPLETED_EVENT:
                                    // Handler posts run in order, so callback sees the completed
                                    // audio event before the 10000 finished status.
                                    endStatus = END_STATUS_SUCCESS;
                                    lastEventType = fullPayload.eventType;
                                    mainHandler.post(() -> emitAudioCompleted(fullPayload));
                                    mainHandler.post(() -> emitFinished());
                                    disconnect();
                                    break;
                                case ERROR_EVENT:
                                    endStatus = END_STATUS_COZE_ERROR_MSG;
                                    if (fullPayload.data != null) {
                                        // The message comes from the outer response's ret and msg,
                                        // not from the payload data.
                                        errMsg = "code = " + cozeRsp.ret + ",msg = " + cozeRsp.msg;
                                    } else {
                                        errMsg = "coze rsp data is null";
                                    }
                                    BotTTSConnection.this.errMsg = errMsg;
                                    if (finishOnFailure) {
                                        mainHandler.post(() -> emitCozeErrorStatus());
                                    } else {
                                        mainHandler.post(() -> emitCozeError());
                                    }
                                    disconnect();
                                    break;
                                case INPUT_TEXT_BUFFER_COMPLETED_EVENT:
                                    // nothing to do
                                    break;
                                default:
                                    onDataError("unknown event type = " + fullPayload.eventType);
                                    break;
                            }
                        }
                        break;
                    // A -1 code from the server has no handling and ends the connection like any
                    // unknown code.
                    case EVENT_CODE_CLIENT_START:
                    default:
                        onDataError("unknown event code = " + event);
                        return;
                }
            }

            // Status codes in these emitters: 10000 finished, 10001 server error or socket
            // failure, 10003 local data error, 10005 service error. The status forms are used only
            // after onStart.
            private void emitCozeError() {
                listener.onError(AIError.build(9999, errMsg));
            }

            private void emitCozeErrorStatus() {
                listener.onStatus(new StatusEvent(10005, errMsg));
            }

            private void emitFinished() {
                listener.onStatus(new StatusEvent(10000));
            }

            private void emitRequestId() {
                listener.onStart(new AIOthers().setRequestId(logId));
            }

            private void emitServerError() {
                listener.onError(AIError.build(9999, errMsg));
            }

            private void emitServerErrorStatus() {
                listener.onStatus(new StatusEvent(10001, errMsg));
            }

            private void emitParamsError() {
                listener.onError(AIError.build(-6, "web socket params error"));
            }

            private void emitAudioCompleted(CozeVoiceSynthesisPayload payload) {
                listener.onEvent(new TtsEvent(payload.eventType, ""));
            }

            private void emitAudioDelta(CozeVoiceSynthesisPayload payload) {
                listener.onEvent(new TtsEvent(payload.eventType, payload.data.delta));
            }

            // Ignores failures after disconnect. Otherwise it records status 5 and closes before
            // posting, so later frames are dropped.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                AINetLog.warn(TAG, "on Failure, isEnd = " + isEnd + " throwable =  " + t.toString() + " ,response = " + (null != response ? response.toString() : null));

                if (isEnd) {
                    // 已经结束了
                    return;
                }
                endStatus = END_STATUS_WS_CONN_FAIL;
                errMsg = t.toString();
                disconnect();

                if (finishOnFailure) {
                    mainHandler.post(() -> emitFailureStatus());
                } else {
                    // For example, the message ends with ",end status code = 5".
                    AIError aiError = AIError.build(-4, AIError.msg(-4) + ",end status code = " + endStatus);
                    mainHandler.post(() -> emitFailure(aiError));
                }
            }

            private void emitFailureStatus() {
                listener.onStatus(new StatusEvent(10001));
            }

            private void emitFailure(AIError aiError) {
                listener.onError(aiError);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);

            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);

            }
        });

        return socketTask;
    }

    /**
     * Reports metrics before retryCall is cleared, so retry_cnt still reflects the retries made.
     */
    private void disconnect() {
        reportRequestEnd();

        isEnd = true;
        accepting = false;

        if (webSocket != null) {
            // 1000 is the normal-closure WebSocket code.
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }

        retryCall = null;
    }

    /**
     * Builds a GET request whose query holds the WebSocket common params (empty keys skipped) and
     * hands it to RetryableCall with the config's retry settings.
     */
    private void connect() {
        final String path = ApiUrls.getVoiceSynthesisUrl();
        AnalyticsReporter.trackAigcApiInvoke(path);

        Map<String, String> commonParams = AISdkManager.getInstance().getNetConfig().getWSCommonParams();
        HttpUrl.Builder builder = HttpUrl.parse(path).newBuilder();

        for (String key : commonParams.keySet()) {
            if (!android.text.TextUtils.isEmpty(key)) {
                builder.addQueryParameter(key, commonParams.get(key));
            }
        }

        Request request = new Request.Builder()
                .get()
                .url(builder.build())
                .build();

        retryCall = new RetryableCall(request, createSocketTask(), config.getRetryConfig());
        retryCall.start();
    }

    private int endStatus = END_STATUS_CLIENT_FAIL;

    private String errMsg = "";
    private RetryableCall retryCall;

    /**
     * Null messages, or messages arriving after intake closed, are ignored. Example: enqueue "a"
     * with endOfInput true, then "b" with false. Both are queued, and after speech.updated the
     * flush sends append "a", append "b", then complete.
     */
    public void enqueue(TtsMessage ttsMessage) {
        if (null == ttsMessage || !accepting) {
            return;
        }

        pendingQueue.offer(ttsMessage);

        if (requestState == 0) {
            requestState = 1;

            requestStartTime = System.currentTimeMillis();
            connect();
        }

        // A message with endOfInput false closes intake, and flushPending follows its text with an
        // input-complete request.
        if (!ttsMessage.endOfInput) {
            accepting = false;
        }
        msgSendCount.addAndGet(1);
        flushPending();
    }

    /**
     * Synchronized because both enqueue's thread and the socket thread call it.
     */
    private synchronized void flushPending() {
        if (!lastEventType.equals(AUDIO_OUTPUT_UPDATE_EVENT) && !lastEventType.equals(OUTPUT_AUDIO_BUFFER_DELTA_EVENT)) {
            return;
        }

        while (!pendingQueue.isEmpty()) {
            TtsMessage ttsMessage = pendingQueue.poll();
            WebSocket ws = webSocket;
            // Messages polled after the end, or while no socket is set, are discarded, not
            // requeued.
            if (null != ttsMessage && !isEnd && ws != null) {
                AINetLog.info(TAG, "BotTTSConnection sendMessage: " + ttsMessage.getText());
                ws.send(buildAppendRequest(ttsMessage.getText()));
                if (!ttsMessage.endOfInput) {
                    ws.send(buildInputFinishRequest());
                }
            }
        }
    }

    /**
     * Any malformed or unexpected frame ends the connection with status 3. It posts local status
     * 10003 after onStart, otherwise onError -2.
     */
    private void onDataError(String s) {
        AINetLog.info(TAG, "BotTTSConnection onDataError: " + s);
        endStatus = END_STATUS_RECORDER_FAIL;
        errMsg = s;
        disconnect();
        if (finishOnFailure) {
            mainHandler.post(() -> emitLocalError(s));
        } else {
            mainHandler.post(() -> emitError(s));
        }
    }

    private void emitLocalError(String msg) {
        listener.onStatus(new StatusEvent(10003, msg));
    }

    private void emitError(String msg) {
        listener.onError(AIError.build(-2, msg));
    }

    /**
     * 获取通用参数
     */
    private JSONObject commonParamsJson() {
        // Copies the HTTP common params, skipping empty keys; a JSONException keeps the keys added
        // so far.
        Map<String, String> commonParams = AISdkManager.getInstance().getNetConfig().getCommonParams();
        JSONObject paramJson = new JSONObject();
        try {
            for (String key : commonParams.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    paramJson.put(key, commonParams.get(key));
                }
            }
        } catch (JSONException e) {
        }
        return paramJson;
    }

    /**
     * Each request gets a fresh UUID id and is wrapped in a -100 frame.
     */
    private String buildAppendRequest(String text) {
        CozeVoiceSynthesisRequest request = new CozeVoiceSynthesisRequest();
        request.id = newRequestId();
        request.eventType = INPUT_TEXT_BUFFER_APPEND_EVENT;
        request.data = new EventData();
        request.data.delta = text;
        return buildEvent(EVENT_CODE_NORMAL, GsonUtil.toJson(request), null);
    }

    private String buildInputFinishRequest() {
        CozeVoiceSynthesisRequest request = new CozeVoiceSynthesisRequest();
        request.id = newRequestId();
        request.eventType = INPUT_TEXT_BUFFER_COMPLETE_EVENT;
        return buildEvent(EVENT_CODE_NORMAL, GsonUtil.toJson(request), null);
    }

    /**
     * Sends the configured audio settings as output_audio in reply to speech.created.
     */
    private String buildSpeechUpdate() {
        CozeVoiceSynthesisRequest request = new CozeVoiceSynthesisRequest();
        request.id = newRequestId();
        request.eventType = SPEECH_UPDATE_EVENT;
        request.data = new EventData();
        request.data.outputAudio = config.getAudioConfig();
        return buildEvent(EVENT_CODE_NORMAL, GsonUtil.toJson(request), null);
    }

    private String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The payload is embedded as a string field, with null becoming "". Every caller passes null
     * for commonParamsJson, so no keys are merged. The result is signed with the current salt.
     */
    private String buildEvent(int eventCode, String payload, JSONObject commonParamsJson) {
        JSONObject req = new JSONObject();
        try {
            req.put("event", eventCode);
            if (payload != null) {
                req.put("payload", payload);
            } else {
                req.put("payload", "");
            }
            if (commonParamsJson != null) {
                Iterator<String> it = commonParamsJson.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    req.put(key, commonParamsJson.get(key));
                }
            }
        } catch (JSONException e) {
        }

        AINetLog.info(TAG, "BotTTSConnection send event code = " + eventCode);
        return signPayload(req.toString(), salt);
    }

    // Outgoing messages are encrypted once the server has sent a salt
    private String signPayload(String payload, String salt) {
        if (TextUtils.isEmpty(salt)) {
            return payload;
        }
        return CryptoUtils.encrypt(payload, salt);
    }

    /**
     * Uses the same salt rule as signPayload, so frames are read as plain text until a salt
     * arrives.
     */
    private String decryptPayload(String content, String salt) {
        if (TextUtils.isEmpty(salt)) {
            return content;
        }
        return CryptoUtils.decrypt(content, salt);
    }

    /**
     * end_cost is measured from the first enqueue. retry_cnt falls back to 0 when no RetryableCall
     * exists.
     */
    private void reportRequestEnd() {
        JSONObject json = new JSONObject();
        try {
            json.put("event_name", "sdk_ws_request_end");
            json.put("relativePath", ApiUrls.getVoiceSynthesisUrl());
            json.put("ws_conn_cost", wsConnCost);
            json.put("end_cost", System.currentTimeMillis() - requestStartTime);
            json.put("msg_send_cnt", msgSendCount.get());
            json.put("ws_result", wsResult);
            json.put("end_status", endStatus);
            json.put("err_msg", errMsg);
            RetryableCall retryCall = this.retryCall;
            json.put("retry_cnt", retryCall != null ? retryCall.getRetryCount() : 0);
        } catch (JSONException ignored) {
        }
        AINetLog.info(TAG, "onWSRequestEnd : " + json);
        RequestMonitor.report(json);
    }
}
