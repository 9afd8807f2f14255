package unnamed;

/** Running state of a 32-bit xxHash (seed 0): four lanes, the bytes not yet hashed, the length so far. */
public class HashState {
    private static final int PRIME1 = -1640531535;
    private static final int PRIME2 = -2048144777;

    public final int[] v = {PRIME1 + PRIME2, PRIME2, 0, -PRIME1};
    public final byte[] buffer = new byte[16];
    public int bufferLength;
    public int totalLength;

    /** Mixes the 16 bytes at {@code offset} into the four lanes. */
    public void processBlock(byte[] data, int offset) {
        for (int i = 0; i < 4; i++) {
            v[i] = Integer.rotateLeft(v[i] + readInt(data, offset + i * 4) * PRIME2, 13) * PRIME1;
        }
    }

    /** The little-endian int at {@code index}. */
    public static int readInt(byte[] data, int index) {
        return (data[index] & 255) | (data[index + 1] & 255) << 8 | (data[index + 2] & 255) << 16
                | (data[index + 3] & 255) << 24;
    }
}
