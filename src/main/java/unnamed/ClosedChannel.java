/*
 * Represents a channel that has been closed, optionally holding the Throwable that closed it. Its
 * payload and result accessors return the object itself, and its process and handle methods answer
 * with the shared ChannelResults.INSTANCE. Its dispatch, consume and release hooks do nothing.
 * Callers get a send or receive exception from the two getters, which return either the stored
 * cause or a fresh closed-channel exception.
 */
package unnamed;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedChannel<E> extends BaseRequestTask implements AdCallback7<E> {
  @JvmField
  @Nullable
  public final Throwable cause;

  @Override
     public Object getPayload() {
   return this;
}

  @Override
   public void dispatch(@NotNull ClosedChannel<?> ch) {
   return;
}

  @Override
   public Object fetchResult() {
   return this;
}

  @Override
  @Nullable
   public AdResult2 process(E tokens, @Nullable AbstractTaskBase.UndeliveredHandler guard) {
   return ChannelResults.INSTANCE;
}

  @Override
    public void consume(E tokens) {
   return;
}

  @Override
   public void release() {
   return;
}

  @Override
  @Nullable
   public AdResult2 createHandle(@Nullable AbstractTaskBase.UndeliveredHandler guard) {
   return ChannelResults.INSTANCE;
}

  @Override
  @NotNull
   public String toString() {
   // Renders as Closed@ followed by the identity hash and the cause in brackets, for example
   // Closed@1a2b[null] when no cause was given.
   return StringHelper.builderOf("Closed@").append(IdentityHashUtil.identityHash(this)).append('[').append(this.cause).append(']').toString();
}

  @NotNull
     public final Throwable getSendException() {
   Throwable closeCause = this.cause;
   Throwable result = closeCause == null ? new ClosedSendChannelException("Channel was closed") : closeCause;
   return result;
}

  @NotNull
     public final Throwable getReceiveException() {
   Throwable closeCause = this.cause;
   Throwable result = closeCause == null ? new ClosedReceiveChannelException("Channel was closed") : closeCause;
   return result;
}

    public ClosedChannel(@Nullable Throwable cause) {
      super();
      this.cause = cause;
   }
}
