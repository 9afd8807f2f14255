package unnamed;

/**
 * Loader of the ad-config service's encrypted payloads, made with each AdConfigManager (which keeps no reference to
 * it); nothing in the code asks it for anything.
 */
public final class EncryptedPayloadLoader {
}
