package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Stand-in for the Meizu push SDK's client: {@link #register} answers the app's {@link MzPushMessageReceiver}
 * (found among the manifest's receivers) with a push id; {@link #deliverClick} hands it a clicked notification.
 */
public class PushManager {

    public static void register(Context context, String appId, String appKey) {
        String pushId = UUID.nameUUIDFromBytes((context.getPackageName() + appId + appKey).getBytes()).toString();
        send(context, new Intent(MzPushMessageReceiver.ACTION_REGISTER).putExtra(MzPushMessageReceiver.EXTRA_ID, pushId));
    }

    /** A notification the user tapped: title, text and the self-defined content given with it. */
    public static void deliverClick(Context context, String title, String content, String selfDefineContent) {
        send(context, new Intent(MzPushMessageReceiver.ACTION_CLICK).putExtra("title", title)
                .putExtra("content", content).putExtra("self", selfDefineContent));
    }

    private static void send(Context context, Intent intent) {
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers == null) {
                return;
            }
            for (ActivityInfo r : receivers) {
                if (MzPushMessageReceiver.class.isAssignableFrom(Class.forName(r.name))) {
                    context.sendBroadcast(new Intent(intent).setClassName(context, r.name));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
