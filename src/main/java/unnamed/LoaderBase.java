package unnamed;

/** Shows an ad's pictures in an ad view (the view hands its ad to [loadAd]). */
public abstract class LoaderBase {
    public void loadAd(AsyncAdBase<?> ad) {
        display(ad);
    }

    public void display(AsyncAdBase<?> ad) {
        bind(ad);
    }

    public void bind(AsyncAdBase<?> ad) {
    }
}
