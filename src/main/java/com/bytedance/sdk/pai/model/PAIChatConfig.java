/*
 * Holds the sampling settings for a chat request. Each Builder setter records its value twice:
 * once in a typed field, with floats and the extra object kept as strings, and once in a
 * JSONObject under a snake_case key, so params holds only the settings that were set. build()
 * hands that same JSONObject to the config.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PAIChatConfig {
    public String extra;
    public String frequencyPenalty;
    public Long maxTokens;
    /**
     * This is the builder's own JSONObject, not a copy, so setter calls made on the builder after
     * build() also change this config's params.
     */
    public JSONObject params;
    public List<String> stop;
    public Boolean stream;
    public String temperature;
    public String topP;

    public String getExtra() {
        return this.extra;
    }

    public String getFrequencyPenalty() {
        return this.frequencyPenalty;
    }

    public Long getMaxTokens() {
        return this.maxTokens;
    }

    public JSONObject getParams() {
        return this.params;
    }

    public List<String> getStop() {
        return this.stop;
    }

    public Boolean getStream() {
        return this.stream;
    }

    public String getTemperature() {
        return this.temperature;
    }

    public String getTopP() {
        return this.topP;
    }

    private PAIChatConfig(Builder builder) {
        this.params = Builder.getParams(builder);
        this.stream = builder.stream;
        this.maxTokens = builder.maxTokens;
        this.stop = builder.stop;
        this.frequencyPenalty = builder.frequencyPenalty;
        this.temperature = builder.temperature;
        this.topP = builder.topP;
        this.extra = builder.extra;
    }

    public static class Builder {
        public String extra;
        public String frequencyPenalty;
        public Long maxTokens;
        public List<String> stop;
        public Boolean stream;
        public String temperature;
        public String topP;
        private final JSONObject params = new JSONObject();

        public Builder stream(Boolean stream) {
            this.stream = stream;
            // A JSONException from put is ignored and the key stays unset, while the typed field
            // has already been assigned.
            try {
                this.params.put("stream", stream);
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder frequencyPenalty(Float frequencyPenalty) {
            // Float.toString gives the stored text, e.g. 0.7f becomes "0.7" in both the field and
            // params; a null argument throws NullPointerException here.
            this.frequencyPenalty = frequencyPenalty.toString();
            try {
                this.params.put("frequency_penalty", frequencyPenalty.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder topP(Float topP) {
            this.topP = topP.toString();
            try {
                this.params.put("top_p", topP.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder temperature(Float temperature) {
            this.temperature = temperature.toString();
            try {
                this.params.put("temperature", temperature.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder maxTokens(Long maxTokens) {
            this.maxTokens = maxTokens;
            try {
                this.params.put("max_tokens", maxTokens);
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder stop(List<String> stop) {
            this.stop = stop;
            try {
                // The list is copied into a JSONArray at call time, so later edits to the list
                // show in the stop field but not in params.
                this.params.put("stop", new JSONArray(stop));
            } catch (JSONException e) {
            }
            return this;
        }

        public Builder extra(JSONObject extra) {
            // The field keeps the JSON text while params keeps the JSONObject itself; a null
            // argument throws NullPointerException.
            this.extra = extra.toString();
            try {
                this.params.put("extra", extra);
            } catch (JSONException e) {
            }
            return this;
        }

        public PAIChatConfig build() {
            return new PAIChatConfig(this);
        }

        /**
         * Gives the config constructor the builder's live map.
         */
        public static JSONObject getParams(Builder builder) {
            return builder.params;
        }
    }
}
