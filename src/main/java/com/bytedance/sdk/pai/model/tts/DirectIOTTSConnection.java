/*
 * Performs one text-to-speech call over RPC with retry and reports the outcome to the caller's
 * listener. sendTTSMessage builds a VoiceSynthesisRequest from the config and unlock model, then
 * hands it to RpcRetryHandler. Responses and failures go to the inner completionsListener. For
 * success it sends onStart, onMessage and onEnd in that order; for failure it sends onError. The
 * wrapper also creates, feeds and releases an audio player when auto-play is on. The valid flag
 * limits each connection to one send, and audioPlayer is state shared between the wrapper and
 * shutUp().
 */
package com.bytedance.sdk.pai.model.tts;

import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisData;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisRequest;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisResponse;
import com.bytedance.sdk.pai.idl.net.RpcRetryHandler;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.tts.widget.IPAIStreamAudioPlayer;
import com.bytedance.sdk.pai.model.tts.widget.PAIAudioPlayerManager;
import com.bytedance.sdk.pai.proguard.url.UrlProvider;
import com.bytedance.sdk.pai.proguard.track.EventTracker;

public class DirectIOTTSConnection implements IPAITTSConnection {

    /**
     * Starts true and turns false on the first accepted sendTTSMessage. It never turns back, so a
     * connection handles at most one message.
     */
    private boolean valid = true;
    public DirectIOTTSConfig config;
    public PAIUnlockModel unlockModel;
    public IPAITTSCompletionsListener listener;
    /**
     * Stays null until onMessage runs with auto-play on. shutUp() and onError check for null for
     * that reason.
     */
    public IPAIStreamAudioPlayer audioPlayer;

    public DirectIOTTSConnection(PAIUnlockModel unlockModel, DirectIOTTSConfig config, IPAITTSCompletionsListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void sendTTSMessage(PAITTSMessage message) {
        // A null message, or a second call, returns without tracking or sending anything.
        if (message == null || !valid) {
            return;
        }
        // 每个连接只允许发送一次
        valid = false;
        // The URL is read once and used for both the tracking event and the retry handler, so both
        // refer to the same endpoint.
        String rectMethod = UrlProvider.getUrl();
        EventTracker.track(rectMethod, null);

        // Only MESSAGE triggers a request. A STREAM_FINISH message has still set valid to false
        // above, so it uses up the connection without sending.
        if (message.getType() == PAITTSMessage.TTSMegType.MESSAGE) {
            VoiceSynthesisRequest request = buildRequest(message.getMessage(), config);
            RpcCallback<VoiceSynthesisResponse> callback = new RpcCallback<VoiceSynthesisResponse>() {
                public void handleResponse(VoiceSynthesisResponse response) {
                    // A nonzero ret counts as a business error and carries requestId and subRet.
                    // ret == 0 counts as success, and the fixed WSEndStatus of 10000 closes the
                    // sequence.
                    if (response.ret != 0) {
                        PAIError error = PAIError.build((int) response.ret, response.msg);
                        error.requestId = response.requestId;
                        error.subCode = response.subRet;
                        completionsListener.onError(error);
                    } else {
                        completionsListener.onStart(new PAIOthers().setRequestId(response.requestId));
                        // The event argument is null because this mode returns the whole clip in
                        // one response rather than as events.
                        completionsListener.onMessage(null, toSpeechModel(response.data));
                        completionsListener.onEnd(new WSEndStatus(10000));
                    }
                }


                @Override
                public void onFailure(@NonNull RpcException e) {
                    // Covers transport-level failure. The error gets only the exception's code and
                    // message, with no requestId or subCode.
                    PAIError error = PAIError.build(e.getCode(), e.getMessage());
                    completionsListener.onError(error);
                }

                @Override
                public void onSuccess(VoiceSynthesisResponse aiVoiceSynthesisResponse) {
                    handleResponse(aiVoiceSynthesisResponse);
                }
            };

            // The handler calls AiApiService::aiVoiceSynthesisAsync with the request. codeCallback
            // hands it ret and subRet as a Pair, and retryConfig comes from the config and may be
            // null.
            RpcRetryHandler<VoiceSynthesisRequest, VoiceSynthesisResponse> rpcRetryHandler = new RpcRetryHandler.
                    Build<VoiceSynthesisRequest, VoiceSynthesisResponse>
                    (AiApiService::aiVoiceSynthesisAsync).
                    request(request).
                    rpcCallback(callback).
                    codeCallback(response -> toPair(response)).
                    url(rectMethod).
                    retryConfig(config.getRetryConfig()).
                    build();

            rpcRetryHandler.go();
        }
    }

    @Override
    public void shutUp() {
        // Has an effect only after auto-play has created a player. Otherwise it does nothing.
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
    }

    /**
     * Raw Pair of (ret, subRet), in that order, for the retry handler's codeCallback.
     */
    private static Pair toPair(VoiceSynthesisResponse response) {
        return new Pair(response.ret, response.subRet);
    }

    /**
     * Sits between the RPC callback and the caller's listener so that player handling happens
     * before each event is forwarded. Because it is a field initializer, it exists before the
     * constructor sets listener. It reads listener only when it is invoked.
     */
    public IPAITTSCompletionsListener completionsListener = new IPAITTSCompletionsListener() {
        @Override
        public void onEnd(WSEndStatus status) {
            listener.onEnd(status);
        }

        @Override
        public void onError(PAIError error) {
            // Stops and releases any player before the caller sees the error.
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
            }
            listener.onError(error);
        }

        @Override
        public void onMessage(PAITTSSpeechEvent event, PAITTSSpeechModel model) {
            // Auto-play decodes the base64 audio, queues the whole clip at once, and marks both
            // the sentence and the stream complete, since no further data will come. The caller's
            // listener still gets the model with its data in base64.
            if (config.getAutoPlay()) {
                audioPlayer = PAIAudioPlayerManager.INSTANCE.getAudioPlayer(config.getEncoding());
                audioPlayer.init();
                audioPlayer.play();
                audioPlayer.enqueue(Base64.decode(model.getSpeechData(), Base64.DEFAULT));
                audioPlayer.sentenceComplete();
                audioPlayer.complete();
            }
            listener.onMessage(event, model);
        }

        @Override
        public void onStart(PAIOthers others) {
            listener.onStart(others);
        }
    };

    /**
     * Copies the base64 audio string and duration unchanged; no decoding happens here.
     */
    private PAITTSSpeechModel toSpeechModel(VoiceSynthesisData data) {
        PAITTSSpeechModel model = new PAITTSSpeechModel();
        model.setSpeechData(data.binaryDataBase64);
        model.setSpeechDuration(data.duration);
        return model;
    }

    /**
     * Needs a non-null encoding in the config, because getValue() is called on it. With no unlock
     * model, unlockType and orderId are sent as null.
     */
    private VoiceSynthesisRequest buildRequest(String message, DirectIOTTSConfig ttsConfig) {
        VoiceSynthesisRequest request = new VoiceSynthesisRequest();
        request.speedText = message;
        request.voiceType = ttsConfig.getVoiceType();
        request.encoding = ttsConfig.getEncoding().getValue();
        request.speedRatio = ttsConfig.getSpeedRatio();
        request.extra = ttsConfig.getExtra();
        request.unlockType = unlockModel == null ? null : unlockModel.getUnlockType();
        request.orderId = unlockModel == null ? null : unlockModel.getMediaConsumeId();

        return request;
    }
}
