/*
 * Groups retry settings into string-keyed maps and string lists, each defaulting to empty when not
 * supplied.
 */
package com.alralin.sdk.ai_common.api.model

data class RetryCfg(
    val defaultCfgMap: Map<String,RetryDefaultCfg> = emptyMap(),
    val retryErrorCodeList: List<String> = emptyList(),
    val retrySubRetList: List<String> = emptyList(),
    val retryEventCodeList: List<String> = emptyList(),
    val retryIntervalMap: Map<String, Long> = emptyMap()
)
