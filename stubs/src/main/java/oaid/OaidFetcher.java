package oaid;

import android.content.Context;

/** Stand-in for the MIIT OAID lookup wrapper: no device identifier service is here, so the lookup answers an empty OAID. */
public class OaidFetcher {
    public interface Callback {
        void onOaid(String oaid);
    }

    private final Callback callback;

    public OaidFetcher(Callback callback) {
        this.callback = callback;
    }

    public void fetch(Context context) {
        callback.onOaid("");
    }
}
