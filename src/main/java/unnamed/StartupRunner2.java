/*
 * Ends the startup view's screen in one of two ways, chosen by
 * DeviceCheckUtilsKt.isBlockedByChecks.
 */
package unnamed;

import com.garvenex.view.StartupView;

import java.util.Objects;

public final class StartupRunner2 implements Runnable {
   public final StartupView startupView;

   public StartupRunner2(StartupView startupView) {
      this.startupView = startupView;
   }

   @Override
   public final void run() {
      StartupView startupView = this.startupView;
      Objects.requireNonNull(startupView);
      if (DeviceCheckUtilsKt.isBlockedByChecks()) {
         // Only when adState is 0 and the splash ad exists but is not connected does it start that
         // ad's load. It then drops the view's reference to the ad.
         if (startupView.adState == 0 && startupView.splashAd != null && !startupView.splashAd.isConnected()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            startupView.splashAd.startLoad();
            startupView.splashAd = null;
         }

         // The finish callback runs on this path whether or not the splash load started.
         startupView.finishCallback.onFinish();
      } else {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         StringDecoder.decode(new byte[]{}, new byte[]{});
         // Releases the view's ads before startup finishes.
         startupView.releaseAds();
         startupView.finishStartup();
      }

   }
}
