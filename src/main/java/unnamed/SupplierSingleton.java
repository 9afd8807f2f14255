/*
 * Stateless supplier, shared through INSTANCE, whose get returns a new Guava ImmutableMap builder
 * sized for four entries.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierSingleton implements Supplier {
    public static final SupplierSingleton INSTANCE = new SupplierSingleton();

    @Override // java.util.function.Supplier
    public final Object get() {
        return com.google.common.collect.ImmutableMap.builderWithExpectedSize(4);
    }
}
