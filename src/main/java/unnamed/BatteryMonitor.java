/*
 * Keeps the latest battery charge percentage: the constructor registers an inner receiver for
 * battery-change broadcasts, and each one updates batteryLevel on the enclosing monitor; if
 * registration throws, batteryLevel stays 0.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BatteryMonitor {
    // last reported battery level in percent
    public int batteryLevel;

    public BatteryMonitor(Context context) {
        try {
            context.registerReceiver(new BatteryReceiver(), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Throwable ignored) {
        }
    }

    public class BatteryReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // The math is done in float before truncating, so level 45 of scale 50 gives
                    // 4500/50 = 90. A missing level extra defaults to 0 and a missing scale to
                    // 100.
                    BatteryMonitor.this.batteryLevel = (int) ((intent.getIntExtra("level", 0) * 100.0f) / intent.getIntExtra("scale", 100));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
