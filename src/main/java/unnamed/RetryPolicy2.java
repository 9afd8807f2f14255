package unnamed;

/** Retry settings a request tags its OkHttp call with (taken from its Volley retry policy); the client applies them. */
public class RetryPolicy2 {
    public final int maxRetries;
    public final float backoffMultiplier;

    public RetryPolicy2(int maxRetries, float backoffMultiplier) {
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
