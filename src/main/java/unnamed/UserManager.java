/*
 * Provides user info, coin count, a binding flag and user-related network requests, all backed by
 * one shared UserInfoManager held in cacheHelper, which init creates. The getters read cacheHelper
 * fields, and setCoinCount also writes the count to MMKV. loadUserInfo answers from memory, or
 * queues the caller's listeners and then either restores a recent cached user or fetches it
 * through cacheHelper.userStore. When it restores from cache it sets syncing, so a later
 * refreshUserInfo makes one server fetch. postRequest and updateUserInfo build POST
 * JsonApiRequests through the same store, and every method times its body and its whole call,
 * handing long durations to TimingLogger.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meldavia.wkdgv.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserManager extends BaseAdapter implements UserInfoService {

    /**
     * Null until init runs, so calling any other method first throws NullPointerException, except
     * setCoinCount(0), which never touches it. It holds the in-memory user, coin counts, flags,
     * pending listener lists and the PrefsStore used for requests.
     */
    public UserInfoManager cacheHelper;

    @Override
    public UserInfo getUserInfo() {
        // Two nested timers are used: innerStart covers the body and start covers the whole call.
        // Each duration is passed to TimingLogger only when it exceeds its fixed limit, and this
        // pattern repeats in every method.
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // May be null, since the other methods guard against a null userInfo until a load fills
        // it.
        UserInfo sUserInfo = cacheHelper.userInfo;
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return sUserInfo;
    }

    @Override
    public long getCoinCount() {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        long coinCount = cacheHelper.coinCount;
        // Fall back to the default value when no count has been stored
        if (coinCount <= 0L) {
            // Zero or a negative stored count counts as missing, so a stored -5 returns
            // fallbackCoinCount.
            coinCount = cacheHelper.fallbackCoinCount;
        }
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return coinCount;
    }

    @Override
    public void setCoinCount(long coinCount) {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // A zero argument leaves both memory and storage untouched. A negative value is stored,
        // but getCoinCount then reports fallbackCoinCount.
        if (coinCount != 0L) {
            cacheHelper.coinCount = coinCount;
            // Writes the same value under KEY_COIN_COUNT in the MMKV instance named by mmkvId, so
            // it outlives the in-memory manager.
            DisplayUtil2.getMMKV(UserInfoManager.mmkvId)
                    .encode(UserInfoManager.KEY_COIN_COUNT, cacheHelper.coinCount);
        }
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    @Override
    public void postRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // With no loaded user, nothing is sent and the error listener is called synchronously with
        // a VolleyError.
        if (cacheHelper.userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            // The single url becomes one map entry, and the loop turns each entry into a two-field
            // JSON object, so bodyJson ends up as a one-element array.
            Map<String, String> requestBody = new HashMap<>();
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            PrefsStore userStore = cacheHelper.userStore;
            long requestStart = System.currentTimeMillis();
            JSONArray bodyJson = new JSONArray();
            for (Map.Entry<String, String> entry : requestBody.entrySet()) {
                JSONObject object = new JSONObject();
                // A JSONException is only printed, and the object is still appended with whatever
                // fields were put.
                try {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                bodyJson.put(object);
            }
            JsonApiRequest.Builder builder = userStore.createBuilder();
            // The endpoint is always PrefsStore.path, so the url argument travels only inside the
            // body.
            builder.setUrl(userStore.buildUrl(PrefsStore.path));
            long bodyStart = System.currentTimeMillis();
            // Here the body is an array assigned to paramArray, while updateUserInfo passes a
            // JSONObject through setParams.
            builder.paramArray = bodyJson;
            long bodyDuration = System.currentTimeMillis() - bodyStart;
            if (bodyDuration > 1765441371246L) {
                TimingLogger.logElapsed(bodyDuration, "", System.out);
            }
            builder.setSuccessListener(listener);
            builder.setErrorListener(errorListener);
            // Volley POST
            builder.setMethod(1);
            // requestStart was taken before the body was built, so the duration compared below
            // includes building the JSON.
            long requestDuration = TimingLogger.measureRequest((JsonApiRequest) builder.build2(), requestStart);
            if (requestDuration > 1765441377935L) {
                TimingLogger.logElapsed(requestDuration, "", System.out);
            }
        }
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // This class never writes ready; it only reports the manager's value.
        boolean flag = cacheHelper.ready;
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return flag;
    }

    @Override
    public void init(Application app) {
        long start = System.currentTimeMillis();
        super.init(app);
        // super.init runs first. Calling init again replaces the manager and discards whatever the
        // old one held in memory.
        cacheHelper = new UserInfoManager(app);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    @Override
    public boolean isAliBound() {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // Becomes true through bindAliUserId.
        boolean sBindAliFlag = cacheHelper.bindAliFlag;
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return sBindAliFlag;
    }

    @Override
    public void bindAliUserId(String aliUserId) {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        UserInfo info;
        // A null or empty id, or no loaded user, makes the call a no-op. Otherwise the user object
        // and the manager's flag are both set, so isAliBound then returns true. No request or MMKV
        // write is made here.
        if (!TextUtils.isEmpty(aliUserId) && (info = cacheHelper.userInfo) != null) {
            info.setAliUserId(aliUserId);
            cacheHelper.userInfo.setBindAliFlag(true);
            cacheHelper.bindAliFlag = true;
        }
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    @Override
    public void refreshUserInfo() {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // Only refresh from the server once after the user info was taken from the cache
        if (cacheHelper.syncing) {
            // The flag is cleared before fetching, so repeated calls start at most one fetch per
            // cache restore. Within this class, only the cache branch of loadUserInfo sets
            // syncing.
            cacheHelper.syncing = false;
            // Both result listeners receive cacheHelper, so the response is handled against the
            // shared manager rather than a caller's listener.
            cacheHelper.userStore.getUserInfo(new UserInfoResponseListener(cacheHelper),
                    new ErrorTimingListener(cacheHelper));
        }
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    /**
     * 修改用户信息
     */
    @Override
    public void updateUserInfo(Document document, final Response.Listener<UserInfo> successListener,
                               Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // Details may be null, and then name and reference both stay as empty strings.
        Document.Details details = document.getDetails();
        String reference = "";
        String name = details != null ? details.getName() : "";
        if (details != null) {
            reference = details.getReference();
        }
        PrefsStore userStore = cacheHelper.userStore;
        String code = document.getCode();
        String author = document.getAuthor();
        // The caller's success listener is wrapped together with cacheHelper, and its error
        // listener by LoggingErrorListener. Neither is called directly here.
        UserInfoListener userInfoListener = new UserInfoListener(cacheHelper, successListener);
        LoggingErrorListener loggingErrorListener = new LoggingErrorListener(errorListener);
        long requestStart = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        // Four fields are put in the order reference, name, code, author. A failing put is only
        // printed, and the request still goes out with the fields put so far.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reference);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), author);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonApiRequest.Builder builder = userStore.createBuilder();
        // Uses updateUserPath rather than the path used by postRequest.
        builder.setUrl(userStore.buildUrl(PrefsStore.updateUserPath));
        builder.setParams(body);
        builder.setSuccessListener(userInfoListener);
        builder.setErrorListener(loggingErrorListener);
        // Volley POST
        builder.setMethod(1);
        long requestDuration = TimingLogger.measureRequest((JsonApiRequest) builder.build2(), requestStart);
        if (requestDuration > 1765441377935L) {
            TimingLogger.logElapsed(requestDuration, "", System.out);
        }
        long innerDuration = System.currentTimeMillis() - innerStart;
        if (innerDuration > 1765441377934L) {
            TimingLogger.logElapsed(innerDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }

    @Override
    public void loadUserInfo(final Response.Listener<UserInfo> successListener, final Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        // There are three cases: the user is already in memory, no load is pending, or a load is
        // already pending.
        UserInfo sUserInfo = cacheHelper.userInfo;
        if (sUserInfo != null) {
            // Answered synchronously with the in-memory user, and the error listener goes unused.
            successListener.onResponse(sUserInfo);
            long innerDuration = System.currentTimeMillis() - innerStart;
            if (innerDuration > 1765441377934L) {
                TimingLogger.logElapsed(innerDuration, "", System.out);
            }
        } else if (cacheHelper.successListeners.isEmpty() && cacheHelper.errorListeners.isEmpty()) {
            // Both lists being empty means nobody is waiting, so this caller becomes the first
            // waiter and starts the load.
            cacheHelper.successListeners.add(successListener);
            cacheHelper.errorListeners.add(errorListener);
            boolean loadedFromCache = false;
            // In debug mode the cache is skipped and the user is always fetched from the server.
            if (!FeatureFlags.isDebugMode()) {
                // 如果缓存中的用户信息不为空,就读取缓存信息
                UserInfo cachedUserInfo = cacheHelper.getCachedUserInfo();
                // 获取上次登陆时间
                long lastLoginTime = DisplayUtil2.getMMKV(UserInfoManager.mmkvId)
                        .decodeLong(UserInfoManager.loginTimeKey);
                // 超过一定时间后需要刷新用户信息
                if (cachedUserInfo != null && System.currentTimeMillis() - lastLoginTime < 1800000L) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The cache is used only if the last login was under 1800000 ms (30 minutes)
                    // ago. For example, a login 10 minutes ago uses the cache, while 40 minutes
                    // ago falls through to a fetch. An unset login time decodes to 0, making the
                    // age huge, so that case fetches too. Setting syncing lets the next
                    // refreshUserInfo fetch once.
                    cacheHelper.syncing = true;
                    cacheHelper.setUserInfo(cachedUserInfo, true);
                    loadedFromCache = true;
                }
            }
            if (!loadedFromCache) {
                // Reached when debug mode is on, no cached user exists or the login is too old.
                // The callbacks receive cacheHelper, so they answer the queued listeners through
                // the manager.
                cacheHelper.userStore.getUserInfo(new UserInfoCallback(cacheHelper),
                        new ErrorCallbackListener2(cacheHelper));
            }
            long innerDuration = System.currentTimeMillis() - innerStart;
            if (innerDuration > 1765441377934L) {
                TimingLogger.logElapsed(innerDuration, "", System.out);
            }
        } else {
            // A request is already running; wait for its result
            cacheHelper.successListeners.add(successListener);
            // Only queued, with no second request started; these listeners depend on the pending
            // load's callbacks.
            cacheHelper.errorListeners.add(errorListener);
            // This branch times its body through TimingLogger.measure with innerStart, instead of
            // subtracting directly.
            long innerDuration = TimingLogger.measure(new byte[]{}, new byte[]{}, innerStart);
            if (innerDuration > 1765441377934L) {
                TimingLogger.logElapsed(innerDuration, "", System.out);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377890L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
    }
}
