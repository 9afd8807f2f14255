/*
 * Holds one shared RotationParams, created once when the class initializes, as the default state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateRegistry {
   @NotNull
   public static final RotationParams defaultState;

   static {
      defaultState = new RotationParams(0, null, 3);
   }
}
