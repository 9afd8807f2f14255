/*
 * Runnable that writes one material record through the holder's DAO. The thread it runs on is the
 * one its caller chooses.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.material.repo.db.MaterialInfo;

/** Stores one material in the material database. */
public final class CacheEvent implements Runnable {
    public final AdCacheHolder holder;
    public final MaterialInfo info;

    public CacheEvent(AdCacheHolder holder, MaterialInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void run() {
        holder.dao.insert(info);
    }
}
