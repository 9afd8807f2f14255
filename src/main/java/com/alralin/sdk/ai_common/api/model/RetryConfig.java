/*
 * Holds a maximum retry count and a response timeout, created only through its Builder because the
 * constructor is private.
 */
package com.alralin.sdk.ai_common.api.model;

import androidx.annotation.NonNull;

public class RetryConfig {

    /**
     * 接口最大允许重试次数。
     */
    private int maxRetryCount;

    /**
     * 最大等待响应时间。
     */
    private Long timeout;

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    /**
     * Returns null when Builder.timeout was never called, while an unset maxRetryCount reads as 0.
     */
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

        /**
         * Copies the builder's current values into a fresh instance, so setting the builder again
         * later does not change configs already built.
         */
        public RetryConfig build() {
            RetryConfig retryConfig = new RetryConfig();
            retryConfig.maxRetryCount = this.maxRetryCount;
            retryConfig.timeout = this.timeout;
            return retryConfig;
        }
    }
}
