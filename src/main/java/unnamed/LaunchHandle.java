package unnamed;

import android.content.Context;

/** One link of a chain of launchers: handles a launch itself or passes it to the next link. */
public abstract class LaunchHandle implements Launcher {
    private LaunchHandle nextLaunchHandle;

    public void setNextLaunchHandle(LaunchHandle next) {
        nextLaunchHandle = next;
    }

    public abstract boolean doLaunchSelf(Context context, String params);

    @Override
    public boolean doLaunch(Context context, String params) {
        if (doLaunchSelf(context, params)) return true;
        return nextLaunchHandle != null && nextLaunchHandle.doLaunch(context, params);
    }
}
