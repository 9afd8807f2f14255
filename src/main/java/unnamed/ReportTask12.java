/*
 * Builds a JSON report from a success flag, an error code and an ad position config, adds shared
 * extra info, and hands the report to EventReporter6 for asynchronous sending. The values are
 * captured when the task is constructed and read when run is called.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask12 implements Runnable {
    public final boolean enabled;
    public final int code;
    public final AdPositionConfig info;
    public ReportTask12(boolean enabled, int code, AdPositionConfig adPositionConfig) {
        this.enabled = enabled;
        this.code = code;
        this.info = adPositionConfig;
    }

    /**
     * The info field must not be null, because a null config throws at its first getter and the
     * JSONException handler does not catch that.
     */
    @Override
    public final void run() {

        boolean success = this.enabled;
        int errorCode = this.code;
        AdPositionConfig adPositionConfig = this.info;

        long beginTimestamp = System.currentTimeMillis();

        JSONObject extra = new JSONObject();

        try {
            // The success flag selects one of two fixed values, and the error code is stored as a
            // string.
            extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), success ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(errorCode));
            extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntH());
            extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrefix());
            extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrimaryRatio());
            // A non-empty token takes priority over a non-empty code, and an empty string is
            // stored when both are empty.
            if (!TextUtils.isEmpty(adPositionConfig.getToken())) {
                extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getToken());
            } else if (!TextUtils.isEmpty(adPositionConfig.getCode())) {
                extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCode());
            } else {
                extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These calls come after the catch, so the report is still queued even when building the
        // JSON failed partway.
        EventReporter6.putExtraInfo(extra, adPositionConfig);

        EventReporter6.getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), extra);

        long endTimestamp = System.currentTimeMillis();
        long costTime = endTimestamp - beginTimestamp;
        // Elapsed time is logged only when it exceeds this fixed threshold.
        if(costTime > 1765441377750L){
            TimingLogger.log(costTime, "", System.out);
        }
    }

}
