/*
 * Runnable that applies one action code to an AdSettings object, raising a flag and loading the
 * scene the first time an action from each group arrives.
 */
package unnamed;

import java.util.Objects;

public final class StateUpdateTask implements Runnable {
    public final AdSettings controller;
    public final int action;

    public StateUpdateTask(AdSettings adSettings, int i) {
        this.controller = adSettings;
        this.action = i;
    }

    @Override
    public final void run() {
        AdSettings adSettings = this.controller;
        int i = this.action;
        Objects.requireNonNull(adSettings);
        long tlBegin = System.currentTimeMillis();
        // Actions 1 and 2 share the sceneCallbacks flag and 3 and 4 share sceneListeners, so each
        // group loads the scene only while its flag is still false; other codes do nothing.
        if (i == 1 || i == 2) {
            if (!adSettings.sceneCallbacks) {
                adSettings.sceneCallbacks = true;
                adSettings.loadScene();
            }
        } else if (i == 3 || i == 4) {
            if (!adSettings.sceneListeners) {
                adSettings.sceneListeners = true;
                // ensureLoaded runs before loadScene, and only when a retry is pending and the
                // enabled flag is set.
                if (adSettings.retryPending && adSettings.enabledFlag) {
                    adSettings.ensureLoaded();
                }
                adSettings.loadScene();
            }
        }
        long tlElapse = System.currentTimeMillis() - tlBegin;
        if (tlElapse > 1765441377849L) {TimingLogger.report(tlElapse, "", System.out);}
    }
}
