/*
 * Each broadcast is first passed to the push auto-track helper. Then the target, which must be a
 * ReceiverTimer$2 for the cast to succeed, is marked triggered, and ReceiverTimer.sceneListeners
 * gets the elapsedRealtime timestamp.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TrackingReceiver extends BroadcastReceiver {
    @NonNull
    public final Tagged2 target;

    public TrackingReceiver(@NonNull Tagged2 target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        ((ReceiverTimer$2)target).setTriggered(true);
        ReceiverTimer.sceneListeners = SystemClock.elapsedRealtime();
    }
}
