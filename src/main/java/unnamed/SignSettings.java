package unnamed;

/**
 * The app's request-signing settings (bound at start as the SignConfigProvider). The first commit holds no app id or
 * secret, so they come from the settings "sign.app.id" (the encoded id SignedRequest decrypts) and "sign.secret",
 * empty by default: then SignedRequest sends the request unsigned.
 */
public class SignSettings implements SignConfigProvider {
    @Override
    public String getAppId() {
        return System.getProperty("sign.app.id", "");
    }

    @Override
    public String getSecret() {
        return System.getProperty("sign.secret", "");
    }
}
