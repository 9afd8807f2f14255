/*
 * Runs OkJsonRequest and RetryInterceptor against a JDK HttpServer bound to a free loopback port.
 * The first test builds a signed request through a small builder subclass and checks that the
 * signed JSON carries a positive timestamp. It then performs the request and expects only the
 * error listener to fire, with an IllegalArgumentException cause, and no hit on the server. The
 * second test drives RetryInterceptor directly through a bare OkHttpClient against a server whose
 * first answer is 503 and whose later answers are 200. Each server is stopped in a finally block,
 * so a failing assert does not leave its port bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * OkJsonRequest against a local server. Its header names are hidden strings (empty here), which OkHttp refuses, so
 * the success path can't be reached: the request must end in exactly one error on the main thread, nothing sent.
 */
@RunWith(RobolectricTestRunner.class)
public class OkJsonRequestTest {

    /**
     * Concrete builder whose build2 validates the builder's fields and then constructs the request
     * from it; the parent gets the context and null.
     */
    static class Builder extends OkJsonRequest.OkJsonRequestBuilder<JSONObject, Builder> {
        Builder(Context context) {
            super(context, null);
        }

        @Override
        public OkJsonRequest<JSONObject> build2() {
            validate();
            return new OkJsonRequest<>(this);
        }
    }

    @Test
    public void hiddenHeaderNamesEndInOneErrorAndNothingIsSent() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress().getPort()
        // to form the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger hits = new AtomicInteger();
        // Counts every request that reaches the server; this test expects the count to stay at 0.
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            byte[] body = "{}".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            // Registers the signing credentials that the request reads through ServiceLocator: an
            // empty app id and a fixed secret.
            ServiceLocator.registerInstance(SignConfigProvider.class, new SignConfigProvider() {
                public String getAppId() { return ""; }
                public String getSecret() { return "secret"; }
            });
            // Slot 0 takes a success result and slot 1 an error; an array is used because lambdas
            // cannot assign locals.
            Object[] got = new Object[2];
            Builder b = new Builder(RuntimeEnvironment.getApplication());
            b.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
            b.setParams(new JSONObject().put("q", 1));
            b.setSuccessListener(r -> got[0] = r);
            b.setErrorListener(e -> got[1] = e);
            OkJsonRequest<JSONObject> request = b.build2();

            // buildSignedJson(false) returns JSON text, which is parsed to check that the signed
            // body carries a timestamp above zero.
            JSONObject signed = new JSONObject(request.buildSignedJson(false));
            assertTrue(signed.getLong("timestamp") > 0);

            request.performRequest();
            // Listeners are delivered through the main looper, so it is drained before they are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(got[0]);
            assertTrue(got[1] instanceof VolleyError);
            assertTrue(((VolleyError) got[1]).getCause() instanceof IllegalArgumentException);
            assertEquals(0, hits.get());
        } finally {
            server.stop(0);
        }
    }

    /** A call with the retry tag OkJsonRequest sets: RetryInterceptor closes the failed answer and asks again. */
    @Test
    public void aFailedAnswerIsRetriedOnAFreshResponse() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger hits = new AtomicInteger();
        server.createContext("/", ex -> {
            byte[] body = "{}".getBytes();
            // The first request answers 503 and every later one 200, so two hits mean exactly one
            // retry.
            ex.sendResponseHeaders(hits.incrementAndGet() == 1 ? 503 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(new RetryInterceptor()).build();
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/api")
                    .tag(RetryPolicy2.class, new RetryPolicy2(1, 0f)).build();
            // try-with-resources closes the final response and its body.
            try (okhttp3.Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
                assertEquals(2, hits.get());
            }
        } finally {
            server.stop(0);
        }
    }
}
