package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {

    public static void applyLimits(AdPositionConfig adPositionConfig, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            positionConfigBean.getLimitStg();
            adPositionConfig.setMode(positionConfigBean.getLimitStg());
            adPositionConfig.setPriority3(7);
        } else {
            adPositionConfig.setPriority3(0);
        }
        if (positionConfigBean.getLimitAdId() != null) {
            if (positionConfigBean.getLimitAdId().size() > 0) {
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSON.toJSONString(positionConfigBean.getLimitAdId());
                }
                adPositionConfig.setItems2(positionConfigBean.getLimitAdId());
            }
        }
        if (positionConfigBean.getLimitPlatform() != null) {
            if (positionConfigBean.getLimitPlatform().size() > 0) {
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSON.toJSONString(positionConfigBean.getLimitPlatform());
                }
                adPositionConfig.setItems(positionConfigBean.getLimitPlatform());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    public static void updateState(AdPositionConfig adPositionConfig, int n) {
        long currentTimeMillis = System.currentTimeMillis();
        dispatchState(adPositionConfig, n, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    public static void dispatchState(AdPositionConfig adPositionConfig, int n, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adPositionConfig == null) {
            // No config: nothing to dispatch
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long l = TimingLogger.measureElapsed(new byte[]{}, new byte[]{}, currentTimeMillis);
            if (l > 1765441377749L) {
                TimingLogger.logElapsed(l, "", System.out);
            }
            return;
        }
        runOnMainThread(new ReportRunnable2(adPositionConfig, n, s));
        long l2 = System.currentTimeMillis() - currentTimeMillis;
        if (l2 > 1765441377749L) {
            TimingLogger.logElapsed(l2, "", System.out);
        }
    }

    public static void putExtraInfo(JSONObject jSONObject, AdPositionConfig adPositionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adPositionConfig.getPayload() != null) {
            DisplayUtil2.mergeInto(adPositionConfig.getPayload(), jSONObject);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    public static void putCacheJson(JSONObject jSONObject, AdPositionConfig adPositionConfig, boolean b) throws JSONException {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adPositionConfig.getCountIntE())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntE());
        }
        if (adPositionConfig.getScale() >= 0.0) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getScale());
        }
        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSlot());
        if (!TextUtils.isEmpty(adPositionConfig.getTextBJ())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextBJ());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBatchSize());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getCountIntD())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntD());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getBoxedDoubleC())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBoxedDoubleC());
        }
        if (b) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getLevel());
        }
        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getExtent());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }
}
