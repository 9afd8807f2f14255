/*
 * Holds the text to synthesize together with a message type. It is built through the Builder,
 * which defaults the type to MESSAGE. DirectIOTTSConnection sends a request only for MESSAGE.
 */
package com.bytedance.sdk.pai.model.tts;

public class PAITTSMessage {

    public enum TTSMegType {
        MESSAGE,
        STREAM_FINISH,
    }


    public String message;
    public TTSMegType type;

    public String getMessage() {
        return message;
    }

    public TTSMegType getType() {
        return type;
    }

    /**
     * Copies type and message from the Builder. Both fields are public, so they stay changeable
     * after build().
     */
    private PAITTSMessage(Builder builder) {
        this.type = builder.type;
        this.message = builder.message;
    }

    public static class Builder {
        public String message;
        /**
         * Defaults to MESSAGE, so a message built with only message(...) is sent as a synthesis
         * request.
         */
        public TTSMegType type = TTSMegType.MESSAGE;

        public Builder() {
        }

        public PAITTSMessage build() {
            return new PAITTSMessage(this);
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder type(TTSMegType type) {
            this.type = type;
            return this;
        }
    }
}
