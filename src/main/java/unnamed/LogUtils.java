/*
 * Gates log messages by level through the shared AccessLevelGate in logger, created in the static
 * initializer before any method can run; debug, info and error check levels 3, 4 and 6 and then
 * build text with buildMessage.
 */
package unnamed;

public final class LogUtils {
    public static AccessLevelGate logger;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        logger = new AccessLevelGate();
    }

    public static final void debug(String str, String str2) {
        if (logger.isAtLeast(3)) {
            buildMessage(str, null);
        }
    }

    /**
     * With a non-null obj, the prefix gains obj's class name and the name of the method two stack
     * frames up, the caller of buildMessage's caller; str always comes last.
     */
    public static final String buildMessage(String str, Object obj) {
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            if (obj != null) {
                decode = decode + obj.getClass().getName();
                decode = decode + StringDecoder2.decode(new byte[]{}, new byte[]{});
                decode = decode + new Exception().getStackTrace()[2].getMethodName();
                decode = decode + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            return decode + str;
        } catch (Exception e) {
            return decode;
        }
    }

    public static final void info(String str, String str2, Object obj) {
        if (logger.isAtLeast(4)) {
            buildMessage(str, obj);
        }
    }

    public static final void error(String str, String str2, Throwable th) {
        if (logger.isAtLeast(6)) {
            buildMessage(str, null);
        }
    }

    /** Logs a hidden message (StringDecoder2's two arrays) at info level. */
    public static final void i(byte[] key, byte[] data) {
        info(StringDecoder2.decode(key, data), null, null);
    }
}
