package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Volley JSON wrapper: an answer flagged successful reaches the listener, any other becomes an ApiError3. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequest3Test {

    @Test
    public void unflaggedAnswerBecomesAnErrorWithItsCodes() throws Exception {
        List<Object> got = new ArrayList<>();
        ApiRequest3 request = new ApiRequest3(Request.Method.POST, "http://127.0.0.1/api", new JSONObject(), null, null,
                got::add, got::add);

        // the success flag, code, error code and message share one hidden field name ("" here)
        request.deliverResponse(new JSONObject("{\"\":true}"));
        request.deliverResponse(new JSONObject("{\"\":503}"));

        assertEquals(2, got.size());
        assertTrue(((JSONObject) got.get(0)).getBoolean(""));
        ApiError3 error = (ApiError3) got.get(1);
        assertEquals(503, error.getCode());
        assertEquals(503, error.getErrorCode());
        assertEquals("503", error.getToastMsg());
        assertEquals("{\"\":503}", error.getMessage());
    }
}
