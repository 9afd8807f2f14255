/*
 * Hands each finished Wi-Fi scan, with the saved networks, to a new WifiScanTask run through
 * HandlerUtils, carrying the tracker and permission callback along.
 */
package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import java.util.List;

/** Turns a finished scan into the network list off the main thread (WifiScanTask). */
public class WifiScanListener implements ReceiverTimer.ScanCallback {
    public final WifiTimeTracker tracker;
    public final PermissionState callback;

    public WifiScanListener(WifiTimeTracker tracker, PermissionState callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void onScanResults(List<ScanResult> results, List<WifiConfiguration> savedNetworks) {
        // Each scan gets its own task, but every task this listener creates shares the same
        // tracker and callback objects.
        HandlerUtils.execute(new WifiScanTask(results, tracker, savedNetworks, callback));
    }
}
