/*
 * A coroutine scope with no context elements: the shared instance reports the empty context, so
 * the scope supplies no job or dispatcher of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class EmptyCoroutineHolder implements CoroutineScope {
    public static final EmptyCoroutineHolder instance = new EmptyCoroutineHolder();

    @Override // unnamed.CoroutineScope
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
