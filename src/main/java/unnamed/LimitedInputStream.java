package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public int remainingBytes = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        if (remainingBytes == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(remainingBytes, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        remainingBytes = readLimit;
    }

    /**
     * Reads a single byte.
     *
     * @return the byte read or -1 if the end of the stream has been reached.
     */
    @Override
    public int read() throws IOException {
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remainingBytes = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        n = clampToRemaining(n);
        if (n == -1) {
            return 0;
        }
        long skipped = super.skip(n);
        consume(skipped);
        return skipped;
    }

    // Subtracts the bytes read from the remaining bytes; -1 (nothing read) and no limit leave it unchanged.
    public final void consume(long readBytes) {
        if (remainingBytes == Integer.MIN_VALUE || readBytes == -1) {
            return;
        }
        remainingBytes -= readBytes;
    }

    // If maxBytes is larger than the number of remaining bytes, clamps it to the remaining bytes. If the
    // number of remaining bytes is 0, return -1. If the number of remaining bytes is MIN_VALUE there is no
    // limit.
    public final long clampToRemaining(long maxBytes) {
        if (remainingBytes == 0) {
            return -1;
        }
        if (remainingBytes != Integer.MIN_VALUE && maxBytes > remainingBytes) {
            maxBytes = remainingBytes;
        }
        return maxBytes;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int maxBytes = (int) clampToRemaining(byteCount);
        if (maxBytes == -1) {
            return -1;
        }
        int read = super.read(buffer, byteOffset, maxBytes);
        consume(read);
        return read;
    }
}
