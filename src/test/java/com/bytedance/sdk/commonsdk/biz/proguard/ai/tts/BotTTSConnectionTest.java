/*
 * Sends text through a BotTTSConnection to the local AI server and records what its listener
 * receives. setUp starts the server and initialises the SDK before each test. speak builds a PCM
 * config with auto play off, enqueues one message, and then pumps the main looper until a status
 * or an error arrives. The listener callbacks write the shared fields events, status and error,
 * which the tests read only after speak returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.BotTTSConfig;
import com.bytedance.sdk.ai_common.idl.model.OutputAudio;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.status.StatusEvent;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.PaiNetConfig;

/** Read aloud over the voice synthesis WebSocket of the local AI server. */
@RunWith(RobolectricTestRunner.class)
public class BotTTSConnectionTest {
    /**
     * Filled in arrival order by onEvent, so tests can index it by position.
     */
    private final List<TtsEvent> events = new ArrayList<>();
    private StatusEvent status;
    private AIError error;

    @Before
    public void setUp() {
        // The server must be running and the SDK initialised with its network config before any
        // connection is built.
        LocalServer.start();
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
    }

    private void speak(String text) throws Exception {
        BotTTSConfig config = new BotTTSConfig();
        config.audioConfig = new OutputAudio();
        config.audioConfig.codec = "pcm";
        // With autoPlay off, the test depends only on the audio events handed to the listener.
        config.autoPlay = false;
        BotTTSConnection connection = new BotTTSConnection(config, new TtsEventListener() {
            @Override
            public void onStart(AIOthers others) {
            }

            @Override
            public void onEvent(TtsEvent event) {
                events.add(event);
            }

            @Override
            public void onStatus(StatusEvent statusEvent) {
                status = statusEvent;
            }

            @Override
            public void onError(AIError e) {
                error = e;
            }

            @Override
            public void onPlaybackChanged(Boolean playing) {
            }
        });
        connection.enqueue(new TtsMessage.TtsMessageBuilder().setText(text).build());
        // Up to 200 passes of 50 ms, about 10 seconds, ending at the first status or error. On a
        // timeout status stays null, so the callers' status.getCode() throws instead of passing.
        for (int i = 0; i < 200 && status == null && error == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void textGivesItsAudioThenTheEnd() throws Exception {
        speak("hello");
        assertNull(error);
        assertEquals(10000, status.getCode());
        assertEquals("speech.audio.update", events.get(0).getType());
        // The first event's Base64 data must decode to 5 × 640 × 2 = 6400 bytes, and the second
        // event must be the completion that closes the audio.
        assertEquals(5 * 640 * 2, Base64.decode(events.get(0).getData(), Base64.DEFAULT).length);
        assertEquals("speech.audio.completed", events.get(1).getType());
    }

    @Test
    public void emptyTextEndsWithTheServersError() throws Exception {
        // A single space counts as no text. The server's 4001 answer comes back as status 10005,
        // with the server code and message folded into msg.
        speak(" ");
        assertEquals(10005, status.getCode());
        assertEquals("code = 4001,msg = no text to speak", status.getMsg());
    }
}
