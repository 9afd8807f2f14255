package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIUnlockModel;

/** Answer of the host app's unlock flow: whether the paid action may run, and with which unlock. */
public interface UnlockCallback {
    void onConfirm(boolean confirmed, PAIUnlockModel unlockModel);
}
