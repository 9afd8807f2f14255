/*
 * Holds two keys decoded once at class load, plus a volatile shared cache.
 */
package unnamed;

public class StringConstants {
    public static final String primaryKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static volatile String cachedValue;
}
