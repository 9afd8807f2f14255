package unnamed;

/** A group of the strategy catalog got its tables: keeps the group in the catalog's store (StrategyRepository). */
public final class TimerStartTask implements Runnable {
    public final Catalog.Group2 group;

    public TimerStartTask(Catalog.Group2 group) {
        this.group = group;
    }

    @Override
    public void run() {
        StrategyRepository.saveGroup(DisplayUtil2.getMMKV(StrategyRepository.MMKV_ID), group);
    }
}
