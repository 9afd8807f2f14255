package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Native library names that are loaded under another file name (alias to the name System.loadLibrary takes). */
public final class LibraryNames {
    public static final Map<String, String> instance = new HashMap<>();

    private LibraryNames() {
    }
}
