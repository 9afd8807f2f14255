/*
 * Factories for request bodies: a String is encoded and handed to the byte-array factory, which
 * range-checks the whole array and builds a ByteArrayRequestBody.
 */
package com.zx.a.net;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder2;

public abstract class RequestBody2 {

    public static RequestBody2 create(final MediaType2 mediaType, final String content) {
        Charset charset = Charset.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        MediaType2 contentType = mediaType;
        // When a non-null media type has no charset, a decoded suffix is appended to its string
        // form and re-parsed with tryParse; a null media type passes through as null.
        if (contentType != null && contentType.charset() == null) {
            charset = Charset.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            contentType = MediaType2.tryParse(mediaType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The content is encoded as UTF-8 regardless of the charset the media type names.
        return create(contentType, content.getBytes(StandardCharsets.UTF_8));
    }

    public static RequestBody2 create(final MediaType2 contentType, final byte[] content) {
        final int offset = 0;
        final int byteCount = content.length;
        final long contentLength = content.length;
        // Bounds check of the whole array as a range
        if ((offset | byteCount) < 0 || offset > contentLength || contentLength - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // The body spans the whole array: byteCount bytes starting at index 0.
        return new ByteArrayRequestBody(contentType, byteCount, content, 0);
    }

}
