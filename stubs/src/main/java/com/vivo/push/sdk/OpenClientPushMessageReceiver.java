package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the vivo push SDK's receiver: the app extends it; it hands the client's broadcasts on. */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_REG_ID = "com.vivo.push.REG_ID";
    public static final String ACTION_CLICK = "com.vivo.push.CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_REG_ID.equals(intent.getAction())) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else if (ACTION_CLICK.equals(intent.getAction())) {
            Map<String, String> params = new HashMap<>();
            Bundle b = intent.getBundleExtra("params");
            if (b != null) {
                for (String k : b.keySet()) {
                    params.put(k, b.getString(k));
                }
            }
            onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), params));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
    }
}
