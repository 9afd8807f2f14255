/*
 * Holds request bytes together with their content type, start offset and byte count.
 */
package com.zx.a.net;

/** A request body held in a byte array. */
public class ByteArrayRequestBody extends RequestBody2 {
    public final MediaType2 contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;
    public final long contentLength;

    public ByteArrayRequestBody(MediaType2 contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
        // The length is the byte count, not the array length: 10 bytes with offset 4 and count 6
        // report a length of 6.
        this.contentLength = byteCount;
    }
}
