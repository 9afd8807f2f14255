/*
 * The start method registers the receiver and the timeout before asking for a scan. Whichever ends
 * first (the broadcast, the timeout or a refused scan) calls finish. Finish runs once: it cancels
 * the timeout, unregisters, reads the results and calls scanCallback. The static debugConfig
 * switches logging for all instances.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * One Wi-Fi scan: listens for the scan-results broadcast, starts the scan and hands the results and the saved
 * networks to scanCallback; when no broadcast comes within 10 s the last known results are handed over.
 */
public class ReceiverTimer extends BroadcastReceiver {
    public static final long TIMEOUT_MILLIS = 10000;
    public static boolean debugConfig;
    /** When a tracked receiver last fired (elapsedRealtime). */
    public static long sceneListeners;

    public interface ScanCallback {
        void onScanResults(List<ScanResult> results, List<WifiConfiguration> savedNetworks);
    }

    public final Context context;
    public ScanCallback scanCallback;
    private boolean finished;
    /**
     * A single Runnable instance, so removeCallbacks cancels the same object that was posted.
     */
    private final Runnable timeout = this::finish;

    public ReceiverTimer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void log(String message) {
        if (debugConfig) {
            Log.d("WifiScan", message);
        }
    }

    private WifiManager wifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /** Turns Wi-Fi on when it is off and starts a scan. */
    public void start() {
        WifiManager manager = wifiManager();
        // Registered before startScan, so a broadcast sent right after the scan starts is not
        // missed.
        context.registerReceiver(this, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        HandlerUtils.postDelayed(timeout, TIMEOUT_MILLIS);
        if (!manager.isWifiEnabled()) {
            manager.setWifiEnabled(true);
        }
        // A refused scan finishes at once with the results the system already holds.
        if (!manager.startScan()) {
            finish();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        finish();
    }

    @SuppressLint("MissingPermission")
    private void finish() {
        // The flag is checked and set under the lock, so if both the broadcast and the timeout
        // arrive, results are handed over only once.
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        HandlerUtils.removeCallbacks(timeout);
        try {
            // An IllegalArgumentException from an already unregistered receiver is ignored.
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
        }
        WifiManager manager = wifiManager();
        List<ScanResult> results = manager.getScanResults();
        List<WifiConfiguration> saved = null;
        try {
            // Without the needed permission this throws SecurityException, and an empty list is
            // passed instead.
            saved = manager.getConfiguredNetworks();
        } catch (SecurityException e) {
            log("saved networks: " + e);
        }
        log("scan results: " + (results == null ? 0 : results.size()));
        if (scanCallback != null) {
            // Null lists become empty ones, so the callback never receives null.
            scanCallback.onScanResults(results == null ? new ArrayList<>() : results, saved == null ? new ArrayList<>() : saved);
        }
    }
}
