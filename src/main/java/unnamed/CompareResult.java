/*
 * Three-state comparison result that can be chained. EQUAL compares two Comparables and returns
 * LESS, GREATER or itself from the sign of compareTo. LESS and GREATER are FixedResult instances
 * that ignore later arguments, so a chain of compare calls keeps its first non-equal outcome. sign
 * maps these results to -1, 0 and 1.
 */
package unnamed;

public abstract class CompareResult {
    public static final CompareResult EQUAL = new CompareResult(null) {
        @Override
        public CompareResult compare(Comparable a, Comparable b) {
            int cmp = a.compareTo(b);
            return cmp < 0 ? LESS : (cmp > 0 ? GREATER : EQUAL);
        }

        @Override
        public int sign() {
            return 0;
        }
    };

    public static final CompareResult LESS = new FixedResult(-1);

    public static final CompareResult GREATER = new FixedResult(1);

    public CompareResult(Object a) {
    }

    public abstract int sign();

    public abstract CompareResult compare(Comparable<?> a, Comparable<?> b);

    public static final class FixedResult extends CompareResult {
        public final int value;

        public FixedResult(int v) {
            super(null);
            value = v;
        }

        @Override
        public int sign() {
            return value;
        }

        @Override
        public CompareResult compare(Comparable a, Comparable b) {
            // Returns itself without comparing, so an earlier decision is never overturned.
            return this;
        }
    }
}
