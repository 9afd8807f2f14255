package unnamed;

import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {
    public static final Map<Integer, String> codeMap = new HashMap<>();

    // Lazily initialised singleton holder
    public static class Holder {
        public static final EventReporter6 INSTANCE = new EventReporter6(null);
    }

    public static void reportWithFlag(AdPositionConfig config, boolean isForcedAd, int batterySavingFlag) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377750L) {
                TimingLogger.dump(elapsed, "", System.out);
            }
            
            return;
        }
        runOnMainThread(new ReportTask12(isForcedAd, batterySavingFlag, config));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377750L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        String sessionId = SessionIdSource.currentSlot();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
        return sessionId;
    }

    public static void flush() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static void track(String eventName, JSONObject args) {
        long startTime = System.currentTimeMillis();
        getInstance().sendAsync(eventName, args);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static void reportDetailed(AdPositionConfig config, String reason, int scene, String adPlatform, String multiId) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377749L) {
                TimingLogger.dump(elapsed, "", System.out);
            }
            
            return;
        }
        runOnMainThread(() -> {
            long startTime2 = System.currentTimeMillis();
            JSONObject object = new JSONObject();
            try {
                fillJson(config, object);
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), scene);
                if (!TextUtils.isEmpty(adPlatform)) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPlatform);
                }
                if (!TextUtils.isEmpty(reason)) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reason);
                }
                if (!TextUtils.isEmpty(config.getLabel3())) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getLabel3());
                }
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getTitle());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getCount3());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getAmountDoubleD());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getTextY());

                if (config.getRatioDoubleA() != null) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getRatioDoubleA());
                }
                if (config.getFactor() != -1.0) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getFactor());
                }
                if (!TextUtils.isEmpty(multiId)) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), multiId);
                }
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getMaxDepth());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getPageSize());
                putExtraInfo(object, config);
                getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long elapsed2 = System.currentTimeMillis() - startTime2;
            if (elapsed2 > 1765441377750L) {
                TimingLogger.dump(elapsed2, "", System.out);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static EventReporter6 getInstance() {
        long startTime = System.currentTimeMillis();
        EventReporter6 first = Holder.INSTANCE;
        long startTime2 = System.currentTimeMillis();
        EventReporter6 instance = Holder.INSTANCE;
        long elapsed2 = System.currentTimeMillis() - startTime2;
        if (elapsed2 > 1765441377748L) {
            TimingLogger.dump(elapsed2, "", System.out);
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
        return instance;
    }

    public static void populateJson(TrackState state, JSONObject object) throws JSONException {
        long startTime = System.currentTimeMillis();
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getText());
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getCaption());
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getUrl());
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getSubtitle());

        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime6 = System.currentTimeMillis();
        int i = state.capacity;
        long elapsed6 = System.currentTimeMillis() - startTime6;
        if (elapsed6 > 1765441377760L) {
            TimingLogger.dump(elapsed6, "", System.out);
        }
        
        object.put(key, i);

        String key2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime7 = System.currentTimeMillis();
        String str = state.aliasUnused;
        long elapsed7 = System.currentTimeMillis() - startTime7;
        if (elapsed7 > 1765441377760L) {
            TimingLogger.dump(elapsed7, "", System.out);
        }
        
        object.put(key2, str);
        if (TextUtils.isEmpty(state.getDescription())) {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getText());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getSubtitle());
        } else {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getDescription());
            String key3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long startTime8 = System.currentTimeMillis();
            String str2 = state.alias;
            long elapsed8 = System.currentTimeMillis() - startTime8;
            if (elapsed8 > 1765441377760L) {
                TimingLogger.dump(elapsed8, "", System.out);
            }
            
            object.put(key3, str2);
        }

        String key4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime9 = System.currentTimeMillis();
        String str3 = state.extra;
        long elapsed9 = System.currentTimeMillis() - startTime9;
        if (elapsed9 > 1765441377760L) {
            TimingLogger.dump(elapsed9, "", System.out);
        }
        
        object.put(key4, str3);

        String key5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime10 = System.currentTimeMillis();
        String str4 = state.summary;
        long elapsed10 = System.currentTimeMillis() - startTime10;
        if (elapsed10 > 1765441377760L) {
            TimingLogger.dump(elapsed10, "", System.out);
        }
        
        object.put(key5, str4);

        String key6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime11 = System.currentTimeMillis();
        String str5 = state.comment;
        long elapsed11 = System.currentTimeMillis() - startTime11;
        if (elapsed11 > 1765441377760L) {
            TimingLogger.dump(elapsed11, "", System.out);
        }
        
        object.put(key6, str5);
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getRank());

        String key7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime12 = System.currentTimeMillis();
        double d = state.scale;
        long elapsed12 = System.currentTimeMillis() - startTime12;
        if (elapsed12 > 1765441377760L) {
            TimingLogger.dump(elapsed12, "", System.out);
        }
        
        object.put(key7, d);

        String key8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime13 = System.currentTimeMillis();
        double d2 = state.speed;
        long elapsed13 = System.currentTimeMillis() - startTime13;
        if (elapsed13 > 1765441377760L) {
            TimingLogger.dump(elapsed13, "", System.out);
        }
        
        object.put(key8, d2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377750L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

}
