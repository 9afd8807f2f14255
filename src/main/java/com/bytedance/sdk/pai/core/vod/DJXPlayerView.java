/*
 * Video view that creates a fresh MediaPlayer for each source, after releasing the previous one,
 * and prepares it asynchronously. Calls to start() made before preparation finishes are recorded
 * in pendingStart, and the prepared listener replays them. The surface callbacks attach and detach
 * the player's display whenever the surface comes and goes, so the source and the surface may
 * appear in either order. All player callbacks, including the progress ticks on the main-looper
 * handler, report to the single listener. The looping flag is kept in the view so each new player
 * inherits it.
 */
package com.bytedance.sdk.pai.core.vod;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.bytedance.sdk.pai.utils.Logger;

import java.io.FileDescriptor;

/**
 * The SDK's video player view: a surface on a black frame, played by the platform's MediaPlayer.
 * Playback events go to the one PlaybackEventListener set with setVideoListener; while playing, the
 * position is reported every 200 ms.
 */
public class DJXPlayerView extends FrameLayout {
    private static final String TAG = "DJXPlayerView";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SurfaceView surfaceView;
    private MediaPlayer player;
    private PlaybackEventListener listener;
    /**
     * True only between the prepared callback and the next stop or release; most controls do
     * nothing while it is false.
     */
    private boolean prepared;
    /**
     * Records a start requested before preparation finished; a pause, stop or release clears it.
     */
    private boolean pendingStart;
    private boolean looping;

    /**
     * The tick stops rescheduling itself once the player is no longer playing, so a pause ends the
     * ticks without removing the callback.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                if (listener != null) {
                    listener.onProgress(player.getCurrentPosition());
                }
                handler.postDelayed(this, 200);
            }
        }
    };

    public DJXPlayerView(Context context) {
        this(context, null);
    }

    public DJXPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Covers the case where the player existed before the surface; otherwise newPlayer
                // attaches the surface itself.
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaching on destroy keeps the player from holding a destroyed surface;
                // surfaceCreated attaches the new one.
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setVideoListener(PlaybackEventListener listener) {
        this.listener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // The flag is stored even with no player yet, because newPlayer applies it to each later
        // player.
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public boolean isLooping() {
        return looping;
    }

    /** Plays a local file. */
    public void setFileDescriptor(FileDescriptor fd) {
        // newPlayer releases any earlier player, so an earlier source stops at once.
        MediaPlayer mp = newPlayer();
        try {
            mp.setDataSource(fd);
            mp.prepareAsync();
        } catch (Exception e) {
            // On failure the new player stays unprepared, so start() only sets pendingStart.
            fail(e);
        }
    }

    /** Plays a remote video; cacheKey names it (the same URL gives the same key). */
    public void setVideoUrl(String url, String cacheKey) {
        MediaPlayer mp = newPlayer();
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
        // The cacheKey is only logged here.
        Logger.d(TAG, "video " + cacheKey);
    }

    /** Plays now, or as soon as the video is prepared. */
    public void start() {
        // For example, setVideoUrl followed at once by start() sets pendingStart, and the prepared
        // listener calls start() again once it fires.
        if (player == null || !prepared) {
            pendingStart = true;
            return;
        }
        player.start();
        if (listener != null) {
            listener.onPlay();
        }
        // Removing the tick before posting keeps repeated start calls from running two tick
        // chains.
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void pause() {
        // Cleared even when unprepared, so a pause before preparation cancels the deferred start.
        pendingStart = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo((int) position);
        }
    }

    public long getDuration() {
        // Reports 0 until the player is prepared.
        return player != null && prepared ? player.getDuration() : 0L;
    }

    public void onResume() {
        start();
    }

    public void onStop() {
        pause();
    }

    public void stop() {
        pendingStart = false;
        handler.removeCallbacks(progressTick);
        if (player != null && prepared) {
            player.stop();
            // A stopped MediaPlayer must be prepared again, so prepared is cleared; later start
            // calls only record pendingStart.
            prepared = false;
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.release();
            // Dropping the reference makes the prepared check at the top of the listener ignore
            // callbacks from the released player.
            player = null;
        }
        prepared = false;
        pendingStart = false;
    }

    public void onDestroy() {
        release();
    }

    private MediaPlayer newPlayer() {
        release();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setLooping(looping);
        // The display is attached only to a valid surface; otherwise surfaceCreated attaches it
        // later.
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            mp.setDisplay(surfaceView.getHolder());
        }
        mp.setOnPreparedListener(p -> {
            // Ignores the prepared callback of a player already replaced by a later source.
            if (p != player) {
                return;
            }
            prepared = true;
            if (pendingStart) {
                pendingStart = false;
                start();
            }
        });
        mp.setOnCompletionListener(p -> {
            handler.removeCallbacks(progressTick);
            // A looping video reports no stop on completion.
            if (!looping && listener != null) {
                listener.onStop();
            }
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (listener != null) {
                // The second argument is always 0 here.
                listener.onBufferUpdate(percent, 0);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (listener != null) {
                listener.onError(what, String.valueOf(extra), null);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        return mp;
    }

    private void fail(Exception e) {
        Logger.e(TAG, "video source failed", e);
        if (listener != null) {
            // Source failures use code -1, apart from the what codes passed in by MediaPlayer.
            listener.onError(-1, e.toString(), e);
        }
    }
}
