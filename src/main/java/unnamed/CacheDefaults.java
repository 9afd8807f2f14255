/*
 * Holds two mutable shared defaults, an empty string and -1.
 */
package unnamed;

public final class CacheDefaults {
    public static String emptyString = "";
    public static int defaultInt = -1;
}
