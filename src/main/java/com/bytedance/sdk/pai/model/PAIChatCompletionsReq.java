/*
 * Carries a chat completion request: the message list, a PAIChatConfig and an optional
 * RetryConfig. The constructor is private, so instances are put together through Builder.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIChatCompletionsReq {
    public PAIChatConfig config;
    public List<PAIMessage> messages;
    public RetryConfig retryConfig;

    public PAIChatConfig getConfig() {
        return this.config;
    }

    public List<PAIMessage> getMessages() {
        return this.messages;
    }

    public RetryConfig getRetryConfig() {
        return this.retryConfig;
    }

    /**
     * Copies references, so the built request shares the messages list with the builder and with
     * whoever passed it in; any unset part stays null.
     */
    private PAIChatCompletionsReq(Builder builder) {
        this.messages = builder.messages;
        this.config = builder.config;
        this.retryConfig = builder.retryConfig;
    }

    public static class Builder {
        public PAIChatConfig config;
        public List<PAIMessage> messages;
        public RetryConfig retryConfig;

        public Builder config(PAIChatConfig config) {
            this.config = config;
            return this;
        }

        public Builder messages(List<PAIMessage> messages) {
            this.messages = messages;
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        /**
         * Can be called more than once; each call gives a new request holding the builder's
         * current values.
         */
        public PAIChatCompletionsReq build() {
            return new PAIChatCompletionsReq(this);
        }
    }
}
