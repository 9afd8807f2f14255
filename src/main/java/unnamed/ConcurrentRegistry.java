/*
 * Registry whose shared INSTANCE is created when the nested Holder class is first initialized.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentRegistry {

    public ConcurrentRegistry() {
        new ConcurrentHashMap<>();
    }

    public static class Holder {
        public static ConcurrentRegistry INSTANCE = new ConcurrentRegistry();
    }
}
