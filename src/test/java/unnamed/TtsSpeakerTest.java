/*
 * Reaches the ShadowTextToSpeech of the TtsSpeaker singleton by reading its private tts field
 * through reflection, and uses it to check timing. Nothing is spoken right after the first speak
 * call, and the text appears once the main looper has advanced 500 ms. A second call is then
 * spoken with no looper step at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;

/** Read aloud: the first call starts the engine and speaks 500 ms later; later calls speak at once. */
@RunWith(RobolectricTestRunner.class)
public class TtsSpeakerTest {

    private static ShadowTextToSpeech engine() throws Exception {
        // engine() is only called after the first speak, when the field is expected to hold an
        // engine.
        Field f = TtsSpeaker.class.getDeclaredField("tts");
        f.setAccessible(true);
        return shadowOf((TextToSpeech) f.get(TtsSpeaker.INSTANCE));
    }

    @Test
    public void firstCallSpeaksAfterTheEngineStarts() throws Exception {
        AppInitializer.getApplication();
        TtsSpeaker.INSTANCE.speak("hello there", true);
        // Checked before any looper step: the first call only queues the speech until the engine
        // has started.
        assertNull(engine().getLastSpokenText());
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("hello there", engine().getLastSpokenText());
        TtsSpeaker.INSTANCE.speak("second", false);
        // No looper step after this second call, so it must speak immediately.
        assertEquals("second", engine().getLastSpokenText());
    }
}
