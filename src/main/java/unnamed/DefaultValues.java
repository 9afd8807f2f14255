/*
 * Holds two static String fields that its static initializer never assigns.
 */
package unnamed;

public class DefaultValues {

    public static String defaultKey;

    public static String defaultValue;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
