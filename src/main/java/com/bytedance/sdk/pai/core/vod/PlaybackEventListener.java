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

    /** The video is ready to play (EnginePlayer). */
    default void onPrepared() {
    }

    /** A load or playback state change of the engine, as a negative code (EnginePlayer). */
    default void onInfo(int what, int extra) {
    }
}
