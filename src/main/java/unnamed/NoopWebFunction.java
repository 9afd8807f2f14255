/*
 * A single shared Function1 whose invoke reads CustomWebInterface.BUILD_FLAG and returns null
 * whatever AppConfig2 it is given.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

public final class NoopWebFunction implements Function1<AppConfig2, Object> {
    public static final NoopWebFunction INSTANCE = new NoopWebFunction();

    @Override
    public Object invoke(final AppConfig2 t) {
        final int flag = CustomWebInterface.BUILD_FLAG;
        return null;
    }
}
