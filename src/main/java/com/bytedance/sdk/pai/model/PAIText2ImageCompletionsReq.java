/*
 * Bundles a text-to-image request: the prompt, a PAIText2ImageConfig with the generation options,
 * and a RetryConfig. The constructor is private, so instances come only from Builder.build().
 * build() copies the builder's three fields as they stand at that moment, so later builder calls
 * do not change a request that is already built.
 */
package com.bytedance.sdk.pai.model;

public class PAIText2ImageCompletionsReq {

    public String prompt;

    public PAIText2ImageConfig config;

    public RetryConfig retryConfig;

    public PAIText2ImageConfig getConfig() {
        return config;
    }

    public String getPrompt() {
        return prompt;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    private PAIText2ImageCompletionsReq(Builder builder) {
        prompt = builder.prompt;
        config = builder.config;
        retryConfig = builder.retryConfig;
    }

    public static class Builder {

        public String prompt;

        public PAIText2ImageConfig config;

        public RetryConfig retryConfig;

        public PAIText2ImageCompletionsReq build(){
            return new PAIText2ImageCompletionsReq(this);
        }

        public Builder config(PAIText2ImageConfig config) {
            this.config = config;
            return this;
        }

        public Builder prompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }
    }
}
