package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for the Getui SDK's receiving service: the app extends it; {@link PushManager} starts it with the client id
 * or a pushed payload, which it hands to the matching callback.
 */
public abstract class GTIntentService extends Service {
    static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
    static final String ACTION_MESSAGE_DATA = "com.igexin.sdk.action.MESSAGE_DATA";
    static final String EXTRA_ID = "id";
    static final String EXTRA_DATA = "data";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_CLIENT_ID.equals(intent.getAction())) {
                onReceiveServicePid(this, android.os.Process.myPid());
                onReceiveOnlineState(this, true);
                onReceiveClientId(this, intent.getStringExtra(EXTRA_DATA));
            } else if (ACTION_MESSAGE_DATA.equals(intent.getAction())) {
                String id = intent.getStringExtra(EXTRA_ID);
                // This stub gives the message, payload and task ids all the same single id, while
                // Getui sends them as separate values.
                onReceiveMessageData(this, new GTTransmitMessage(id, id, id, intent.getByteArrayExtra(EXTRA_DATA)));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    /**
     * This stub never calls the command-result or notification callbacks, which Getui calls for
     * command results and for notifications.
     */
    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
