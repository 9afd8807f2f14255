/*
 * Sends a text prompt through InquiryServiceImpl to the AI server on LocalServer and checks the
 * reply events. Each test starts the server, initialises AISdkManager with a PaiNetConfig and then
 * the service itself, in that order, before asking. Every callback yields a content piece, an id
 * and a flag telling whether more pieces follow. The ask helper gathers these until the flag is
 * false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alralin.sdk.ai_common.api.AISdkManager;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Text chat through the inquiry service (AI SDK) against the local AI server. */
@RunWith(RobolectricTestRunner.class)
public class InquiryChatTest {

    /**
     * The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE. Each
     * event is stored as {content, uuid, more}.
     */
    private static List<Object[]> ask(InquiryServiceImpl service, String prompt, Boolean stream) throws Exception {
        final List<Object[]> events = new ArrayList<>();
        JSONObject json = new JSONObject().put("role", "a helpful doctor").put("prompt", prompt);
        service.requestText(json, false, stream, (content, uuid, more) -> {
            events.add(new Object[]{content, uuid, more});
            return kotlin.Unit.INSTANCE;
        });
        // Polls up to 200 times at 50 ms, about ten seconds, draining the main looper each round.
        // It stops once the latest event says no more will follow, and returns whatever arrived if
        // the limit is reached first.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (!events.isEmpty() && !(Boolean) events.get(events.size() - 1)[2]) break;
            Thread.sleep(50);
        }
        return events;
    }

    @Test
    public void streamedReplyIsBuiltFromTheQuestion() throws Exception {
        LocalServer.start();
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
        InquiryServiceImpl service = new InquiryServiceImpl();
        service.initSdk(RuntimeEnvironment.getApplication());
        List<Object[]> events = ask(service, "why is the sky blue?", true);
        assertTrue(service.isInquiryStarted());
        assertTrue("several chunks: " + events.size(), events.size() > 2);
        StringBuilder text = new StringBuilder();
        // Every chunk but the last must carry more = true. Joined in order, the chunks form the
        // whole reply, which echoes the role, the question and a count of 2 messages.
        for (int i = 0; i < events.size() - 1; i++) {
            assertTrue((Boolean) events.get(i)[2]);
            text.append(events.get(i)[0]);
        }
        Object[] last = events.get(events.size() - 1);
        // The stream must close with a final empty event whose flag is false.
        assertFalse((Boolean) last[2]);
        assertEquals("", last[0]);
        assertEquals("[a helpful doctor] You asked: why is the sky blue? (2 messages)", text.toString());
    }

    @Test
    public void emptyQuestionEndsWithEmptyAnswer() throws Exception {
        LocalServer.start();
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
        InquiryServiceImpl service = new InquiryServiceImpl();
        service.initSdk(RuntimeEnvironment.getApplication());
        // A prompt of only a space, not streamed, must yield a single event with empty content and
        // an empty id.
        List<Object[]> events = ask(service, " ", false);
        assertEquals(1, events.size());
        assertEquals("", events.get(0)[0]);
        assertEquals("", events.get(0)[1]);
    }
}
