/*
 * Handles the device label that Main.getDeviceLabel delivers and finishes DeviceIdManager start-up
 * from it. An empty label, or one made only of '0' characters, counts as missing and triggers a
 * single retry through fetchQueryId. A new valid label is stored and then either held on the
 * manager or sent at once, depending on whether user info exists. Each path that does not return
 * early records the session duration, sets initStarted, reports to an optional callback, posts
 * PostInitRunnable and requests the label again.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public final class DeviceLabelListener implements Listener {
    public final DeviceIdManager owner;
    /**
     * Must come from SystemClock.elapsedRealtime, because the total duration below subtracts it
     * from that clock.
     */
    public final long startTime;

    public DeviceLabelListener(DeviceIdManager manager, long startTime) {
        this.owner = manager;
        this.startTime = startTime;
    }

    @Override
    public final void handler(String data) {
        DeviceIdManager manager = this.owner;
        long startTime = this.startTime;
        boolean hasValidLabel;
        // Wall-clock start used only for elapsed-time logging, separate from startTime.
        long l = System.currentTimeMillis();
        hasValidLabel = false;

        // A label made only of '0' characters counts as missing
        if (!TextUtils.isEmpty(data)) {
            // trim only strips the ends, so "000" gives false while "0 0" gives true because of
            // the inner space; null or empty input leaves false.
            for (char value : data.trim().toCharArray()) {
                if (value != '0') {
                    hasValidLabel = true;
                    break;
                }
            }
        }

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        if (!hasValidLabel) {
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            // The toast is shown only when debug mode is on and the network is connected, and it
            // is handed to the main thread.
            if (AppInitializer.isDebugEnabled() && DeviceInfoUtils.isNetworkConnected(manager.appContext)) {
                Context context = manager.appContext;
                long l2 = System.currentTimeMillis();
                ToastRunnable toastRunnable = new ToastRunnable(context, true, str);
                ThreadUtils.runOnMainThread(toastRunnable, false);
                long l3 = System.currentTimeMillis() - l2;
                if (l3 > 1765441371293L) {
                    TimingLogger.log(l3, "", System.out);
                }
            }

            // retryCount is incremented before the check, so the first miss (count 1) calls
            // fetchQueryId and returns without finishing start-up; a second miss (count 2) falls
            // through and start-up completes with hasValidLabel false. The count is kept on the
            // manager, so it carries across listener instances.
            if (++manager.retryCount <= 1) {
                manager.fetchQueryId();
                long l6 = System.currentTimeMillis() - l;
                if (l6 > 1765441377922L) {
                    TimingLogger.log(l6, "", System.out);
                }
                return;
            }
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            long l4 = System.currentTimeMillis();
            AppInitializer.getSharedState();
            String storedId = AppInitializer.sharedState.getStoredId();

            // A label equal to the stored id changes nothing.
            if (data.equals(storedId)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                long l7 = System.currentTimeMillis() - l4;
                if (l7 > 1765441377922L) {
                    TimingLogger.log(l7, "", System.out);
                }
            } else {
                // A new label is stored first; with no user info yet it is only kept in
                // manager.deviceId, otherwise sendRequest uses it right away.
                AppInitializer.withDeviceId(data);

                if (ServiceLocator.get(AdLoaderService.class).getUserInfo() == null) {
                    manager.deviceId = data;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long l5 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, l4);
                    if (l5 > 1765441377922L) {
                        TimingLogger.log(l5, "", System.out);
                    }
                } else {
                    manager.sendRequest(data);

                    long l7 = System.currentTimeMillis() - l4;
                    if (l7 > 1765441377922L) {
                        TimingLogger.log(l7, "", System.out);
                    }
                }
            }
        }

        long totalDuration = SystemClock.elapsedRealtime() - startTime;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        AppInitializer.getSharedState();
        String currentId = AppInitializer.sharedState.getStoredId();
        // The stored id is read after any update above, so the record reflects a newly stored
        // label.
        DisplayUtil2.recordSession(key, currentId, totalDuration);

        // Set on every path that reaches this point, including the one where the retry has already
        // been used.
        manager.initStarted.set(true);
        ResultCallback5 resultCallback = AppInitializer.getConfig().checkInitialized();
        if (resultCallback != null) {
            AppInitializer.getSharedState();
            // Reports whether the label was valid; when it was not, the id passed is whatever was
            // stored before.
            resultCallback.onResult(hasValidLabel, AppInitializer.sharedState.getStoredId());
        }

        PostInitRunnable postInitRunnable = new PostInitRunnable(manager);
        ThreadUtils.postOnMainThread(postInitRunnable);

        long l2 = System.currentTimeMillis();
        if (AppInitializer.isDebugEnabled()) {
            if (hasValidLabel) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppInitializer.getSharedState();
                AppInitializer.sharedState.getStoredId();
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            long l2a = System.currentTimeMillis() - l2;
            if (l2a > 1765441377840L) {
                TimingLogger.log(l2a, "", System.out);
            }
        } else {
            long l2b = System.currentTimeMillis() - l2;
            if (l2b > 1765441377840L) {
                TimingLogger.log(l2b, "", System.out);
            }
        }

        long l8 = System.currentTimeMillis();
        long l9 = SystemClock.elapsedRealtime();
        DeviceLabelCallback callback = new DeviceLabelCallback(manager, l9);
        // A new callback carries a fresh elapsedRealtime start, so the next duration is measured
        // from this request.
        Main.getDeviceLabel(1, callback);

        long l10 = System.currentTimeMillis() - l8;
        if (l10 > 1765441377922L) {
            TimingLogger.log(l10, "", System.out);
        }

        long l11 = System.currentTimeMillis() - l;
        if (l11 > 1765441377922L) {
            TimingLogger.log(l11, "", System.out);
        }
    }
}
