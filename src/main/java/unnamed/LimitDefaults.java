/*
 * Holds one shared default limit, stored as a boxed Integer constant.
 */
package unnamed;

public final class LimitDefaults {
    public static final Integer DEFAULT_LIMIT = 94;
}
