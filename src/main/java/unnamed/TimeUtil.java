package unnamed;

import java.io.PrintStream;

/** Timing facade (same as TimingLogger's): measures an elapsed time and prints a slow one. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static void log(long elapsed, String suffix, PrintStream stream) {
        TimingLogger.log(elapsed, suffix, stream);
    }

    public static long elapsed(byte[] bytes, byte[] aad, long startTime) {
        return TimingLogger.elapsed(bytes, aad, startTime);
    }
}
