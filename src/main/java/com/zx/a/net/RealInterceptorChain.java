/*
 * Runs an ordered list of interceptors one step at a time. Each proceed call hands the interceptor
 * at index a new chain at index + 1 that carries the request and connection given to proceed. An
 * interceptor therefore passes a changed request or an open connection downstream by calling
 * proceed on the chain it received. A chain is never changed after construction.
 */
package com.zx.a.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class RealInterceptorChain implements Interceptor2.Chain {
    public final List<Interceptor2> interceptors;
    public final HttpURLConnection connection;
    public final int index;
    public final HttpRequest request;

    public RealInterceptorChain(List<Interceptor2> interceptors, HttpURLConnection connection, int index, HttpRequest request) {
        this.interceptors = interceptors;
        this.connection = connection;
        this.index = index;
        this.request = request;
    }

    @Override
    public Response2 proceed(HttpRequest request, HttpURLConnection connection) throws IOException {
        // A chain past the last interceptor has nothing left to run, so the last interceptor must
        // return a response without calling proceed.
        if (this.index >= this.interceptors.size()) throw new AssertionError();

        // Call the next interceptor in the chain.
        RealInterceptorChain next = new RealInterceptorChain(interceptors, connection, this.index + 1,
                request);
        Interceptor2 interceptor = interceptors.get(index);
        Response2 response = interceptor.intercept(next);

        // Every interceptor must return a response. A null one fails here with a message that
        // includes the interceptor's toString.
        if (response == null) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(interceptor);
            String message = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder);
            throw new NullPointerException(message);
        }

        // A response without a body is also rejected, so callers never receive a null body.
        if (response.body == null) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(interceptor);
            String message = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder);
            throw new IllegalStateException(message);
        }

        return response;
    }
}
