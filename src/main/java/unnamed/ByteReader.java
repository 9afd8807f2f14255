package unnamed;

/**
 * One hashing step over a byte range: its result is {@code limit} bits wide, goes at bit {@code start} of the
 * caller's state, and {@code index} says how it is combined there.
 */
public abstract class ByteReader {
    public int limit;
    public int start;
    public int index;

    public abstract HashResult read(byte[] input, int offset, int size);
}
