/*
 * Adapts a VideoEngine to the VodPlayerBase interface: each command goes either to the engine's
 * remote player or to its local methods, and the engineListener wrapper turns engine callbacks
 * into PlaybackEventListener calls on controller. Callers set a source, call start to attach the
 * listeners, then prepareAsync, whose engine.play waits until setSurface has run. Message 1001 on
 * the inherited handler repeats every 60 ms to report progress while playing. The suppressEvents
 * flag, raised by playback state 3, silences most callbacks until a render start, an error or a
 * new source. Each instance needs release to free the engine and unregister its audio-focus
 * listener.
 */
package com.bytedance.sdk.pai.core.vod.player;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.bytedance.sdk.pai.core.vod.DJXVodManager;
import com.bytedance.sdk.pai.core.vod.PlaybackEventListener;
import com.bytedance.sdk.pai.model.VideoM;
import com.bytedance.sdk.pai.utils.AudioFocusManager;
import com.bytedance.sdk.pai.utils.FileHashUtils;
import com.bytedance.sdk.pai.utils.AppUtils;
import com.bytedance.sdk.pai.utils.Logger;

import java.io.FileDescriptor;
import java.util.Map;

import unnamed.DebugLog;
import unnamed.DurationHolder;
import unnamed.AdResponse;
import unnamed.VideoEngine;
import unnamed.PlayerCore;
import unnamed.MediaSourceImpl;
import unnamed.FloatSetting;
import unnamed.MediaPlayerControl;
import unnamed.SeekCompletionListener;

public class EnginePlayer extends VodPlayerBase {

    private final Context context;
    private final VideoEngine engine;
    private final FloatSetting playbackSettings;
    /**
     * Set by setSurface and cleared by release; prepareAsync reads it to choose between starting
     * now and queueing the start.
     */
    private boolean surfaceAttached = false;
    /**
     * While true, every gated callback returns early; onSARChanged, onError and
     * onVideoStatusException ignore it.
     */
    private boolean suppressEvents = false;
    /**
     * Stays -1 until onSARChanged reports a ratio; any value at or below 0 leaves reported heights
     * uncorrected.
     */
    private float sarRatio = -1.0f;
    private final RunnableQueue pendingStarts;
    /**
     * Tracks whether startPlayback has asked for focus, so that focus is requested once and
     * abandoned in release only when it is held.
     */
    private boolean audioFocused = false;

    private final AudioFocusManager.FocusListener audioFocusListener = new AudioFocusManager.FocusListener() {
        @Override
        public void onFocusGain() {
        }

        @Override
        public void onFocusLoss() {
            // Clearing the flag here stops release from abandoning focus that is already lost, and
            // lets the next startPlayback request it again.
            audioFocused = false;
        }

        @Override
        public void onFocusLossTransient() {
        }

        @Override
        public void onFocusLossTransientCanDuck() {
        }
    };

    private final TTListenerWrapper engineListener = new TTListenerWrapper() {

        @Override
        public void onBufferingUpdate(VideoEngine videoEngine, int i) {
            if (suppressEvents) {
                return;
            }
            Logger.i("TTPlayer", "onBufferingUpdate: " + i);
        }

        @Override
        public void onCompletion(VideoEngine videoEngine) {
            if (suppressEvents) {
                return;
            }
            Logger.i("TTPlayer", "onCompletion");
            // The end of the media reaches the controller as onStop.
            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {
                c.onStop();
            }
        }

        @Override
        public void onError(AdResponse videoEngineError) {
            Logger.i("TTPlayer", "onError: " + videoEngineError.toString());
            // An error lifts suppression, so callbacks from a later retry reach the controller
            // again.
            suppressEvents = false;
            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {
                c.onError(videoEngineError.value, videoEngineError.toString(), null);
            }
        }

        @Override
        public void onLoadStateChanged(VideoEngine videoEngine, int loadState) {
            if (suppressEvents) {
                return;
            }
            Logger.i("TTPlayer", "onLoadStateChanged: " + loadState);
            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {
                // Load states 1, 2 and 3 map to -31, -32 and -33; any other value is reported as
                // -30.
                int state = -30;
                if (loadState == 1) {
                    state = -31;
                } else if (loadState == 2) {
                    state = -32;
                } else if (loadState == 3) {
                    state = -33;
                }
                c.onInfo(state, 0);
            }
        }

        @Override
        public void onPlaybackStateChanged(VideoEngine videoEngine, int playbackState) {
            if (suppressEvents) {
                return;
            }
            Logger.i("TTPlayer", "onPlaybackStateChanged: " + playbackState);
            // Playing (1) arms the 60 ms progress tick; 0, 2 and 3 cancel it. A state outside 0 to
            // 3 is reported as -40 and leaves the tick as it was.
            int state = -40;
            if (playbackState == 0) {
                handler.removeMessages(1001);
            } else if (playbackState == 1) {
                state = -41;
                handler.sendEmptyMessageDelayed(1001, 60L);
            } else if (playbackState == 2) {
                state = -42;
                handler.removeMessages(1001);
            } else if (playbackState == 3) {
                // From here on, gated callbacks are dropped until onRenderStart, an error or a new
                // data source clears the flag.
                suppressEvents = true;
                state = -43;
                handler.removeMessages(1001);
            }
            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {
                c.onInfo(state, 0);
            }
        }

        @Override
        public void onPrepare(VideoEngine videoEngine) {
            if (suppressEvents) {
                return;
            }
            Logger.i("TTPlayer", "onPrepare");
        }

        @Override
        public void onPrepared(VideoEngine videoEngine) {
            if (suppressEvents) {
                return;
            }
            Logger.i("TTPlayer", "onPrepared");

            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {

                // Right after onPrepared the controller also gets the first size; unlike
                // onVideoSizeChanged, this size has no SAR correction.
                c.onPrepared();

                PlaybackEventListener current = EnginePlayer.this.controller;
                // The size comes from the remote player when it is available, else from the local core
                int width;
                // The remote reply is rewound to position 0 before each readInt so the integer is
                // read from its start.
                if (videoEngine.remote.check(true)) {
                    videoEngine.remote.query(152, -1L);
                    videoEngine.remote.reply.setDataPosition(0);
                    width = videoEngine.remote.reply.readInt();
                } else {
                    PlayerCore core = videoEngine.playerCore;
                    width = core != null ? core.getVideoWidth() : 0;
                }
                int height;
                if (videoEngine.remote.check(true)) {
                    videoEngine.remote.query(153, -1L);
                    videoEngine.remote.reply.setDataPosition(0);
                    height = videoEngine.remote.reply.readInt();
                } else {
                    PlayerCore core = videoEngine.playerCore;
                    height = core != null ? core.getVideoHeight() : 0;
                }
                current.onVideoSizeChanged(width, height);
            }
        }

        @Override
        public void onRenderStart(VideoEngine videoEngine) {
            // The first render start after suppression only clears the flag and rearms progress
            // ticks; the controller gets no onPlay for it.
            if (suppressEvents) {
                suppressEvents = false;
                handler.sendEmptyMessageDelayed(1001, 60L);
                return;
            }
            Logger.i("TTPlayer", "onRenderStart");
            handler.sendEmptyMessageDelayed(1001, 60L);
            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {
                c.onPlay();
            }
        }

        @Override
        public void onSARChanged(int sarNum, int sarDen) {
            Logger.i("TTPlayer", "onSARChanged: " + sarNum + "， " + sarDen);
            try {
                // Float division, so a 4:3 aspect ratio gives 1.333.
                sarRatio = (float) sarNum / sarDen;
            } catch (Throwable e) {
                sarRatio = -1.0f;
            }

        }

        @Override
        public void onStreamChanged(VideoEngine videoEngine, int i) {
            if (suppressEvents) {
                return;
            }
            Logger.i("TTPlayer", "onStreamChanged: " + i);
        }

        @Override
        public void onVideoSizeChanged(VideoEngine videoEngine, int width, int height) {
            if (suppressEvents) {
                return;
            }
            int realHeight = height;
            Logger.i("TTPlayer", "onVideoSizeChanged: " + width + ", " + height);
            // With sarRatio 1.333, a reported 1280x720 becomes 1280x540, since 720 / 1.333 rounds
            // to 540.
            if (sarRatio > 0) {
                realHeight = Math.round(realHeight / sarRatio);
                Logger.i("TTPlayer", "onVideoSizeChanged2: " + width + ", " + realHeight);
            }

            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {
                c.onVideoSizeChanged(width, realHeight);
            }
        }

        @Override
        public void onVideoStatusException(int i) {
            Logger.i("TTPlayer", "onVideoStatusException: " + i);
            // Like onError, this lifts suppression and reports to the controller, here with a
            // fixed message.
            suppressEvents = false;
            PlaybackEventListener c = EnginePlayer.this.controller;
            if (c != null) {
                c.onError(i, "video status error", null);
            }
        }
    };

    /**
     * A null context falls back to the application context from AppUtils; speed starts at 1.0 and
     * is pushed into the engine at once.
     */
    public EnginePlayer(Context context) {
        if (context != null) {
            context = context.getApplicationContext();
        } else {
            context = AppUtils.getAppContext();
        }
        this.context = context;
        pendingStarts = new RunnableQueue();
        engine = DJXVodManager.createPlayerConfig();
        playbackSettings = new FloatSetting();
        playbackSettings.value = 1.0f;
        engine.setSettings(playbackSettings);
        // Registration here is undone only in release, so an unreleased player keeps its listener
        // in the manager.
        AudioFocusManager.getInstance().addListener(audioFocusListener);
    }

    @Override
    public int getVideoWidth() {
        // The width comes from the remote player when it is available, else from the local core;
        // a null engine gives 0.
        if (engine != null) {
            if (engine.remote.check(true)) {
                engine.remote.query(152, -1L);
                engine.remote.reply.setDataPosition(0);
                return engine.remote.reply.readInt();
            }
            PlayerCore core = engine.playerCore;
            return core != null ? core.getVideoWidth() : 0;
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        // Playback state 1 means playing.
        return engine != null && engine.playbackState == 1;
    }

    @Override
    public long getCurrentPosition() {
        if (engine != null) {
            // Outside engine state 3 only a stored last position is returned, and only when
            // hasLastPosition is set or the state is 4; otherwise the result is -1.
            int engineState = engine.state;
            int position = -1;
            if (engineState != 3) {
                if (engine.hasLastPosition || engineState == 4) {
                    position = engine.lastPosition;
                }
                DebugLog.logInfo("TTVideoEngine", "state not correct return:" + engine.state);
            } else {
                int playbackState = engine.playbackState;
                // Parsed as (not 1, not 2 and not positionAllowed) or positionBlocked, so
                // positionBlocked alone forces -1.
                if (playbackState != 1 && playbackState != 2 && !engine.positionAllowed || engine.positionBlocked) {
                    DebugLog.logInfo("TTVideoEngine", "playbackstate not correct return:" + engine.playbackState);
                } else if (engine.remote.check(true)) {
                    // A failed remote query leaves the result at -1.
                    if (engine.remote.query(151, -1L)) {
                        engine.remote.reply.setDataPosition(0);
                        position = engine.remote.reply.readInt();
                    }
                } else {
                    position = engine.queryCurrentPosition();
                }
            }
            return position;
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (engine != null) {
            // Without a duration holder the duration is 0.
            DurationHolder holder = engine.durationHolder;
            return holder != null ? holder.getValue() : 0;
        }
        return 0;
    }

    @Override
    public void handleMsg(Message msg) {
        // Each tick reports the position and schedules the next, so ticks continue until pause, a
        // state change, render suppression handling or release removes message 1001.
        if (msg.what == 1001) {
            PlaybackEventListener c = this.controller;
            if (c != null) {
                c.onProgress(getCurrentPosition());
            }
            handler.sendEmptyMessageDelayed(1001, 60L);
        }
    }

    @Override
    public void pause() {
        // Ticks stop even when the engine is not playing and nothing else is done.
        handler.removeMessages(1001);
        if (engine != null) {
            // Only state 1 is paused; any Throwable from the engine or remote is swallowed.
            if (engine.playbackState == 1) {
                try {
                    DebugLog.logInfo("TTVideoEngine", "pause," + engine);
                    if (!engine.remote.check(false)) {
                        engine.pauseInternal();
                    } else {
                        engine.remote.sendCommand(2);
                    }
                } catch (Throwable t) {
                }
            }
        }
    }

    @Override
    public void release() {
        // Clearing the flag and the queued start keeps a later setSurface from restarting a
        // released engine.
        surfaceAttached = false;
        if (pendingStarts != null) {
            pendingStarts.clearPending();
        }
        // Removes the progress ticks along with every other message and callback on the handler.
        handler.removeCallbacksAndMessages(null);
        if (engine != null) {
            try {
                engine.release();
            } catch (Throwable throwable) {
            }
        }

        if (audioFocused) {
            AudioFocusManager.getInstance().abandonFocus();
            audioFocused = false;
        }
        AudioFocusManager.getInstance().removeListener(audioFocusListener);
    }

    @Override
    public long getBufferedPosition() {
        if (engine != null) {
            return engine.bufferedPosition;
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (engine != null) {
            // Unlike getVideoWidth, the height is read from a stored engine field with no remote
            // query.
            return engine.videoHeight;
        }
        return 0;
    }

    @Override
    public float getPlaybackSpeed() {
        // Reads the shared settings object, which setSpeed changes only when the engine is
        // present.
        return this.playbackSettings.value;
    }

    @Override
    public void prepareAsync() {
        // Without a surface, the start request waits in pendingStarts until setSurface runs it.
        if (surfaceAttached) {
            this.startPlayback.run();
        } else {
            if (pendingStarts != null) {
                // Clearing first keeps at most one start waiting, however often prepareAsync is
                // called before a surface exists.
                this.pendingStarts.clearPending();
                this.pendingStarts.enqueue(this.startPlayback);
            }
        }
    }

    @Override
    public void start() {
        if (engine != null) {
            // Only the listeners are attached here; playback itself begins in startPlayback
            // through engine.play.
            TTListenerWrapper listener = this.engineListener;
            DebugLog.logDebug("TTVideoEngine", "setListener " + listener);
            // Callbacks from engineListener can reach the controller only after this runs, since
            // this class sets neither listener field elsewhere.
            engine.listener = listener;
            this.engine.callbackListener = this.engineListener;
        }
    }

    @Override
    public void setMuted(boolean muted) {
        if (engine != null) {
            DebugLog.logInfo("TTVideoEngine", String.format("setIsMute:%s", muted));
            engine.muted = muted;
            if (engine.remote.check(false)) {
                engine.remote.sendIntCommand(10, muted ? 1 : 0);
            } else {
                engine.setMutedInternal(muted);
            }
        }
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        suppressEvents = false;
        if (engine != null) {
            // A file_hash header supplies the source key; without it the key is hashed from the
            // path.
            String sourceKey = headers.get("file_hash");
            if (TextUtils.isEmpty(sourceKey)) {
                sourceKey = FileHashUtils.hash(path);
            }
            // An empty path sends nothing, leaving the previous source in place.
            if (!TextUtils.isEmpty(path)) {
                String extraInfo = engine.extraInfo;
                if (engine.remote.check(false)) {
                    engine.remote.sendStringCommand(20, 0, 0, path, sourceKey);
                } else {
                    // The local engine gets a one-element URL array together with the key and its
                    // existing extraInfo.
                    engine.setUrls(new String[]{path}, sourceKey, extraInfo);
                }
            }
        }
    }

    @Override
    public void setVideo(VideoM video) {
        suppressEvents = false;
        if (engine != null) {
            try {
                // A null conversion is ignored, and any failure is logged rather than thrown to
                // the caller.
                MediaSourceImpl tvideoModel = DJXVodManager.convertVideoModel(video);
                if (tvideoModel != null) {
                    if (this.engine.remote.check(false)) {
                        this.engine.remote.sendObjectCommand(16, 0, 0, tvideoModel);
                    } else {
                        this.engine.setVideoModel(tvideoModel);
                    }
                }
            } catch (Throwable th) {
                Logger.e("TTPlayer", "setDataSource1", th);
            }
        }
    }

    @Override
    public void setFileDescriptor(FileDescriptor fd) {
        suppressEvents = false;
        if (engine != null) {
            // Offset and length are zeroed on both the remote and the local path, so the whole
            // file is used.
            engine.dataOffset = 0L;
            engine.dataLength = 0L;
            if (engine.remote.check(false)) {
                engine.remote.sendObjectCommand(12, 0, 0, fd);
            } else {
                // The old source is reset before the new descriptor is stored and the control is
                // notified.
                engine.resetDataSource();
                engine.fileDescriptor = fd;
                MediaPlayerControl control = engine.playerControl;
                if (control != null) {
                    control.notifyEvent(6, null);
                }
            }
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // The flag is set even for a null surface, so queued starts run regardless.
        surfaceAttached = true;
        if (engine != null) {
            engine.setSurface(surface);
        }
        // Runs a start that prepareAsync queued while no surface existed.
        if (pendingStarts != null) {
            pendingStarts.runPending();
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (engine != null) {
            engine.setLooping(looping);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (engine != null) {
            // The same settings object is changed and sent again, so getPlaybackSpeed reports the
            // new speed.
            playbackSettings.value = speed;
            engine.setSettings(playbackSettings);
        }
    }

    @Override
    public void setScalingMode(int mode) {
        if (engine != null) {
            DebugLog.logInfo("TTVideoEngine", "setStartTime:" + mode);
            engine.startTime = mode;
            engine.playerControl.setStartTime(mode);
        }
    }

    @Override
    public void seekTo(long msec) {
        if (engine != null) {
            // The cast keeps only the low 32 bits, so positions above Integer.MAX_VALUE ms (about
            // 24.8 days) wrap.
            int position = (int) msec;
            // An empty completion listener replaces any earlier one, so seek results are ignored.
            SeekCompletionListener listener = new SeekCompletionListener() {
                @Override
                public void onCompletion(boolean b) {

                }
            };
            DebugLog.logInfo("TTVideoEngine", String.format("seek to time:%d", position));
            engine.seekCompletionListener = listener;
            if (engine.remote.check(false)) {
                engine.remote.sendIntCommand(7, position);
            } else {
                engine.seekToInternal(position, false);
            }
        }
    }

    // Starts playback, keeps the progress ticks going and takes the audio focus once
    private final Runnable startPlayback = new Runnable() {
        @Override
        public void run() {
            // The tick is armed before play, so progress reporting starts even if play throws.
            handler.sendEmptyMessageDelayed(1001, 60L);
            if (engine != null) {
                try {
                    engine.play();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Focus is requested only when not already held, so repeated starts do not stack
            // requests.
            if (!audioFocused) {
                AudioFocusManager.getInstance().requestFocus();
                audioFocused = true;
            }
        }
    };
}
