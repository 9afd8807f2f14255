/*
 * Holds retry settings as keyed default configs, string code lists and keyed intervals, each
 * defaulting to empty.
 */
package com.bytedance.sdk.pai.model

data class RetryCfg(
    val defaultCfgMap: Map<String, RetryDefaultCfg> = emptyMap(),
    val retryErrorCodeList: List<String> = emptyList(),
    val retrySubRetList: List<String> = emptyList(),
    val retryEventCodeList: List<String> = emptyList(),
    val retryIntervalMap: Map<String, Long> = emptyMap()
)
