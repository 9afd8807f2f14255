package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A strategy's table file (FlashStrategyResponseListener) is downloaded: the strategy takes its tables from the file
 * (StrategyCache.updateStrategy), and the latch counts the strategy as done, whether the download worked or not.
 */
public final class FetchTask implements ResultCallback<String> {
    public final StrategyCache cache;
    public final CountDownLatch latch;
    public final String id;
    public final String url;

    public FetchTask(StrategyCache cache, CountDownLatch latch, String id, String url) {
        this.cache = cache;
        this.latch = latch;
        this.id = id;
        this.url = url;
    }

    @Override
    public void onSuccess(String path) {
        try {
            cache.updateStrategy(id, url);
        } finally {
            latch.countDown();
        }
    }

    @Override
    public void onFail(String error) {
        latch.countDown();
    }
}
