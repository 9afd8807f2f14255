package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's one-time report that it runs the algorithm ad strategy (AdConfigManager.handleConfig): whether it was
 * asked for and whether its reply came back (ReplyListener also keeps that in the store under STORE_KEY).
 */
public final class ResponseHolder {
    public static final String TAG = "ResponseHolder";
    public static final String STORE_KEY = "alg_strategy_reported";
    private static final ResponseHolder INSTANCE = new ResponseHolder();

    public final AtomicBoolean requested = new AtomicBoolean(false);
    public final AtomicBoolean responseReceived = new AtomicBoolean(false);
    /** The config requests (global and position) made in this run; each request counts itself. */
    public final AtomicLong operations = new AtomicLong();

    public static ResponseHolder getInstance() {
        return INSTANCE;
    }

    public static ResponseHolder current() {
        return INSTANCE;
    }

    /** Sent with the position-config request: whether the report's reply came back. */
    public boolean getData() {
        return responseReceived.get();
    }

    /** Counts one more config request and returns the count, sent as the request's operationCount. */
    public long count() {
        return operations.incrementAndGet();
    }
}
