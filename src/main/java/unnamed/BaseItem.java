package unnamed;

/**
 * Result of a config request: the JSON the server sent (or the cache held), how it ended and where it came from.
 */
public class BaseItem {
    /** HTTP-like status of the request (200 ok, 500 failed, -2 not sent). */
    public int status;
    public int code;
    public String configJson;
    public boolean isValid;
    public boolean fromCache;
    public long timestamp;
    public boolean isEnabled;
    public boolean enabledFlag;

    /** Cached config handed to the consent gate's callback (PrivacyPolicyManager). */
    public String data;
    public Object extra;
    public Object payload;
}
