/*
 * Mutable holder for one nullable JSON model value, which starts as null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder2<T extends JsonModel> {
    @Nullable
    public T value;
}
