/*
 * Contract for pushing elements into a channel: a non-suspending offer, a send that takes a Kotlin
 * continuation, and close with an optional cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChannelSender<E> {
    public boolean offer(E e);

    public boolean close(@Nullable Throwable throwable);

    @Nullable
    public Object send(E e, @NotNull Continuation<? super Unit> continuation);
}
