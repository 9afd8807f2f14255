/*
 * Prepares the HttpURLConnection already held by the chain, then passes it on with proceed. An
 * HTTPS connection gets a fresh TLS context whose only trust manager is PinnedTrustManager, along
 * with CertHostnameVerifier. After that, the client's time-outs, no caching, the request method
 * and the headers are applied, and output is enabled only when there is a body.
 */
package com.zx.a.net;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/** Sets the opened connection up from the request (method, headers, time-outs, pinned TLS) and passes it on. */
public class HttpConnector implements Interceptor2 {
    public final ClientConfig client;

    public HttpConnector(ClientConfig client) {
        this.client = client;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        HttpRequest request = realChain.request;
        HttpURLConnection connection = realChain.connection;
        if (connection instanceof HttpsURLConnection) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{new PinnedTrustManager()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(CertHostnameVerifier.INSTANCE);
            } catch (Exception e) {
                // Any TLS setup failure becomes an IOException, so callers see it the same way as
                // a network error.
                throw new IOException(e);
            }
        }
        connection.setConnectTimeout(client.connectTimeoutMillis);
        connection.setReadTimeout(client.readTimeoutMillis);
        connection.setUseCaches(false);
        // An empty method leaves the connection's default method in place.
        if (!TextUtils.isEmpty(request.method)) {
            connection.setRequestMethod(request.method);
        }
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            // Headers with an empty name or a null value are skipped rather than sent.
            if (!TextUtils.isEmpty(header.getKey()) && header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // This has to be decided before the connection is used; a null body leaves output off.
        connection.setDoOutput(request.body != null);
        return realChain.proceed(request, connection);
    }
}
