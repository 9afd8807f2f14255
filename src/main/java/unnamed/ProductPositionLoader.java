/*
 * Loads the stored product-to-position mapping into the manager's positionMap. It reads a JSON
 * array string, parses it into AdProdID2PosAdIDBean entries, and copies each productID and
 * positionId pair under the manager's write lock.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.util.List;
import java.util.Objects;

public final class ProductPositionLoader implements Runnable {
    public final AdConfigManager2 cache;

    @Override // java.lang.Runnable
    public final void run() {
        AdConfigManager2 manager = this.cache;
        Objects.requireNonNull(manager);
        long start = System.currentTimeMillis();
        String data = AppContextHolder.readString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<AdProdID2PosAdIDBean> list = null;
        try {
            // A parse failure is printed and leaves list null, so the map stays unchanged.
            list = JSON.parseArray(data, AdProdID2PosAdIDBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null) {
            try {
                manager.lock.writeLock().lock();
                for (int i = 0; i < list.size(); i++) {
                    AdProdID2PosAdIDBean bean = list.get(i);
                    manager.positionMap.put(bean.productID, bean.positionId);
                }
            } catch (Throwable th) {
                // On failure, the lock and start time go to TimingLogger.elapsedWithLock before
                // the error is rethrown; the normal path unlocks just below.
                long elapsed = TimingLogger.elapsedWithLock(manager.lock, start);
                if (elapsed > 1765441377731L) {
                    TimingLogger.logSlow(elapsed, "", System.out);
                }
                throw th;
            }
            manager.lock.writeLock().unlock();
        }
        // Total time covers reading, parsing and the copy.
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765441377731L) {
            TimingLogger.logSlow(costTime, "", System.out);
        }
    }

    public ProductPositionLoader(AdConfigManager2 manager) {
        this.cache = manager;
    }
}
