package unnamed;

/** A request client's callbacks: AdMessenger hands the result to its ResultHandler on the main thread. */
public final class AdRequestClient {
    private AdRequestClient() {
    }

    /** Gets a request's result: an error message (response null) or a response (error null). */
    public interface ResultHandler extends AdMessenger.Callback2 {
        void onResult(String error, AdResponse response);
    }
}
