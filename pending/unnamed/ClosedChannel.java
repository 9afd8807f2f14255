package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedChannel<E> extends SendOperation implements ReceiveHandler<E> {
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
   public ResumeToken process(E tokens, @Nullable LinkedListNode.UndeliveredHandler guard) {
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
   public ResumeToken createHandle(@Nullable LinkedListNode.UndeliveredHandler guard) {
   return ChannelResults.INSTANCE;
}

  @Override
  @NotNull
   public String toString() {
   return StringHelper.builder("Closed@").append(IdentityHashUtil.identityHash(this)).append('[').append(this.cause).append(']').toString();
}

  @NotNull
     public final Throwable getSendException() {
   Throwable closeCause = this.cause;
   Throwable result = closeCause == null ? new ChannelClosedException("Channel was closed") : closeCause;
   return result;
}

  @NotNull
     public final Throwable getReceiveException() {
   Throwable closeCause = this.cause;
   Throwable result = closeCause == null ? new SendClosedException("Channel was closed") : closeCause;
   return result;
}

    public ClosedChannel(@Nullable Throwable cause) {
      super();
      this.cause = cause;
   }
}
