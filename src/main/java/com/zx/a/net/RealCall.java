/*
 * Runs one request synchronously through an interceptor chain. execute allows each call to run
 * only once, registers the call in the dispatcher's runningSyncCalls, and builds and runs the
 * chain. Its finally block always reports the call to dispatcher.finished, whether the chain
 * returns or throws.
 */
package com.zx.a.net;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder2;

public class RealCall {

    public ClientConfig client;
    public HttpRequest originalRequest;
    public boolean executed;

    public RealCall(ClientConfig client, HttpRequest originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    public Response2 execute() throws Exception {
        // The flag is set under this call's lock, so when two threads call execute at once only
        // one runs and any later call gets IllegalStateException.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            executed = true;
        }
        try {
            // The add is guarded by the dispatcher's own lock because other calls may share that
            // list.
            synchronized (client.dispatcher) {
                client.dispatcher.runningSyncCalls.add(this);
            }
            return getResponseWithInterceptorChain();
        } finally {
            client.dispatcher.finished(client.dispatcher.runningSyncCalls, this, false);
        }
    }

    public Response2 getResponseWithInterceptorChain() throws Exception {
        // Order matters: the client's interceptors run first and can change the request.
        // BridgeInterceptor, HttpConnector and ConnectionInterceptor follow in that order, with
        // ConnectionInterceptor last.
        List<Interceptor2> interceptors = new ArrayList<>();
        interceptors.addAll(client.interceptors);
        interceptors.add(new BridgeInterceptor());
        interceptors.add(new HttpConnector(client));
        interceptors.add(new ConnectionInterceptor());
        // The chain starts at index 0 with no connection yet; a later step passes one on through
        // proceed.
        Interceptor2.Chain chain = new RealInterceptorChain(interceptors, null, 0, originalRequest);
        return chain.proceed(originalRequest, null);
    }

    public final class FailingRunnable implements Runnable {
        public FailingRunnable() {
        }

        // Always ends by throwing a NullPointerException.
        @Override
        public void run() {
            try {
                throw null;
            } catch (Throwable e1) {
                try {
                    new Exception(e1.getMessage(), e1.getCause());
                    throw null;
                } catch (Throwable e2) {
                    throw null;
                }
            }
        }
    }
}
