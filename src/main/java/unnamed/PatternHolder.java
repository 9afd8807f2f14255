/*
 * Holds one shared case-insensitive Pattern, compiled once when the class loads.
 */
package unnamed;

import java.util.regex.Pattern;

public class PatternHolder {

    public static final Pattern emptyPattern;

    static {
        emptyPattern = Pattern.compile("", Pattern.CASE_INSENSITIVE);
    }
}
