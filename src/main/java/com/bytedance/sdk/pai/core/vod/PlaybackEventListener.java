package com.bytedance.sdk.pai.core.vod;

/**
 * Playback lifecycle and progress callbacks sent to player observers.
 */
public interface PlaybackEventListener {

    void onPlay();

    void onVideoSizeChanged(int width, int height);

    void onError(int errorCode, String description, Throwable error);

    void onProgress(long progress);

    void onPause();

    void onBufferUpdate(int percent, int loadNeedSize);

    void onStop();

}
