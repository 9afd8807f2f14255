package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The account server refused a WeChat sign-in's details: the immediate listeners get the error code and message. */
public final class VolleyErrorReporter implements Response.ErrorListener {
    public final ResponseRouter.ImmediateBroadcaster owner;

    public VolleyErrorReporter(ResponseRouter.ImmediateBroadcaster owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Document result = new Document();
        result.setCount(error instanceof ApiError3 ? ((ApiError3) error).getErrorCode() : -1);
        result.setTitle(error.getMessage());
        owner.dispatchAndClear(result);
    }
}
