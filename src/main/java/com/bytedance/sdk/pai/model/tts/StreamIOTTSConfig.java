/*
 * Config for streaming text-to-speech. Options such as voice, encoding, speed ratio, extra and
 * sample rate are written as they are set into a JSONObject of request parameters, under the keys
 * defined here. autoPlay, encoding, sampleRate and retryConfig are also kept as typed fields for
 * the SDK to read. build() passes the Builder's JSONObject by reference, so the config and the
 * Builder share one params object.
 */
package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding;
import com.bytedance.sdk.pai.model.RetryConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamIOTTSConfig implements IPAITTSConfig {

    public static final String PARAM_VOICE_TYPE = "voice_type";
    public static final String PARAM_ENCODING = "encoding";
    public static final String PARAM_SPEED_RATIO = "speed_ratio";
    public static final String PARAM_EXTRA = "extra";
    /**
     * Both the key in params and the name of the typed sampleRate field.
     */
    public static final String SAMPLE_RATE = "sample_rate";

    public JSONObject params;
    public Boolean autoPlay;
    public AIAudioEncoding encoding;
    public Integer sampleRate;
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

    public Integer getSampleRate() {
        return sampleRate;
    }

    private StreamIOTTSConfig(Builder builder) {
        // Takes the Builder's own JSONObject without copying it. Builder calls made after build()
        // therefore also change this config's params.
        this.params = Builder.extractParams(builder);
        this.autoPlay = builder.autoPlay;
        this.encoding = builder.encoding;
        this.sampleRate = builder.sampleRate;
        this.retryConfig = builder.retryConfig;
    }

    public static class Builder {

        /**
         * Holds only the options whose setters were called; keys that were never set are absent.
         */
        private final JSONObject params = new JSONObject();
        public Boolean autoPlay = Boolean.FALSE;
        public AIAudioEncoding encoding;
        public Integer sampleRate;
        public RetryConfig retryConfig = null;

        public Builder() {
        }

        /**
         * Static accessor used by the private constructor to read the Builder's private params.
         */
        public static JSONObject extractParams(Builder builder) {
            return builder.params;
        }

        public Builder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public StreamIOTTSConfig build() {
            return new StreamIOTTSConfig(this);
        }

        /**
         * Writes encoding.getValue() into params, so a null encoding throws NullPointerException.
         * A JSONException is swallowed, leaving params unchanged.
         */
        public Builder encoding(AIAudioEncoding encoding) {
            this.encoding = encoding;
            try {
                params.put(PARAM_ENCODING, encoding.getValue());
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder extra(String extra) {
            try {
                params.put(PARAM_EXTRA, extra);
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Builds a RetryConfig from a count and a timeout. retryConfig stays null unless this is
         * called.
         */
        public Builder retryConfig(int maxRetryCount, long timeout) {
            this.retryConfig = new RetryConfig.Builder()
                    .maxRetryCount(maxRetryCount)
                    .timeout(timeout)
                    .build();
            return this;
        }

        /**
         * Keeps the rate both as a field and in params. With org.json, a null value removes the
         * sample_rate key rather than storing null.
         */
        public Builder sampleRate(Integer sampleRate) {
            this.sampleRate = sampleRate;
            try {
                params.put(SAMPLE_RATE, sampleRate);
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Stores the Float as a number, unlike DirectIOTTSConfig, which stores a string. A NaN or
         * infinite value makes put throw, and that exception is swallowed, so no key is set.
         */
        public Builder speedRatio(Float speedRatio) {
            try {
                params.put(PARAM_SPEED_RATIO, speedRatio);
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder voiceType(String voiceType) {
            try {
                params.put(PARAM_VOICE_TYPE, voiceType);
            } catch (JSONException e) {
            }
            return this;
        }
    }
}
