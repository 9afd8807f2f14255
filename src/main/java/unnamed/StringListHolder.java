/*
 * Holds one mutable list of strings that starts empty for each instance.
 */
package unnamed;

import java.util.ArrayList;

public class StringListHolder {
    public final ArrayList<String> items = new ArrayList<>();
}
