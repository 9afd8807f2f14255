package unnamed;

/** The bid's waiting time is over: a bidding loader that has no ad by now fails, so the waterfall goes on. */
public final class StartTask implements Runnable {
    public final AdBaseView view;

    public StartTask(AdBaseView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!view.hasCachedAd() && !view.released) {
            view.loadAd("timeout");
        }
    }
}
