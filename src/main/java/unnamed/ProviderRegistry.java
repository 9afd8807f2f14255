/*
 * Holds one process-wide list of AdEventListener objects, filled once by the private constructor
 * in a fixed order; the nested holder class defers creating the single instance until getInstance
 * first reads it, and JVM class initialization makes that creation happen once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProviderRegistry {

    public final List<AdEventListener> providers = new ArrayList<>();

    public static class InstanceHolder {
        public static final ProviderRegistry instance = new ProviderRegistry();
    }

    public static ProviderRegistry getInstance() {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        ProviderRegistry return_var = InstanceHolder.instance;
        long innerCost = System.currentTimeMillis() - innerStart;
        if (innerCost > 1765441377803L) {
            TimingLogger.log(innerCost, "", System.out);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441377803L) {
            TimingLogger.log(cost, "", System.out);
        }
        return return_var;
    }

    private ProviderRegistry() {
        // The first entry reuses the tracker's shared instance, while the other six are new
        // objects owned by this registry.
        providers.add(EcpmTracker.getInstance());
        providers.add(new EcpmManager());
        providers.add(new AdLoadCallback8());
        providers.add(new AdEventNotifier());
        providers.add(new AdCounterStore());
        providers.add(new AdCountStore());
        providers.add(new AdCounter());
    }

}
