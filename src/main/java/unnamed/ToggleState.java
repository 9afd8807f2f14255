/*
 * Two-state enum whose constructor takes an int but stores nothing.
 */
package unnamed;

public enum ToggleState {
   L0(0),
   L1(1);

   ToggleState(int value) {
   }
}
