/*
 * Registers an ad loader for a position in the shared loader repository when execute is called.
 * The repository's dump for the position type is written into the position config before the
 * loader is stored and again afterwards. Between the two dumps, an event with code 3 and the
 * loader's cache key is reported, and slow steps are logged.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

public final class AdRequestTask implements AdListener4 {
    public final AdCacheManager config;
    public final String adSlot;

    public AdRequestTask(AdCacheManager manager, String str) {
        this.config = manager;
        this.adSlot = str;
    }

    @Override // unnamed.AdListener4
    public void execute(AdPositionConfig adPositionConfig, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        String positionTypeText = this.config.getPositionTypeText2();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getTitle();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdLoaderRepository repo = (AdLoaderRepository) AdLoaderPool.getLoaderMap();
        adPositionConfig.setHost(repo.dumpLoaders(positionTypeText));
        EventReporter6.track(adPositionConfig, positionTypeText, 3, adLoader.getCacheKey());
        long repoStart = System.currentTimeMillis();
        // The key is a decoded prefix followed by the position type text, the same text used for
        // both dumps.
        repo.putLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionTypeText, adLoader);
        long elapsed = System.currentTimeMillis() - repoStart;
        if (elapsed > 1765441377714L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        // Overwrites the earlier host, so the config keeps the dump taken after putLoader.
        adPositionConfig.setHost(repo.dumpLoaders(positionTypeText));
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765441377737L) {
            TimingLogger.logSlow(costTime, "", System.out);
        }
    }
}
