/*
 * Abstract Function1 over Throwable; subclasses supply invoke and onError, which accepts null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public abstract class ThrowableCallback implements Function1<Throwable, Unit> {
    public abstract void onError(@Nullable Throwable exception);
}
