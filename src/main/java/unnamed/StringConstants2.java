/*
 * Holds two string constants, each produced once at class load by StringDecoder2.decode.
 */
package unnamed;

public class StringConstants2 {

    public static final String primaryValue = StringDecoder2.decode(new byte[] { }, new byte[] { });
    public static final String secondaryValue = StringDecoder2.decode(new byte[] { }, new byte[] { });
}
