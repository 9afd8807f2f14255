package unnamed;

import com.android.volley.Response;

/** The bid server's protobuf reply came: the bid callback gets the reply message. */
public final class ProtoBidSuccessListener implements Response.Listener {
    public final ResultCallback callback;

    public ProtoBidSuccessListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        callback.onSuccess(response);
    }
}
