/*
 * Gates stack-trace printing and per-level log calls on single bits of the static flags mask,
 * while check() reports the debug switch from AppInitializer instead. Bit 1 gates printStack and
 * logDebug, bit 2 info, bit 3 warn, bit 5 trace and bit 6 error.
 */
package unnamed;

public class DebugLog {

    // bit mask selecting which log levels are enabled
    public static int flags = 112;

    /** Whether debug log lines are written. */
    public static boolean check() {
        return AppInitializer.isDebugEnabled();
    }

    public static void printStack(Throwable throwable) {
        // With flags at 112 (64+32+16), bit 1 is clear, so no stack trace is printed; of the level
        // checks, only trace and error pass.
        if (((DebugLog.flags >> 1) & 0x1) == 0x1) {
            throwable.printStackTrace();
        }
    }

    public final static void logDebug(String tag, String detailMsg) {
        if (((DebugLog.flags >> 1) & 0x1) == 0x1) {
            String.format("", tag, detailMsg);
        }
    }

    public final static void logWarn(String tag, String detailMsg) {
        if (((DebugLog.flags >> 3) & 0x1) == 0x1) {
            String.format("", tag, detailMsg);
        }
    }

    public final static void logInfo(String tag, String detailMsg) {
        if (((DebugLog.flags >> 2) & 0x1) == 0x1) {
            String.format("", tag, detailMsg);
        }
    }

    public final static void logTrace(String tag, String detailMsg) {
        if (((DebugLog.flags >> 5) & 0x1) == 0x1) {
            String.format("", tag, detailMsg);
        }
    }

    public static void logError(String tag, String detailMsg) {
        if (((DebugLog.flags >> 6) & 0x1) == 0x1) {
            String.format("", tag, detailMsg);
        }
    }

}
