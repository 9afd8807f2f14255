/*
 * Holds a single mutable list of strings, empty at first, in a public final field.
 */
package unnamed;

import java.util.ArrayList;

public class NameList {
    public final ArrayList<String> items = new ArrayList<>();
}
