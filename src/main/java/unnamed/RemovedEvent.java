/*
 * Immutable event that holds the removed task. toString renders it as Removed[task].
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RemovedEvent {
   @JvmField
   @NotNull
   public final AbstractTaskBase task;

   public RemovedEvent(@NotNull AbstractTaskBase task) {
      this.task = task;
   }

   @Override
   @NotNull
   public String toString() {
      return StringHelper.builderOf("Removed[").append(this.task).append(']').toString();
   }
}
