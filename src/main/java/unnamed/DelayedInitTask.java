/*
 * Runnable holding a ResultSource and its arguments; when run it calls load with the stored
 * context, position and force flag, then records a sample tagged with this class name.
 */
package unnamed;

import android.content.Context;

public class DelayedInitTask implements Runnable {

    public final ResultSource loader;

    public final Context context;

    public final int position;

    public final boolean force;

    public DelayedInitTask(ResultSource loader, Context context, int position, boolean force) {
        this.loader = loader;
        this.context = context;
        this.position = position;
        this.force = force;
    }

    @Override
    public void run() {
        loader.load(context, position, force);
        ExecutorUtils.recordSample(DelayedInitTask.class.getName(), context);
    }
}
