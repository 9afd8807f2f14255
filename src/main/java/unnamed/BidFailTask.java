package unnamed;

/** On the main thread: the GDT bid could not be made or had no bid, so the loader ends its load as failed. */
public final class BidFailTask implements Runnable {
    public final BaseNativeAd ad;
    public final String reason;

    public BidFailTask(BaseNativeAd ad) {
        this(ad, "no buyer id");
    }

    public BidFailTask(BaseNativeAd ad, String reason) {
        this.ad = ad;
        this.reason = reason;
    }

    @Override
    public void run() {
        ad.finishLoad();
        ad.loadAd(reason);
    }
}
