package unnamed;

/** Message text helpers of the barcode code. */
public final class MessageBuilder {

    /** Appends the decoded text and the number to builder; returns the whole message. */
    public static String decodeAppend(byte[] bytes, byte[] key, StringBuilder builder, int value) {
        builder.append(StringDecoder2.decode(bytes, key));
        builder.append(value);
        return builder.toString();
    }
}
