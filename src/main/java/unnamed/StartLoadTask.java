package unnamed;

/** The waterfall ended without an ad: the listener hears the load failed (unless its position already heard its end). */
public final class StartLoadTask implements Runnable {
    public final AdLoadChain chain;

    public StartLoadTask(AdLoadChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        chain.loading = false;
        if (chain.adapter != null && (chain.config == null || !chain.config.destroyed)) {
            chain.adapter.onAdFailed(chain.logBuffer.toString());
        }
    }
}
