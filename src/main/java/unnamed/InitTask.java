/*
 * Calls init on an AdHolder2 with the stored Context, then records a sample under this class's
 * name.
 */
package unnamed;

import android.content.Context;

public class InitTask implements Runnable {

    public final AdHolder2 initializer;

    public final Context context;

    public InitTask(AdHolder2 adInitializer, Context context) {
        this.initializer = adInitializer;
        this.context = context;
    }

    @Override
    public void run() {
        this.initializer.init(context);
        ExecutorUtils.recordSample(InitTask.class.getName(), context);
    }
}
