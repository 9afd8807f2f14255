package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** Loads the next loader of the tier, the one after the loader that just started. */
public final class ReloadTask implements Runnable {
    public final AdLoadChain chain;
    public final AdLoader loader;

    public ReloadTask(AdLoadChain chain, AdLoader loader) {
        this.chain = chain;
        this.loader = loader;
    }

    @Override
    public void run() {
        chain.loadAndPost(loader);
    }
}
