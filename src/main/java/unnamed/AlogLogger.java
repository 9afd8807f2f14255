/*
 * Declares a logging API exposed under the "alog" name, where each method carries a numeric id:
 * setup (configure, init), settings (level, tag), message writers per level, some of them taking a
 * Throwable, and buffer control (clear, flush, close). The ids skip 2, 8 and 12, and logWarn's id
 * 9 is declared last.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.ats.ATSApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import org.json.JSONObject;

@ATSApi("alog")
public interface AlogLogger {
    @ATSMethod(1)
    void configure(Context context, JSONObject jSONObject);

    @ATSMethod(3)
    void close();

    @ATSMethod(4)
    void setLevel(int i);

    @ATSMethod(5)
    void init(Context context, String str, String str2);

    @ATSMethod(6)
    void setTag(String str);

    @ATSMethod(7)
    void clearBuffer();

    @ATSMethod(10)
    void logDebug(String str, String str2);

    @ATSMethod(11)
    void logInfo(String str, String str2);

    @ATSMethod(13)
    void logDebugThrowable(String str, String str2, Throwable th);

    @ATSMethod(14)
    void logError(String str, String str2);

    @ATSMethod(15)
    void logWarnThrowable(String str, String str2, Throwable th);

    @ATSMethod(16)
    void logWarnCause(String str, Throwable th);

    @ATSMethod(17)
    void flush();

    @ATSMethod(9)
    void logWarn(String str, String str2);
}
