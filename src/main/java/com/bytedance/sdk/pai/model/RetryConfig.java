/*
 * Holds retry settings: a maximum retry count and a timeout. The constructor is private, so values
 * come only from Builder.build(), which copies both builder fields into a new object. A count left
 * unset stays 0, a timeout left unset stays null, and each build gives a separate object.
 */
package com.bytedance.sdk.pai.model;

import androidx.annotation.NonNull;

public class RetryConfig {

    private int maxRetryCount;

    private Long timeout;

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public Long getTimeout() {
        return timeout;
    }

    @NonNull
    @Override
    public String toString() {
        return "RetryConfig{" +
                "maxRetryCount=" + maxRetryCount +
                ", timeout=" + timeout +
                '}';
    }

    private RetryConfig() {

    }

    public static class Builder {

        private int maxRetryCount;

        private Long timeout;

        public Builder maxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        public Builder timeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        public RetryConfig build() {
            RetryConfig config = new RetryConfig();
            config.maxRetryCount = maxRetryCount;
            config.timeout = timeout;
            return config;
        }

    }
}
