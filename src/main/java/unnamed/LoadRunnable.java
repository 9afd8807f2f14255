package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** Starts the controller's loader on the main thread; one whose ad already came is handed to the controller. */
public final class LoadRunnable implements Runnable {
    public final AdController controller;

    public LoadRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AdLoader loader = controller.currentLoader;
        if (loader != null && loader.destroyed) {
            controller.loadFrom(loader);
        } else if (loader != null) {
            loader.startLoading();
        }
    }
}
