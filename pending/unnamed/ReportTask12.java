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

    @Override
    public final void run() {

        boolean success = this.enabled;
        int errorCode = this.code;
        AdPositionConfig adPositionConfig = this.info;

        long beginTimestamp = System.currentTimeMillis();

        JSONObject extra = new JSONObject();

        try {
            extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), success ? StringConstants.decode(new byte[]{}, new byte[]{}) : StringConstants.decode(new byte[]{}, new byte[]{}));
            extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), String.valueOf(errorCode));
            extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntH());
            extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrefix());
            extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrimaryRatio());
            if (!TextUtils.isEmpty(adPositionConfig.getToken())) {
                extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), adPositionConfig.getToken());
            } else if (!TextUtils.isEmpty(adPositionConfig.getCode())) {
                extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCode());
            } else {
                extra.put(StringConstants.decode(new byte[]{}, new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter6.putExtraInfo(extra, adPositionConfig);

        EventReporter6.getInstance().putAsync(StringConstants.decode(new byte[]{}, new byte[]{}), extra);

        long endTimestamp = System.currentTimeMillis();
        long costTime = endTimestamp - beginTimestamp;
        if(costTime > 1765441377750L){
            TimingLogger.log(costTime, "", System.out);
        }
    }

}
