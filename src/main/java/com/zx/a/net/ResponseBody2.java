/*
 * Holds an HTTP response body as a stream with an optional declared length. create rejects a null
 * stream; string, bytes and close all cast to the single ResponseBodyImpl subclass and read or
 * close its source. Reading is one-shot: bytes drains the stream and always closes it, so a second
 * read gets nothing usable.
 */
package com.zx.a.net;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public abstract class ResponseBody2 implements Closeable {
    public static ResponseBody2 create(MediaType2 mediaType, long contentLength, InputStream inputStream) {
        if (inputStream != null) {
            return new ResponseBodyImpl(mediaType, contentLength, inputStream);
        }
        // A null stream is rejected up front, so every ResponseBodyImpl holds a non-null source.
        throw new NullPointerException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    static class ResponseBodyImpl extends ResponseBody2 {
        final long contentLength;
        final MediaType2 mediaType;
        final InputStream source;

        ResponseBodyImpl(MediaType2 mediaType2, long contentLength, InputStream inputStream) {
            this.mediaType = mediaType2;
            this.contentLength = contentLength;
            this.source = inputStream;
        }
    }

    public final String string() throws IOException {
        // The bytes are always decoded as UTF-8, whatever charset the media type names.
        return new String(bytes(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        Util.closeQuietly(((ResponseBodyImpl) this).source);
    }

    public final byte[] bytes() throws IOException {
        ResponseBodyImpl responseBodyImpl = (ResponseBodyImpl) this;
        long contentLength = responseBodyImpl.contentLength;
        // A declared length above Integer.MAX_VALUE cannot fit in a byte array, so it is rejected
        // before reading anything.
        if (contentLength <= 2147483647L) {
            InputStream inputStream = responseBodyImpl.source;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } finally {
                // The stream is closed even when a read fails, which is why this body can be read
                // only once.
                Util.closeQuietly(inputStream);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // -1 means unknown length and is accepted as is. For example, declared 10 with 8 bytes
            // read throws, and a negative length other than -1 always fails this test.
            if (contentLength == -1 || contentLength == ((long) byteArray.length)) {
                return byteArray;
            }
            StringBuilder builder = new StringBuilder(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{})).append(contentLength);
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(byteArray.length);
            throw new IOException(
                    TimingLogger.finishDecoded(new byte[]{}, new byte[]{}, builder)
            );
        }
        throw new IOException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + contentLength);
    }
}
