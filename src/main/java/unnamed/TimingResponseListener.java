package unnamed;

import com.android.volley.Response;

/** The statistics requests' answer when the caller passes no listener (ApiRequester): nothing to do with it. */
public final class TimingResponseListener implements Response.Listener<Object> {
    public static final TimingResponseListener INSTANCE = new TimingResponseListener();

    @Override
    public void onResponse(Object response) {
    }
}
