/*
 * Obtains a device OAID through one of two SDKs and reports the outcome once to an analytics tag.
 * requestOaid uses the MSA SDK when the app config has no display name and the shuzilm Main SDK
 * otherwise. Either path arms a TimeoutHandler on the main looper, and its callback reports the
 * result code through sendReport unless the request is silent. sendReport persists a reported flag
 * so later reports are dropped, and saveOaid stores a found OAID in AppInitializer and the
 * preferences. The reported and skipped flags and the cached OAID are loaded from
 * SharePrefenceUtils in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.meldavia.wkdgv.base.utils.MiitHelper$1;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidHelper {

    /**
     * Subtracted from SystemClock.elapsedRealtime() in sendReport to give the reported duration;
     * sendReport resets it to -1 on every call, even when the report is dropped.
     */
    public static long startTime = -1;
    /**
     * Once true, sendReport sends nothing more; it is persisted, so the single report also holds
     * for later instances that read the same preferences.
     */
    public boolean reported;
    /**
     * Set and persisted only when a report carried code 500 while the network was connected;
     * nothing in this class reads it after loading.
     */
    public boolean skipped;
    public SharePrefenceUtils prefs;
    /**
     * Cached OAID read from preferences at construction; saveOaid persists a new value without
     * updating this field.
     */
    public String oaid;


    /**
     * Guards init so requestOaid is started at most once per instance; it is never cleared in this
     * class.
     */
    public boolean initRunning = false;

    /**
     * Each value falls back to the SharePrefenceUtils default when nothing is stored, with false
     * given for both flags.
     */
    public OaidHelper(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        oaid = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        reported = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        skipped = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public static volatile OaidHelper instance;

    /**
     * Static accessor for the helper's preferences. Like the other static wrappers, it times the
     * call and logs to TimingLogger only when the elapsed milliseconds exceed the fixed threshold.
     */
    public static SharePrefenceUtils getPrefs(OaidHelper helper) {
        long begin = System.currentTimeMillis();
        SharePrefenceUtils utils = helper.prefs;
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377825L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return utils;
    }

    /**
     * Assigns the helper's cached OAID and returns the same value, leaving preferences and the
     * shared state untouched.
     */
    public static String setOaid(OaidHelper helper, String oaid) {
        long begin = System.currentTimeMillis();
        helper.oaid = oaid;
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377825L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return oaid;
    }

    /** Keeps the OAID in the shared device ids. */
    public static void setOaid(String oaid) {
        AppInitializer.ensureSharedState();
        AppInitializer.sharedState.oaid = oaid;
    }

    /**
     * Static pass-through to saveOaid with the same timing check.
     */
    public static void callSaveOaid(OaidHelper helper, String oaid, Runnable onDone) {
        long begin = System.currentTimeMillis();
        helper.saveOaid(oaid, onDone);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377825L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Static pass-through to sendReport with the same timing check.
     */
    public static void callSendReport(OaidHelper helper, Context context, int errorCode, String result) {
        long begin = System.currentTimeMillis();
        helper.sendReport(context, errorCode, result);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377825L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }


    /**
     * Hands the OAID to AppInitializer.saveToken, runs onDone, then writes it to preferences and
     * posts scene update 3. Because onDone runs before the preference write, code in it that reads
     * preferences still sees the previous value; a null onDone is skipped.
     */
    public final void saveOaid(String oaid, Runnable onDone) {
        long begin = System.currentTimeMillis();
        AppInitializer.saveToken(oaid);

        if (onDone != null) {
            onDone.run();
        }

        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), oaid);
        AdSettings.getInstance().postSceneUpdate(3);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377824L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }


    /**
     * Starts an OAID lookup and returns without waiting; the result arrives through a
     * TimeoutHandler callback. With silent true, no path sends a report or scene update. The
     * onDone argument is not used here.
     */
    public final void requestOaid(final Context context, final boolean silent, Runnable onDone) {
        long begin = System.currentTimeMillis();
        AppSettings config = AppInitializer.getConfig();
        long configBegin = System.currentTimeMillis();
        long configElapsed = System.currentTimeMillis() - configBegin;
        if (configElapsed > 1765441377824L) {
            TimingLogger.log(configElapsed, "", System.out);
        }

        // A missing config or an empty display name selects the MSA SDK path; otherwise the
        // display name is passed to Main.init.
        if (config == null || TextUtils.isEmpty(config.getDisplayName())) {
            String brand;
            // A null manufacturer is replaced by a decoded value instead of being trimmed, which
            // would throw on null.
            if (Build.MANUFACTURER == null) {
                brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                brand = Build.MANUFACTURER.trim();
            }
            // these manufacturers are reported as unsupported without calling the MSA SDK
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand) || StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                // Only non-silent requests send the 1008611 report and scene update 4; a silent
                // request just returns.
                if (!silent) {
                    sendReport(context, 1008611, "");
                    AdSettings.getInstance().postSceneUpdate(4);
                }
                long returnElapsed = System.currentTimeMillis() - begin;
                if (returnElapsed > 1765441377824L) {
                    TimingLogger.log(returnElapsed, "", System.out);
                }
                return;
            }

            // The callback reports the code it receives and posts scene update 4, but only for
            // non-silent requests.
            TimeoutHandler mdidTimeout = new TimeoutHandler(new TimeoutHandler.Callback() {
                @Override
                public void onResult(int retCode) {
                    long callbackBegin = System.currentTimeMillis();
                    if (!silent) {
                        OaidHelper.this.sendReport(context, retCode, "");
                        AdSettings.getInstance().postSceneUpdate(4);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackBegin;
                    if (callbackElapsed > 1765441377824L) {
                        TimingLogger.log(callbackElapsed, "", System.out);
                    }
                }
            });
            // Posts a DeviceIdTimeout on the main looper 10 seconds out; the handler and the task
            // are both stored on the TimeoutHandler so the switch below can cancel them.
            long initBegin = System.currentTimeMillis();
            (mdidTimeout.handler = new Handler(Looper.getMainLooper()))
                    .postDelayed(mdidTimeout.timeoutTask = new DeviceIdTimeout(mdidTimeout), 10000L);
            int code;
            try {
                long sdkBegin = System.currentTimeMillis();
                // Any exception from InitSdk is mapped to code 1008615, which the switch below
                // handles like the other listed codes.
                code = MdidSdkHelper.InitSdk(context, true, new MiitHelper$1(mdidTimeout));
                long sdkElapsed = System.currentTimeMillis() - sdkBegin;
                if (sdkElapsed > 1765441371281L) {
                    System.out.println(sdkElapsed + "");
                }
            } catch (Exception e) {
                code = 1008615;
            }

            // the SDK failed to start: cancel the timeout and report the code right away
            switch (code) {
                case 1008611:
                case 1008612:
                case 1008613:
                case 1008615:
                    // Removing the posted task stops the 10-second timeout from running after the
                    // code has been delivered here, and clearing the fields leaves nothing to
                    // cancel a second time.
                    if (mdidTimeout.callback != null) {
                        Handler handler = mdidTimeout.handler;
                        if (handler != null) {
                            handler.removeCallbacks(mdidTimeout.timeoutTask);
                            mdidTimeout.timeoutTask = null;
                            mdidTimeout.handler = null;
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        mdidTimeout.callback.onResult(code);
                    }
                    break;
                // Other codes leave the posted DeviceIdTimeout in place.
                default:
                    break;
            }
            long initElapsed = System.currentTimeMillis() - initBegin;
            if (initElapsed > 1765441371281L) {
                TimingLogger.log(initElapsed, "", System.out);
            }
        } else {

            // Same reporting callback as the MSA path, paired with a shorter timeout.
            TimeoutHandler tm = new TimeoutHandler(new TimeoutHandler.Callback() {
                @Override
                public void onResult(int retCode) {
                    long callbackBegin = System.currentTimeMillis();
                    if (!silent) {
                        OaidHelper.this.sendReport(context, retCode, "");
                        AdSettings.getInstance().postSceneUpdate(4);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackBegin;
                    if (callbackElapsed > 1765441377824L) {
                        TimingLogger.log(callbackElapsed, "", System.out);
                    }
                }
            });

            String name = config.getDisplayName();
            // Arms a 3-second DeviceIdTimeout on the main looper before Main.init, so the timeout
            // also covers SDK startup.
            long initBegin = System.currentTimeMillis();
            (tm.handler = new Handler(Looper.getMainLooper()))
                    .postDelayed(tm.timeoutTask = new DeviceIdTimeout(tm), 3000L);

            Main.init(context, name);

            // Two configuration pairs are set after Main.init and before DeviceIdTask runs.
            Main.setConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Main.setConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

            final TimeoutHandler finalTmTimeoutHandler = tm;
            // DeviceIdTask gets the TimeoutHandler and runs on a background thread 200 ms later,
            // after the init and config calls have returned.
            ThreadUtils.postDelayedOnBackground(new DeviceIdTask(finalTmTimeoutHandler, context), 200L);
            long initElapsed = System.currentTimeMillis() - initBegin;
            if (initElapsed > 1765441377826L) {
                TimingLogger.log(initElapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377824L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Reports one lookup outcome under an analytics tag, at most once while the persisted reported
     * flag stays set. Code 200 marks success and carries result; codes 500, 1008611, 1008612,
     * 1008613 and 1008615 each get their own message, and any other code keeps the default
     * message.
     */
    public final void sendReport(Context context, int errorCode, String result) {
        long begin = System.currentTimeMillis();
        // Duration since startTime; with startTime still -1 this is elapsedRealtime plus one, so
        // 5000 ms gives 5001.
        long mBegin = SystemClock.elapsedRealtime() - startTime;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The reset comes before the reported check, so even a dropped report clears the start
        // time.
        startTime = -1;

        if (reported) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1765441377825L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }
        // A JSONException is printed and the partly built object is still sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mBegin);
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCode == 200);
            if (errorCode != 200) {
                String errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                switch (errorCode) {
                    case 500:
                        errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        break;
                }
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errMsg);
            } else {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker2.getInstance().sendToTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), obj);
        // The flag goes to both preferences and the field, so neither this instance nor one
        // constructed later sends again.
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        reported = true;
        // Code 500 counts as skipped only with a connected network, so a 500 while offline leaves
        // skipped unchanged.
        if (errorCode == 500 && DeviceInfoUtils.isNetworkConnected(context)) {
            skipped = true;
            prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377825L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Runs a silent requestOaid once per instance, so no report or scene update follows; repeat
     * calls return at once because initRunning stays true.
     */
    public final void init(Context context) {
        long begin = System.currentTimeMillis();
        if (initRunning) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1765441377824L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }
        initRunning = true;
        requestOaid(context, true, null);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1765441377824L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
