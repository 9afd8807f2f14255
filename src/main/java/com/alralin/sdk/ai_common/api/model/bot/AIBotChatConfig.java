/*
 * Collects the parameters of one bot chat request: bot id, conversation id, messages, stream flag,
 * custom variables, history saving, metadata and extra values. A Builder gathers them and the
 * private constructor copies each builder field one-to-one. Messages can be given as a list or as
 * a ready JSON string, and getMessageString decides which one is sent.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import com.alralin.sdk.ai_common.utils.GsonUtil;

import java.util.List;
import java.util.Map;

public class AIBotChatConfig {
    /**
     * All fields are public and non-final, so they can be changed after build().
     */
    public String botId;
    public String conversationId;
    public List<AIBotMessage> messages;
    public String messagesJson;
    public boolean stream;
    public Map<String, String> customVariables;
    public boolean autoSaveHistory;
    public Map<String, String> metaData;
    public Map<String, String> extra;

    public boolean getAutoSaveHistory() {
        return autoSaveHistory;
    }

    public String getBotId() {
        return botId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Map<String, String> getCustomVariables() {
        return customVariables;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /**
     * A non-empty list wins and is serialised with GsonUtil, ignoring messagesJson; an empty or
     * null list falls back to messagesJson, and null becomes an empty string. For example messages
     * = empty list with messagesJson = null returns "".
     */
    public String getMessageString() {
        if (messages == null || messages.isEmpty()) {
            return (messagesJson == null) ? "" : messagesJson;
        }
        return GsonUtil.toJson(messages);
    }

    public List<AIBotMessage> getMessages() {
        return messages;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public boolean getStream() {
        return stream;
    }

    /**
     * Copies references, so the list and maps are shared with the builder that created this
     * config.
     */
    private AIBotChatConfig(Builder builder) {
        this.botId = builder.botId;
        this.conversationId = builder.conversationId;
        this.messages = builder.messages;
        this.messagesJson = builder.messagesJson;
        this.stream = builder.stream;
        this.customVariables = builder.customVariables;
        this.autoSaveHistory = builder.autoSaveHistory;
        this.metaData = builder.metaData;
        this.extra = builder.extra;
    }

    /**
     * Its fields are public too and can be set directly; stream and autoSaveHistory default to
     * false when not set.
     */
    public static class Builder {

        public String botId;
        public boolean stream;
        public String conversationId;
        public List<AIBotMessage> messages;
        public String messagesJson;
        public Map<String, String> customVariables;
        public boolean autoSaveHistory;
        public Map<String, String> metaData;
        public Map<String, String> extra;

        public Builder autoSaveHistory(boolean autoSaveHistory) {
            this.autoSaveHistory = autoSaveHistory;
            return this;
        }

        public Builder botId(String botId) {
            this.botId = botId;
            return this;
        }

        /**
         * Can be called repeatedly; every config built from one builder shares the same list and
         * map objects.
         */
        public AIBotChatConfig build() {
            return new AIBotChatConfig(this);
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder customVariables(Map<String, String> customVariables) {
            this.customVariables = customVariables;
            return this;
        }

        public Builder extra(Map<String, String> extra) {
            this.extra = extra;
            return this;
        }

        public Builder messages(List<AIBotMessage> messages) {
            this.messages = messages;
            return this;
        }

        public Builder messagesJson(String messagesJson) {
            this.messagesJson = messagesJson;
            return this;
        }

        public Builder metaData(Map<String, String> metaData) {
            this.metaData = metaData;
            return this;
        }

        public Builder stream(boolean stream) {
            this.stream = stream;
            return this;
        }
    }
}
