package unnamed;

/** The waterfall ended without an ad: the listener hears the load failed. */
public final class StartLoadTask implements Runnable {
    public final AdLoadChain chain;

    public StartLoadTask(AdLoadChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        chain.loading = false;
        if (chain.adapter != null) {
            chain.adapter.onAdFailed(chain.logBuffer.toString());
        }
    }
}
