/*
 * Holds a default retry count and timeout and turns them into a RetryConfig through its builder.
 */
package com.bytedance.sdk.pai.model

data class RetryDefaultCfg(val defaultRetryTimes: Int = 3, val defaultTimeout: Long = 10000) {

    companion object {
        @JvmStatic
        fun toRetryConfig(retryCfg: RetryDefaultCfg): RetryConfig {
            return RetryConfig.Builder()
                .maxRetryCount(retryCfg.defaultRetryTimes)
                .timeout(retryCfg.defaultTimeout)
                .build()
        }
    }
}
