/*
 * Exposes the platform file separator as a constant, computed once through initSeparator.
 */
package unnamed;

import java.io.File;

public interface FileSeparator {
    String SEPARATOR = initSeparator();

    static String initSeparator() {
        return File.separator;
    }
}
