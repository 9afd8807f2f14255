package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Stand-in for the SensorsData push tracking hooks: the hooks around PendingIntent creation do nothing,
 * notification opens are recorded as "$AppPushClick" events.
 */
public class PushAutoTrackHelper {
    /**
     * These PendingIntent, receiver and new-intent hooks do nothing here, where the SDK reads push
     * details from the intents to track notification opens.
     */
    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onGeTuiNotificationClicked(Object message) {
        trackPushClick(String.valueOf(message), null, null);
    }

    public static void onGeTuiReceiveMessageData(Object message) {
    }

    public static void trackMeizuAppOpenNotification(String extras, String title, String content, String messageId) {
        trackPushClick(extras, title, content);
    }

    private static void trackPushClick(String extras, String title, String content) {
        JSONObject props = new JSONObject();
        try {
            props.put("$sf_msg_title", title);
            props.put("$sf_msg_content", content);
            props.put("$sf_data", extras);
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppPushClick", props);
    }
}
