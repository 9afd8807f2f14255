/*
 * Holds one retry interval value, which defaults to 1000 when none is given.
 */
package com.bytedance.sdk.pai.model

data class RetryErrorCodeCfg(val retryInterval: Long = 1000)
