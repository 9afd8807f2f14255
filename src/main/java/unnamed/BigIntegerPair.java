package unnamed;

import java.math.BigInteger;

/**
 * Holder for two big integers built from byte arrays.
 */
public class BigIntegerPair {
    public BigInteger first;
    public BigInteger second;

    public BigIntegerPair(byte[] a, byte[] b) {
        this.first = new BigInteger(a);
        this.second = new BigInteger(b);
    }
}
