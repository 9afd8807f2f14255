package com.bytedance.sdk.pai.core.widget.video

import com.bytedance.sdk.pai.interfaces.UnlockCallback

/** Whether saving a video is locked, and the flow that unlocks it. */
internal interface VideoUnlockGate {
    fun isBlocked(): Boolean

    fun startUnlock(editWatermarkUnlockCallback: UnlockCallback?)
}
