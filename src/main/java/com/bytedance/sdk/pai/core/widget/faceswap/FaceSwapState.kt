/*
 * Holds process-wide face-swap state: the listener set by FaceSwapFragment.createWidget and a
 * pending template that takePendingTemplate hands out once, then clears.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import com.bytedance.sdk.pai.interfaces.IPAFaceSwapListener
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg

object FaceSwapState {
    private var pendingTemplate: PAIFaceSwapTplCfg? = null

    // Returns the pending template and clears it
    fun takePendingTemplate(): PAIFaceSwapTplCfg? =
        pendingTemplate.also { pendingTemplate = null }

    fun updatePendingTemplate(template: PAIFaceSwapTplCfg?) {
        pendingTemplate = template
    }

    var listener: IPAFaceSwapListener? = null
}
