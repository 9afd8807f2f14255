/*
 * Runs the SAID request synchronously on the test thread and records the callback's outcome in a
 * two-slot array. The server is either the local server or an interceptor added to the SDK's own
 * HTTP client. Setup starts the local server, initialises the SDK and waits on its worker
 * executor. Teardown empties the interceptor list so a canned answer does not carry into the next
 * test.
 */
package com.zx.a.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zx.sdk.api.SAIDCallback;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The ID SDK's SAID request: SaidClient start, SaidTask, the SDK's HTTP chain and its store. */
@RunWith(RobolectricTestRunner.class)
public class ZxIdSdkTest {
    /**
     * Slot 0 gets the SAID from onSuccess, and slot 1 gets the failure as its code and message
     * joined by a space; a slot left null means that branch never ran.
     */
    private final String[] result = new String[2];
    private final SAIDCallback callback = new SAIDCallback() {
        @Override
        public void onSuccess(String said) {
            result[0] = said;
        }

        @Override
        public void onFailed(int code, String message) {
            result[1] = code + " " + message;
        }
    };

    @Before
    public void startSdk() throws Exception {
        LocalServer.start();
        SaidClient.init(RuntimeEnvironment.getApplication());
        // A marker task on the worker executor is awaited for up to 10 s, so setup fails rather
        // than hangs if the executor never runs it.
        CountDownLatch idle = new CountDownLatch(1);
        ThreadPoolManager.SingletonHolder.INSTANCE.workerExecutor.execute(idle::countDown);
        assertTrue(idle.await(10, TimeUnit.SECONDS));
    }

    @After
    public void clearInterceptors() {
        ReportUtils.httpClient.interceptors.clear();
    }

    private void requestSaid() {
        // SaidTask.run is called directly rather than submitted to an executor, so the callback
        // has already fired when this returns.
        new SaidTask(SaidClient.getInstance(), "imei-1", "oaid-1", "", "", "", "app-1", callback).run();
    }

    /** Stands in for the server's answer (an interceptor of the SDK's own chain). */
    private static void answer(int code, String body, long contentLength) {
        // The interceptor never passes the request on; it builds the reply from the chain's
        // request with the given code, an empty message and the body as UTF-8 bytes. A
        // contentLength of -1 leaves the length unknown, while 100 declared for the 14-byte body
        // makes the body come up short.
        ReportUtils.httpClient.interceptors.add(chain -> {
            Response2.Builder builder = new Response2.Builder();
            builder.request = ((RealInterceptorChain) chain).request;
            builder.code = code;
            builder.message = "";
            builder.body = ResponseBody2.create(null, contentLength, new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
            return builder.build();
        });
    }

    @Test
    public void requestReachesTheServerButItsReplyCannotBeParsedWithTheHiddenMediaTypePattern() throws Exception {
        List<JSONObject> seen = new ArrayList<>();
        // Each request body is recorded as JSON so the test can check which fields SaidTask sent.
        LocalServer.route("/zxtest/said", request -> {
            seen.add(new JSONObject(request.text()));
            return LocalServer.Reply.json(200, "{\"code\":0,\"said\":\"s-0\"}");
        });
        // The SDK takes its server base from this system property, which here points at the local
        // server's /zxtest prefix.
        System.setProperty(AppConfig.SERVER_SETTING, LocalServer.url("/zxtest"));
        requestSaid();
        assertEquals(1, seen.size());
        assertEquals("oaid-1", seen.get(0).getString("oaid"));
        assertEquals("app-1", seen.get(0).getString("appId"));
        // ConnectionInterceptor parses the reply's type with MediaType2, whose pattern is a hidden (empty) string
        assertEquals("10000 No group 1", result[1]);
        assertNull(result[0]);
    }

    @Test
    public void saidAnsweredIsStoredAndHandedToTheCallback_serverErrorAndTruncatedBodyFail() {
        // Three cases run in order: a 500, a body shorter than its declared length, then a good
        // reply. The list is cleared between them so only the newest canned answer is present.
        answer(500, "{\"code\":1}", -1);
        requestSaid();
        assertTrue(result[1], result[1].startsWith("10000 SAID request failed: 500"));

        ReportUtils.httpClient.interceptors.clear();
        answer(200, "{\"said\":\"s-1\"}", 100);
        // Slot 1 is reset so the second failure is read on its own; slot 0 is still null from the
        // first case.
        result[1] = null;
        requestSaid();
        assertTrue(result[1], result[1].startsWith("10000 "));
        assertNull(result[0]);

        ReportUtils.httpClient.interceptors.clear();
        answer(200, "{\"said\":\"s-1\"}", -1);
        requestSaid();
        assertEquals("s-1", result[0]);
        // Success also saves the SAID in the app's store under KEY_SAID.
        assertEquals("s-1", AppHolder.InstanceHolder.instance.store.loadEntry(EntryStore.KEY_SAID));
    }
}
