package unnamed;

/** Tells the native ad's callback that the ad was clicked. */
public final class RefreshTask2 implements Runnable {
    public final AsyncAdBase<?> ad;

    public RefreshTask2(AsyncAdBase<?> ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ad.callback != null) {
            ad.callback.onAdClicked();
        }
    }
}
