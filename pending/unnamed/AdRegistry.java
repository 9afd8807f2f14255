/*
 * Builds one JSON statistics record for an ad position and hands it off under a decoded key
 * through getInstance().putAsync. sendStatsAsync captures its arguments and defers all work to a
 * lambda passed to runOnMainThread, so the config getters and ConfigProvider.getType are read when
 * that lambda runs, not at call time. Inside, helpers first add base and cache fields, then a long
 * fixed sequence of config values follows, some written only when they pass a presence or marker
 * check, and two more helpers receive the finished object. The caller's side and the lambda each
 * time themselves and log through TimingLogger only past a fixed threshold.
 */
package unnamed;
import android.text.TextUtils;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRegistry {

    public final Map<String, Object> pendingKeys;

    /**
     * startShowTime, endShowTime and duration are written verbatim into the record; nothing here
     * checks that duration matches the difference of the two times, so callers must pass
     * consistent values.
     */
    public static void sendStatsAsync(final AdPositionConfig adPositionConfig, final long startShowTime, final long endShowTime, final long duration) {
        // Starts the caller-side timing, which spans only the runOnMainThread call; the lambda's
        // own work is timed separately from innerStartMillis.
        long currentTimeMillis = System.currentTimeMillis();
        runOnMainThread(() -> {
            long innerStartMillis = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            // Any JSONException from a put or a helper skips the remaining puts and the putAsync
            // hand-off, so a failed record is dropped rather than sent half built; org.json throws
            // it, for example, when a double value is NaN or infinite.
            try {
                fillBaseInfo(adPositionConfig, jsonObject);
                putCacheJson(jsonObject, adPositionConfig, true);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntH());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrefix());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBoxedDoubleA());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getNote());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAddress());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTagline());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getHint());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSource());
                int pages = adPositionConfig.getPages();
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pages);
                // With zero pages both ratio fields are forced to 0 instead of being read from the
                // config: pages 0 gives 0 and 0, while pages 3 gives getPrimaryRatio() and
                // getRatio().
                if (pages == 0) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                } else {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrimaryRatio());
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRatio());
                }
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCapacity());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getUnit());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAmountDouble());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextAR());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTicks());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), startShowTime);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), endShowTime);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), duration);
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTimestamp());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextBE());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getHostName());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getHeader());
                // -1.0 marks the value as absent: 0.5 is written, while exactly -1.0 leaves the
                // key out of the record entirely.
                if (adPositionConfig.getTextC() != -1.0) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextC());
                }
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getLabel2());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPath());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCode2());
                // Same -1.0 absence marker as getTextC above; any other value, including 0, is
                // written.
                if (adPositionConfig.getRatio3() != -1.0) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRatio3());
                }
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBody2());
                // Only strictly positive values are written, so 0 and negative values omit the
                // key.
                if (adPositionConfig.getRatioDoubleD() > 0L) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRatioDoubleD());
                }
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getOffset2());
                // TextUtils.isEmpty treats both null and "" as empty, so either one omits the key;
                // the same rule applies to the other string checks below.
                if (!TextUtils.isEmpty(adPositionConfig.getChannel())) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getChannel());
                }
                // Null or empty collections omit the key, unlike getListA below, which is only
                // null-checked and so is written even when it is empty.
                if (adPositionConfig.getFlagBoolA() != null && adPositionConfig.getFlagBoolA().size() > 0) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFlagBoolA());
                }
                if (adPositionConfig.getTags() != null && adPositionConfig.getTags().size() > 0) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTags());
                }
                if (!TextUtils.isEmpty(adPositionConfig.getHostName2())) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getHostName2());
                }
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAmountDoubleB());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextBG());
                if (!TextUtils.isEmpty(adPositionConfig.getLocation())) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getLocation());
                }
                if (!TextUtils.isEmpty(adPositionConfig.getRegion())) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRegion());
                }
                if (adPositionConfig.getListA() != null) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getListA());
                }
                if (adPositionConfig.getCounterLongE() != null) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCounterLongE());
                }
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCount2());
                if (adPositionConfig.getListA() != null) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getListA());
                }
                // Read from ConfigProvider when the lambda runs, so it reflects the state at that
                // moment rather than when sendStatsAsync was called.
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigProvider.getType());
                // These two calls run after every field above is set, so any key they write under
                // a name already used replaces the earlier value, because JSONObject.put
                // overwrites.
                canRetry(jsonObject, adPositionConfig);
                putExtraInfo(jsonObject, adPositionConfig);
                // Reached only when every put and helper succeeded.
                getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e) {
                // Only the stack trace is printed; the lambda then continues to the timing check
                // below.
                e.printStackTrace();
            }
            // Report the elapsed time only above the threshold
            long innerElapsed = System.currentTimeMillis() - innerStartMillis;
            if (innerElapsed > 1765441377750L) {
                TimingLogger.logSlow(innerElapsed, "", System.out);
            }
        });
        // Because the lambda can run after runOnMainThread returns, this figure may exclude the
        // record building and reflect only the hand-off.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377749L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }
}
