package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Small object helpers of the image code. */
public final class ObjectUtil {

    /** Hex digits. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    /** A copy of the collection without its null elements, safe to iterate while the source changes. */
    public static <T> List<T> snapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** True when both are null or a equals b. */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(Object a, Object b) {
        return isEqual(a, b);
    }
}
