package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** The waterfall ended with an ad: the tier shows it as its result and tells the listener. */
public final class LoaderRunTask implements Runnable {
    public final AdLoadChain chain;
    public final AdLoader loader;

    public LoaderRunTask(AdLoadChain chain, AdLoader loader) {
        this.chain = chain;
        this.loader = loader;
    }

    @Override
    public void run() {
        chain.notifyShown(loader);
        if (chain.adapter != null) {
            chain.adapter.onAdLoaded();
        }
    }
}
