/*
 * Defaults to three retries and a timeout of 10000, and converts into a RetryConfig through its
 * builder.
 */
package com.alralin.sdk.ai_common.api.model

data class RetryDefaultCfg(
    val defaultRetryTimes:Int = 3,
    val defaultTimeout:Long = 10 * 1000L,
){

    companion object {
        @JvmStatic
        fun toRetryConfig(retryCfg: RetryDefaultCfg): RetryConfig {
            // Only these two values are passed to the builder.
            return RetryConfig.Builder()
                .maxRetryCount(retryCfg.defaultRetryTimes)
                .timeout(retryCfg.defaultTimeout)
                .build()
        }
    }
}
