package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class ResponseTimingListener implements Response.Listener {
    public final BaseAdLoader handler;

    @Override
    public final void onResponse(Object response) {
        BaseAdLoader localHandler = this.handler;
        String content = (String) response;
        Objects.requireNonNull(localHandler);

        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long cost = TimingLogger.measure(new byte[]{}, new byte[]{}, start);
        if (cost > 1765441376460L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    public ResponseTimingListener(BaseAdLoader baseAdLoader) {
        this.handler = baseAdLoader;
    }
}
