package unnamed;

import com.alibaba.fastjson.JSON;

/** A group of the strategy catalog got its tables: keeps the catalog that holds it in the catalog's store. */
public final class TimerStartTask implements Runnable {
    public final Catalog.Group2 group;

    public TimerStartTask(Catalog.Group2 group) {
        this.group = group;
    }

    @Override
    public void run() {
        Catalog catalog = ItemStore.loadCache();
        if (catalog != null) {
            DisplayUtil2.getStore(ItemStore.MMKV_ID).encode(ItemStore.CACHE_KEY, JSON.toJSONString(catalog));
        }
    }
}
