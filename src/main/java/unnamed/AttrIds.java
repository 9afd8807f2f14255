/*
 * Holds seven constant integer arrays, filled once by the static initializer when the class is
 * first loaded; being public, they are shared instances, so writing into an element changes it for
 * every reader.
 */
package unnamed;

public final class AttrIds {
    public static final int[] attrsPrimary;
    public static final int[] attrsSecondary;
    public static final int[] attrsEmptyA;
    public static final int[] attrsEmptyB;
    public static final int[] attrsEmptyC;
    public static final int[] attrsPair;
    public static final int[] attrsSix;
    
    static {
        attrsPrimary = new int[] { 2130904259, 2130904260, 2130904307 };
        attrsSecondary = new int[] { 2130904258, 2130904277, 2130904308 };
        // The three empty arrays are distinct objects, so reference comparison never finds them
        // equal.
        attrsEmptyA = new int[0];
        attrsEmptyB = new int[0];
        attrsEmptyC = new int[0];
        attrsPair = new int[] { 2130903993, 2130903994 };
        attrsSix = new int[] { 2130904285, 2130904290, 2130904294, 2130904295, 2130904306, 2130904310 };
    }
}
