package unnamed;

/** On the main thread: the Kuaishou bid failed (loss type, reason), so the loader ends its load as failed. */
public final class ReportTask7 implements Runnable {
    public final KuaiShouBiddingAd biddingAd;
    public final String advLossType;
    public final String errorReason;

    public ReportTask7(KuaiShouBiddingAd biddingAd, String advLossType, String errorReason) {
        this.biddingAd = biddingAd;
        this.advLossType = advLossType;
        this.errorReason = errorReason;
    }

    @Override
    public void run() {
        biddingAd.finishLoad();
        biddingAd.loadAd(advLossType + ":" + errorReason);
    }
}
