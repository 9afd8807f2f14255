/*
 * Holds a polynomial over a Reed-Solomon field in normal form: the constructor strips leading zero
 * coefficients so the first entry is nonzero, except for the zero polynomial, which is kept as the
 * single coefficient {0}.
 */
package unnamed;

/** A polynomial over {@link ReedSolomonField}, coefficients from the leading term down. */
public final class GaloisPoly {

    public final ReedSolomonField field;
    public final int[] coefficients;

    public GaloisPoly(ReedSolomonField field, int[] coefficients) {
        // An empty array is rejected, because even the zero polynomial keeps one coefficient.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            // Drop leading zeros; all zeros is the constant 0
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                // For {0, 0, 3, 5} the scan stops at index 2 and the copy is {3, 5}.
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // With nothing to strip, the caller's array itself is kept, so later writes to it
            // change this polynomial.
            this.coefficients = coefficients;
        }
    }
}
