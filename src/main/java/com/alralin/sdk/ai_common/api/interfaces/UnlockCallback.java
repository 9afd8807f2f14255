package com.alralin.sdk.ai_common.api.interfaces;

import com.alralin.sdk.ai_common.api.model.AIUnlockModel;

/** Answer of the host app's unlock flow: whether the paid action may run, and with which unlock. */
public interface UnlockCallback {
    void onConfirm(boolean success, AIUnlockModel unlockModel);
}
