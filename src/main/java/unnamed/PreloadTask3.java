package unnamed;

/** Tells the native ad's callback that the ad was shown (exposed). */
public final class PreloadTask3 implements Runnable {
    public final AsyncAdBase<?> ad;

    public PreloadTask3(AsyncAdBase<?> ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ad.callback != null) {
            ad.callback.onOaidSaved();
        }
    }
}
