/*
 * Exposes a LazyValue3 whose create ignores its arguments and returns a fresh random UUID string.
 */
package unnamed;

import java.util.UUID;

public class UuidGenerator2 {
    public static LazyValue3<String> uuidSupplier = new LazyValue3() {
        @Override
        public Object create(Object[] args) {
            return UUID.randomUUID().toString();
        }
    };
}
