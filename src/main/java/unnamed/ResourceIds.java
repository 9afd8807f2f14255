/*
 * Holds a static, one-element int array of resource identifiers.
 */
package unnamed;

public final class ResourceIds {
    public static final int[] IDS = {0x7f0303ff};
}
