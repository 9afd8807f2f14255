/*
 * Abstract ad-position cache built on BaseAdCache that pairs a PositionConfigBean with an
 * AdWaterfallManager created during construction. The constructor points the scheduler at the
 * media key before it builds the loader, and setBean later swaps the config and forwards it to
 * that same loader. getKey returns a key fixed at field initialization. Every method wraps its
 * work in an elapsed-time check that reports through TimingLogger only when the fixed threshold is
 * exceeded.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public abstract class AdPositionController extends BaseAdCache {
    /**
     * Field initializers run after the super constructor, so sceneListeners is read as the base
     * class left it; the key never changes afterwards.
     */
    public final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + sceneListeners;
    public PositionConfigBean bean;
    public AdWaterfallManager loader;

    public AdPositionController(Settings2 dependencies, PositionConfigBean bean) {
        super(dependencies);
        this.bean = bean;
        mediaKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        ((AdLoadScheduler)scheduler).setMediaSource(mediaKey);
        loader = new AdWaterfallManager(this, bean, dependencies, createLoaderFactory());
    }

    @Override
    public void onLoad() {
        long __st = System.currentTimeMillis();
        super.onLoad();
        long __el = System.currentTimeMillis() - __st;
        if (__el > 1765441377657L) TimingLogger.reportSlow(__el, "", System.out);
    }

    public void setTtl(long ms) {
        long __st = System.currentTimeMillis();
        loadCounter.setTtl(ms);
        long __el = System.currentTimeMillis() - __st;
        if (__el > 1765441377657L) TimingLogger.reportSlow(__el, "", System.out);
    }

    @Override
    public boolean isEmpty2() {
        long __st = System.currentTimeMillis();
        // The null test comes first so a missing bean counts as empty instead of throwing.
        boolean __r = bean == null || bean.isEmpty()
;
        long __el = System.currentTimeMillis() - __st;
        if (__el > 1765441377657L) TimingLogger.reportSlow(__el, "", System.out);
        return __r;
    }

    @Override
    public String getKey() {
        long __st = System.currentTimeMillis();
        String __r = cacheKey;
        long __el = System.currentTimeMillis() - __st;
        if (__el > 1765441377657L) TimingLogger.reportSlow(__el, "", System.out);
        return __r;
    }

    public void setBean(PositionConfigBean bean) {
        long __st = System.currentTimeMillis();
        this.bean = bean;
        // The loader is notified after the field changes and receives the bean unchecked, null
        // included.
        loader.onPositionLoaded(bean);
        long __el = System.currentTimeMillis() - __st;
        if (__el > 1765441377657L) TimingLogger.reportSlow(__el, "", System.out);
    }

}
