/*
 * Adds default request headers before a call goes to the network and undoes gzip compression on
 * the way back. It copies the incoming request into a builder, fills in body-related headers and
 * three defaults only where the caller left them unset, then hands the rebuilt request and a
 * freshly opened connection to the rest of the chain. The response is rebuilt against the original
 * request. Its body is wrapped in a gzip decoder only when this interceptor asked for compression
 * itself and the server's reply header matches the decoded encoding name.
 */
package com.zx.a.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import unnamed.StringDecoder2;

public class BridgeInterceptor implements Interceptor2 {
    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        HttpRequest httpRequest = realInterceptorChain.request;
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder(httpRequest);
        // The connection is opened from the original URL here and passed to proceed, so later
        // links reuse it instead of opening their own.
        HttpURLConnection httpURLConnection = (HttpURLConnection) httpRequest.url.openConnection();
        RequestBody2 requestBody = httpRequest.body;

        if (requestBody != null) {
            // The body is cast to ByteArrayRequestBody, so any other RequestBody2 subclass would
            // fail here with a ClassCastException.
            MediaType2 mediaType2 = ((ByteArrayRequestBody) requestBody).contentType;
            if (mediaType2 != null) {
                requestBuilder.headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mediaType2.text);
            }
            long contentLength = ((ByteArrayRequestBody) requestBody).contentLength;
            // A length of -1 means unknown: the known-length branch writes the number and drops
            // the alternative header, while the unknown branch does the reverse, so only one of
            // the pair survives.
            if (contentLength != -1) {
                requestBuilder.headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.toString(contentLength));
                requestBuilder.headers.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                requestBuilder.headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                requestBuilder.headers.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        // These lookups read the original request's headers, not the builder's, so a value the
        // caller supplied is kept and never overwritten.
        if (httpRequest.headers.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) == null) {
            requestBuilder.headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), httpRequest.url.getHost());
        }
        if (httpRequest.headers.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) == null) {
            requestBuilder.headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Stays true only if the caller set neither of the two checked headers, which means this
        // interceptor chose the encoding and so owns decoding the reply.
        boolean addedDefaultHeader = false;
        if (httpRequest.headers.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) == null && httpRequest.headers.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) == null) {
            addedDefaultHeader = true;
            requestBuilder.headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        Response2 proceed = realInterceptorChain.proceed(new HttpRequest(requestBuilder), httpURLConnection);
        Response2.Builder builder = new Response2.Builder(proceed);
        // The response points back at the caller's request rather than the header-augmented copy
        // sent on the wire.
        builder.request = httpRequest;
        if (addedDefaultHeader && StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(proceed.header(StringDecoder2.decode(new byte[]{}, new byte[]{})))) {
            ResponseBody2 responseBody = proceed.body;
            if (responseBody != null) {
                // The wrapped body gets length -1 because the decompressed size is unknown, which
                // also makes ResponseBody2.bytes skip its length check.
                builder.body = ResponseBody2.create(((ResponseBody2.ResponseBodyImpl) responseBody).mediaType, -1L, new GZIPInputStream(((ResponseBody2.ResponseBodyImpl) proceed.body).source));
                // These two header removals happen only when a body existed and was replaced, so a
                // header-only response keeps its original headers.
                builder.headers.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                builder.headers.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return builder.build();
    }
}
