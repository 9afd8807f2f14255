/*
 * Routes a JSON payload string to the first launcher that accepts it, and fills Intent extras from
 * JSON or string values. A static initializer resolves two optional handler methods by reflection.
 * dispatchPayload first reads session data and may open the activity class from the config, then
 * tries the primary handler, then the secondary one, and finally ServiceRegistry.current.
 * Exceptions on the parsing and reflective paths are swallowed, so these steps report no errors to
 * callers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class DeepLinkLauncher {
    /**
     * Each handler is a static method taking (Context, String) and returning a Boolean. A field
     * stays null if its class or method cannot be resolved.
     */
    public static Method sPrimaryHandler;
    public static Method sSecondaryHandler;

    static {
        try {
            Class<?> cls = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sPrimaryHandler = cls.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e) {
        }
        // This lookup has its own try block, so a failure resolving the first handler does not
        // stop the second from being looked up.
        try {
            Class<?> cls2 = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sSecondaryHandler = cls2.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e2) {
        }
    }

    public static void addJsonExtra(Intent intent, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // The extra is set even when the JSON key is absent, because optString then yields an
        // empty string.
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377807L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    public static void dispatchPayload(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                String optString = optJSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // An empty session id does not overwrite AppInitializer's value, but
                // EventReporter7 gets whatever optString returns, empty included.
                if (!TextUtils.isEmpty(optString)) {
                    AppInitializer.setSessionId(optString);
                }
                EventReporter7.setSessionId(optJSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                // The activity starts only when the flag is true and a config exists whose
                // isPolicyAccepted() returns a non-null class.
                if (optJSONObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false) && AppInitializer.getConfig() != null && AppInitializer.getConfig().isPolicyAccepted() != null) {
                    Intent intent = new Intent(context, AppInitializer.getConfig().isPolicyAccepted());
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context
                    // is not an Activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
            }
        } catch (Exception unused) {
        }
        boolean z;
        // A null handler, a thrown exception or a false return each leave z false, so the next
        // launcher is tried.
        try {
            Method method = sPrimaryHandler;
            if (method != null) {
                z = ((Boolean) method.invoke(null, context, str)).booleanValue();
            } else {
                z = false;
            }
        } catch (Exception unused2) {
            z = false;
        }
        if (!z) {
            try {
                Method method2 = sSecondaryHandler;
                if (method2 != null) {
                    z = ((Boolean) method2.invoke(null, context, str)).booleanValue();
                }
            } catch (Exception unused3) {
            }
        }
        // ServiceRegistry.current is the last resort, reached only when neither reflective handler
        // reported success.
        if (!z) {
            long currentTimeMillis2 = System.currentTimeMillis();
            ServiceRegistry.current.launch(context, str);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1765441377806L) {
                TimingLogger.log(currentTimeMillis3, "", System.out);
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1765441377807L) {
            TimingLogger.log(currentTimeMillis4, "", System.out);
        }
    }

    public static void addExtras(Intent intent, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no first value nothing is added, and the second value is ignored as well.
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765441377807L) {
                TimingLogger.log(currentTimeMillis2, "", System.out);
                return;
            }
            return;
        }
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
        if (!TextUtils.isEmpty(str2)) {
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1765441377807L) {
            TimingLogger.log(currentTimeMillis3, "", System.out);
        }
    }
}
