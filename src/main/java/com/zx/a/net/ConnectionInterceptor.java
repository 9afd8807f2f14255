/*
 * Performs the network step of an interceptor chain on the HttpURLConnection the chain carries. It
 * writes the request body when output is enabled, then reads the status, headers, content type and
 * message and wraps the response stream in a Response2. It never calls proceed, so it ends the
 * chain.
 */
package com.zx.a.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder2;

public class ConnectionInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        Response2 response = null;
        RealInterceptorChain chaint = (RealInterceptorChain) chain;

        HttpRequest request = chaint.request;
        HttpURLConnection httpURLConnection = chaint.connection;
        // The body is written only when the connection allows output and a body exists; the cast
        // requires a ByteArrayRequestBody and throws ClassCastException for any other body type.
        if (httpURLConnection.getDoOutput()) {
            if (request.body != null) {
                OutputStream timeTaken = httpURLConnection.getOutputStream();

                ByteArrayRequestBody ll = (ByteArrayRequestBody) request.body;
                timeTaken.write(ll.content, ll.offset, ll.byteCount);
                Util.closeQuietly(timeTaken);
            }
        }

        // getResponseCode sends the request if it has not been sent yet and blocks until the
        // status line arrives.
        int code = httpURLConnection.getResponseCode();

        Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();

        // This fixed media type is the fallback used when the server sends no Content-Type header.
        MediaType2 mediaType2 = MediaType2.tryParse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (httpURLConnection.getContentType() != null) {
            mediaType2 = MediaType2.tryParse(httpURLConnection.getContentType());
        }
        String s = httpURLConnection.getResponseMessage();
        InputStream source = null;
        // Only 200 reads the input stream; every other code takes the error stream, which
        // HttpURLConnection may return as null, so the body source can be null.
        if (code == 200) {
            source = httpURLConnection.getInputStream();
        } else {
            source = httpURLConnection.getErrorStream();
        }

        Response2.Builder builder = new Response2.Builder();
        builder.code = code;
        // Copying into a new HashMap means the response does not hold the connection's own
        // unmodifiable header map.
        builder.headers = new HashMap<String, List<String>>(headerFields);
        builder.message = s;
        // getContentLength gives -1 when the length is unknown, and that value is passed through
        // unchanged.
        builder.body = ResponseBody2.create(mediaType2, httpURLConnection.getContentLength(), source);
        builder.request = request;
        response = builder.build();

        return response;
    }
}
