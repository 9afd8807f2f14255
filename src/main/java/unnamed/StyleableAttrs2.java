/*
 * Holds one fixed array of six int values as a static constant.
 */
package unnamed;

public final class StyleableAttrs2 {
   public static final int[] styleableAttrs = new int[]{16842804, 16842901, 16842904, 16842927, 2130904434, 2130904435};
}
