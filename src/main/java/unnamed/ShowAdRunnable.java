/*
 * Binds a SlotCallback to an Activity so it can go wherever a Runnable is expected, calling
 * display(activity) when run.
 */
package unnamed;

import android.app.Activity;

public class ShowAdRunnable implements Runnable{
    public final AdSlotConfigurer.SlotCallback action;
    public final Activity activity;

    public ShowAdRunnable(AdSlotConfigurer.SlotCallback action,Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        action.display(activity);
    }
}
