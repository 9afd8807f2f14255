/*
 * Turns a start reading from SystemClock.elapsedRealtimeNanos into elapsed milliseconds as a
 * double; 2,500,000 ns elapsed gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

//高精度时间测量工具类
//使用纳秒级精度测量代码执行时间

public final class ElapsedTimer {

    public static final int ZERO = 0;

    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    public static double elapsedMillis(final long beginNanos) {
        final long endNanos = SystemClock.elapsedRealtimeNanos();
        final long elapsedNanos = endNanos - beginNanos;
        return elapsedNanos * NANOS_TO_MILLIS;
    }

}
