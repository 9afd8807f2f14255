/*
 * Kotlin Function1 that, when invoked with true, posts a NavigateRunnable for the owner through
 * HandlerUtils; false does nothing and it always returns null.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    public final MainTabProvider owner;

    @Override
    public final Object invoke(Object obj) {
        int i = CustomWebInterface.BUILD_FLAG;
        // An argument that is not a Boolean throws ClassCastException, and null throws
        // NullPointerException.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            HandlerUtils.post(new NavigateRunnable(this.owner));
        }
        return null;
    }

    public BooleanCallback(MainTabProvider owner) {
        this.owner = owner;
    }
}
