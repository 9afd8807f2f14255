/*
 * Carries one text chunk and its endOfInput flag, built through TtsMessageBuilder. The builder
 * defaults text to "" and endOfInput to false, and BotTTSConnection treats false as the final
 * chunk.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.tts;

public class TtsMessage {
    public boolean endOfInput;
    public String text;

    public String getText() {
        return text;
    }

    private TtsMessage(TtsMessageBuilder builder) {
        this.endOfInput = builder.endOfInput;
        this.text = builder.text;
    }

    public static class TtsMessageBuilder {
        public boolean endOfInput;
        public String text = "";

        public TtsMessage build() {
            return new TtsMessage(this);
        }

        public TtsMessageBuilder setEndOfInput(boolean endOfInput) {
            this.endOfInput = endOfInput;
            return this;
        }

        public TtsMessageBuilder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
