/*
 * Formats epoch-millisecond timestamps as text, keeping one ThreadLocal SimpleDateFormat per
 * pattern in a shared map. Lookups and inserts happen under the class lock, and the actual
 * formatting runs outside it on the instance returned for the current thread.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {

    public static final String defaultPattern;

    /**
     * A plain HashMap, so every read and write goes through the synchronized block in format.
     */
    public static Map<String, ThreadLocal<SimpleDateFormat>> formatCache;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        defaultPattern = StringDecoder2.decode(new byte[]{}, new byte[]{});
        formatCache = new HashMap<String, ThreadLocal<SimpleDateFormat>>();
    }

    public static String format(long date, String format) {
        long ll= System.currentTimeMillis();
        String dateStr = "";
        // A null or empty pattern falls back to defaultPattern.
        if (TextUtils.isEmpty(format)) {
            format = defaultPattern;
        }
        ThreadLocal<SimpleDateFormat> df = null;
        // The default locale is read once per call and only affects formatters created on a cache
        // miss.
        final Locale curLocale = Locale.getDefault();
        SimpleDateFormat sdf;
        synchronized (DateFormatUtils.class) {
            long ll1= System.currentTimeMillis();
            df = formatCache.get(format);
            if (null == df) {
                df = new DateFormatThreadLocal(curLocale, format);
                // A formatter is cached only if this thread's get() is non-null, so a pattern that
                // yields null is rebuilt on every call.
                if (df.get() != null) {
                    formatCache.put(format, df);
                }
            }
            sdf = df.get();
            long ll2= System.currentTimeMillis();
            long costMillis = ll2 - ll1;
            if (costMillis > 1765441377928L) {
                System.out.println(costMillis + "");
            }
        }
        // Without a formatter the result is an empty string.
        if (sdf == null) {
            long ll3= System.currentTimeMillis();
            long costMillis = ll3 - ll;
            if (costMillis > 1765441377928L) {
                TimingLogger.printElapsed(costMillis, "", System.out);
            }
            return "";
        }
        try {
            // The long is boxed because DateFormat.format(Object) accepts a Number as milliseconds
            // since the epoch.
            dateStr = sdf.format(Long.valueOf(date));
        } catch (IllegalArgumentException e) {
            // an unformattable value yields an empty string
        }
        long ll4= System.currentTimeMillis();
        long costMillis = ll4 - ll;
        if (costMillis > 1765441377928L) {
            TimingLogger.printElapsed(costMillis, "", System.out);
        }
        return dateStr;
    }
}
