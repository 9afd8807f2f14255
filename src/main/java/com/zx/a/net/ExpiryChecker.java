/*
 * Reports whether the cached config in AppConfig.endpoint is still within its lifetime. It
 * compares a seconds value read from that JSON against the time elapsed since
 * AppConfig.timestampMillis; missing or malformed data yields false.
 */
package com.zx.a.net;

import android.text.TextUtils;

import org.json.JSONObject;

import unnamed.StringDecoder2;

public class ExpiryChecker {

    public static boolean isConfigFresh() {
        try {
            if (TextUtils.isEmpty(AppConfig.endpoint)) {
                return false;
            }
            JSONObject jo = new JSONObject(AppConfig.endpoint);
            // Seconds become milliseconds: 3600 becomes 3,600,000.
            final long ex = jo.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{})) * 1000L;
            if (System.currentTimeMillis() - AppConfig.timestampMillis < ex) {
                Logger2.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        return false;
    }
}
