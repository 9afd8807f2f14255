package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the vivo push SDK's client: turning push on answers the listener and hands the app's
 * {@link OpenClientPushMessageReceiver} (found among the manifest's receivers) a reg id; {@link #deliverClick}
 * hands it a tapped notification.
 */
public class PushClient {
    private static PushClient instance;
    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(-1);
            return;
        }
        listener.onStateChanged(0);
        // The reg id is a name-based UUID of the package name, so it is the same on every call and
        // every install, unlike the id the vivo push server issues.
        String regId = UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString();
        send(new Intent(OpenClientPushMessageReceiver.ACTION_REG_ID).putExtra("regId", regId));
    }

    /** A notification the user tapped: title, text and its key-value params. */
    public void deliverClick(String title, String content, Map<String, String> params) {
        Bundle b = new Bundle();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.putString(e.getKey(), e.getValue());
        }
        send(new Intent(OpenClientPushMessageReceiver.ACTION_CLICK).putExtra("title", title)
                .putExtra("content", content).putExtra("params", b));
    }

    private void send(Intent intent) {
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers == null) {
                return;
            }
            for (ActivityInfo r : receivers) {
                if (OpenClientPushMessageReceiver.class.isAssignableFrom(Class.forName(r.name))) {
                    context.sendBroadcast(new Intent(intent).setClassName(context, r.name));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
