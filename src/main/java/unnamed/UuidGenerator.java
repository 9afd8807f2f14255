/*
 * Provides a LazyValue3 whose create ignores its arguments and builds a new random UUID string
 * with UUID.randomUUID each time it runs.
 */
package unnamed;

import java.util.UUID;

public class UuidGenerator {
    public static LazyValue3<String> uuidSource =
            new LazyValue3<String>() {
                @Override
                public String create(Object... args) {
                    return UUID.randomUUID().toString();
                }
            };
}
