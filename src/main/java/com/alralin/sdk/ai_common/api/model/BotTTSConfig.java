package com.alralin.sdk.ai_common.api.model;

import com.bytedance.sdk.ai_common.idl.model.OutputAudio;

/** How the bot chat reads replies aloud: the output audio (voice, codec) and whether it plays at once. */
public class BotTTSConfig {
    public OutputAudio audioConfig;
    public boolean autoPlay = true;
    public RetryConfig retryConfig;

    public OutputAudio getAudioConfig() {
        return audioConfig;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }
}
