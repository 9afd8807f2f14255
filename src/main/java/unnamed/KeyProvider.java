package unnamed;

/**
 * The key config payloads are encrypted with. The first commit doesn't hold it: with no key, CipherUtil rejects the
 * decryption and ConfigPayload2.parseEncrypted returns null.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static byte[] loadKey() {
        return new byte[0];
    }
}
