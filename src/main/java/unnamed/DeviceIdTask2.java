/*
 * Polls on a handler for a device id. Each run reads AppHolder.pendingKeys.enabledFlag.hc(). A
 * usable value is stored under "device_id" in AppHolder's shared preferences and the polling
 * stops; otherwise the task reposts itself.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

public class DeviceIdTask2 extends HandlerTask {
   public DeviceIdTask2(Handler handler, long start, long period) {
      super(handler, start, period);
   }

   @Override
   public void run() {
      String deviceId = AppHolder.pendingKeys.enabledFlag.hc();
      // Empty and "0" both count as not known yet. For example, a "0" leads to another run period
      // ms later.
      if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
         AppHolder.instance().sharedPrefs.edit().putString("device_id", deviceId).apply();
         "[DeviceIdTask] did is ".concat(String.valueOf(deviceId));
         Context context = AppHolder.context;
         SceneCallbacks callbacks = AppHolder.sceneCallbacks;
      } else {
         long period = this.period;
         // A period of 0 or less reposts without delay, so the next run comes on the following
         // pass of the looper.
         if (period > 0L) {
            this.handler.postDelayed(this, period);
         } else {
            this.handler.post(this);
         }

         Context context = AppHolder.context;
         SceneCallbacks callbacks = AppHolder.sceneCallbacks;
      }
   }
}
