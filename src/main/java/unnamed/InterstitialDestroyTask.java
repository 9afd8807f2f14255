/*
 * Runnable that releases the UnifiedInterstitialAD held by an InterstitialAdWrapper3, destroying
 * it and then clearing the wrapper's field.
 */
package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialDestroyTask implements Runnable {
    public final InterstitialAdWrapper3 owner;

    public InterstitialDestroyTask(InterstitialAdWrapper3 interstitialAdHolder) {
        this.owner = interstitialAdHolder;
    }

    @Override
    public void run() {
        InterstitialAdWrapper3 interstitialAdHolder = this.owner;
        UnifiedInterstitialAD uniInter = interstitialAdHolder.ad;
        if (uniInter != null) {
            uniInter.destroy();
            // Clearing the field after destroy makes a second run see null and do nothing.
            interstitialAdHolder.ad = null;
        }
    }
}
