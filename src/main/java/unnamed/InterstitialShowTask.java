/*
 * Shows the holder's current interstitial ad full screen in the given activity when the task runs.
 */
package unnamed;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialShowTask implements Runnable {
    public final InterstitialVideoAdLoader holder;
    public final Activity activity;

    public InterstitialShowTask(InterstitialVideoAdLoader holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The ad is read when the task runs, not when it is built, so if it is null at that moment
        // nothing is shown.
        UnifiedInterstitialAD ad = holder.interstitialAd;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
    }
}
