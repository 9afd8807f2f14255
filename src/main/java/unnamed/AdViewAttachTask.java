package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LGSdkWebInterface;

import java.util.ArrayList;

/**
 * Posted as a Runnable so the attach can run later; it gives the native ad group one placeholder
 * view per key.
 */
public final class AdViewAttachTask implements Runnable {
    public final LGSdkWebInterface webInterface;
    public final String viewKey;
    public final AsyncAdBase adHelper;

    @Override
    public final void run() {
        LGSdkWebInterface webInterface = this.webInterface;
        String viewKey = this.viewKey;
        AsyncAdBase adHelper = this.adHelper;
        long startTime = System.currentTimeMillis();
        // With no native ad or no context nothing is stored, so a later run for the same key can
        // still create its view.
        if (webInterface.getNativeAd() != null && webInterface.context != null) {
            // Create and register a placeholder view only once per key
            if (webInterface.adViews.get(viewKey) == null) {
                View view = new View(webInterface.context);
                // The key is stored before the helper calls, so if attaching throws, later runs
                // still skip this key.
                webInterface.adViews.put(viewKey, view);
                ArrayList<View> views = new ArrayList<>();
                views.add(view);
                adHelper.bind(webInterface.getNativeAd().getNativeAdGroup(), view);
                adHelper.show(webInterface.getNativeAd().getNativeAdGroup(), views);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765441377876L ) {
            TimingLogger.print(elapsed, "ms)", System.out);
        }
    }

    public AdViewAttachTask(LGSdkWebInterface webInterface, String viewKey, AsyncAdBase adHelper) {
        this.webInterface = webInterface;
        this.viewKey = viewKey;
        this.adHelper = adHelper;
    }
}
