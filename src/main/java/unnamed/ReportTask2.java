package unnamed;

import org.json.JSONObject;

/** Reports that an ad position was asked for (the position's base fields and its extras). */
public final class ReportTask2 implements Runnable {
    public static final String EVENT = "ad_position_request";

    public final AdPositionConfig config;

    public ReportTask2(AdPositionConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        EventReporter6.fillBaseInfo(config, json);
        EventReporter6.putExtraInfo(json, config);
        EventReporter6.getInstance().putAsync(EVENT, json);
    }
}
