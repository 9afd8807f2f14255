package unnamed;

import org.json.JSONObject;

/** Logs one event to the statistics source (off the main thread). */
public final class ReportTask8 implements Runnable {
    public final DefaultBaseUrlProvider sender;
    public final String eventName;
    public final JSONObject extra;

    public ReportTask8(DefaultBaseUrlProvider sender, String eventName, JSONObject extra) {
        this.sender = sender;
        this.eventName = eventName;
        this.extra = extra;
    }

    @Override
    public void run() {
        sender.logEvent(eventName, extra);
    }
}
