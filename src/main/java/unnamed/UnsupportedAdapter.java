package unnamed;

/** Adapter of an ad platform the app has no SDK for: it only carries the platform's name. */
public class UnsupportedAdapter extends AdListener3 {
    public final String platform;

    public UnsupportedAdapter(String platform) {
        this.platform = platform;
    }

    @Override
    public String getName() {
        return platform;
    }
}
