/*
 * Lazily builds an empty FactoryMultimap whose key map is a LinkedHashMap and whose values come
 * from a ListSupplier.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class MapSupplier implements Supplier {
    public final MultimapBuilder.SortedBuilder source;

    @Override
    public final Object get() {
        // The field is cast to RequestParams, and its params to IntWrapper, whose value sizes the
        // map; any other runtime type throws ClassCastException.
        RequestParams request = (RequestParams) source;
        return new FactoryMultimap<>(CollectionHelper.newLinkedHashMap(((IntWrapper) request.params).value), new MultimapBuilder.ListSupplier(request.code));
    }

    public MapSupplier(MultimapBuilder.SortedBuilder sortedBuilder) {
        this.source = sortedBuilder;
    }
}
