/*
 * Turns one tracked event into a Stat record and posts it to the statistics worker's handler as
 * message 104. It can run on any thread, since it only builds the record and sends it.
 */
package unnamed;

import com.meldavia.wkdgv.framework.statistics.cache.repository.Stat;

import java.util.UUID;

import org.json.JSONObject;

/** Caches one tracked event: a new Stat (own session id, name, properties, time) handed to the statistics worker. */
public final class EventTask implements Runnable {
    public final StatsTaskHandler worker;
    public final String eventName;
    public final JSONObject properties;

    public EventTask(StatsTaskHandler worker, String eventName, JSONObject properties) {
        this.worker = worker;
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public void run() {
        Stat stat = new Stat();
        // Each run draws a fresh random UUID, so two events with the same name still get different
        // session ids.
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = eventName;
        // Null properties are stored as a null content, not as the text "null".
        stat.content = properties == null ? null : properties.toString();
        stat.statCacheTime = DeviceInfo.getElapsedTime();
        worker.handler.sendMessage(worker.handler.obtainMessage(104, stat));
    }
}
