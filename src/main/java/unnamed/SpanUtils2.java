package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import event.ActionEvent;

/** Stored state of the conversion (action) reporter and its queue of action events waiting for upload. */
public final class SpanUtils2 {
    public static final String PREFS = "bd_action_sdk";
    public static final long DEFAULT_ACTIVATE_INTERVAL = 30L * 86400000L;
    public static final List<ActionEvent> pendingEvents = new ArrayList<>();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static long getLongOrDefault(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static long getSessionStartTime(Context context) {
        return getLong(context, "SessionStartTime");
    }

    public static long getSessionEndTime(Context context) {
        return getLong(context, "SessionEndTime");
    }

    public static long getActivateTime(Context context) {
        return getLong(context, "activate_time");
    }

    public static long getActivateIntervalTime(Context context) {
        return getLongOrDefault(context, "ActivateIntervalTime", DEFAULT_ACTIVATE_INTERVAL);
    }

    public static void enqueue(ActionEvent event) {
        synchronized (pendingEvents) {
            pendingEvents.add(event);
        }
    }

    /** Hex identity of an object, for toString(). */
    public static String identityHash(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /** The cache files' cipher key once derived (CacheManager). */
    public static byte[] instance;

    /** The cache files' cipher key: derived from RsaConstants on first use, then kept. */
    public static byte[] getKey() {
        byte[] key = instance;
        if (key == null) {
            key = new java.math.BigInteger(RsaConstants.base).modPow(new java.math.BigInteger(RsaConstants.exponent),
                    new java.math.BigInteger(RsaConstants.modulus)).toByteArray();
            instance = key;
        }
        return key;
    }

    /** Writes len bytes of src XOR keyStream into dst (stream-cipher step). */
    public static void xor(java.nio.ByteBuffer dst, java.nio.ByteBuffer src, java.nio.ByteBuffer keyStream, int len) {
        for (int k = 0; k < len; k++) {
            dst.put((byte) (src.get() ^ keyStream.get(k)));
        }
    }

    /** A system property, or null where it is unset or may not be read. */
    public static String getSystemProperty(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** A scope for background jobs: one failing job doesn't cancel the others. */
    public static CoroutineScope createScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    }

    /** Calls a channel's undelivered-element handler; an exception it throws is returned (added to an earlier one). */
    public static <E> ReportException invokeSafely(kotlin.jvm.functions.Function1<E, kotlin.Unit> handler, E element, ReportException previous) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            if (previous != null && previous.getCause() != e) {
                previous.addSuppressed(e);
                return previous;
            }
            return new ReportException("Exception in undelivered element handler for " + element, e);
        }
        return previous;
    }

    public static void dispatchReport(kotlin.coroutines.CoroutineContext context, ReportException exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
