/*
 * Arithmetic in a finite field of size 2^n. The constructor fills power and logarithm tables from
 * the primitive polynomial, and multiply and inverse work by adding or negating logarithms through
 * those tables. The preset fields are shared static instances, and each field also keeps its own
 * zero and one polynomials.
 */
package unnamed;

public final class GaloisField {
    public final GF2Polynomial one;
    public final int primitivePoly;
    
    public final GF2Polynomial zero;
    public final int generatorBase;
    public final int[] logTable;
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_ZERO = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
    /**
     * Refers to the same instance as FIELD_256, not to a separate field.
     */
    public static final GaloisField FIELD_256_ALT = GaloisField.FIELD_256;
    public static final GaloisField FIELD_64_ALT = GaloisField.FIELD_64;
    public final int[] expTable;
    public final int size;
    
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitivePoly = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Exponent table: successive powers of 2 reduced by the primitive polynomial
        int value = 1;
        // Trace for size 16 with primitive 19: the values run 1, 2, 4, 8, then 16 reaches size and
        // becomes (16 ^ 19) & 15 = 3, so expTable[4] = 3.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value *= 2;
            if (value >= size) {
                value = (value ^ primitive) & size - 1;
            }
        }

        // The powers cycle with period size - 1, so the last entry would repeat 1 and overwrite
        // logTable[1]. logTable[0] is never set, which is why multiply and inverse exclude zero.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }

        // These are created only after both tables are filled.
        this.zero = new GF2Polynomial(this, new int[]{0});
        this.one = new GF2Polynomial(this, new int[]{1});
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(Integer.toHexString(this.primitivePoly));
        builder.append(',');
        return TimingLogger.appendIntAndChar(builder, this.size, ')');
    }

    public int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }

        // The result is 2^(size-1-log v). In field 16, inverse(2) gives expTable[14] = 9, and 2 *
        // 9 = expTable[(1 + 14) % 15] = 1.
        return this.expTable[this.size - this.logTable[value] - 1];
    }

    public GF2Polynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }

        // A zero coefficient returns the shared zero polynomial whatever the degree.
        if (coefficient == 0) {
            return this.zero;
        }

        // The coefficient goes at index 0, followed by degree zeros.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GF2Polynomial(this, coefficients);
    }

    public int multiply(int left, int right) {
        if (left != 0 && right != 0) {
            // Logarithms add modulo size - 1. In field 16, 8 * 3 gives logs 3 + 4 = 7, so the
            // result is expTable[7] = 11.
            return this.expTable[(this.logTable[left] + this.logTable[right]) % (this.size - 1)];
        }

        return 0;
    }
}
