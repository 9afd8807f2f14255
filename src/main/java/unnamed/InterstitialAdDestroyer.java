/*
 * Releases the interstitial ad held by an InterstitialVideoAdLoader when run, destroying it if one
 * is present.
 */
package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdDestroyer implements Runnable {
    public final InterstitialVideoAdLoader holder;

    public InterstitialAdDestroyer(InterstitialVideoAdLoader holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        UnifiedInterstitialAD ad = holder.interstitialAd;
        if (ad != null) {
            ad.destroy();
            // Clearing the field makes a later run find null and skip destroy, so the same ad is
            // never destroyed twice.
            holder.interstitialAd = null;
        }
    }
}
