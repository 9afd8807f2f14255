package unnamed;

import android.util.Log;

import java.util.List;

/** The analytics SDK's log entry: its own assertion failures are written to the platform log under "AppLog". */
public final class LoggerFactory {
    public interface Writer {
        void log(String message, Throwable cause);
    }

    private static final Writer WRITER = (message, cause) -> Log.e("AppLog", message, cause);

    public static Writer getLogWriter() {
        return WRITER;
    }

    /** The SDK's tagged debug/error log, written to the platform log under "AppLog". */
    public static final class Logger {
        public void d(List<String> tags, String message) {
            Log.d("AppLog", tags + " " + message);
        }

        public void e(List<String> tags, String message, Throwable cause) {
            Log.e("AppLog", tags + " " + message, cause);
        }

        public void log(int category, String message, Object... args) {
            Log.d("AppLog", category + " " + message + (args.length == 0 ? "" : " " + java.util.Arrays.toString(args)));
        }

        public void logError(int category, String message, Throwable cause) {
            Log.e("AppLog", category + " " + message, cause);
        }
    }

    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }
}
