package unnamed;

/** Debug strings: an object's identity hash in hex and its class's simple name. */
public final class IdentityHashUtil {
    private IdentityHashUtil() {
    }

    public static String identityHash(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }
}
