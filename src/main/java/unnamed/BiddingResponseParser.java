/*
 * Turns a JSON bid response into a bidding proto Resp by walking the top-level object, its seat
 * array and each seat's bid array, then reports the built message or the exception message through
 * ResultCallback. Also supplies device-side values: a network type code from NetworkUtils, the app
 * label, whether a configured package is installed, and a static String read by reflection. Each
 * method times its own work and passes the elapsed time to TimingLogger only when it exceeds a
 * fixed constant. The single instance is created when InstanceHolder is first used, with the
 * application from AppInitializer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.meldavia.wkdgv.companys.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds GDTS2SBiddingBean response protos from JSON payloads and supplies app and network info.
 */
public final class BiddingResponseParser extends BaseBiddingSdk {

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private BiddingResponseParser() {
        super(AppInitializer.getApplication());
    }

    public static void parseBidResponse(BidParams params, ResultCallback callback, JSONObject response) {
        final long invokeAt = System.currentTimeMillis();
        try {
            // Missing top-level fields become empty strings through the optString default instead
            // of failing the parse.
            final GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                    .setId(response.optString(StringDecoder2.decode(new byte[]{-66, -102, -67, -71, -77, -75, -118, 99, -123, -79, 19, -128, 109, 123, -33, -111}, new byte[]{}), ""))
                    .setBidid(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                    .setCur(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                    .setToken(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                    .setNbr(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));

            JSONArray seatbidArray = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A null or empty seat array still ends in onSuccess, with a response that has no
            // seats.
            if (seatbidArray != null && seatbidArray.length() > 0) {
                for (int i = 0; i < seatbidArray.length(); i++) {
                    JSONObject seatObj = seatbidArray.optJSONObject(i);
                    // Elements that are not JSON objects are skipped, not reported.
                    if (seatObj == null) {
                        continue;
                    }
                    GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                            .setSeat(seatObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));

                    JSONArray bidArray = seatObj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (bidArray != null && bidArray.length() > 0) {
                        for (int j = 0; j < bidArray.length(); j++) {
                            JSONObject bidObj = bidArray.optJSONObject(j);
                            if (bidObj == null) {
                                continue;
                            }
                            // A non-numeric price makes Double.parseDouble throw, and the whole
                            // response goes to onFail. The optInt defaults are evaluated eagerly,
                            // so params.imps must hold at least one impression with a video even
                            // when the bid carries its own h and w.
                            seatBuilder.addBid(GDTS2SBiddingBean.Bid.newBuilder()
                                    .setPrice(Double.parseDouble(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))))
                                    .setLurl(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                    .setNurl(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                    .setId(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                    .setImpid(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCid(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCrid(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                    .setBundle(bidObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))
                                    .setH(bidObj.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), params.imps.get(0).video.height))
                                    .setW(bidObj.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), params.imps.get(0).video.width))
                                    .build());
                        }
                    }
                    // A seat is added even when it has no bids.
                    respBuilder.addSeatbid(seatBuilder.build());
                }
            }
            // onSuccess is reached only after every seat and bid has been built, so a partly built
            // response is never delivered.
            callback.onSuccess(respBuilder.build());
        } catch (Exception e) {
            // Only the exception message is passed on, and it can be null for some exception
            // types.
            callback.onFail(e.getMessage());
        }
        // Measured after the callback returns, so the cost includes the callback's own work.
        long cost = System.currentTimeMillis() - invokeAt;
        if (cost > 1765441376454L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * Maps the network type to a numeric code: ethernet 1, Wi-Fi 2, 2G 4, 3G 5, 4G 6. Every other
     * type, and any failure, leaves 0.
     */
    public final int getNetworkType() {
        final long invokeAt = System.currentTimeMillis();
        int code = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                code = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                code = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                code = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                code = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                code = 6;
            }
        } catch (Exception e) {
            // The exception is printed and the method returns 0.
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - invokeAt;
        if (cost > 1765441376454L) {
            TimingLogger.log(cost, "", System.out);
        }
        return code;
    }

    public final String getAppName(Context context) {
        final long invokeAt = System.currentTimeMillis();
        String appName = "";
        try {
            // A failure in AppContextHolder is ignored so the label lookup below can still run.
            appName = AppContextHolder.getAppName();
        } catch (Exception ignored) {
        }
        try {
            // TextUtils.isEmpty also treats null as empty, so a null name falls back to the
            // package manager label.
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception ignored) {
        }
        long cost = System.currentTimeMillis() - invokeAt;
        if (cost > 1765441376454L) {
            TimingLogger.log(cost, "", System.out);
        }
        return appName;
    }

    @Override
    public String pendingKeys() {
        final long invokeAt = System.currentTimeMillis();
        String version = null;
        long cost = System.currentTimeMillis() - invokeAt;
        if (cost > 1765441376454L) {
            TimingLogger.log(cost, "", System.out);
        }
        return version;
    }

    public static boolean isPackageInstalled() {
        final long invokeAt = System.currentTimeMillis();
        String targetPackage = packageName;
        boolean installed = false;

        final long stageTwo = System.currentTimeMillis();
        // An empty target package skips the lookup, and the method returns false.
        if (TextUtils.isEmpty(targetPackage)) {
            long cost = System.currentTimeMillis() - stageTwo;
            if (cost > 1765441376454L) {
                TimingLogger.log(cost, "", System.out);
            }
        } else {
            try {
                // getPackageInfo throws when the package is absent; the catch below then leaves
                // installed false.
                PackageInfo info = AppInitializer.getApplication().getPackageManager().getPackageInfo(targetPackage, 256);
                if (info != null) {
                    installed = true;
                }
                long cost = System.currentTimeMillis() - stageTwo;
                if (cost > 1765441376454L) {
                    TimingLogger.log(cost, "", System.out);
                }
            } catch (Throwable t) {
                long cost = System.currentTimeMillis() - stageTwo;
                if (cost > 1765441376454L) {
                    TimingLogger.log(cost, "", System.out);
                }
            }
        }
        long cost = System.currentTimeMillis() - invokeAt;
        if (cost > 1765441376454L) {
            TimingLogger.log(cost, "", System.out);
        }
        return installed;
    }

    // Reads a static String field by reflection; yields "" when it is missing, null or not a String.
    public static String readStaticStringField() {
        final long invokeAt = System.currentTimeMillis();
        String value = "";
        try {
            Class<?> cls = Class.forName(className);
            Field f = cls.getDeclaredField(fieldName);
            // Needed so that private fields can be read; for a static field, the argument to get
            // is ignored.
            f.setAccessible(true);
            Object raw = f.get(cls);
            if (raw != null) {
                value = (String) raw;
            }
        } catch (Throwable ignored) {
        } finally {
            // Runs in finally, so the timing is checked even when the lookup fails.
            long cost = System.currentTimeMillis() - invokeAt;
            if (cost > 1765441376454L) {
                TimingLogger.log(cost, "", System.out);
            }
        }
        return value;
    }

    public static final String TAG = "BiddingResponseParser";
    /**
     * These three constants are resolved once at class initialisation and are read by
     * isPackageInstalled and readStaticStringField.
     */
    public static final String packageName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String fieldName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String className = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static class InstanceHolder {
        public static final BiddingResponseParser INSTANCE = new BiddingResponseParser();
    }
}
