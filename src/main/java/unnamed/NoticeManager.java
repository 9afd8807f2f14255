/*
 * Decides, for each caller of showNotice, whether to launch one of two notice screens, and reports
 * that choice to the caller's CompletionListener. The decision rests on three flags (authorized,
 * forceNotice, deferNotice): the constructor loads them from shared preferences, and handleConfig
 * replaces them from a NewsItem and writes them back through saveConfig. Callers that arrive while
 * online, with no config yet and privacy not agreed, wait in pendingNotices until handleConfig
 * answers them through dismissPending. Listeners kept in activeNotices, and the activity and
 * listener stored by bindActivity, are released by dismiss. Each method other than the constructor
 * times itself and prints the elapsed time through TimingLogger when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;
import com.app.sdk.major.activity.AppUnusableNoticeActivity;
import com.app.sdk.major.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NoticeManager {
    /**
     * Lazily created by getInstance; being public and non-final, other code can also replace it.
     */
    public static NoticeManager instance;
    public static final String prefKey = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Listener passed to PrivacyPolicyManager.checkPrivacy by dismiss; set only by bindActivity,
     * and only while authorized is false and deferNotice is true.
     */
    public NoticeListener callback;
    public Activity currentActivity;
    /**
     * Last NewsItem accepted by handleConfig (code 200); while it is null, showNotice may park
     * listeners in pendingNotices.
     */
    public NewsItem config;
    /**
     * When true, showNotice launches the unusable-notice screen ahead of every other check; loaded
     * from preferences, then replaced by result.featured.
     */
    public boolean authorized = false;
    /**
     * Set to true whenever either notice screen is launched; only setNoticeDisplayed can set it
     * back to false.
     */
    public boolean noticeDisplayed = false;
    /**
     * Drives the logout-tip branch of showNotice; saveConfig sets it from result.expanded.
     */
    public boolean forceNotice;
    /**
     * When true, showNotice keeps the listener in activeNotices and bindActivity accepts an
     * activity; saveConfig sets it from result.visible.
     */
    public boolean deferNotice;
    public List<CompletionListener> pendingNotices;
    public List<CompletionListener> activeNotices;

    /**
     * Reads authorized from one preference store and forceNotice and deferNotice from another,
     * each defaulting to false when the key is absent.
     */
    public NoticeManager() {
        SharePrefenceUtils preferences = new SharePrefenceUtils(
                AppInitializer.getApplication(),
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );

        authorized = preferences.getBoolean(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        );

        SharePrefenceUtils store = new SharePrefenceUtils(
                AppInitializer.getApplication(),
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );

        forceNotice = store.getBoolean(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        );

        deferNotice = store.getBoolean(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        );

        // Synchronized wrappers make each single add or clear call thread-safe across callers.
        pendingNotices = Collections.synchronizedList(new ArrayList<>());
        activeNotices = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from building two
     * instances.
     */
    public static NoticeManager getInstance() {
        long t = System.currentTimeMillis();
        if (instance == null) {
            synchronized (NoticeManager.class) {
                try {
                    if (instance == null) {
                        instance = new NoticeManager();
                    }
                    // Returning from inside try still runs the finally block, so the timing check
                    // happens on this path too.
                    return instance;
                } finally {
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1765441377858L) {
                        TimingLogger.printElapsed(elapsed, "", System.out);
                    }
                }
            }
        }
        NoticeManager noticeManager = instance;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377858L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return noticeManager;
    }


    /**
     * With showNotice true, a bound activity hands control to the privacy check with the stored
     * listener; if no activity is bound, each active listener gets onCancel instead. With false,
     * active listeners are dropped with no callback.
     */
    public void dismiss(boolean showNotice) {
        long t = System.currentTimeMillis();
        if (showNotice) {
            if (currentActivity != null) {
                PrivacyPolicyManager.getInstance().checkPrivacy(currentActivity, callback);
            } else {
                for (CompletionListener listeners : activeNotices) {
                    listeners.onCancel();
                }
            }
        }
        // Clearing after the loop means each listener is notified at most once; a second dismiss
        // finds nothing to cancel.
        activeNotices.clear();
        currentActivity = null;
        callback = null;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377858L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

    }

    /**
     * Checks run in a fixed order, and the first match wins: authorized, forceNotice, ad setting
     * enabled, then the park condition, then a plain false. Example: authorized false, forceNotice
     * true, deferNotice true gives: listener added to activeNotices, logout tip launched,
     * onComplete(true).
     */
    public void showNotice(CompletionListener callback) {
        long t = System.currentTimeMillis();
        StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );

        if (authorized) {
            showUnusableNotice();
            callback.onComplete(true);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765441377858L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
            return;
        }
        if (forceNotice) {
            if (deferNotice) {
                // The listener has already been answered with true; keeping it lets a later
                // dismiss(true) cancel it when no activity is bound.
                activeNotices.add(callback);
            }
            showLogoutTip();
            callback.onComplete(true);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765441377858L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
            return;
        }
        if (AdSettings.getInstance().resolveEnabled()) {
            StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            );
            callback.onComplete(false);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765441377858L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
            return;
        }
        // Online without a config yet: hold the listener until handleConfig runs
        if (DeviceInfoUtils.isNetworkConnected(AppInitializer.getApplication().getApplicationContext()) && config == null && !PrivacyPolicyManager.getInstance().isAgreed()) {
            // No callback now; handleConfig answers this listener later through dismissPending,
            // with false if the config request fails.
            pendingNotices.add(callback);
            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, t);
            if (elapsed > 1765441377858L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
            return;
        }

        StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );
        callback.onComplete(false);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377858L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    public void setNoticeDisplayed(boolean noticeDisplayed) {
        long t = System.currentTimeMillis();
        this.noticeDisplayed = noticeDisplayed;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377858L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

    }

    /**
     * Marks the notice as shown before the launch, then submits a StartLogoutTipTask to
     * TaskExecutor3 instead of starting the activity here.
     */
    public final void showLogoutTip() {
        long t = System.currentTimeMillis();
        StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );

        noticeDisplayed = true;
        Application application = AppInitializer.getApplication();
        int i = LogoutTipActivity.ZERO_INT;
        long t1 = System.currentTimeMillis();
        TaskExecutor3.submit(new StartLogoutTipTask(application));
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1765441377881L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - t;
        if (totalElapsed > 1765441377858L) {
            TimingLogger.printElapsed(totalElapsed, "", System.out);
        }

    }

    /**
     * Same steps as showLogoutTip, but submits a StartUnusableNoticeTask.
     */
    public final void showUnusableNotice() {
        long tt = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        noticeDisplayed = true;
        Application application = AppInitializer.getApplication();
        int i = AppUnusableNoticeActivity.ZERO_FLAG;
        long t = System.currentTimeMillis();
        TaskExecutor3.submit(new StartUnusableNoticeTask(application));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377861L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - tt;
        if (totalElapsed > 1765441377858L) {
            TimingLogger.printElapsed(totalElapsed, "", System.out);
        }

    }

    /**
     * Updates the in-memory flags first, then persists isRemind, isAuto and time to one preference
     * store, so the next constructor run reloads forceNotice and deferNotice.
     */
    public void saveConfig(boolean isRemind, boolean isAuto, long time) {
        long t = System.currentTimeMillis();
        forceNotice = isRemind;
        deferNotice = isAuto;
        // A null StoreSingleton throws NullPointerException here, after the flags have changed but
        // before anything is written.
        Objects.requireNonNull(StoreSingleton.getInstance(AppInitializer.getApplication()));
        long t1 = System.currentTimeMillis();
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(
                AppInitializer.getApplication(),
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );

        sharePrefenceUtils.putBoolean(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                isRemind
        );

        sharePrefenceUtils.putBoolean(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                isAuto
        );

        sharePrefenceUtils.putLong(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                time
        );
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1765441377521L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        long totalElapsed = System.currentTimeMillis() - t;
        if (totalElapsed > 1765441377858L) {
            TimingLogger.printElapsed(totalElapsed, "", System.out);
        }

    }

    /**
     * Ignored, leaving any earlier binding in place, when authorized is true or deferNotice is
     * false; only otherwise are the activity and listener stored for dismiss.
     */
    public void bindActivity(Activity activity, NoticeListener listener) {
        long t = System.currentTimeMillis();
        if (authorized) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765441377858L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
            return;
        } else if (!deferNotice) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765441377858L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
            return;
        }
        currentActivity = activity;
        callback = listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377858L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

    }

    /**
     * A failed result leaves config and every flag unchanged and answers parked listeners with
     * false. A result with code 200 stores config, persists featured, title and url, updates the
     * remaining flags through saveConfig, and then resolves the parked listeners.
     */
    public void handleConfig(NewsItem result) {
        long t = System.currentTimeMillis();
        if (result == null || result.code != 200 ) {
            dismissPending(false);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            int code = result != null ? result.code : 0;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765441377858L) {
                TimingLogger.printElapsed(elapsed, "", System.out);
            }
            return;
        }
        // Once config is non-null, showNotice no longer parks listeners.
        config = result;
        authorized = result.featured;
        long t1 = System.currentTimeMillis();
        SharePrefenceUtils utils = new SharePrefenceUtils(
                AppInitializer.getApplication(),
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );

        utils.putBoolean(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                result.featured
        );
        utils.putString(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                config.title
        );
        utils.putString(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                config.url
        );
        long configElapsed = System.currentTimeMillis() - t1;
        if (configElapsed > 1765441377858L) {
            TimingLogger.printElapsed(configElapsed, "", System.out);
        }
        long t2 = System.currentTimeMillis();
        // A null timestamp is stored as 0L.
        saveConfig(result.expanded, result.visible, result.timestamp != null ? result.timestamp : 0L);
        long saveElapsed = System.currentTimeMillis() - t2;
        if (saveElapsed > 1765441377858L) {
            TimingLogger.printElapsed(saveElapsed, "", System.out);
        }

        // featured takes priority over expanded, the same order showNotice uses for authorized and
        // forceNotice.
        if (pendingNotices != null && pendingNotices.size() > 0) {
            if (result.featured) {
                showUnusableNotice();
            } else if (result.expanded) {
                // deferNotice already holds result.visible here, because saveConfig ran above.
                if (deferNotice) {
                    for (CompletionListener listeners : pendingNotices) {
                        activeNotices.add(listeners);
                    }
                }
                showLogoutTip();
            }
            // Example: featured false and expanded false launch no screen, and every parked
            // listener gets onComplete(false).
            dismissPending(result.featured || result.expanded);
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377858L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

    }

    /**
     * Calls onComplete with the same value on every parked listener, then empties the list so none
     * is answered twice.
     */
    public final void dismissPending(boolean showNotice) {
        long t = System.currentTimeMillis();
        for (CompletionListener listeners : pendingNotices) {
            listeners.onComplete(showNotice);
        }
        pendingNotices.clear();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765441377858L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }
}
