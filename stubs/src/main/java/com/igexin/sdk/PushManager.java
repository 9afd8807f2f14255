package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK's client: {@link #initialize} gives this install a client id and hands it to the
 * app's {@link GTIntentService} (found among the manifest's services); {@link #deliver} hands it a pushed payload.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences sp = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String cid = sp.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", cid).apply();
        }
        start(context, new Intent(GTIntentService.ACTION_CLIENT_ID).putExtra(GTIntentService.EXTRA_DATA, cid));
    }

    /** A message arriving from the push server: its payload goes to the app's intent service. */
    public void deliver(Context context, String messageId, byte[] payload) {
        start(context, new Intent(GTIntentService.ACTION_MESSAGE_DATA)
                .putExtra(GTIntentService.EXTRA_ID, messageId).putExtra(GTIntentService.EXTRA_DATA, payload));
    }

    private static void start(Context context, Intent intent) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) {
                return;
            }
            for (ServiceInfo s : services) {
                Class<?> c = Class.forName(s.name);
                if (GTIntentService.class.isAssignableFrom(c)) {
                    context.startService(intent.setClassName(context, s.name));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
