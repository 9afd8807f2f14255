/*
 * Adds PlayerState model updates to the playback callbacks it inherits.
 */
package com.bytedance.sdk.pai.core.vod;

import com.bytedance.sdk.pai.proguard.player.PlayerState;

public interface VodEventListener extends PlaybackEventListener {

    void onModelUpdate(PlayerState playerState);

}
