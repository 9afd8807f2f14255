/*
 * Rounds a float by adding 0.5 and truncating toward zero, so 2.5 gives 3 and -2.5 gives -2.
 */
package unnamed;

public class MathUtils {
    public static int round(final float n) {
        return (int)(n / 1.0f + 0.5f);
    }
}
