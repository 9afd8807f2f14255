package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Tracks a reported event in SensorsData too (on the main thread). */
public final class SensorsReportTask implements Runnable {
    public final String event;
    public final JSONObject properties;

    public SensorsReportTask(String event, JSONObject properties) {
        this.event = event;
        this.properties = properties;
    }

    @Override
    public void run() {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
