package com.bytedance.sdk.commonsdk.biz.proguard.ai.fullscreen

import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback
import com.alralin.sdk.ai_common.api.model.AIError

/** The host's say on saving a chat image: whether it must be unlocked first, the unlock flow, and errors. */
interface MessageActionCallback {
    fun isUnlockEnabled(): Boolean

    fun requestUnlock(callback: UnlockCallback?)

    fun onError(error: AIError)
}
