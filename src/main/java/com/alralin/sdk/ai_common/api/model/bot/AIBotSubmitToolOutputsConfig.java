/*
 * Holds the conversation id, chat id and stream flag used when submitting tool outputs, filled
 * through the Builder.
 */
package com.alralin.sdk.ai_common.api.model.bot;

public class AIBotSubmitToolOutputsConfig {

    public String conversationId;
    public String chatId;
    /**
     * A Boolean rather than boolean, so it stays null when the builder never set it, which is
     * distinct from false.
     */
    public Boolean stream;

    /**
     * Public, so a config can also be made by passing a Builder to new directly, not only through
     * build().
     */
    public AIBotSubmitToolOutputsConfig(Builder builder) {
        this.conversationId = builder.conversationId;
        this.chatId = builder.chatId;
        this.stream = builder.stream;
    }

    public String getChatId() {
        return chatId;
    }

    public String getConversationId() {
        return conversationId;
    }

    /**
     * May return null; unboxing that into a boolean throws NullPointerException.
     */
    public Boolean getStream() {
        return stream;
    }

    public static class Builder {
        public String conversationId;
        public String chatId;
        public Boolean stream;

        public AIBotSubmitToolOutputsConfig build() {
            return new AIBotSubmitToolOutputsConfig(this);
        }

        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder stream(Boolean stream) {
            this.stream = stream;
            return this;
        }
    }
}
