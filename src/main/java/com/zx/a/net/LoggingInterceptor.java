/*
 * Logs each request and response passing through the interceptor chain to a LogSink. Before
 * proceeding, it logs the method, URL and extra value, and also the body text when the body's
 * content type has a charset. In that case it forwards a request rebuilt around a copy of the body
 * bytes. After proceed returns, it logs the status, message, URL and extra value, and for bodies
 * with a charset also the byte count and text. Reading the response body consumes its stream, so
 * the method installs a new body over the buffered bytes and later readers still see the full
 * content.
 */
package com.zx.a.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder2;

public class LoggingInterceptor implements Interceptor2 {
    public LogSink logger;

    /**
     * useForce is accepted but not kept.
     */
    public LoggingInterceptor(LogSink logger, int useForce) {
        super();
        this.logger = logger;
    }

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        RealInterceptorChain chaint = (RealInterceptorChain) chain;
        HttpRequest request = chaint.request;
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder(request);

        StringBuilder preLog = new StringBuilder();
        preLog.append(request.method).append(" ")
                .append(request.url.toString()).append(" ")
                .append(request.extra).append("\n");

        // A body whose type has no charset is forwarded and not logged; the casts require
        // ByteArrayRequestBody here and ResponseBodyImpl below.
        if (request.body != null && ((ByteArrayRequestBody) request.body).contentType.charset() != null) {
            if (((ByteArrayRequestBody) request.body).byteCount > Integer.MAX_VALUE) {
                preLog.append(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})
                ).append((long) ((ByteArrayRequestBody) request.body).byteCount).append("\n").toString());
            } else {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                ByteArrayRequestBody bodyBytes = (ByteArrayRequestBody) request.body;
                outputStream.write(bodyBytes.content, bodyBytes.offset, bodyBytes.byteCount);
                byte[] bodyByteArray = outputStream.toByteArray();
                // The text is decoded as UTF-8 whatever charset the content type names.
                String body = new String(bodyByteArray, StandardCharsets.UTF_8);
                preLog.append(body).append("\n");

                // The copied bytes become a fresh body with the same content type on the forwarded
                // request.
                RequestBody2 body2 = RequestBody2.create(((ByteArrayRequestBody) request.body).contentType, bodyByteArray);
                requestBuilder.body = body2;
            }
        }
        logger.log(preLog.toString());

        // The same connection is handed on, so the next interceptor works on it.
        Response2 response = chaint.proceed(new HttpRequest(requestBuilder), chaint.connection);

        Response2.Builder responseBuilder = new Response2.Builder(response);

        StringBuilder afterLog = new StringBuilder();
        afterLog.append(response.code).append(" ")
                .append(response.message).append(" ")
                .append(request.url.toString()).append(" ")
                .append(request.extra).append("\n");
        if (response.body != null && ((ResponseBody2.ResponseBodyImpl) response.body).mediaType.charset() != null) {
            if (((ResponseBody2.ResponseBodyImpl) response.body).contentLength > Integer.MAX_VALUE) {
                afterLog.append(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})
                ).append(((ResponseBody2.ResponseBodyImpl) response.body).contentLength).append("\n").toString());
            } else {
                // bytes() reads the whole response stream, which is why a replacement body must be
                // set below.
                byte[] bodyBytes = response.body.bytes();
                afterLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}
                ));
                afterLog.append(bodyBytes.length);
                afterLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}
                ));
                afterLog.append(new String(bodyBytes, StandardCharsets.UTF_8)).append("\n");
                // The replacement reports the buffered length, not the original one; for example,
                // a response with unknown length -1 that yields 512 bytes is rebuilt with length
                // 512.
                responseBuilder.body = ResponseBody2.create(((ResponseBody2.ResponseBodyImpl) response.body).mediaType, bodyBytes.length, new ByteArrayInputStream(bodyBytes));
            }
        }

        logger.log(afterLog.toString());
        return responseBuilder.build();
    }
}
