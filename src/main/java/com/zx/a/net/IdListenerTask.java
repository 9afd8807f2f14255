/*
 * Registers a change listener under a key in the shared id-change handler's listenersByKey map,
 * adding it to any list already stored for that key. Anything thrown during registration is passed
 * to ErrorReporter, so it does not escape run.
 */
package com.zx.a.net;

import android.text.TextUtils;

import com.zx.sdk.api.ZXIDChangedListener;

import java.util.LinkedList;

import unnamed.StringDecoder2;

public class IdListenerTask implements Runnable {
    public final String key;
    public final ZXIDChangedListener listener;

    public IdListenerTask(SdkInstance zxSdkImpl, String key, ZXIDChangedListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            SdkCore core = SdkInstance.getDeviceId();
            String key = this.key;
            ZXIDChangedListener listener = this.listener;
            JsonIdChangeHandler handler = core.idChangeHandler;
            // An empty or null key registers nothing, and adding the same listener twice stores it
            // twice in the list.
            if (!TextUtils.isEmpty(key)) {
                LinkedList<ZXIDChangedListener> list = handler.listenersByKey.get(key);
                if (list == null) {
                    list = new LinkedList<>();
                }
                list.add(listener);
                handler.listenersByKey.put(key, list);
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }
}
