/*
 * Defines a two-method logging interface with two implementations: one sends messages to
 * android.util.Log under the tag "EventBus", mapping java.util.logging levels to Android
 * priorities, and the other prints to standard output. The Android handler's static block records
 * in hasAndroidLog whether android.util.Log can be loaded.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public interface LogHandler {
    void logMessage(Level level, String msg);

    void logWithThrowable(Level level, String msg, Throwable th);

    class AndroidLogHandler implements LogHandler {
        /**
         * The subsystem argument is not stored.
         */
        public AndroidLogHandler(String subsystem) {
        }

        static {
            boolean available = false;
            try {
                // Attempt to load the Android logging framework.
                Class.forName("android.util.Log");
                available = true;
            } catch (ClassNotFoundException e) {
                available = false;
            }
            hasAndroidLog = available;
        }

        @Override
        public void logMessage(Level level, String msg) {
            // Level.OFF drops the message entirely.
            if (level != Level.OFF) {
                int androidLevel = toAndroidPriority(level);
                int priority = androidLevel;
                Log.println(priority, "EventBus", msg);
            }
        }

        @Override
        public void logWithThrowable(Level level, String message, Throwable th) {
            if (level != Level.OFF) {
                int androidLevel = toAndroidPriority(level);
                int priority = androidLevel;
                // The message and a newline are passed to TimingLogger.pendingTasks, and the
                // throwable's stack trace text is appended to the result.
                Log.println(priority, "EventBus", TimingLogger.pendingTasks(message, "\n").append(Log.getStackTraceString(th)).toString());
            }

        }

        /**
         * Maps by Level.intValue: below 500 (FINER, FINEST) gives 2, VERBOSE; 500 to 799 (FINE,
         * CONFIG) gives 3, DEBUG; 800 to 899 (INFO) gives 4; 900 to 999 (WARNING) gives 5, WARN;
         * 1000 and up (SEVERE) gives 6, ERROR.
         */
        public int toAndroidPriority(Level level) {
            int value = level.intValue();
            if (value < 800) {
                if (value < 500) {
                    return 2;
                }
                return 3;
            } else if (value < 900) {
                return 4;
            } else {
                if (value < 1000) {
                    return 5;
                }
                return 6;
            }
        }

        public static final boolean hasAndroidLog;
    }

    class ConsoleLogHandler implements LogHandler {
        @Override
        public void logMessage(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void logWithThrowable(Level level, String msg, Throwable th) {
            System.out.println("[" + level + "] " + msg);
            th.printStackTrace(System.out);
        }
    }
}
