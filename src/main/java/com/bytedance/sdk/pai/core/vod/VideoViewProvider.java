/*
 * Supplies a video view, accepts a video size, and takes a VodPlayerBase as its player listener.
 */
package com.bytedance.sdk.pai.core.vod;

import android.view.View;

import com.bytedance.sdk.pai.core.vod.player.VodPlayerBase;

public interface VideoViewProvider {

    View getVideoView();

    void setVideoSize(int width, int height);

    void setPlayerListener(VodPlayerBase playerListener);

}
