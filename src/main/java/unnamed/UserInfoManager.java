/*
 * Keeps the current user profile in memory, restores it from an MMKV cache, saves it back, and
 * passes each update to listeners and observers. setUserInfo is the central method: for a profile
 * fetched fresh rather than from cache, it saves the timestamp and ctime and calls
 * persistUserInfo. getCachedUserInfo rejects a cached profile whose device id differs from the
 * current channel. persistUserInfo writes that channel into each profile before saving it. The
 * listener lists are cleared after every update, while observers stay registered.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoManager {
    /**
     * The store id and keys are computed once, when the class loads, and every instance shares
     * them.
     */
    public static final String mmkvId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String ctimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String userInfoJsonKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String userInfoKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String loginTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public final PrefsStore userStore;
    public UserInfo userInfo;
    public boolean bindWeixinFlag, bindAliFlag;
    public long ctime;
    public boolean syncing = false;
    public final List<Response.Listener<UserInfo>> successListeners;
    public final List<Response.ErrorListener> errorListeners;
    public long saveTime;
    /** The user's coin count (stored under KEY_COIN_COUNT), the count used while none is stored, and whether user info has been set. */
    public static final String KEY_COIN_COUNT = "coin_count";
    public long coinCount, fallbackCoinCount;
    public boolean ready;

    /**
     * Unlike the listener lists, observers are never cleared here. Each observer hears every
     * update, and receives null when the profile is null.
     */
    public List<UserInfoCallback2> observers;



    /**
     * Reads ctime, saveTime and the coin count from MMKV when the object is built. A key with no
     * stored value decodes as 0.
     */
    public UserInfoManager(Context context) {
        userStore = new PrefsStore(context);
        successListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();
        MMKV mmkv = DisplayUtil2.getMMKV(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ctime = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        saveTime = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        coinCount = DisplayUtil2.getMMKV(mmkvId).decodeLong(KEY_COIN_COUNT);
        observers = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns null when nothing is stored, when any step throws, or when the profile belongs to
     * another channel. Otherwise it returns the parsed profile with its timestamp set to now.
     */
    public final UserInfo getCachedUserInfo() {
        long startTime = System.currentTimeMillis();
        try {
            String json = DisplayUtil2.getMMKV(mmkvId).decodeString(userInfoKey);

            if (TextUtils.isEmpty(json)) return null;
            UserInfo cached = JSON.parseObject(json, UserInfo.class);

            // An empty stored device id passes this check, so only a non-empty id that differs
            // from the current channel causes rejection.
            if (!TextUtils.isEmpty(cached.getDeviceId()) && !cached.getDeviceId().equals(AppInitializer.getChannel(AppInitializer.getApplication()))) {
                return null;
            }
            cached.setCurrentTimeStamp(System.currentTimeMillis());
            return cached;
        } catch (Exception e) {
            return null;
        } finally {
            // Elapsed time is printed only above this fixed threshold. Because it sits in finally,
            // the check also runs after early returns and exceptions.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765441377934L) {
                TimingLogger.printElapsed(duration, "", System.out);
            }
        }
    }

    /**
     * Passing loadFromCache as true skips the timestamp, placement refresh, ctime update and save,
     * so a profile just read from cache is not written back.
     */
    public final void setUserInfo(final UserInfo userInfo, boolean loadFromCache) {
        long startTime = System.currentTimeMillis();
        this.userInfo = userInfo;
        if (userInfo != null) {
            ready = true;
            AdSettings.getInstance().handleStatus(true);
            this.bindWeixinFlag = this.userInfo.isBindWeixinFlag();
            this.bindAliFlag = this.userInfo.isBindAliFlag();
            if (!loadFromCache) {
                DeviceInfo.saveTimeStamp(this.userInfo.getCurrentTimeStamp());
                AdMaterialLoader.refreshPlacement();
                setCtime(this.userInfo.getCtime());
                persistUserInfo(this.userInfo);
            }
            DeviceIdManager deviceIdManager = DeviceIdManager.getInstance();
            long processStart = System.currentTimeMillis();
            // Submit a pending id once, then forget it
            if (!TextUtils.isEmpty(deviceIdManager.deviceId)) {
                deviceIdManager.sendRequest(deviceIdManager.deviceId);
                deviceIdManager.deviceId = null;
            }
            long processDuration = System.currentTimeMillis() - processStart;
            if (processDuration > 1765441377922L) {
                TimingLogger.printElapsed(processDuration, "", System.out);
            }
            // Null entries are skipped, and success listeners run only when the profile is
            // non-null.
            for (Response.Listener<UserInfo> obj : successListeners) {
                if (obj != null){
                    obj.onResponse(this.userInfo);
                }
            }

        }

        // This also runs for a null profile. Pending error listeners are therefore dropped without
        // being called, and each success listener is used at most once.
        successListeners.clear();
        errorListeners.clear();
        if (observers != null) {
            for (UserInfoCallback2 observer : observers) {
                observer.onSuccess(this.userInfo);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377934L) {
            TimingLogger.printElapsed(duration, "", System.out);
        }
    }

    /**
     * Zero means no value. For example, a profile whose ctime is 0 leaves both the field and the
     * stored value unchanged.
     */
    public final void setCtime(long ctime) {
        long startTime = System.currentTimeMillis();
        try {
            if (ctime == 0) return;
            this.ctime = ctime;
            DisplayUtil2.getMMKV(mmkvId).encode(ctimeKey, this.ctime);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765441377934L) {
                TimingLogger.printElapsed(duration, "", System.out);
            }
        }
    }

    /**
     * Changes the caller's profile by setting its device id to the current channel before queuing
     * the save. The cached copy therefore passes the device id check in getCachedUserInfo for as
     * long as the channel stays the same.
     */
    public final void persistUserInfo(final UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        userInfo.setDeviceId(AppInitializer.getChannel(AppInitializer.getApplication()));
        // The JSON encoding and both writes happen inside the background task. The second write
        // records when the save ran.
        ThreadUtils.runOnBackground(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                try {
                    MMKV mmkv = DisplayUtil2.getMMKV(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(userInfo));
                    mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                } finally {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1765441377934L) {
                        TimingLogger.printElapsed(duration, "", System.out);
                    }
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377934L) {
            TimingLogger.printElapsed(duration, "", System.out);
        }
    }
}
