/*
 * Orders PrioritizedAdLoader entries by their loader's price, highest first, through one shared
 * stateless instance.
 */
package unnamed;

import java.util.Comparator;

public final class EcpmComparator implements Comparator {
    public static final EcpmComparator INSTANCE = new EcpmComparator();

    @Override
    public final int compare(Object leftObj, Object rightObj) {
        long t = System.currentTimeMillis();
        PrioritizedAdLoader ecpmLoader = (PrioritizedAdLoader) leftObj;
        PrioritizedAdLoader anotherLoader = (PrioritizedAdLoader) rightObj;
        double ecpm = ecpmLoader.loader.getPrice();
        double anotherEcpm = anotherLoader.loader.getPrice();
        // Equal prices never return 0. If the left entry's timestamp is smaller or equal, it ranks
        // after the right one. For example, prices 5.0 and 5.0 with timestamps 100 and 200 return
        // 1, so the newer entry comes first.
        int res = ecpm > anotherEcpm ?
            -1 :
            ecpmLoader.loader.getPrice() < anotherLoader.loader.getPrice() ?
                1 :
                ecpmLoader.getTimestamp() <= anotherLoader.getTimestamp() ?
                    1 : -1;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441377717L) {
            TimingLogger.log(cost, "", System.out);
        }
        return res;
    }
}
