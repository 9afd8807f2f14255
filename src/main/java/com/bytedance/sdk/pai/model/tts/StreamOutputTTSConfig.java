/*
 * Config for text-to-speech whose output streams back. Voice, encoding, speed ratio and extra are
 * written into a JSONObject of request parameters under the keys defined here. autoPlay, encoding
 * and retryConfig are also kept as typed fields for the SDK to read. It works like
 * StreamIOTTSConfig without a sample rate, and the built config shares the Builder's JSONObject
 * instead of copying it.
 */
package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding;
import com.bytedance.sdk.pai.model.RetryConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamOutputTTSConfig implements IPAITTSConfig {

    public static final String PARAM_VOICE_TYPE = "voice_type";
    public static final String PARAM_ENCODING = "encoding";
    public static final String PARAM_SPEED_RATIO = "speed_ratio";
    public static final String PARAM_EXTRA = "extra";
    public JSONObject params;
    public Boolean autoPlay;
    public AIAudioEncoding encoding;
    public RetryConfig retryConfig;

    @Override
    public Boolean getAutoPlay() {
        return autoPlay;
    }

    @Override
    public AIAudioEncoding getEncoding() {
        return encoding;
    }

    public JSONObject getParams() {
        return params;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    private StreamOutputTTSConfig(StreamOutputTTSConfig.Builder builder) {
        // Shares the Builder's JSONObject reference, so Builder setters called after build() still
        // change these params.
        this.params = Builder.extractParams(builder);
        this.autoPlay = builder.autoPlay;
        this.encoding = builder.encoding;
        this.retryConfig = builder.retryConfig;
    }

    public static class Builder {

        /**
         * Gains one key for each parameter setter called. A later call under the same key replaces
         * the earlier value.
         */
        private final JSONObject params = new JSONObject();
        public Boolean autoPlay = Boolean.FALSE;
        public AIAudioEncoding encoding;
        public RetryConfig retryConfig = null;

        public Builder() {
        }

        /**
         * Static accessor that lets the private constructor read the Builder's private params.
         */
        public static JSONObject extractParams(StreamOutputTTSConfig.Builder builder) {
            return builder.params;
        }

        public StreamOutputTTSConfig.Builder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public StreamOutputTTSConfig build() {
            return new StreamOutputTTSConfig(this);
        }

        /**
         * Calls encoding.getValue() before storing it, so a null encoding throws
         * NullPointerException. JSONException is ignored.
         */
        public StreamOutputTTSConfig.Builder encoding(AIAudioEncoding encoding) {
            this.encoding = encoding;
            try {
                params.put(PARAM_ENCODING, encoding.getValue());
            } catch (JSONException e) {
            }
            return this;
        }

        public StreamOutputTTSConfig.Builder extra(String extra) {
            try {
                params.put(PARAM_EXTRA, extra);
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Wraps the count and timeout in a RetryConfig. Without this call, retryConfig stays null.
         */
        public StreamOutputTTSConfig.Builder retryConfig(int maxRetryCount, long timeout) {
            this.retryConfig = new RetryConfig.Builder()
                    .maxRetryCount(maxRetryCount)
                    .timeout(timeout)
                    .build();
            return this;
        }

        /**
         * Stores the Float as a JSON number. A JSONException, such as one caused by NaN, is
         * swallowed and leaves params unchanged.
         */
        public StreamOutputTTSConfig.Builder speedRatio(Float speedRatio) {
            try {
                params.put(PARAM_SPEED_RATIO, speedRatio);
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * With org.json, a null voiceType removes the voice_type key instead of storing null.
         */
        public StreamOutputTTSConfig.Builder voiceType(String voiceType) {
            try {
                params.put(PARAM_VOICE_TYPE, voiceType);
            } catch (JSONException e) {
            }
            return this;
        }
    }
}
