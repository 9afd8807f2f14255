/*
 * Gives each thread its own SimpleDateFormat built from the stored pattern, because a single
 * SimpleDateFormat must not be shared across threads. ThreadLocal creates it lazily on that
 * thread's first get, and a null locale falls back to Locale.getDefault() at that moment.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatThreadLocal extends ThreadLocal {
    public final Locale locale;
    public final String pattern;
    public DateFormatThreadLocal(Locale param, String param2) {
        this.locale = param;
        this.pattern = param2;
    }

    @Override
    public Object initialValue() {
        long start = System.currentTimeMillis();
        SimpleDateFormat dateFormat = null;

        long formatStart = System.currentTimeMillis();
        // If the constructor throws, for example on an invalid or null pattern, the exception is
        // swallowed and null is returned. ThreadLocal then caches that null for the thread.
        try {
            if (this.locale == null) {
                Locale defaultLocale = Locale.getDefault();
                dateFormat = new SimpleDateFormat(this.pattern, defaultLocale);
            } else {
                dateFormat = new SimpleDateFormat(this.pattern, this.locale);
            }
        } catch (Exception ignored) {

        }

        long formatTime = System.currentTimeMillis() - formatStart;
        // Elapsed time is printed only above this fixed threshold.
        if (formatTime > 1765441377928L) {
            TimingLogger.logTime(formatTime, "", System.out);
        }

        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1765441377928L) {
            TimingLogger.logTime(totalTime, "", System.out);
        }

        return dateFormat;
    }
}
