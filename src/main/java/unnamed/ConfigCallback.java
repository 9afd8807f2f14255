package unnamed;

/** Told the scene config (a NewsItem; status -2 not sent, 500 failed, 200 loaded) once AdSettings has it. */
public interface ConfigCallback {
    void onResult(NewsItem config);
}
