package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.json.JSONObject;

/** File and text helpers of the crash reporter. */
public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static String toStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** Directory of crash reports waiting for upload. */
    public static File getCrashDir(Context context) {
        return new File(getCacheDirectory(context), "crash");
    }

    /** Directory of the local copies kept while a direct upload is under way. */
    public static File getUserId(Context context) {
        return new File(getCacheDirectory(context), "upload");
    }

    public static File getCacheDirectory(Context context) {
        return new File(context.getFilesDir(), "apm");
    }

    public static JSONObject mapToJson(Map<String, String> map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }
}
