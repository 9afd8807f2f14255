package unnamed;

import java.util.UUID;

public class UuidGenerator {
    public static LazyValue<String> uuidSource =
            new LazyValue<String>() {
                @Override
                public String create(Object... args) {
                    return UUID.randomUUID().toString();
                }
            };
}
