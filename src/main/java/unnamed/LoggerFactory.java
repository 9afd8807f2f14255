package unnamed;

import android.util.Log;

/** The analytics SDK's log entry: its own assertion failures are written to the platform log under "AppLog". */
public final class LoggerFactory {
    public interface Writer {
        void log(String message, Throwable cause);
    }

    private static final Writer WRITER = (message, cause) -> Log.e("AppLog", message, cause);

    public static Writer getLogWriter() {
        return WRITER;
    }
}
