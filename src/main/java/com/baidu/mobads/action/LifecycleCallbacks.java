package com.baidu.mobads.action;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities for ActionManager: the first activity started after a long enough pause starts a
 * session, the last one stopped ends it and stores its duration.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ActionManager manager;
    private int started;

    public LifecycleCallbacks(ActionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && manager.isNewSession()) {
            manager.onAppResumed();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            manager.saveSessionEndTime();
            manager.saveDuration();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
