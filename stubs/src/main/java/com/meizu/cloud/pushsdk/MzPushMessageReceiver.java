package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/** Stand-in for the Meizu push SDK's receiver: the app extends it; it hands {@link PushManager}'s broadcasts on. */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_REGISTER = "com.meizu.cloud.pushsdk.REGISTER";
    static final String ACTION_CLICK = "com.meizu.cloud.pushsdk.CLICK";
    static final String EXTRA_ID = "pushId";

    @Override
    public void onReceive(Context context, Intent intent) {
        // This stub handles only the register and click intents its PushManager sends; other
        // intents, such as unregister, arrival or status results, reach no callback.
        if (ACTION_REGISTER.equals(intent.getAction())) {
            String pushId = intent.getStringExtra(EXTRA_ID);
            onRegister(context, pushId);
            onRegisterStatus(context, new RegisterStatus(pushId));
        } else if (ACTION_CLICK.equals(intent.getAction())) {
            onNotificationClicked(context, new MzPushMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("self")));
        }
    }

    public void onNotificationArrived(Context context, MzPushMessage msg) {
    }

    public void onNotificationClicked(Context context, MzPushMessage msg) {
    }

    public abstract void onRegister(Context context, String pushId);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);
}
