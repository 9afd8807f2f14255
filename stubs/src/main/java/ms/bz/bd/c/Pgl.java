package ms.bz.bd.c;

/**
 * Stand-in for the Pangle metasec class {@code ms.bz.bd.c.Pgl} (not served): only the members the app calls.
 * Without the real library no metasec instance is ever set up, so a lookup by key finds none.
 */
public final class Pgl {
    /** A metasec instance. */
    public static class m0 {
    }

    /** Instances by key. */
    public static class n0 {
        /** The instance set up under {@code key}; none exist in this stand-in. */
        public static m0 詄鹇聃挆(String key) {
            return null;
        }
    }
}
