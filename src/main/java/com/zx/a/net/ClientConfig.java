/*
 * Bundles the client's interceptor list, its 10-second connect and read time-outs, and a
 * dispatcher that tracks running calls.
 */
package com.zx.a.net;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** The SDK's HTTP client: its interceptors, time-outs and the calls running on it. */
public class ClientConfig {
    public final Dispatcher dispatcher = new Dispatcher();
    public final List<Interceptor2> interceptors = new ArrayList<>();
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;

    public static class Dispatcher {
        public final Deque<RealCall> runningSyncCalls = new ArrayDeque<>();

        /**
         * Removes the finished call from the given deque while holding the dispatcher's lock.
         */
        public void finished(Deque<RealCall> calls, RealCall call, boolean promoteCalls) {
            synchronized (this) {
                calls.remove(call);
            }
        }
    }
}
