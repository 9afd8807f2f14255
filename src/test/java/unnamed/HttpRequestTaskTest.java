/*
 * Runs HttpRequestTask synchronously against two LocalServer routes and records what reaches its
 * HttpCallback. One route echoes the body back with status 200. The other always answers 503 and
 * counts its calls, so the test can check both the delivered response and how many attempts are
 * made before one error is reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversion reporter's HTTP task: a 2xx answer reaches the callback; other answers are tried 3 times, then fail. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {
    /**
     * Counts hits on the busy route. Nothing resets it, so the assertion of 3 assumes this test is
     * its only user in the run.
     */
    private static final AtomicInteger failingCalls = new AtomicInteger();

    private static final class Recorder implements HttpCallback {
        final List<String> errors = new ArrayList<>();
        HttpResponse response;

        @Override
        public void onError(Throwable throwable) {
            errors.add(throwable.getMessage());
        }

        @Override
        public void onSuccess(HttpResponse response) {
            this.response = response;
        }
    }

    /**
     * Builds a request for the url with a small JSON body, then calls run() on the current thread.
     * The recorder is therefore complete when send returns.
     */
    private static Recorder send(String url) {
        RequestSpec.Builder builder = new RequestSpec.Builder();
        builder.url = url;
        builder.setBody("{\"action_type\":\"ACTIVATE\"}".getBytes(StandardCharsets.UTF_8));
        Recorder recorder = new Recorder();
        new HttpRequestTask(new HttpRequestHolder(new RequestSpec(builder)), recorder).run();
        return recorder;
    }

    @Test
    public void answerDeliveredAndFailuresRetried() {
        // The echo route returns the request text as the reply, which lets the test compare
        // response.message with the body that was sent.
        LocalServer.route("/test/conversion/echo", r -> LocalServer.Reply.json(200, r.text()));
        LocalServer.route("/test/conversion/busy", r -> {
            failingCalls.incrementAndGet();
            return LocalServer.Reply.json(503, "{}");
        });
        LocalServer.start();

        Recorder ok = send(LocalServer.url("/test/conversion/echo"));
        assertEquals("{\"action_type\":\"ACTIVATE\"}", ok.response.message);
        assertEquals(200, ok.response.code);
        assertTrue(ok.errors.isEmpty());

        Recorder busy = send(LocalServer.url("/test/conversion/busy"));
        // Three calls for one send: the 503 answer is tried again twice before a single error is
        // reported. That error's message begins with the status code.
        assertEquals(3, failingCalls.get());
        assertNull(busy.response);
        assertEquals(1, busy.errors.size());
        assertTrue(busy.errors.get(0).startsWith("Http response: 503"));
    }
}
