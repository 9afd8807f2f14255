/*
 * Arithmetic over the 929-element prime field, built from exponent and log tables of powers of
 * generator 3, plus factories for GaloisPoly values in it. The add, subtract, multiply and inverse
 * methods hard-code 929 and its multiplicative order 928, matching the shared instance.
 */
package unnamed;

public final class ReedSolomonField {
    public final GaloisPoly one;
    public final GaloisPoly zero;
    public final int[] expTable;
    public final int[] logTable;
    public static final ReedSolomonField instance = new ReedSolomonField(929, 3);

    /**
     * Builds coefficient·x^degree as a degree+1 array with the coefficient at index 0 and zeros
     * after it. A zero coefficient yields the shared zero polynomial.
     */
    public GaloisPoly monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public int add(int a, int b) {
        return (a + b) % 929;
    }

    public int subtract(int a, int b) {
        return ((a - b) + 929) % 929;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds the logs modulo 928, so multiply(3, 9) is expTable[1 + 2] = 27.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % 928];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses a^-1 = 3^(928 - log a), so inverse(3) is expTable[927] = 310, since 3·310 = 930 ≡
        // 1.
        return this.expTable[(929 - this.logTable[a]) - 1];
    }

    public ReedSolomonField(int modulus, int generator) {
        this.expTable = new int[modulus];
        this.logTable = new int[modulus];
        int value = 1;
        for (int i = 0; i < modulus; i++) {
            this.expTable[i] = value;
            value = (value * generator) % modulus;
        }
        // The loop stops before index 928, where expTable is back to 1, so logTable[1] stays 0
        // rather than becoming 928. logTable[0] is left 0, and multiply and inverse check for 0
        // before reading it.
        for (int i = 0; i < modulus - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }
}
