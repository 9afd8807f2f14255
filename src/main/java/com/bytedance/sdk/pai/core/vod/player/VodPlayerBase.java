/*
 * Common base for the video players, built on a main-thread handler and an optional event
 * listener. Subclasses supply source setup, preparation, playback control and state queries. The
 * constructor binds the handler to the main looper with this object as its message receiver, so
 * messages posted through it are handled on the main thread in handleMsg.
 */
package com.bytedance.sdk.pai.core.vod.player;

import android.os.Looper;
import android.view.Surface;

import com.bytedance.sdk.commonsdk.api.utils.WeakHandler;
import com.bytedance.sdk.pai.core.vod.PlaybackEventListener;
import com.bytedance.sdk.pai.model.VideoM;

import java.io.FileDescriptor;
import java.util.Map;

public abstract class VodPlayerBase implements WeakHandler.IHandler {
    public WeakHandler handler;
    /**
     * Stays null until setController is called, so subclasses must check it before forwarding
     * events.
     */
    public PlaybackEventListener controller;

    public VodPlayerBase() {
        // Uses the main looper rather than the calling thread's looper, so the player can be built
        // on any thread.
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    public abstract void start();

    public abstract void setSpeed(float speed);

    public abstract void setScalingMode(int mode);

    public abstract void seekTo(long time);

    public abstract void setSurface(Surface surface);

    public abstract void setVideo(VideoM video);

    public abstract void setFileDescriptor(FileDescriptor fd);

    public abstract void setDataSource(String source, Map<String, String> headers);

    public abstract void setMuted(boolean muted);

    public abstract void pause();

    public abstract void setLooping(boolean looping);

    public abstract void release();

    public abstract void prepareAsync();

    public abstract int getVideoWidth();

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getBufferedPosition();

    public abstract int getVideoHeight();

    public abstract float getPlaybackSpeed();

    /**
     * Replaces any earlier listener, and passing null detaches it.
     */
    public void setController(PlaybackEventListener controller) {
        this.controller = controller;
    }
}
