/*
 * Runnable that enriches an event's properties through EventReporter6.buildReport, tracks the
 * event with AnalyticsManager, and posts a SensorsReportTask to the main thread. It also times
 * this work.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask2 implements Runnable {
    public final EventReporter6 owner;
    public final JSONObject params;
    public final String key;

    @Override
    public final void run() {
        EventReporter6 eventReporter = this.owner;
        JSONObject properties = this.params;
        String eventTag = this.key;
        // Fails fast with a NullPointerException if no reporter was supplied, before any tracking
        // happens.
        Objects.requireNonNull(eventReporter);

        long before = System.currentTimeMillis();
        try {
            properties = eventReporter.buildReport(eventTag, properties);
        } catch (JSONException ignore) {
        }
        // on failure the original properties are still reported
        AnalyticsManager.getInstance(AppInitializer.getApplication()).track(eventTag, properties);
        // The same tag and properties tracked just above are handed to the main thread, so both
        // sinks receive identical data.
        ThreadUtils.postOnMainThread(new SensorsReportTask(eventTag, properties));
        long curtime = System.currentTimeMillis();
        long costTime = curtime - before;
        // The elapsed milliseconds are logged only when they exceed this fixed threshold.
        if (costTime > 1765441377750L) {
            TimingLogger.log(costTime, "", System.out);
        }

    }

    public DispatchTask2(EventReporter6 eventReporter, JSONObject properties, String eventTag) {
        this.owner = eventReporter;
        this.params = properties;
        this.key = eventTag;
    }
}
