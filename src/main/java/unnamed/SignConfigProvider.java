package unnamed;

/**
 * Request-signing settings, bound at start through DisplayUtil2.register: the encoded app id and the HMAC secret
 * that SignedRequest puts into its signed header (no signature when the secret is empty).
 */
public interface SignConfigProvider {
    String getAppId();

    String getSecret();
}
