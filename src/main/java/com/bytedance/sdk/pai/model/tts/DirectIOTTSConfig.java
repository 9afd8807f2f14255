/*
 * Settings for a one-shot speech synthesis request: voice, audio encoding, speed ratio, extra
 * pass-through text, auto-play flag and retry settings. The values live in public fields with
 * plain getters and setters, and the Builder fills them. DirectIOTTSConnection reads this config
 * when it builds the request and when it decides whether to play the returned audio, so every
 * field can still change after build().
 */
package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding;
import com.bytedance.sdk.pai.model.RetryConfig;

public class DirectIOTTSConfig implements IPAITTSConfig {

    /**
     * 音色
     */
    public String voiceType;
    /**
     * 合成音声的格式
     */
    public AIAudioEncoding encoding;
    /**
     * 原始音频的播放速度比率
     */
    public String speedRatio;
    /**
     * 额外透传参数
     */
    public String extra;

    /**
     * 是否需要自动播放
     */
    public Boolean autoPlay;
    /**
     * May stay null when the Builder never sets it; the connection passes it unchanged to the RPC
     * retry handler.
     */
    public RetryConfig retryConfig;

    @Override
    public Boolean getAutoPlay() {
        return autoPlay;
    }

    @Override
    public AIAudioEncoding getEncoding() {
        return encoding;
    }

    public String getExtra() {
        return extra;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    public String getSpeedRatio() {
        return speedRatio;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setEncoding(AIAudioEncoding encoding) {
        this.encoding = encoding;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRetryConfig(RetryConfig retryConfig) {
        this.retryConfig = retryConfig;
    }

    public void setSpeedRatio(String speedRatio) {
        this.speedRatio = speedRatio;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    /**
     * Copies all six Builder fields by reference. Later changes to the Builder do not reach a
     * config that has already been built.
     */
    private DirectIOTTSConfig(Builder builder) {
        this.autoPlay = builder.autoPlay;
        this.encoding = builder.encoding;
        this.retryConfig = builder.retryConfig;
        this.voiceType = builder.voiceType;
        this.speedRatio = builder.speedRatio;
        this.extra = builder.extra;
    }

    /**
     * Fluent builder. Each setter returns the same Builder, so calls chain. Fields not set stay
     * null, except autoPlay, which starts as FALSE.
     */
    public static class Builder {

        public String voiceType;
        public AIAudioEncoding encoding;
        public String speedRatio;
        public String extra;
        /**
         * Defaults to FALSE so that a config built without autoPlay(...) still unboxes to false
         * when the connection checks getAutoPlay().
         */
        public Boolean autoPlay = Boolean.FALSE;
        public RetryConfig retryConfig;

        public Builder() {
        }

        public Builder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Each call makes a new config from the Builder's current values, so one Builder can yield
         * several configs.
         */
        public DirectIOTTSConfig build() {
            return new DirectIOTTSConfig(this);
        }

        public Builder encoding(AIAudioEncoding encoding) {
            this.encoding = encoding;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        /**
         * Takes a Float but stores its string form, so 1.2f becomes "1.2" and the request carries
         * text. A null argument throws NullPointerException from toString().
         */
        public Builder speedRatio(Float speedRatio) {
            this.speedRatio = speedRatio.toString();
            return this;
        }

        public Builder voiceType(String voiceType) {
            this.voiceType = voiceType;
            return this;
        }
    }
}
