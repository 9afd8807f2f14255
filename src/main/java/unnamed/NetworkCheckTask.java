/*
 * Checks whether the device has an available active network, reports the result to a
 * NetworkCallback, then schedules a device id task on the background handler. The check and the
 * report sit inside try blocks that swallow every failure. The scheduling runs in finally, so it
 * happens whether or not the check succeeded.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class NetworkCheckTask implements Runnable {
    public Context context;

    public NetworkCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            NetworkCallback filterConfigCallback = new NetworkCallback(context);
            // Stays false when the service or the active network is missing, or when the lookup
            // throws.
            boolean available = false;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        available = activeNetworkInfo.isAvailable();
                    }
                }
            } catch (Exception ignored) {

            }
            filterConfigCallback.onResult(available);
        } catch (Throwable ignored) {

        } finally {
            Handler handler = BackgroundHandler.getHandler();
            List<HandlerTask> tasks = new ArrayList<HandlerTask>(3);
            tasks.add(new DeviceIdTask2(handler, 0L, 15000L));


            int tasksCount = tasks.size();
            Context runnerContext = AppHolder.appContext;
            AppConfig3 runnerConfig = AppHolder.appConfig;

            // A positive startDelay posts the task that many milliseconds later; zero or a
            // negative value posts it to run at once. A failure while posting one task does not
            // stop the rest.
            for (HandlerTask handlerTask : tasks) {
                try {
                    long delay = handlerTask.startDelay;
                    if (delay > 0) {
                        handlerTask.handler.postDelayed(
                                handlerTask, delay);
                    } else {
                        handlerTask.handler.post(handlerTask);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }
}
