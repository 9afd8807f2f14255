/*
 * Gives out one SimpleDateFormat per pattern, made in the default locale on first request and
 * reused after that; format() stamps the current time with such a shared instance.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Date formats kept per pattern; {@link #format} gives today's date in one. */
public class DateFormatCache {
    private static final Map<String, SimpleDateFormat> formats = new HashMap<>();

    public static synchronized SimpleDateFormat forPattern(String pattern) {
        SimpleDateFormat f = formats.get(pattern);
        if (f == null) {
            f = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, f);
        }
        return f;
    }

    public static String format(SimpleDateFormat format) {
        // SimpleDateFormat isn't thread-safe, so shared instances format only under the class lock
        // that forPattern also holds.
        synchronized (DateFormatCache.class) {
            return format.format(new Date());
        }
    }
}
