/*
 * Mutable holder that pairs a count n with a byte array reference.
 */
package unnamed;

public class ByteSegment {
    public int n;
    public byte[] bytes;
    public ByteSegment(int n, byte[] b) {
        this.n =n;
        this.bytes = b;
    }
}
