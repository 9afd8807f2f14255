/*
 * Adapts a Kotlin Function1 that takes a Throwable to AbstractAdHolder. invoke and onError both
 * forward their throwable to the wrapped handler, and onError may pass null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancel extends AbstractAdHolder {

    public final Function1<Throwable, Unit> handler;

    @Override
    public Unit invoke(Throwable obj) {
        handler.invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override // unnamed.AbstractAdHolder
    @NotNull
    public String toString() {
        // Combines the handler's simple class name with this wrapper's identity hash, so wrappers
        // around the same handler type can be told apart.
        StringBuilder sb = TimingLogger.newBuilder("InvokeOnCancel[");
        sb.append(IdentityHashUtil.simpleClassName(handler));
        sb.append('@');
        sb.append(IdentityHashUtil.identityHash(this));
        sb.append(']');
        return sb.toString();
    }

    @Override // unnamed.AbstractAdHolder
    public void onError(@Nullable Throwable th) {
        handler.invoke(th);
    }

    public InvokeOnCancel(@NotNull Function1<? super Throwable, Unit> function) {
        // The unchecked cast holds for calls, because a function that accepts any supertype of
        // Throwable also accepts a Throwable.
        this.handler = (Function1<Throwable, Unit>) function;
    }

}
