package unnamed;

/** Hears how a waterfall's load ended. */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailed(String reason);
}
