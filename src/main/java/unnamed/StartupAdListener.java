/*
 * Handles splash ad lifecycle callbacks by storing a numeric state on the StartupView and choosing
 * the next step. On close, failure or error it either finishes through the view's callback, when
 * the device checks block and alternate IDs are off, or shows the splash ad again. On load it may
 * start a reload, loads the remote config and cancels the view's timeout task. Each callback first
 * calls the base class, and the results of its decode calls are discarded.
 */
package unnamed;

import android.app.Activity;

import com.garvenex.view.StartupView;

public class StartupAdListener extends  AdListenerBase{
    public final Activity activity;

    public final StartupView view;
    public final String slotId;

    public StartupAdListener(StartupView view, String slotId, Activity activity) {
        super();
        this.view = view;
        this.slotId = slotId;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // States stored by this class: 1 loaded, 2 settings loaded, 3 failed, 4 error, 5 expired,
        // 6 closed.
        view.adState = 6;

        // Finishing needs both conditions; if either fails, showSplashAd runs with the stored
        // activity.
        if (DeviceCheckUtilsKt.isBlockedByChecks() &&!view.useAlternateIds){
                view.finishCallback.onFinish();
        }
        else
            view.showSplashAd(activity);
    }

    @Override
    public void onAdFailed(String errorType) {
        super.onAdFailed(errorType);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        view.adState = 3;
        if (DeviceCheckUtilsKt.isBlockedByChecks() && !view.useAlternateIds) {
            view.finishCallback.onFinish();
        }else{
            view.showSplashAd(activity);
        }

    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A new load starts only when a splash ad exists and its shouldReload returns true.
        if (view.splashAd != null && view.splashAd.shouldReload() ){
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            view.splashAd.startLoad(activity);
        }
        AppInitializer.loadRemoteConfig();
        view.adState = 1;
        // Cancels the view's pending timeout task through HandlerUtils once the ad has loaded.
        HandlerUtils.removeCallbacks(view.timeoutTask);

    }

    @Override
    public void onSettingsLoaded(AdSettings2 adSettings2) {
        super.onSettingsLoaded(adSettings2);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        view.adState = 2;
        // Keeps the received settings on the view before trackEventOnce is called with five
        // decoded strings.
        view.secondaryAdHolder = adSettings2;
        EventTracker.trackEventOnce(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onAdError(AdError2 adError) {
        super.onAdError(adError);
        // The built string is discarded; the error path then follows the same finish-or-show rule
        // as close and failure.
        TimingLogger.startLog(new byte[]{}, new byte[]{})
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(slotId)
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .append(adError)
                .toString();
        view.adState = 4;
        if (DeviceCheckUtilsKt.isBlockedByChecks() && !view.useAlternateIds) {
                view.finishCallback.onFinish();
        }
        else
            view.showSplashAd(activity);


    }

    @Override
    public void onAdExpired() {
        super.onAdExpired();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Expiry only stores state 5; it neither finishes nor shows the ad again.
        view.adState = 5;
    }
}
