/*
 * Holds one shared int constant, zero; final, so never subclassed.
 */
package unnamed;

public final class AnimationConstants {
    public static final int DEFAULT_VALUE = 0;
}
