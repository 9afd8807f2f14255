/*
 * Reacts to the lifecycle callbacks of one ad placement by writing a numeric stage into the shared
 * StartupView's fallbackState and, when that view's adState is 3, 4 or 6, asking the view to show
 * an ad for the stored activity. A load success leads to showSplashAd, while shown, closed and
 * failed results lead to showFallbackAd. The request callback also hands its settings object to
 * the view. Each handler calls the base listener first.
 */
package unnamed;

import android.app.Activity;

import com.garvenex.view.StartupView;

public class StartupAdListener2 extends AdListenerBase
{
    /**
     * Shared view whose fallbackState, adState, finished and primaryAdHolder fields the callbacks
     * below read or write.
     */
    public final StartupView startupView;
    public final String placementId;
    public final Activity activity;
    
    public StartupAdListener2(StartupView startupView, final String placementId, final Activity activity) {
        this.startupView = startupView;
        this.placementId = placementId;
        this.activity = activity;
    }
    
    @Override
    public void onAdShown(final AdError2 adError) {
        super.onAdShown(adError);
        // The built message is discarded.
        TimingLogger.startLog(new byte[0], new byte[0]).append(StringDecoder2.decode(new byte[0], new byte[0])).append(this.placementId).append(StringDecoder2.decode(new byte[0], new byte[0])).append(adError).toString();
        // Stage 4 marks the shown callback; the other callbacks record 1 loaded, 2 requested, 3
        // failed, 5 opened and 6 closed.
        this.startupView.fallbackState = 4;
        // Only adState 3, 4 or 6 lets this callback trigger a display; for any other value only
        // the stage is recorded.
        if (this.startupView.adState == 6 || this.startupView.adState == 3 || this.startupView.adState == 4) {
            this.startupView.showFallbackAd(this.activity);
        }
    }
    
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        this.startupView.fallbackState = 6;
        // When the checks block, the view is marked unfinished and the fallback is shown whatever
        // adState holds.
        if (DeviceCheckUtilsKt.isBlockedByChecks()) {
            this.startupView.finished = false;
            this.startupView.showFallbackAd(this.activity);
        }
        else if (this.startupView.adState == 6 || this.startupView.adState == 3 || this.startupView.adState == 4) {
            this.startupView.showFallbackAd(this.activity);
        }
    }
    
    @Override
    public void onAdFailed(final String s) {
        super.onAdFailed(s);
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        this.startupView.fallbackState = 3;
        if (this.startupView.adState == 6 || this.startupView.adState == 3 || this.startupView.adState == 4) {
            this.startupView.showFallbackAd(this.activity);
        }
    }
    
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        this.startupView.fallbackState = 1;
        // A loaded ad takes the splash path rather than the fallback path used by the shown,
        // closed and failed callbacks.
        if (this.startupView.adState == 6 || this.startupView.adState == 3 || this.startupView.adState == 4) {
            StringDecoder2.decode(new byte[0], new byte[0]);
            StringDecoder2.decode(new byte[0], new byte[0]);
            StringDecoder2.decode(new byte[0], new byte[0]);
            this.startupView.showSplashAd(this.activity);
        }
    }
    
    @Override
    public void onAdRequested(final AdSettings2 primaryAdHolder2) {
        super.onAdRequested(primaryAdHolder2);
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        this.startupView.fallbackState = 2;
        // Replaces any earlier settings held by the view; this callback never triggers a display.
        this.startupView.primaryAdHolder = primaryAdHolder2;
    }
    
    @Override
    public void onAdOpened() {
        super.onAdOpened();
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        StringDecoder2.decode(new byte[0], new byte[0]);
        // Opening only records stage 5 and shows nothing.
        this.startupView.fallbackState = 5;
    }
}
