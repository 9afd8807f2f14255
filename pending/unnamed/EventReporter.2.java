package unnamed;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * 在主线程上调用时交给执行器执行，其他线程上直接执行
     */
    public static void runOnMainThread(Runnable task) {
        long start = System.currentTimeMillis();
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            task.run();
        } else {
            TaskExecutor2.executeInBackground(task);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377750L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    public static void sendRecord(AdPositionConfig config, int dotKey) {
        long start = System.currentTimeMillis();
        runOnMainThread(new ReportTask4(config, dotKey));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    public static void sendErrorLog(ErrorInfo error) {
        long start = System.currentTimeMillis();
        runOnMainThread(new JsonUploadTask2(error));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    public static void buildAndSendEvent(final AdPositionConfig adPositionConfig,
            final AdStats adStatis, final int dotKey, final String adError) {
        long start = System.currentTimeMillis();
        runOnMainThread(() -> {
            long start1 = System.currentTimeMillis();
            if (adPositionConfig == null) {
                long duration1 = System.currentTimeMillis() - start1;
                if (duration1 > 1765441377750L) {
                    TimingLogger.log(duration1, "", System.out);
                }
                return;
            }
            JSONObject json = new JSONObject();
            try {
                fillJson(adPositionConfig, json);
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), dotKey);
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adError);
                if (!TextUtils.isEmpty(adPositionConfig.getLabel3())) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getLabel3());
                }
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTitle());

                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCount3());
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAmountDoubleD());
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextY());
                if (adPositionConfig.getRatioDoubleA() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRatioDoubleA());
                }
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRemainingTime());

                if (adPositionConfig.getFactor() != -1) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFactor());
                }

                long adMaxCostPrice = adPositionConfig.getRemainingBudget();
                if (adMaxCostPrice > 0) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adMaxCostPrice);
                }

                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextBD());
                if (!TextUtils.isEmpty(adPositionConfig.getCountIntL())) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntL());
                }
                if (adStatis != null) {
                    if (!TextUtils.isEmpty(adStatis.getCaption())) {
                        json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adStatis.getCaption());
                    }
                    if (adStatis.getSummary() != null) {
                        json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adStatis.getSummary());
                    }
                }
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getMaxDepth());
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPageSize());
                if (adPositionConfig.getFlag() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFlag());
                }
                if (adPositionConfig.getTextA() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextA());
                }
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        DeviceInfoUtils
                                .isMockLocationAllowed(AppInitializer.getApplication()));
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils
                        .isAdbEnabled(AppInitializer.getApplication()));
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        DisplayUtil2.getScreenInfo());

                if (adPositionConfig.getCounterLongE() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCounterLongE());
                }

                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPriority());

                putExtraInfo(json, adPositionConfig);
                putCacheJson(json, adPositionConfig, true);
                if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(
                        adPositionConfig.getCountIntH()) &&
                        adPositionConfig.getFactor2() > 0) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFactor2());
                }
                if (adPositionConfig.getRating() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRating());
                } else {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrimaryRatio());
                }

                if (dotKey == 200) {
                    getInstance().putAsync(StringCipher.decode(new byte[]{}, new byte[]{}), json);
                } else {
                    getInstance().putAsync(StringCipher.decode(new byte[]{}, new byte[]{}), json);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            long duration1 = System.currentTimeMillis() - start1;
            if (duration1 > 1765441377750L) {
                TimingLogger.log(duration1, "", System.out);
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    public static void postAppInfo(AdStats adStats) {
        long start = System.currentTimeMillis();
        runOnMainThread(new ReportRunnable(adStats));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }
}
