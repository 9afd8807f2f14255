/*
 * Models a polynomial with field coefficients, stored highest degree first. It supports
 * evaluation, addition, scalar multiplication and text output. The constructor removes leading
 * zeros, so coefficients[0] is non-zero unless the polynomial is the single coefficient 0.
 * isZero() and degree() both rely on that rule. Addition and subtraction are the same XOR here,
 * and multiplication is delegated to the GaloisField.
 */
package unnamed;

/**
 * Represents a polynomial whose coefficients are elements of a Galois field.
 */

public final class GF2Polynomial {

    public final GaloisField field;
    public final int[] coefficients;

    /**
     * @param field        the {@link GaloisField} instance representing the field to use
     *                     to perform computations
     * @param coefficients coefficients as elements in that field, arranged from most-significant
     *                     (leading) to least significant
     */
    public GF2Polynomial(GaloisField field, int[] coefficients) {
        // An empty coefficient array has no meaning here and is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Removes leading zeros. For example, [0, 0, 3, 1] becomes [3, 1], and [0, 0] becomes [0].
        // If no trimming is needed, the caller's array is kept as it is, not copied.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }


    @Override
    public String toString() {
        if (isZero()) {
            return StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        }
        // Terms are written from the highest degree down, and zero coefficients are skipped.
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == degree()) {
                        result.append(StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    } else {
                        result.append(StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is printed as a power of the field's generator, read from
                    // logTable. A log of 0 prints '1', a log of 1 prints 'a', and any other log
                    // prints decoded text followed by the power.
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        TimingLogger.appendDecodedAndInt(new byte[]{},
                                new byte[]{},
                                result,
                                alphaPower);
                    }
                }
                // The constant term has no variable, degree 1 prints 'x', and higher degrees print
                // decoded text followed by the degree.
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        TimingLogger.appendDecodedAndInt(new byte[]{},
                                new byte[]{},
                                result,
                                degree);
                    }
                }
            }
        }
        return result.toString();
    }

    /**
     * Evaluates the polynomial at the field element a.
     */
    public int evaluateAt(int a) {
        if (a == 0) {
            // Just return the x^0 coefficient
            return coefficient(0);
        }
        int size = coefficients.length;
        if (a == 1) {
            // Just the sum of the coefficients; addition in this field is XOR
            int result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        // Uses Horner's rule from the leading coefficient. For [c0, c1, c2], the result is (c0·a +
        // c1)·a + c2, where + is XOR.
        int result = coefficients[0];
        for (int i = 1; i < size; i++) {
            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }


    /**
     * Both polynomials must use an equal field. A zero operand returns the other operand itself,
     * not a copy.
     */
    public GF2Polynomial add(GF2Polynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        // Coefficients are aligned at the lowest degree. The extra high terms of the longer
        // polynomial are copied unchanged. For example, [1, 2, 3] + [5, 6] has lengthDiff 1 and
        // gives [1, 2^5, 3^6], which is [1, 7, 5].
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        // The constructor removes any leading zeros left when the highest terms cancel. For
        // example, [4, 1] + [4, 2] becomes [3].
        return new GF2Polynomial(field, sumDiff);
    }


    public boolean isZero() {
        // Works only because of the constructor's leading-zero rule.
        return coefficients[0] == 0;
    }

    public int degree() {
        return coefficients.length - 1;
    }


    /**
     * Scalar 0 returns the field's shared zero polynomial, and scalar 1 returns this object
     * unchanged.
     */
    public GF2Polynomial multiply(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GF2Polynomial(field, product);
    }


    public int coefficient(int degree) {
        // Counts from the end of the array, so degree 0 is the last element. A degree above
        // degree() throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

}
