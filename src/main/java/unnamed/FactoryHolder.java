/*
 * A shared, replaceable factory that builds an OaidProvider from the first argument it is given.
 */
package unnamed;

import android.content.Context;

public final class FactoryHolder {
    public static ObjectFactory<OaidProvider> factory = new ObjectFactory<OaidProvider>() {
        @Override
        public OaidProvider create(Object... args) {
            // The first argument must be a Context. An empty argument array throws
            // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
            return new OaidProvider((Context) args[0]);
        }
    };
}
