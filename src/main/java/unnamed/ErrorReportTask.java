package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows (on the main thread, debug builds) why a pushed route could not be opened.
 */
public class ErrorReportTask implements Runnable {
    private final Context context;
    private final String data;
    private final Exception error;

    public ErrorReportTask(Context context, String data, Exception error) {
        this.context = context;
        this.data = data;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(context, data + "\n" + error, Toast.LENGTH_LONG).show();
    }
}
