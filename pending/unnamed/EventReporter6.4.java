package unnamed;

import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {
    public static final Map<Integer, String> codeMap = new HashMap<>();

    public static void track(AdPositionConfig adPosition, String eventName, int errorCode, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        reportDetailed(adPosition, eventName, errorCode, errorMsg, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            PerfLogger.logElapsed(l, "", System.out);
        }
    }

    public static void sendEvent(final AdPositionConfig adPosition, final int code, final String message) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adPosition == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765441377749L) {
                PerfLogger.logElapsed(l, "", System.out);
            }
            return;
        }
        runOnMainThread(() -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            if (!adPosition.getTextAY()) {
                if (AppInitializer.isDebugEnabled()) {
                    try {
                        //打点数据
                        JSONObject dotJsonData = new JSONObject();
                        fillJson(adPosition, dotJsonData);
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getAmountDoubleD());
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextY());
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining2());
                        if (adPosition.getRemaining() > 0) {
                            dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining());
                        }
                        if (adPosition.getRemainingTime2() > 0) {
                            dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemainingTime2());
                        }
                        //组建日志数据
                        JSONObject dotLog = new JSONObject();
                        dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), dotJsonData);
                        AppContextHolder.loadRemoteConfig(dotLog.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1765441377750L) {
                    PerfLogger.logElapsed(l1, "", System.out);
                }
                return;
            }
            //判断是否需要上报该错误码
            if (adPosition.getSource().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    || adPosition.getSource().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
                if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(adPosition.getAmountDouble())) {
                    if (!isAlreadySent(code,message)) {
                        if (AppInitializer.isDebugEnabled()) {
                            try {
                                //打点数据
                                JSONObject dotJsonData = new JSONObject();
                                fillJson(adPosition, dotJsonData);
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getAmountDoubleD());
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextY());
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining2());
                                if (adPosition.getRemaining() > 0) {
                                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining());
                                }
                                if (adPosition.getRemainingTime2() > 0) {
                                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemainingTime2());
                                }
                                //组建日志数据
                                JSONObject dotLog = new JSONObject();
                                dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), dotJsonData);
                                AppContextHolder.loadRemoteConfig(dotLog.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765441377750L) {
                            PerfLogger.logElapsed(l1, "", System.out);
                        }
                        return;
                    }
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            //上报错误码
            JSONObject dotJsonData = new JSONObject();
            try {
                fillJson(adPosition, dotJsonData);
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getAmountDoubleD());
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextY());
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining2());
                if (adPosition.getRemaining() > 0) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining());
                }
                if (adPosition.getRemainingTime2() > 0) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemainingTime2());
                }
                if (adPosition.getCounterLongE() != null) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getCounterLongE());
                }
                if (!TextUtils.isEmpty(adPosition.getTextH())) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextH());
                }
                putCacheJson(dotJsonData, adPosition, false);
                putExtraInfo(dotJsonData, adPosition);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //直接打点上报
            EventReporter6.getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), dotJsonData);
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1765441377750L) {
                PerfLogger.logElapsed(l1, "", System.out);
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            PerfLogger.logElapsed(l, "", System.out);
        }
    }

    public static boolean isAlreadySent(int code,String message) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean flag = false;
        if (codeMap.containsKey(code)){
            String codeString = codeMap.get(code);
            if (TextUtils.isEmpty(codeString)) {//防止codeString为null
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765441377749L) {
                    PerfLogger.logElapsed(l, "", System.out);
                }
                return true;
            }

            if (codeString != null) {
                //判断codeString是否包含多条信息
                if (codeString.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    String[] split = codeString.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    for (String item : split) {
                        if (item.equals(message)) {
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1765441377749L) {
                                PerfLogger.logElapsed(l, "", System.out);
                            }
                            return true;
                        }
                    }
                }else {
                    if (codeString.equals(message)) {
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765441377749L) {
                            PerfLogger.logElapsed(l, "", System.out);
                        }
                        return true;
                    }
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            PerfLogger.logElapsed(l, "", System.out);
        }
        return flag;
    }

    public static void sendAsync(AdPositionConfig adPosition){
        long currentTimeMillis = System.currentTimeMillis();
        runOnMainThread(new ReportTask2(adPosition));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            PerfLogger.logElapsed(l, "", System.out);
        }
    }

}
