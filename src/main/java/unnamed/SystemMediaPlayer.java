/*
 * Adapts Android's MediaPlayer to the PlayerBase interface so the same engine code can drive the
 * OS player. Control and query methods forward to the wrapped mediaPlayer. Most of them do nothing
 * or return 0 when it is null, and they swallow exceptions. Each setOn...Listener method wraps the
 * engine's PlayerCore listener in a nested adapter that also holds the owner. The adapter casts
 * that listener to the matching VideoEngine handle and fetches the engine through instance.get(),
 * then updates engine fields and forwards events. mediaPlayer and owner must both be set before
 * data sources, surfaces or listeners are registered.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bytedance.sdk.pai.core.vod.player.TTListenerWrapper;
import com.ss.ttm.player.IMediaDataSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public class SystemMediaPlayer extends PlayerBase {

    /**
     * Passed as the PlayerCore to every listener adapter when it is registered. Each adapter
     * copies the reference at construction, so setting owner after the setOn...Listener calls
     * leaves those adapters holding the old value.
     */
    public PlayerCore owner;
    /**
     * Wrapped framework player, set to null by release(). The guarded methods then become no-ops.
     * setDataSource, setSurface and the listener setters have no guard and throw
     * NullPointerException while it is null.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public int getType() {
        return 0;
    }

    /**
     * Forwards buffering percentages to the engine. The listener given here must be a
     * VideoEngine.BufferingHandle, or the cast fails on the first callback rather than at
     * registration.
     */
    public static class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
        public PlayerCore player;
        public PlayerCore.BufferingUpdateListener listener;

        public BufferingUpdateListener(PlayerCore.BufferingUpdateListener listener, PlayerCore player) {
            this.player = player;
            this.listener = listener;
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
            // instance.get() may yield null once the engine is gone, and the update is then
            // dropped without any effect.
            VideoEngine engine = ((VideoEngine.BufferingHandle)this.listener).instance.get();
            if (engine != null) {
                // Once bufferFinished is set, every later report is forced to 100. For example, a
                // late callback carrying 87 still stores and dispatches 100.
                if (engine.bufferFinished) {
                    percent = 100;
                }

                engine.bufferPercent = percent;
                engine.dispatchEvent(2, percent);
                // The event dispatcher takes precedence, and listenerWrapper is used only while
                // the dispatcher is disabled, so a client never gets both notifications for one
                // update.
                if (engine.eventDispatcher.isEnabled()) {
                    engine.eventDispatcher.sendEvent(403, percent, 0, null);
                } else if (engine.listenerWrapper != null) {
                    engine.listenerWrapper.onBufferingUpdate(engine, percent);
                }

            }
        }
    }

    /**
     * Handles end of stream and takes one of two paths depending on engine.looping. The listener
     * must be a VideoEngine.CompletionHandle.
     */
    public static class CompletionListener implements MediaPlayer.OnCompletionListener {
        public PlayerCore player;
        public PlayerCore.CompletionListener listener;


        public CompletionListener(PlayerCore.CompletionListener listener, PlayerCore player) {
            this.player = player;
            this.listener = listener;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            PlayerCore.CompletionListener callback = this.listener;
            PlayerCore core = this.player;
            VideoEngine engine = ((VideoEngine.CompletionHandle)callback).instance.get();
            if (engine != null) {
                DebugLog.logInfo("TTVideoEngine", "receive onCompletion,this:" + engine);
                // The position is reset before branching, so it happens on both the looping and
                // the non-looping path.
                engine.control.resetPosition();
                // Non-looping end: the engine is marked completed, its play state is set to 0, and
                // the start, seek, switch and stop flags are cleared so the next playback begins
                // from a clean state.
                if (!engine.looping) {
                    engine.completed = true;
                    engine.setPlayState(0);
                    if (engine.bufferMonitor != null) {
                        engine.bufferMonitor.stop();
                        // The monitor is stopped before its elapsed value is read, so the position
                        // recorded on control is the final figure.
                        engine.control.setPosition(engine.bufferMonitor.getElapsed());
                    }

                    // The render position is moved to the full duration, so the reported progress
                    // ends exactly at the media's length.
                    engine.control.updateRenderPosition(engine.duration);
                    engine.resetState();
                    engine.control.setState(3);
                    engine.bufferStarted = false;
                    engine.audioRenderStarted = false;
                    engine.pendingStart = false;
                    engine.setSwitching(false);
                    engine.playCount = 0;
                    engine.pendingSeek = false;
                    engine.stopRequested = false;
                    engine.finished = true;
                } else {
                    // Looping: only control is told about the loop, and the completion flags and
                    // counters above stay untouched.
                    engine.control.onLoop();
                }

                if (engine.eventDispatcher.isEnabled()) {
                    engine.eventDispatcher.sendEvent(408, 0, 0, null);
                } else if (engine.listenerWrapper != null) {
                    engine.listenerWrapper.onCompletion(engine);
                }

                // For the OS player the engine is marked unprepared, so later logic treats the
                // player as needing preparation again.
                if (core.isOSPlayer()) {
                    engine.prepared = false;
                }

                // Reset on both paths, after listeners have been notified.
                engine.completionCount = 0;
            }
        }
    }

    /**
     * Turns player errors into an engine error record. Returning true tells MediaPlayer the error
     * was handled, and per the OnErrorListener contract this keeps the framework from also calling
     * the completion listener.
     */
    public static class ErrorListener implements MediaPlayer.OnErrorListener {
        public PlayerCore player;
        public PlayerCore.ErrorListener listener;

        public ErrorListener(PlayerCore.ErrorListener listener, PlayerCore player) {
            this.player = player;
            this.listener = listener;
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            PlayerCore.ErrorListener callback = this.listener;
            PlayerCore core = this.player;
            VideoEngine engine = ((VideoEngine.ErrorHandle)callback).instance.get();
            if (engine != null) {
                // The buffer monitor is stopped before the state moves to 3 and before any
                // listener hears about the error.
                if (engine.bufferMonitor != null) {
                    engine.bufferMonitor.stop();
                }

                engine.setPlayState(3);
                engine.notifyState(3, -1);
                // The description is read from core option 5002 and travels with the error record.
                // The domain defaults to the own-player value and changes only when core reports
                // an OS player.
                String description = core.getStringOption(5002);
                String domain = "kTTVideoErrorDomainVideoOwnPlayer";
                if (core.isOSPlayer()) {
                    domain = "kTTVideoErrorDomainVideoOSPlayer";
                }

                // The P2P manager is a shared singleton, so its fields are read and written under
                // its lock. The error time is recorded only when p2pEnabled and thresholds[5] are
                // both non-zero.
                P2PStrategyManager manager = P2PStrategyManager.Holder.INSTANCE;
                synchronized (manager) {
                    if (manager.p2pEnabled != 0 && manager.thresholds[5] != 0) {
                        DebugLog.logDebug("P2PStragetyManager", String.format("occur error code:%d, play after this not allow p2p!", what));
                        manager.lastErrorTime = System.currentTimeMillis();
                    }

                }

                // With the own-player domain in effect and a retry in progress, the error is only
                // logged. lastError keeps its previous value and reportError is not called.
                if (domain == "kTTVideoErrorDomainVideoOwnPlayer" && engine.retrying) {
                    DebugLog.logInfo("TTVideoEngine", "retrying, not handle error: " + what + ", i1:" + extra);
                } else {
                    engine.lastError = new AdResponse(domain, what, extra, description);

                    engine.reportError(engine.lastError);
                }

                // true is returned whether the error was reported or suppressed by the retry
                // branch.
                return true;
            } else {
                // With no engine left, false lets MediaPlayer apply its default handling.
                return false;
            }
        }
    }

    /**
     * Dispatches on the info code. It always returns false to MediaPlayer, and codes without a
     * case leave the engine untouched.
     */
    public static class InfoListener implements MediaPlayer.OnInfoListener {
        public PlayerCore player;
        public PlayerCore.InfoListener listener;

        public InfoListener(PlayerCore.InfoListener listener, PlayerCore player) {
            this.player = player;
            this.listener = listener;
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            PlayerCore.InfoListener callback = this.listener;
            PlayerCore core = this.player;
            VideoEngine engine = ((VideoEngine.InfoHandle)callback).instance.get();
            if (engine != null) {
                // Codes without a case are ignored.
                switch(what) {
                    // The extra value is stored as is in infoValue and nothing else happens.
                    case -268435438:
                        engine.infoValue = extra;
                        break;
                    // Without a renderHolder, rendering starts at once. With one, renderReady is
                    // set, and rendering starts here only if textureRendered is already true, so
                    // this path starts it only after the texture side has reported.
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        DebugLog.logInfo("TTVideoEngine", "player callback render start");
                        if (engine.renderHolder == null) {
                            DebugLog.logInfo("TTVideoEngine", "render start by player");
                            engine.startRender();
                        } else {
                            engine.renderReady = true;
                            if (engine.textureRendered) {
                                DebugLog.logInfo("TTVideoEngine", "render start by player after texture");
                                engine.startRender();
                            }
                        }

                        // For the OS player the render position is reset to 0 on first frame.
                        if (core.isOSPlayer()) {
                            VideoEngine.updateRenderPosition(engine, 0);
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        DebugLog.logInfo("TTVideoEngine", "buffering start,this:" + engine + ", code:" + extra);
                        if (engine.bufferMonitor != null) {
                            engine.bufferMonitor.stop();
                        }

                        // bufferFlag is sent as an int: 1 when set, 0 otherwise.
                        int bufferFlag = engine.bufferFlag ? 1 : 0;
                        // Mode: seekPending plus useBuffering gives 2 when seekTarget ≤ seekLimit,
                        // else 1. seekPending alone gives 1, useBuffering alone gives 2, and
                        // neither gives 0. For example, seekTarget 5000 with seekLimit 3000 and
                        // both flags set gives 1.
                        int bufferingMode;
                        if (engine.seekPending && engine.useBuffering) {
                            if (engine.seekTarget <= engine.seekLimit) {
                                bufferingMode = 2;
                            } else {
                                bufferingMode = 1;
                            }
                        } else if (engine.seekPending) {
                            bufferingMode = 1;
                        } else if (engine.useBuffering) {
                            bufferingMode = 2;
                        } else {
                            bufferingMode = 0;
                        }

                        if (engine.eventDispatcher.isEnabled()) {
                            engine.eventDispatcher.sendEvent(415, extra, bufferFlag, bufferingMode);
                        }

                        // The state notification goes out whether or not the dispatcher is
                        // enabled.
                        engine.notifyState(2, extra);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        DebugLog.logInfo("TTVideoEngine", "buffering end,this:" + engine + ", code:" + extra);
                        // The monitor resumes only if buffering had already started for this
                        // playback. Completion clears bufferStarted.
                        if (engine.bufferMonitor != null && engine.bufferStarted) {
                            engine.bufferMonitor.start();
                        }

                        long now = SystemClock.elapsedRealtime();
                        long startTime = engine.bufferStartTime;
                        // Timing applies only when a start time was recorded (> 0) and the clock
                        // has not gone backwards. For example, start 10000 and now 10750 gives a
                        // buffering time of 750 ms.
                        if (startTime > 0L && now >= startTime) {
                            if (engine.control != null) {
                                engine.control.onBufferEnd(extra);
                                // Only an extra of 0 records the buffering time and feeds the P2P
                                // check. Other values still reach onBufferEnd.
                                if (extra == 0) {
                                    engine.control.setBufferTime(now - engine.bufferStartTime);
                                    P2PStrategyManager manager = P2PStrategyManager.Holder.INSTANCE;
                                    long bufferingTime = now - engine.bufferStartTime;
                                    synchronized (manager) {
                                        if (manager.p2pEnabled != 0 && manager.thresholds[3] != 0) {
                                            DebugLog.logDebug("P2PStragetyManager", String.format("set buffering time:%d ", bufferingTime));
                                            int maxBufferTime = manager.maxBufferTime;
                                            // A strict comparison: with maxBufferTime 2000, a
                                            // buffering time of 2500 records lastReachTime, while
                                            // exactly 2000 does not.
                                            if (bufferingTime > maxBufferTime) {
                                                DebugLog.logDebug("P2PStragetyManager", String.format("reach max buffering time:%d not allow p2p", maxBufferTime));
                                                manager.lastReachTime = System.currentTimeMillis();
                                            }
                                        }
                                    }
                                }
                            }

                            if (extra == 0) {
                                engine.dispatchEvent(4, 1L);
                            }

                            if (engine.subtitleInfo != null && !TextUtils.isEmpty(engine.subtitleInfo.url)) {
                                VodCacheManager cacheManager = VodCacheManager.Holder.INSTANCE;
                                String url = engine.subtitleInfo.url;
                                synchronized (cacheManager) {
                                }
                            }

                            // Clearing the start time means a second buffering-end without a new
                            // start skips the timing branch and falls through to the playState
                            // check.
                            engine.bufferStartTime = 0L;
                        } else if (engine.playState == 1 && engine.control != null) {
                            engine.control.onBufferRecover();
                        }

                        // On every buffering end the index is reset and state 1 is notified,
                        // whichever branch ran.
                        engine.bufferIndex = -1;
                        engine.notifyState(1, extra);
                        break;
                    // Turns rendering off. SeekCompleteListener turns it back on when a seek
                    // finishes.
                    case 801:
                        engine.setRendering(false);
                        break;
                    // The extra value is passed straight through as the new render position.
                    case 251658244:
                        VideoEngine.updateRenderPosition(engine, extra);
                        break;
                    // control is notified and flushed for every seek completion. A pending seek is
                    // then cleared, and seekTarget is reset to 0, which changes the buffering mode
                    // computed on the next buffering start.
                    case 251658248:
                        DebugLog.logInfo("TTVideoEngine", String.format("render seek complete:%d", extra));
                        if (engine.control != null) {
                            engine.control.onSeekComplete(extra);
                            engine.control.flush();
                        }

                        if (engine.seekPending) {
                            engine.seekPending = false;
                            engine.seekTarget = 0L;
                            if (engine.control != null) {
                                engine.control.onSeekFinish();
                                engine.control.flush();
                            }
                        }
                        break;
                    // Finds the first resolution whose stream bitrate, read with argument 3,
                    // equals extra. If no stream matches or the source has no resolutions,
                    // resolution stays Undefine, and it is still logged and sent in the 417 event.
                    case 251658249:
                        VideoResolution resolution = VideoResolution.Undefine;
                        if (engine.mediaSource != null && ((MediaSourceImpl)engine.mediaSource).hasResolutions()) {
                            VideoResolution[] resolutions = VideoResolution.getAllResolutions();

                            for(int index = 0; index < resolutions.length; ++index) {
                                StreamInfo info = ((MediaSourceImpl)engine.mediaSource).getStreamInfo(resolutions[index], 0, null);
                                if (info != null && info.getBitrate(3) == extra) {
                                    resolution = resolutions[index];
                                    engine.previousResolution = engine.currentResolution;
                                    engine.currentResolution = resolution;
                                    engine.applyResolution(resolution);
                                    engine.control.switchResolution(engine.resolutionToBitrate(engine.currentResolution), engine.resolutionToBitrate(engine.previousResolution));
                                    // This break leaves only the for loop. Logging, the
                                    // switch-flag reset and event dispatch still follow.
                                    break;
                                }
                            }
                        }

                        DebugLog.logInfo("TTVideoEngine", String.format("video bitrate changed:%d, resoluton:%s", extra, resolution.toString(0)));
                        // With buffering mode on, automatic switching is disabled on control after
                        // each bitrate change.
                        if (engine.useBuffering) {
                            engine.control.setSwitchEnabled(false);
                        }

                        engine.setSwitching(false);
                        if (engine.eventDispatcher.isEnabled()) {
                            engine.eventDispatcher.sendEvent(417, extra, 0, resolution);
                        }
                        break;
                    // Handled once per playback: audioRenderStarted blocks repeats until
                    // completion clears it. Long option 628 from playerCore, defaulting to 0, is
                    // copied into control option 77.
                    case 251658252:
                        DebugLog.logInfo("TTVideoEngine", "_audioRenderStart,this:" + engine);
                        if (!engine.audioRenderStarted && engine.control != null && engine.playerCore != null) {
                            engine.audioRenderStarted = true;
                            engine.control.setLongOption(77, engine.playerCore.getLongOption(628, 0L));
                        }
                        break;
                }
            }

            // false for every code, including the handled ones.
            return false;

        }
    }

    /**
     * Finishes preparation: records the duration, notifies listeners, then decides whether to
     * start, pause, attach subtitles, set the render target and start rendering.
     */
    public static class PreparedListener implements MediaPlayer.OnPreparedListener {
        public PlayerCore.PreparedListener listener;
        public PlayerCore player;

        public PreparedListener(PlayerCore.PreparedListener listener, PlayerCore player) {
            this.listener = listener;
            this.player = player;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            PlayerCore.PreparedListener callback = this.listener;
            PlayerCore core = this.player;
            VideoEngine engine = ((VideoEngine.PreparedHandle)callback).instance.get();
            if (engine != null) {
                // Both the engine's playerCore and this adapter's core must exist. Otherwise the
                // callback returns before anything is changed.
                if (engine.playerCore == null || core == null) {
                    return;
                }

                DebugLog.logInfo("TTVideoEngine", "reveive onPrepared");
                // A successful prepare clears the retry count and the last error, and caches the
                // duration from core.
                engine.retryCount = 0;
                engine.lastError = null;
                engine.duration = core.getDuration();
                engine.prepared = true;
                if (engine.control != null) {
                    engine.control.onPrepared();
                    engine.control.setDuration(engine.duration);
                }

                if (engine.eventDispatcher.isEnabled()) {
                    engine.eventDispatcher.sendEvent(405, 0, 0, null);
                } else if (engine.listenerWrapper != null) {
                    engine.listenerWrapper.onPrepared(engine);
                }

                if (engine.playerCore == null) {
                    DebugLog.logError("TTVideoEngine", "onPrepared mediaplayer is null!");
                } else {
                    // Playback starts automatically only when the engine is not in async-prepared
                    // mode and both autoPlay and playWhenReady are set.
                    engine.startPlayback("onPrepared");
                    if (!engine.asyncPrepared && engine.autoPlay && engine.playWhenReady) {
                        core.start();
                    }

                    // With a pending start but no autoplay, the player is started and immediately
                    // paused, so it ends up paused after this callback.
                    if (engine.pendingStart && !engine.autoPlay) {
                        core.start();
                        core.pause();
                    }

                    // Subtitles are attached only with a non-empty URL, a pending start and at
                    // least one subtitle. The track option (618) is set before the URL option
                    // (617).
                    if (!TextUtils.isEmpty(engine.subtitleUrl) && engine.pendingStart && engine.subtitleCount > 0) {
                        engine.playerCore.setIntOption(618, engine.subtitleTrack);
                        engine.playerCore.setStringOption(617, engine.subtitleUrl);
                        DebugLog.logDebug("TTVideoEngine", "sub option: " + engine.subtitleTrack + " url:" + engine.subtitleUrl);
                    }

                    // In async-prepared mode the stored render target is applied to both core and
                    // control here.
                    if (engine.renderTarget != null && engine.isAsyncPrepared()) {
                        core.setTarget(engine.renderTarget);
                        engine.control.setTarget(engine.renderTarget);
                    }

                    // -100 is the fallback when an option is absent. Control options 12 and 13
                    // become 1 only for an exact 0, so a missing value (-100) maps to 0.
                    int videoEnabled = core.getIntOption(62, -100);
                    int audioEnabled = core.getIntOption(61, -100);
                    if (videoEnabled == 0) {
                        engine.control.setIntOption(12, 1);
                    } else {
                        engine.control.setIntOption(12, 0);
                    }

                    if (audioEnabled == 0) {
                        engine.control.setIntOption(13, 1);
                    } else {
                        engine.control.setIntOption(13, 0);
                    }

                    DebugLog.logInfo("TTVideoEngine", "videoEnabled:" + videoEnabled + ",audioEnabled:" + audioEnabled);
                    // Rendering is started here when video reports 0 or renderState is non-zero,
                    // under the same autoplay conditions as the start call above.
                    if ((videoEnabled == 0 || engine.renderState != 0)
                            && !engine.asyncPrepared && engine.autoPlay && engine.playWhenReady) {
                        engine.startRender();
                    }

                }
            }
        }
    }

    /**
     * Re-enables rendering after a seek, undoing the rendering stop from info code 801. The
     * listener must be a VideoEngine.SeekHandle.
     */
    public static class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

        public PlayerCore.SeekCompleteListener listener;
        public PlayerCore player;

        public SeekCompleteListener(PlayerCore.SeekCompleteListener listener, PlayerCore player) {
            this.listener = listener;
            this.player = player;
        }

        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
            VideoEngine engine = ((VideoEngine.SeekHandle) this.listener).instance.get();
            if (engine != null) {
                engine.setRendering(true);
            }
        }
    }

    /**
     * Reports new video dimensions to the renderer, listeners and control.
     */
    public static class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
        public PlayerCore.VideoSizeChangedListener listener;
        public PlayerCore player;

        public VideoSizeChangedListener(PlayerCore.VideoSizeChangedListener listener, PlayerCore player) {
            this.listener = listener;
            this.player = player;
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            VideoEngine engine = ((VideoEngine.VideoSizeHandle)this.listener).instance.get();
            if (engine != null) {
                DebugLog.logInfo("TTVideoEngine", "video size changed = " + width + ", " + height);
                // With SR enabled and a renderHolder present, the size is handed over. If the
                // renderHolder.b(width, height) call returns false, srLevel is reset to 0 and
                // renderHolder.b(0) is called.
                if (engine.srEnabled && engine.renderHolder != null) {
                    engine.renderHolder.a(width, height);
                    if (!engine.renderHolder.b(width, height)) {
                        engine.srLevel = 0;
                        engine.renderHolder.b(0);
                        DebugLog.logInfo("TTVideoEngine", "video size not support for sr");
                    }
                }

                if (engine.eventDispatcher.isEnabled()) {
                    engine.eventDispatcher.sendEvent(402, width, height, null);
                } else if (engine.listenerWrapper != null) {
                    engine.listenerWrapper.onVideoSizeChanged(engine, width, height);
                }

                // The size is written to control at most once: only when no start is pending, and
                // pendingSizeReport is cleared right away so later size changes are not forwarded.
                if (!engine.pendingStart && engine.pendingSizeReport) {
                    engine.pendingSizeReport = false;
                    engine.control.setVideoWidth(width);
                    engine.control.setVideoHeight(height);
                }

            }
        }
    }

    /**
     * Every query getter returns 0 both when the player is null and when the call throws any
     * Throwable, so a 0 cannot be told apart from a failure.
     */
    @Override
    public int getCurrentPosition() {
        if (this.mediaPlayer != null) {
            try {
                return this.mediaPlayer.getCurrentPosition();
            } catch (Throwable e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getDuration() {
        if (this.mediaPlayer != null) {
            try {
                return this.mediaPlayer.getDuration();
            } catch (Throwable e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getVideoWidth() {
        if (this.mediaPlayer != null) {
            try {
                return this.mediaPlayer.getVideoWidth();
            } catch (Throwable e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getVideoHeight() {
        if (this.mediaPlayer != null) {
            try {
                return this.mediaPlayer.getVideoHeight();
            } catch (Throwable e) {
                return 0;
            }
        } else {
            return 0;
        }
    }



    /**
     * The control methods below swallow any Exception, so calls made in the wrong player state
     * fail silently and return normally.
     */
    @Override
    public void prepareAsync() {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.prepareAsync();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void reset() {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.reset();
            } catch (Exception e) {
            }
        }

    }

    /**
     * The finally block clears mediaPlayer even if release() throws, so after this every guarded
     * method is a no-op.
     */
    @Override
    public void release() {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.release();
            } catch (Exception e) {
            } finally {
                this.mediaPlayer = null;
            }
        }

    }

    @Override
    public void seekTo(int position) {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.seekTo(position);
            } catch (Exception e) {
            }
        }

    }

    /**
     * There is no null guard here, and exceptions from the framework, such as IOException or
     * IllegalStateException, propagate to the caller.
     */
    @Override
    public void setDataSource(FileDescriptor descriptor, long offset, long length) throws IllegalStateException, IllegalArgumentException, IOException {
        this.mediaPlayer.setDataSource(descriptor, offset, length);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.setDisplay(holder);
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void setMediaDataSource(IMediaDataSource source) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.setScreenOnWhilePlaying(screenOn);
            } catch (Exception e) {
            }
        }

    }

    /**
     * There is no null guard, and framework exceptions propagate to the caller.
     */
    @Override
    public void setSurface(Surface surface) {
        this.mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.setVolume(leftVolume, rightVolume);
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void start() {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.start();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void stop() {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.stop();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void pause() {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.pause();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        this.mediaPlayer.setDataSource(context, uri, headers);
    }

    @Override
    public void setLooping(boolean looping) {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.setLooping(looping);
            } catch (Exception e) {
            }
        }

    }

    /**
     * A speed of 0 or less is not applied, so the params are sent without a speed set. A failure
     * is printed and not rethrown.
     */
    @Override
    public void setSpeed(FloatSetting setting) {
        PlaybackParams params = new PlaybackParams();
        float speed = setting.value;
        if (speed > 0.0F) {
            params.setSpeed(speed);
        }

        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                player.setPlaybackParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    /**
     * Each listener setter creates a new adapter holding the given listener and the current owner.
     * mediaPlayer must be non-null, and the listener must be the matching VideoEngine handle type,
     * or the cast fails on the first callback.
     */
    @Override
    public void setOnBufferingUpdateListener(PlayerCore.BufferingUpdateListener listener) {
        this.mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(listener, this.owner));

    }

    @Override
    public void setOnCompletionListener(PlayerCore.CompletionListener listener) {
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(listener, this.owner));

    }

    @Override
    public void setOnErrorListener(PlayerCore.ErrorListener listener) {
        this.mediaPlayer.setOnErrorListener(new ErrorListener(listener, this.owner));

    }

    @Override
    public void setOnInfoListener(PlayerCore.InfoListener listener) {
        this.mediaPlayer.setOnInfoListener(new InfoListener(listener, this.owner));

    }

    @Override
    public void setOnPreparedListener(PlayerCore.PreparedListener listener) {
        this.mediaPlayer.setOnPreparedListener(new PreparedListener(listener, this.owner));

    }

    @Override
    public void setOnSeekCompleteListener(PlayerCore.SeekCompleteListener listener) {
        this.mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(listener, this.owner));

    }

    @Override
    public void setOnTimedTextListener(PlayerCore.TimedTextListener listener) {
    }

    @Override
    public void setOnVideoSizeChangedListener(PlayerCore.VideoSizeChangedListener listener) {
        this.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(listener, this.owner));

    }
}
