/*
 * Declares one callback that receives a PlayerState model update.
 */
package com.bytedance.sdk.pai.core.vod;

import com.bytedance.sdk.pai.proguard.player.PlayerState;

public interface VideoModelListener {
    void onModelUpdate(PlayerState modelState);
}
