/*
 * Turns a batch of cached Stat records into one JSON payload and prepares a gzip-compressed
 * request for it through the event source held in config. reportStats builds the payload first.
 * Only if the array was stored under its key does it cast config to AbstractEventSource, configure
 * a JsonApiRequest builder with URL, parameters, method and listeners, and build the request.
 * Interleaved timing blocks read the wall clock around each stage and pass the elapsed
 * milliseconds to TimingLogger.log only when they exceed a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.meldavia.wkdgv.framework.statistics.cache.repository.Stat;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatisticsReporter {
    public final JsonEventSink config;
    /**
     * Taken from SystemClock.elapsedRealtime when the reporter is created, so it counts
     * milliseconds since boot, not wall-clock time, and it is added to every stat's content.
     */
    public final long startTimeMillis;

    public StatisticsReporter(JsonEventSink config) {
        this.config = config;
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }

    public void reportStats(List<Stat> statCacheList) {
        long t1_14 = System.currentTimeMillis();
        // A null or empty list ends the call before any JSON or request work.
        if (statCacheList == null || statCacheList.isEmpty()) {
            long t2_14 = System.currentTimeMillis();
            long m1_14 = t2_14 - t1_14;
            if (m1_14 > 1765441366722L) {
                TimingLogger.log(m1_14, "", System.out);
            }
            return;
        }

        long start = startTimeMillis;
        JSONObject data = null;

        long t1_13 = System.currentTimeMillis();
        JSONObject stats = new JSONObject();
        JSONArray array = new JSONArray();

        try {
            long elapsedTime = DeviceInfo.getElapsedTime();
            String screenKey = DisplayUtil2.getScreenInfo();

            for (Stat stat : statCacheList) {
                JSONObject statItem = new JSONObject();
                statItem.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.eventName);
                statItem.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.sessionId);

                // Stats with empty content get a fresh object; otherwise the stored string is
                // parsed, and invalid JSON throws JSONException, which abandons the whole batch
                // rather than one item.
                JSONObject content = TextUtils.isEmpty(stat.content)
                        ? new JSONObject()
                        : new JSONObject(stat.content);
                content.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), screenKey);
                content.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), start);
                content.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.sessionId);

                statItem.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), content);
                // Age of the stat relative to the device elapsed time: with getElapsedTime at 5000
                // and statCacheTime at 3200, 1800 is stored.
                statItem.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), elapsedTime - stat.statCacheTime);
                array.put(statItem);
            }

            stats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), array);
        } catch (JSONException e) {
            String errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + e;
            // Errors go to DisplayUtil2.reportError; because the array is put into stats only
            // after the loop finishes, a failure leaves stats without that key.
            DisplayUtil2.reportError();
        }

        // Presence of the array key is the success signal for the build step; without it data
        // stays null and the method returns.
        if (stats.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            data = stats;
            long t2_12 = System.currentTimeMillis();
            long m1_12 = t2_12 - t1_13;
            if (m1_12 > 1765441366715L) {
                TimingLogger.log(m1_12, "", System.out);
            }
        } else {
            long t2_12 = System.currentTimeMillis();
            long m1_12 = t2_12 - t1_13;
            if (m1_12 > 1765441366715L) {
                TimingLogger.log(m1_12, "", System.out);
            }
        }

        if (data == null) {
            long t2_13 = System.currentTimeMillis();
            long m1_13 = t2_13 - t1_14;
            if (m1_13 > 1765441366722L) {
                TimingLogger.log(m1_13, "", System.out);
            }
            return;
        }

        // 发送统计数据
        AbstractEventSource sceneHolder = (AbstractEventSource) config;
        // The cast fails with ClassCastException if config is another JsonEventSink type, and a
        // null config is stopped here with NullPointerException.
        Objects.requireNonNull(sceneHolder);

        long t1_7 = System.currentTimeMillis();
        long t1_6 = System.currentTimeMillis();
        long t1_5 = System.currentTimeMillis();

        JsonApiRequest.Builder builder =
                JsonApiRequest.newBuilder(sceneHolder.sceneCallbacks);
        builder.enableSkipUnsafeHeader();

        long t1_4 = System.currentTimeMillis();
        long t1_3 = System.currentTimeMillis();
        // Marks the request body for gzip compression.
        builder.gzipBody = true;
        long t2_3 = System.currentTimeMillis();
        long m1_3 = t2_3 - t1_3;
        if (m1_3 > 1765441371264L) {
            TimingLogger.log(m1_3, "", System.out);
        }
        long t2_4 = System.currentTimeMillis();
        long m1_4 = t2_4 - t1_4;
        if (m1_4 > 1765441371258L) {
            TimingLogger.log(m1_4, "", System.out);
        }

        RequestCallbacks callbacks = new RequestCallbacks(sceneHolder);
        long t1_2 = System.currentTimeMillis();
        long t1_1 = System.currentTimeMillis();
        // RequestCallbacks wraps the same event source and becomes the builder's response
        // listener, separate from the success and error listeners set below.
        builder.responseListener = callbacks;
        long t2_1 = System.currentTimeMillis();
        long m1_1 = t2_1 - t1_1;
        if (m1_1 > 1765441371264L) {
            TimingLogger.log(m1_1, "", System.out);
        }
        long t2_2 = System.currentTimeMillis();
        long m1_2 = t2_2 - t1_2;
        if (m1_2 > 1765441371258L) {
            TimingLogger.log(m1_2, "", System.out);
        }

        long t2_5 = System.currentTimeMillis();
        long m1_5 = t2_5 - t1_5;
        if (m1_5 > 1765441366724L) {
            TimingLogger.log(m1_5, "", System.out);
        }

        long t1_8 = System.currentTimeMillis();
        String url = sceneHolder.buildUrl(AbstractEventSource.DEFAULT_KEY);
        long t2_8 = System.currentTimeMillis();
        long m1_8 = t2_8 - t1_8;
        if (m1_8 > 1765441366725L) {
            TimingLogger.log(m1_8, "", System.out);
        }

        builder.setUrl(url);
        builder.setParams(stats);
        builder.setMethod(1);
        builder.setSuccessListener(new JsonResponseListener5(sceneHolder));
        // The error listener is given the payload object along with the event source.
        builder.setErrorListener(new ErrorResponseListener(sceneHolder, stats));

        OkJsonRequest request = (OkJsonRequest) builder.build2();
        // markOkJsonElapsed receives the built request and the start mark t1_6 and returns a
        // duration that is checked against its own threshold.
        long m1_10 = TimingLogger.markOkJsonElapsed(request, t1_6);
        if (m1_10 > 1765441366724L) {
            TimingLogger.log(m1_10, "", System.out);
        }

        long t2_11 = System.currentTimeMillis();
        long m1_11 = t2_11 - t1_7;
        if (m1_11 > 1765441366725L) {
            TimingLogger.log(m1_11, "", System.out);
        }

        // Measures from method entry, covering both payload construction and request setup.
        long t2_14 = System.currentTimeMillis();
        long m2_14 = t2_14 - t1_14;
        if (m2_14 > 1765441366722L) {
            TimingLogger.log(m2_14, "", System.out);
        }
    }
}
