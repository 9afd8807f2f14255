/*
 * A Runnable that reads the progress bar field of an LGSdkWebActivity and passes it to
 * DisplayUtil2.hide. It times both the field read and the whole run against fixed thresholds and
 * reports them through TimingLogger.
 */
package unnamed;

import android.widget.ProgressBar;

import com.app.sdk.major.activity.LGSdkWebActivity;

public class HideProgressBarTask implements Runnable {
    public final LGSdkWebActivity activity;

    public HideProgressBarTask(LGSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final long methodStart = System.currentTimeMillis();
        final long readStart = System.currentTimeMillis();
        // The field is read when run executes, not when the task is built, so it gets whatever bar
        // the activity holds at that moment.
        ProgressBar progressBar = activity.progressBar;
        {
            final long readDuration = System.currentTimeMillis() - readStart;
            if (readDuration > 1765441377865L) {
                TimingLogger.log(readDuration,
                    "",
                    System.out);
            }
        }
        DisplayUtil2.hide(progressBar);
        {
            final long methodDuration = System.currentTimeMillis() - methodStart;
            if (methodDuration > 1765441377864L) {
                TimingLogger.log(methodDuration,
                    "",
                    System.out);
            }
        }
    }
}
