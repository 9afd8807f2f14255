/*
 * Builds one shared tracker that either parks analytics events or turns them into outgoing data.
 * sendRequest is the hub: sendEvent, postData, sendToTag and postWithListeners all reach it with a
 * fixed event name. When PrivacyPolicyManager reports agreement, the event is only stored in
 * pendingEvents. Otherwise one event name merges commonParams, the eventQueue config and the
 * payload into a tagged object with network and same-day flags and hands it to EventReporter7,
 * while two other names post a copy of the payload through ApiRequester.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker2 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public SimpleDateFormat dateFormat;
    /**
     * Holds the Android ID read in the constructor; it is assigned before buildCommonParams runs,
     * because that method reads it.
     */
    public String extraParam = null;
    /**
     * Unmodifiable map built once in the constructor; it stays null when the constructor saw
     * isAgreed() return true.
     */
    public Map<String, Object> commonParams;
    /**
     * Its config is merged into each tagged event while its monitor is held.
     */
    public final ConfigStore2 eventQueue;
    /**
     * Created on the first addPendingEvent call and filled with PendingEvent records.
     */
    public List<PendingEvent> pendingEvents;
    /**
     * Supplies the last recorded date string that isSameDay compares against.
     */
    public final DateStamp dateStamp;

    /**
     * Private, so InstanceHolder supplies the single instance. The Android ID and common params
     * are gathered only when isAgreed() returns false.
     */
    private AnalyticsTracker2() {
        if (!PrivacyPolicyManager.getInstance().isAgreed()) {
            extraParam = DeviceInfoUtils.getAndroidId(AppInitializer.getApplication());
            this.commonParams = buildCommonParams();
        }

        this.eventQueue = new ConfigStore2();
        this.dateStamp = new DateStamp();
    }

    /**
     * The JVM initializes InstanceHolder on its first access, so the constructor runs once without
     * explicit locking.
     */
    public static AnalyticsTracker2 getInstance() {
        AnalyticsTracker2 holderInstance = InstanceHolder.INSTANCE;
        return holderInstance;
    }

    public final void addPendingEvent(String eventName, String eventTag, JSONObject payload) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }

        // Locks on the list itself so concurrent adds do not interleave.
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventName, eventTag, payload));
        }
    }

    /**
     * Same as sendRequest but with null listeners, so the ApiRequester branches get no callbacks.
     */
    public final void sendEvent(String eventName, String eventTag, JSONObject payload) {
        sendRequest(eventName, eventTag, payload, null, null);
    }

    /**
     * Picks the path by eventName: one decoded name builds a tagged event, two others post the
     * payload, and any other name does nothing. A JSONException from a put or a merge is printed
     * and swallowed, so callers get no error signal.
     */
    public final void sendRequest(String eventName, String eventTag, JSONObject payload,
                             Response.Listener<JSONObject> successListener,
                             Response.ErrorListener errorListener) {
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            // 暂存到待处理列表
            addPendingEvent(eventName, eventTag, payload);
            return;
        }

        try {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                // Copies commonParams into a fresh object, so the later puts never touch the
                // shared unmodifiable map.
                JSONObject tagData = new JSONObject(commonParams);
                synchronized (eventQueue) {
                    DisplayUtil2.merge(eventQueue.getConfig(), tagData);
                }
                // The payload is merged after the eventQueue config, so it is applied last.
                DisplayUtil2.merge(payload, tagData);

                AppInitializer.getApplication();
                String networkType = com.blankj.utilcode.util.NetworkUtils.getNetworkType().name();
                // Stores a boolean from comparing the network type name with a decoded constant,
                // then stores the name itself under a second key.
                tagData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                tagData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

                // True when no last date is stored or the stored date equals the current time's
                // formatted date.
                boolean sameDay = isSameDay(System.currentTimeMillis());
                tagData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sameDay);

                // Copies one commonParams value only when the event already has that key and the
                // common map contains it, so this step never adds a key the event lacked.
                if (tagData.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && commonParams.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tagData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commonParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                if (AppInitializer.isDebugEnabled()) {
                    JSONObject debugData = new JSONObject();
                    // Wraps the event under its tag for the log, e.g. {eventTag: {...tagData}}.
                    debugData.put(eventTag, tagData);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppContextHolder.logDebug(debugData.toString());
                }

                EventReporter7.getInstance(AppInitializer.getApplication()).enqueueEvent(eventTag, tagData);
            } else {
                // Only the payload is copied on this path; no common params or flags are added.
                JSONObject requestData = new JSONObject();
                DisplayUtil2.merge(payload, requestData);

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                    ApiRequester.getInstance().post(requestData, successListener, errorListener);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                    ApiRequester.getInstance().postWithFlag(requestData, successListener, errorListener);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void postWithListeners(JSONObject payload,
                                  Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) {
        // Passes a null tag and forwards both listeners unchanged.
        sendRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), null, payload, successListener, errorListener);
    }

    public void postData(JSONObject payload) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, payload);
    }

    /**
     * Gathers app, OS, device, version and screen values into a map. Each lookup that can throw
     * sits in its own try block, so a failure drops only those entries and the map is still
     * returned.
     */
    public final Map<String, Object> buildCommonParams() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            // If the lookup or any getter throws, the remaining puts in this block are skipped.
            AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfoProvider.getPrimaryAppId());
            byte[] sdkVersionKey = new byte[]{111, 100, -42, 23, -19, 6, 26, -50, 3, -127, -36, 90, 5, 98, -115, -74, 92, 112, 76, 82, 42, -37, 16, 112, 116, -112, 8, -9, -69, -18, 84, -60};
            // The same SDK version code is stored again under a second key below.
            paramMap.put(StringDecoder.decode(sdkVersionKey, new byte[]{}), appInfoProvider.getSDKVersionCode());
            byte[] sdkVersionKey2 = new byte[]{-2, -81, -78, -5, 47, 106, 69, 8, -108, 96, -14, -86, 51, -3, -77, 60};
            paramMap.put(StringDecoder.decode(sdkVersionKey2, new byte[]{}), appInfoProvider.getSDKVersionCode());
        } catch (Exception ignored) {
        }

        // Uses a decoded default when RELEASE is null.
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.VERSION.RELEASE);
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.blankj.utilcode.util.DeviceUtils.getManufacturer());

        String deviceModel = Build.MODEL;
        // A null or empty model gets a default; otherwise the model is stored trimmed.
        if (TextUtils.isEmpty(deviceModel)) {
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }

        try {
            String packageName = AppInitializer.getApplication().getPackageName();
            PackageInfo packageInfo = AppInitializer.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception ignored) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Initial size from the resources' metrics; getRealSize below overwrites it when it
        // succeeds.
        DisplayMetrics displayMetrics = AppInitializer.getApplication().getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        try {
            WindowManager windowManager = (WindowManager) AppInitializer.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            // Rotation is passed to DisplayUtil2 together with the real size to derive the two
            // stored values.
            int displayRotation = display.getRotation();

            Point point = new Point();
            display.getRealSize(point);
            screenWidth = point.x;
            screenHeight = point.y;

            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil2.getWidthInfo(displayRotation, screenWidth, screenHeight));
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil2.getHeightInfo(displayRotation, screenWidth, screenHeight));
        } catch (Exception e) {
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        }

        // Added only when the constructor obtained a non-empty Android ID.
        if (!TextUtils.isEmpty(extraParam)) {
            paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraParam);
        }

        return Collections.unmodifiableMap(paramMap);
    }

    public void sendToTag(String eventTag, JSONObject payload) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventTag, payload);
    }

    /**
     * Treats a missing stored date as the same day. Otherwise it formats the timestamp with a
     * decoded pattern in the default locale and compares the strings, so the result follows that
     * pattern and the device clock.
     */
    public final boolean isSameDay(long timestamp) {
        String lastDate = dateStamp.getLastDate();
        if (TextUtils.isEmpty(lastDate)) {
            return true;
        }
        if (dateFormat == null) {
            // Created on first use and then reused by later calls.
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        return lastDate.equals(dateFormat.format(Long.valueOf(timestamp)));
    }

    public static class InstanceHolder {
        public static final AnalyticsTracker2 INSTANCE = new AnalyticsTracker2();
    }

    /**
     * Non-static inner class, so each record keeps a reference to the tracker. It stores the three
     * sendRequest arguments but not the listeners.
     */
    public class PendingEvent {
        public String eventType;
        public JSONObject payload;
        public String tag;

        public PendingEvent(String eventType, String tag, JSONObject payload) {
            this.eventType = eventType;
            this.tag = tag;
            this.payload = payload;
        }
    }
}
