package unnamed;

import android.content.Context;

public final class FactoryHolder {
    public static ObjectFactory<ContextHolder> factory = new ObjectFactory<ContextHolder>() {
        @Override
        public ContextHolder create(Object... args) {
            return new ContextHolder((Context) args[0]);
        }
    };
}
