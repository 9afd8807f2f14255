/*
 * Pairs an int code with a byte array, stored without copying.
 */
package unnamed;

public final class TypedBytes {
    public final byte[] data;

    public final int code;

    public TypedBytes(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
