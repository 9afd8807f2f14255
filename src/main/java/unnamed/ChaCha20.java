/*
 * Produces a ChaCha-style keystream one 64-byte block at a time. Each block builds a 16-word state
 * from sigma, the key words, a block counter and a 96-bit nonce. It mixes a copy with
 * quarterRound, adds the original state back, writes the result little-endian and combines it with
 * the buffers through SpanUtils2.xor.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class ChaCha20 {

    public ChaCha20(int i) {
    }

    public static void quarterRound(int[] data, int a, int b, int c, int d) {
        data[a] += data[b];
        data[d] = rotateLeft(data[d] ^ data[a], 16);
        data[c] += data[d];
        data[b] = rotateLeft(data[b] ^ data[c], 12);
        data[a] += data[b];
        data[d] = rotateLeft(data[d] ^ data[a], 8);
        data[c] += data[d];
        data[b] = rotateLeft(data[b] ^ data[c], 7);
    }

    public static int rotateLeft(int n, int cnt) {
        // Java masks int shift counts to five bits, so n >>> -cnt shifts by 32 - cnt; with cnt 12
        // it shifts right 20 and left 12.
        return (n >>> (-cnt)) | (n << cnt);
    }

    public final void crypt(byte[] paramBytes1, byte[] paramBytes2, ByteBuffer paramByteBuffer1, ByteBuffer paramByteBuffer2) {
        int limit = paramByteBuffer2.remaining();
        // There is one extra block beyond whole 64-byte units: 130 remaining bytes give 3 blocks
        // of 64, 64 and 2, and exactly 128 gives a third block of length 0.
        int i = (limit / 64 + 1);
        for (int j = 0; j < i; j++) {
            // Block counters start at 32, so block 0 uses 32 and block 2 uses 34.
            int counter = j + 32;
            int[] nonceWords = toIntArray(paramBytes1);
            int[] keyWords = toIntArray(paramBytes2);
            // The nonce must be exactly 12 bytes; the key must supply at least 8 words (32 bytes),
            // or the arraycopy below throws.
            if (nonceWords.length != 3) {
                throw new IllegalArgumentException(String.format("need 96-bit param, but got a %d-bit param",
                        nonceWords.length * 32));
            }
            int[] arrayOfInt1 = new int[16];
            System.arraycopy(sigma, 0, arrayOfInt1, 0, sigma.length);
            System.arraycopy(keyWords, 0, arrayOfInt1, sigma.length, 8);
            arrayOfInt1[12] = counter;
            System.arraycopy(nonceWords, 0, arrayOfInt1, 13, nonceWords.length);
            // Only the copy is mixed; the untouched state is added back in afterwards.
            int[] arrayOfInt2 = (int[]) arrayOfInt1.clone();
            // Ten passes of four column and four diagonal quarter rounds give 20 rounds.
            for (int k = 0; k < 10; k++) {
                quarterRound(arrayOfInt2, 0, 4, 8, 12);
                quarterRound(arrayOfInt2, 1, 5, 9, 13);
                quarterRound(arrayOfInt2, 2, 6, 10, 14);
                quarterRound(arrayOfInt2, 3, 7, 11, 15);
                quarterRound(arrayOfInt2, 0, 5, 10, 15);
                quarterRound(arrayOfInt2, 1, 6, 11, 12);
                quarterRound(arrayOfInt2, 2, 7, 8, 13);
                quarterRound(arrayOfInt2, 3, 4, 9, 14);
            }
            for (int k = 0; k < 16; k++) {
                arrayOfInt1[k] += arrayOfInt2[k];
            }
            ByteBuffer localByteBuffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
            localByteBuffer.asIntBuffer().put(arrayOfInt1, 0, 16);
            int len = (j == i - 1) ? limit % 64 : 64;
            SpanUtils2.xor(paramByteBuffer1, paramByteBuffer2, localByteBuffer, len);
        }
    }

    public static int[] toIntArray(byte[] bytes) {
        // Trailing bytes beyond a multiple of four are dropped: 13 bytes give 3 words.
        IntBuffer localIntBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] arr = new int[localIntBuffer.remaining()];
        localIntBuffer.get(arr);
        return arr;
    }

    public static final int[] sigma = toIntArray(new byte[]{});
}
