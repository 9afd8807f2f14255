/*
 * Abstract receiver for playback engine events, handed engine and response objects. Subclasses
 * must implement every deprecated abstract hook, covering preparation, errors, size changes,
 * buffering, load state, stream and playback state changes. The @Keep hooks have default bodies,
 * so a subclass overrides only the surface and frame events it needs.
 */
package com.bytedance.sdk.pai.core.vod.player;

import android.view.Surface;

import androidx.annotation.Keep;

import com.bytedance.sdk.pai.proguard.av.RenderSurfaceHolder;

import unnamed.AdResponse;
import unnamed.VideoEngine;

public abstract class TTListenerWrapper {

    @Deprecated
    public abstract void onPrepare(VideoEngine engine);

    @Deprecated
    public abstract void onError(AdResponse response);

    @Deprecated
    public abstract void onVideoSizeChanged(VideoEngine engine, int width, int height);

    @Deprecated
    public abstract void onSARChanged(int sarNum, int sarDen);

    @Deprecated
    public abstract void onCompletion(VideoEngine engine);

    @Deprecated
    public abstract void onBufferingUpdate(VideoEngine engine, int percent);

    @Deprecated
    public abstract void onPrepared(VideoEngine engine);

    @Deprecated
    public abstract void onRenderStart(VideoEngine engine);

    @Deprecated
    public abstract void onLoadStateChanged(VideoEngine engine, int loadState);

    @Deprecated
    public abstract void onStreamChanged(VideoEngine engine, int status);

    @Deprecated
    public abstract void onPlaybackStateChanged(VideoEngine engine, int status);

    @Deprecated
    public abstract void onVideoStatusException(int status);

    @Keep
    public int onSetSurface(VideoEngine engine, RenderSurfaceHolder renderSurface, Surface surface) {
        // The default touches neither surface nor engine and reports 0 to the caller.
        return 0;
    }

    @Keep
    public void onRefreshSurface(VideoEngine videoEngine) {
    }

    @Keep
    public void onVideoSecondFrame(VideoEngine engine) {
    }

    @Keep
    public void onFirstAVSyncFrame(VideoEngine engine) {
    }
}
