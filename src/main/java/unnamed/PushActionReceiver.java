/*
 * Broadcast receiver that first passes each broadcast to the Sensors Analytics push tracking
 * helper. It then reads an integer action from the intent and dispatches on it to one Marker8
 * target.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

/**
 * 广播接收器，按 intent 中的动作值分发
 */
public final class PushActionReceiver extends BroadcastReceiver {
    @NonNull
    public final Marker8 mPushTarget;

    public PushActionReceiver(@NonNull Marker8 pushTarget) {
        mPushTarget = pushTarget;
    }

    @Override
    public void onReceive(Context context, @NonNull Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        final String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A missing extra reads as 0 and is ignored. Value 1 only throws NullPointerException if
        // the target is null, value 3 calls handle, and any other value does nothing.
        switch (intent.getIntExtra(actionKey, 0)) {
            case 1:
                Objects.requireNonNull(mPushTarget);
                break;
            case 3:
                mPushTarget.handle();
                break;
            default:
                break;
        }
    }
}
