package unnamed;

/** The key config payloads are encrypted with (kept hidden like the app's other keys). */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static byte[] loadKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).getBytes();
    }
}
