package unnamed;

import java.util.Locale;

/** Message formatting of the download engine. */
public final class StringFormatter {
    /** Number of download thread factories made so far. */
    public static int instance;

    private StringFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
