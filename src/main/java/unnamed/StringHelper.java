package unnamed;

/** StringBuilder helpers: a builder, its text followed by the (hidden) decoded text or given parts. */
public final class StringHelper {
    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendDecoded(byte[] bytes, byte[] aad, StringBuilder builder) {
        return builder.append(StringDecoder2.decode(bytes, aad)).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
