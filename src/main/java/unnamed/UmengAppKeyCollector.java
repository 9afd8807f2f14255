/*
 * Reads an app key from the app's own manifest meta-data and stores it in the device JSON under
 * "appkey". Any failure is swallowed, and collect returns true in every case.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

public class UmengAppKeyCollector extends BaseHardwareCheck {
    public Context context;
    public UmengAppKeyCollector(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean collect(JSONObject device) {
        try {
            String packageName = this.context.getPackageName();
            // Without the GET_META_DATA flag, metaData would be null.
            ApplicationInfo appInfo = this.context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null && !TextUtils.isEmpty("UMENG_APPKEY")) {
                // If the key is absent, getString returns null, and org.json's put with a null
                // value removes "appkey".
                String appkey = metaData.getString("UMENG_APPKEY");
                device.put("appkey", appkey);
            }
        } catch (Throwable ignored) {
        }
        return true;
    }
}
