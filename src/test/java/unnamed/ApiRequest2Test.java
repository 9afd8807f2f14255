/*
 * Calls ApiRequest2 and ResponseCallback2 directly, without any network, and records what reaches
 * an IResponse. The first test feeds parsed JSON to handleSuccess and an IOException to onFailure.
 * The second feeds two built OkHttp responses to onResponse. Each test idles the main looper
 * before asserting, so any delivery queued on the main thread has run by then.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvitra.pemgn.network.response.IResponse;

import java.io.IOException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OkHttp request wrapper's answer paths: typed data to onSuccess, a transport failure to onFailure("-1", ...). */
@RunWith(RobolectricTestRunner.class)
public class ApiRequest2Test {

    /**
     * Target type of the test's IResponse; its public fields name and count are expected to be
     * filled from the data object's keys of the same names.
     */
    public static class Item {
        public String name;
        public int count;
    }

    @Test
    public void answerIsParsedToTheResponsesTypeAndFailureCarriesMinusOne() throws Exception {
        // Slot 0 holds the success data, slot 1 the failure code and slot 2 the failure message.
        Object[] got = new Object[3];
        IResponse<Item> response = new IResponse<Item>() {
            @Override
            public void onSuccess(Item data) {
                got[0] = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                got[1] = code;
                got[2] = msg;
            }
        };
        ApiRequest2 client = new ApiRequest2();

        client.handleSuccess(response, new JSONObject("{\"data\":{\"name\":\"trip\",\"count\":3}}"));
        // A null Call is passed; the IOException's message "offline" is expected back as msg, with
        // code "-1".
        new ResponseCallback2(client, response).onFailure(null, new IOException("offline"));
        shadowOf(Looper.getMainLooper()).idle();

        Item item = (Item) got[0];
        assertEquals("trip", item.name);
        assertEquals(3, item.count);
        assertEquals("-1", got[1]);
        assertEquals("offline", got[2]);
    }

    /**
     * Builds an OkHttp response with the given status and a JSON-typed body; OkHttp's builder
     * requires a request, but its URL is never contacted.
     */
    private static okhttp3.Response answer(int code, String body) {
        return new okhttp3.Response.Builder()
                .request(new okhttp3.Request.Builder().url("http://127.0.0.1/api").build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(code).message("")
                .body(okhttp3.ResponseBody.create(body, okhttp3.MediaType.get("application/json"))).build();
    }

    @Test
    public void unreadableOrRefusedAnswerEndsInOnFailureOnly() throws Exception {
        java.util.List<String> failures = new java.util.ArrayList<>();
        IResponse<Item> response = new IResponse<Item>() {
            @Override
            public void onSuccess(Item data) {
                // Throwing here makes any success delivery fail the test once the looper runs it.
                throw new AssertionError("no success expected");
            }

            @Override
            public void onFailure(String code, String msg) {
                failures.add(code + ":" + msg);
            }
        };
        ResponseCallback2 callback = new ResponseCallback2(new ApiRequest2(), response);

        // a server error page is no JSON: code -1
        callback.onResponse(null, answer(500, "<html>busy</html>"));
        // the success flag, code and message share one hidden field name ("" here): 502 is no success
        callback.onResponse(null, answer(200, "{\"\":502}"));
        shadowOf(Looper.getMainLooper()).idle();

        // Each entry is code:message; the HTML body yields code -1 with an empty message, and the
        // 502 answer gives 502 as both code and message.
        assertEquals(java.util.Arrays.asList("-1:", "502:502"), failures);
    }
}
