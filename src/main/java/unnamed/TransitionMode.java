/*
 * Enumerates three modes: TransitionAndScale, Transition and None, in ordinal order.
 */
package unnamed;

public enum TransitionMode {
    TransitionAndScale,
    Transition,
    None
}
