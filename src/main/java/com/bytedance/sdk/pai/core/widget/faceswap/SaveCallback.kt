package com.bytedance.sdk.pai.core.widget.faceswap

import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIUnlockModel

/** How the full screen image dialog saves: whether saving needs an unlock, the unlock flow, errors. */
interface SaveCallback {
    fun needsUnlock(): Boolean

    /** Runs the host's unlock flow; the image is saved only when it answers true. */
    fun requestUnlock(result: (Boolean, PAIUnlockModel?) -> Unit)

    fun onError(error: PAIError)
}
