package com.bytedance.sdk.commonsdk.biz.proguard.ai.tts;

/** Text to read aloud in the bot chat; hasMore says more text of the same reply follows. */
public class BotTTSMessage {
    public final String text;
    public final boolean hasMore;

    private BotTTSMessage(Builder builder) {
        this.text = builder.text;
        this.hasMore = builder.hasMore;
    }

    public static class Builder {
        private String text = "";
        private boolean hasMore;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder hasMore(boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        public BotTTSMessage build() {
            return new BotTTSMessage(this);
        }
    }
}
