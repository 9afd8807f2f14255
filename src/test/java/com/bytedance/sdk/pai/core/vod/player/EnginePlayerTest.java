/*
 * Drives the SDK's engine player by firing callbacks straight into its engine listener, recording
 * what reaches the PlaybackEventListener controller as strings. The engine sits in a private
 * field, so reflection reads it after start. The listener held by that engine is then fed a fixed
 * script, and the recorded list is compared with one expected string. A second test checks that
 * RunnableQueue defers a runnable added during runPending to the next call.
 */
package com.bytedance.sdk.pai.core.vod.player;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.pai.core.vod.PlaybackEventListener;
import com.bytedance.sdk.pai.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.VideoEngine;

/**
 * The SDK's engine player (PlayerFactory): the engine's load/playback states reach the controller as info codes,
 * playback state 3 mutes events until the next render start, and the SAR scales the reported height.
 */
@RunWith(RobolectricTestRunner.class)
public class EnginePlayerTest {

    @Test
    public void engineEventsReachTheController() throws Exception {
        // AppUtils must hold the application context before createPlayer is called.
        AppUtils.setContext(RuntimeEnvironment.getApplication());
        VodPlayerBase player = PlayerFactory.createPlayer(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        player.setController(new PlaybackEventListener() {
            public void onPlay() { events.add("play"); }
            public void onVideoSizeChanged(int width, int height) { events.add("size " + width + "x" + height); }
            public void onError(int errorCode, String description, Throwable error) { events.add("error " + errorCode); }
            public void onProgress(long progress) { }
            public void onPause() { events.add("pause"); }
            public void onBufferUpdate(int percent, int loadNeedSize) { }
            public void onStop() { events.add("stop"); }
            public void onInfo(int what, int extra) { events.add("info " + what); }
        });
        player.start();
        Field field = EnginePlayer.class.getDeclaredField("engine");
        field.setAccessible(true);
        // Reflection ties the test to the field name "engine", so renaming that field makes
        // getDeclaredField throw.
        VideoEngine engine = (VideoEngine) field.get(player);
        TTListenerWrapper listener = engine.listener;

        // Trace of the script: load state 2 gives info -32. Playback state 3 gives info -43 and
        // mutes events, so the first completion is dropped. Render start adds nothing itself but
        // unmutes, so the second completion gives stop. SAR 3:2 turns 720 into 720 × 2 / 3 = 480,
        // giving size 1280x480. The exception 7 gives error 7.
        listener.onLoadStateChanged(engine, 2);
        listener.onPlaybackStateChanged(engine, 3);
        listener.onCompletion(engine);
        listener.onRenderStart(engine);
        listener.onCompletion(engine);
        listener.onSARChanged(3, 2);
        listener.onVideoSizeChanged(engine, 1280, 720);
        listener.onVideoStatusException(7);
        player.release();

        assertEquals("[info -32, info -43, stop, size 1280x480, error 7]", events.toString());
    }

    @Test
    public void aRunnableQueuedWhileRunningWaitsForTheNextRun() {
        final List<String> runs = new ArrayList<>();
        final RunnableQueue queue = new RunnableQueue();
        queue.enqueue(new Runnable() {
            public void run() {
                runs.add("first");
                queue.enqueue(new Runnable() {
                    public void run() {
                        runs.add("second");
                    }
                });
            }
        });
        // The first runPending runs only "first". The runnable it queued waits for the second
        // call, and without that call the list would be just [first].
        queue.runPending();
        queue.runPending();

        assertEquals("[first, second]", runs.toString());
    }
}
