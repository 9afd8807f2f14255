/*
 * Reads an OAID by calling "getOAID" on a content provider. A result code of 0 yields a Result2
 * whose message comes from the returned bundle. Any other code, a missing provider, a null bundle
 * or an exception yields null. isEnabled limits use to devices above API 28.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 通过内容提供器获取 OAID
 */
public final class NubiaOaidProvider implements ConfigProvider2 {

    @Override
    public Result2 loadConfig(Context context) {
        try {
            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            // acquireContentProviderClient returns null when no provider is registered for this
            // URI.
            if (client == null) {
                return null;
            }
            Bundle bundle = client.call("getOAID", null, null);
            client.close();
            if (bundle == null) {
                return null;
            }
            // A missing code defaults to -1 and so counts as failure.
            if (bundle.getInt("code", -1) == 0) {
                Result2 result2 = new Result2();
                result2.message = bundle.getString("");
                return result2;
            }
            // On a nonzero code the provider's message is read, but null is still returned.
            String text = bundle.getString("message");
            if (!TextUtils.isEmpty(text)) {
                int level = ErrorCodes.logLevel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isEnabled(Context context) {
        // SDK_INT above 28 means Android 10 (API 29) or later.
        return Build.VERSION.SDK_INT > 28;
    }
}
