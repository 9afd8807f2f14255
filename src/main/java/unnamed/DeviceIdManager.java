/*
 * Obtains a device query ID through the Main SDK and forwards query IDs to a remote request. init
 * checks the app key, stores the context, restores a saved device ID, then initialises and
 * configures the SDK. It ends by calling fetchQueryId, which attaches a user checksum and passes a
 * DeviceLabelListener bound to this manager. sendRequest posts a query ID with a QueryCallback
 * bound to this manager. Each method times itself and logs through TimingLogger only when a fixed
 * threshold is passed.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

public class DeviceIdManager {
  /**
   * volatile so that a thread passing the unlocked null check in getInstance never sees a partly
   * constructed manager.
   */
  public static volatile DeviceIdManager instance;
  public Context appContext;
  public String deviceId;
  public int retryCount = 0;
  public AtomicBoolean initStarted = new AtomicBoolean(false);
  public volatile String cachedQueryId = null;
  public List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
  public List<ResultCallback<String>> listeners = new CopyOnWriteArrayList<>();

  public static DeviceIdManager getInstance() {
        long _perfStart = System.currentTimeMillis();
        try {
            // Double-checked locking: the inner check stops two threads that both saw null from
            // creating two managers.
            if (instance == null) {
              synchronized (DeviceIdManager.class) {
                if (instance == null) {
                  instance = new DeviceIdManager();
                }
              }
            }
            return instance;
        } finally {
            long _perfEnd = System.currentTimeMillis();
            long _perfDuration = _perfEnd - _perfStart;
            if (_perfDuration > 1765441377922L) {
                TimingLogger.logElapsed(_perfDuration, "", System.out);
            }
        }

  }

  public final void fetchQueryId() {
        long _perfStart = System.currentTimeMillis();
        // elapsedRealtime is a monotonic clock, so the start time handed to the listener is
        // unaffected by wall-clock changes.
        long fetchStartTime = SystemClock.elapsedRealtime();

        Context ctx = appContext;
        String appKey = AppInitializer.getChannelId();
        String extend = null;
        {
            long _step = System.currentTimeMillis();
            // Any exception in this block is swallowed and extend stays null; the query below
            // still runs with it.
            try {
                // 附加参数：CRC32 校验值 + 用户标识
                String userId = AppInitializer.getUserId() +
                        AppInitializer.getChannel(appContext);
                // The checksum covers the default-charset bytes of the user ID plus the channel,
                // and is an unsigned 32-bit value held in a long.
                CRC32 crc = new CRC32();
                crc.update(userId.getBytes());
                long crcValue = crc.getValue();
                extend = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), crcValue).toLowerCase() +
                        userId + StringDecoder2.decode(new byte[]{}, new byte[]{});
            } catch (Exception e) {
            } finally {
                long _stepDuration = System.currentTimeMillis() - _step;
                if (_stepDuration > 1765441377922L) {
                    TimingLogger.logElapsed(_stepDuration, "", System.out);
                }
            }
        }

        Main.getQueryID(ctx, appKey, extend, 1, new DeviceLabelListener(this, fetchStartTime));
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377922L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

  }

  /**
   * Posts queryId through the service registered under AdLoaderService, cast to UserInfoService. A
   * QueryCallback holding this manager and the same queryId is passed along with it.
   */
  public final void sendRequest(String queryId) {
        long _perfStart = System.currentTimeMillis();
        ((UserInfoService) ServiceLocator.get(AdLoaderService.class)).postRequest(queryId,
                new QueryCallback(this, queryId),
                VolleyErrorLogger.instance);
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377922L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

  }

  public void init(Application context, AppSettings appInfo) {
        long _perfStart = System.currentTimeMillis();
        String appKey = appInfo.getDisplayName();
        // With an empty or null key, the getLocationInfo callback, if present, gets
        // onResult(false, null) and nothing is initialised.
        if (TextUtils.isEmpty(appKey)) {
            ResultCallback5 badDeviceCallback = appInfo.getLocationInfo();
            if (badDeviceCallback != null) {
                badDeviceCallback.onResult(false, null);
            }
            {
                long _perfDuration = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _perfStart);
                if (_perfDuration > 1765441377922L) {
                    TimingLogger.logElapsed(_perfDuration, "", System.out);
                }
                return;
            }
        }
        // Must come before fetchQueryId, which reads appContext.
        this.appContext = context;
        String cachedDeviceId = new SharePrefenceUtils(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).getString(StringDecoder2.decode(new byte[]{},
            new byte[]{}));
        // A saved device ID is applied before the SDK starts; an empty or missing one is skipped.
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            AppInitializer.withDeviceId(cachedDeviceId);
        }
        // The SDK is initialised before its config calls and before the query made in
        // fetchQueryId.
        Main.init(context, appKey);
        Main.setConfig(StringDecoder2.decode(new byte[]{},
                new byte[]{}), StringDecoder2.decode(new byte[]{},
            new byte[]{}));
        Main.setConfig(StringDecoder2.decode(new byte[]{},
                new byte[]{}), StringDecoder2.decode(new byte[]{},
            new byte[]{}));
        Main.setConfig(StringDecoder2.decode(new byte[]{},
                new byte[]{}), StringDecoder2.decode(new byte[]{},
            new byte[]{}));
        fetchQueryId();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377922L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

  }
}
