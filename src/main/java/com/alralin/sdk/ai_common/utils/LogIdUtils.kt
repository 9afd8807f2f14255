package com.alralin.sdk.ai_common.utils

import com.bytedance.rpc.RpcException
import com.bytedance.sdk.pai.proguard.net.RpcResponse

object LogIdUtils {

    /**
     * Reads the X-Tt-Logid header from the response attached to the exception.
     */
    @JvmStatic
    fun getLogId(e: RpcException?) =
        (e?.getTag(RpcResponse::class.java) as? RpcResponse)?.getHeaders()?.get("X-Tt-Logid")
}
