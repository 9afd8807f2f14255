/*
 * Writes timestamped records to a cache file and schedules a repeating flush of registered data
 * providers. startPeriodic writes one record at once through submitTask, then schedules flushData.
 * It uses a java.util.Timer when both the target SDK and the running OS are 31 or higher, and
 * otherwise an alarm broadcast with request code 4 through a named AlarmScheduler obtained from
 * AlarmRegistry. The static timer and scheduler fields persist between calls, so a later call
 * cancels or replaces what an earlier call set up. flushData hands each provider to
 * BackgroundExecutor, tracks an event, then writes another record through submitTask, which queues
 * a CacheFileWriteTask only when the config's certPinning flag is set.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class PeriodicUploader {

    /**
     * Reused across calls once set; the only assignment is in the alarm branch of startPeriodic,
     * which keeps the registry's instance for that name.
     */
    public static AlarmScheduler scheduler;
    /**
     * Holds the single Timer driving flushData on the SDK 31+ path, so a repeated call can cancel
     * it.
     */
    public static Timer timer;
    /**
     * Passed to CacheConfig as the key for every record submitTask writes.
     */
    public static final String dateFormat = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Both arguments are milliseconds: the Timer path uses them as delay and period, while the
     * alarm path adds initialDelay to the current time and passes interval only to setRepeating.
     */
    public static void startPeriodic(long initialDelay, long interval) {
        long startTime = System.currentTimeMillis();
        String str = formatNow() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // This first record is written before any scheduling, so one entry exists even if
        // scheduling later throws.
        submitTask(str);
        int targetSdkVersion = AppInitializer.getApplication().getApplicationInfo().targetSdkVersion;
        // Both checks are required: an app targeting a lower SDK on Android 12+, or targeting 31
        // on an older OS, falls through to alarms.
        if (targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
            // App targets SDK 31+ and is running on Android 12+, use Timer
            if (timer != null) {
                // Cancelling before replacing means repeated calls leave one timer running rather
                // than stacking several.
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // Timer.schedule with a period is fixed-delay; with initialDelay 1000 and interval
            // 60000, flushData first runs after about 1s, then about 60s after each previous run
            // started.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    flushData();
                    long runElapsed = System.currentTimeMillis() - runStart; if (runElapsed > 1765441377861L) TimingLogger.logElapsed(runElapsed, "", System.out);
                }
            }, initialDelay, interval);
        } else {
            // Otherwise, use AlarmScheduler
            if (scheduler != null) {
                // Drop the alarm registered earlier under request code 4
                long cancelStart = System.currentTimeMillis();
                // Key 4 is the same request code used for the PendingIntent below, so this finds
                // the alarm a previous call stored.
                AlarmScheduler.ScheduledTask previous = scheduler.tasks.get(4);
                if (previous != null) {
                    scheduler.alarmManager.cancel(previous.pendingIntent);
                    scheduler.tasks.remove(4);
                }
                long cancelElapsed = System.currentTimeMillis() - cancelStart; if (cancelElapsed > 1765441377860L) TimingLogger.logElapsed(cancelElapsed, "", System.out);
            } else {
                Application context = AppInitializer.getApplication();
                long registryStart = System.currentTimeMillis();
                // Lazy creation of the shared registry; no lock guards this check.
                if (AlarmRegistry.instance == null) {
                    AlarmRegistry.instance = new AlarmRegistry(context);
                }
                AlarmRegistry registry = AlarmRegistry.instance;
                long registryElapsed = System.currentTimeMillis() - registryStart; if (registryElapsed > 1765441377860L) TimingLogger.logElapsed(registryElapsed, "", System.out);
                String schedulerName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                AlarmScheduler found = null;
                long lookupStart = System.currentTimeMillis(); try {
                    // If the decoded name is empty, found stays null, scheduler becomes null and
                    // requireNonNull below throws.
                    if (!TextUtils.isEmpty(schedulerName)) {
                        // Locking the map makes concurrent lookups create at most one scheduler
                        // per name.
                        synchronized (registry.schedulers) {
                            found = registry.schedulers.get(schedulerName);
                            if (found == null) {
                                found = new AlarmScheduler(registry.context,
                                        registry.context.getPackageName() + AlarmRegistry.SEPARATOR + schedulerName);
                                registry.schedulers.put(schedulerName, found);
                            }
                        }
                    }
                } finally { long lookupElapsed = System.currentTimeMillis() - lookupStart; if (lookupElapsed > 1765441377860L) TimingLogger.logElapsed(lookupElapsed, "", System.out); }
                scheduler = found;
            }

            AlarmScheduler active = scheduler;
            AlarmScheduler.TaskCallback taskRunnable = new AlarmScheduler.TaskCallback() {
            };
            Objects.requireNonNull(active);

            long scheduleStart = System.currentTimeMillis();
            try {
                // The intent carries the scheduler's action and puts 4 under EXTRA_KEY, the same
                // value used as request code and tasks key.
                Intent intent = new Intent(active.action);
                intent.putExtra(AlarmScheduler.EXTRA_KEY, 4);
                Context alarmContext = active.context;
                // 201326592 = FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PushAutoTrackHelper.hookIntentGetBroadcast(alarmContext, 4, intent, 201326592);
                // With FLAG_UPDATE_CURRENT, a matching request code and intent yields the existing
                // PendingIntent with its extras updated, not a second one.
                PendingIntent broadcast = PendingIntent.getBroadcast(alarmContext, 4, intent, 201326592);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, alarmContext, 4, intent, 201326592);
                // Alarm type 0 is AlarmManager.RTC_WAKEUP, so triggerAt is wall-clock time;
                // initialDelay 5000 fires about 5s from now.
                long triggerAt = System.currentTimeMillis() + initialDelay;
                // The exact alarm is used only when the OS grants exact-alarm permission;
                // otherwise an inexact repeating alarm with interval is set.
                if (Build.VERSION.SDK_INT >= 31 && active.alarmManager.canScheduleExactAlarms()) {
                    active.alarmManager.setExactAndAllowWhileIdle(0, triggerAt, broadcast);
                } else {
                    active.alarmManager.setRepeating(0, triggerAt, interval, broadcast);
                }
                // Recording the task under 4 is what lets the next call find and cancel this
                // alarm.
                active.tasks.put(4, active.new ScheduledTask(broadcast, taskRunnable, true, 0, interval));
            } catch (Exception e) {
                e.printStackTrace();
            }
            long scheduleElapsed = System.currentTimeMillis() - scheduleStart; if (scheduleElapsed > 1765441377860L) TimingLogger.logElapsed(scheduleElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765441377861L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * A new SimpleDateFormat per call, in the default locale and time zone, avoids sharing that
     * non-thread-safe class between timer and alarm threads.
     */
    public static String formatNow() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String str = sdf.format(date);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765441377861L) TimingLogger.logElapsed(elapsed, "", System.out);
        return str;
    }

    /**
     * The provider dispatch and event tracking need the application; the trailing submitTask runs
     * even when it is null.
     */
    public static void flushData() {
        long startTime = System.currentTimeMillis();
        if (AppInitializer.getApplication() != null) {
            ProviderRegistry registry = ProviderRegistry.getInstance();
            Objects.requireNonNull(registry);
            long dispatchStart = System.currentTimeMillis();
            // Each provider gets its own ProviderFlushTask, so the loop returns before any flush
            // finishes.
            for (DataProvider provider : registry.providers) {
                BackgroundExecutor.execute(new ProviderFlushTask(registry, provider));
            }
            long dispatchElapsed = System.currentTimeMillis() - dispatchStart; if (dispatchElapsed > 1765441377803L) TimingLogger.logElapsed(dispatchElapsed, "", System.out);
            // The event is tracked with an empty JSON payload.
            JSONObject json = new JSONObject();
            EventReporter6.track(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
            long trackStart = System.currentTimeMillis();
            long trackElapsed = System.currentTimeMillis() - trackStart; if (trackElapsed > 1765441377861L) TimingLogger.logElapsed(trackElapsed, "", System.out);
        }
        String str = formatNow() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        submitTask(str);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765441377861L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public static void submitTask(String content) {
        long startTime = System.currentTimeMillis();
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        boolean success = false;
        // With no config, success stays false and nothing is written.
        if (AppInitializer.getConfig() != null) {
            AppConfig config = AppInitializer.getConfig();
            Objects.requireNonNull(config);
            long readStart = System.currentTimeMillis();
            success = config.certPinning;
            long readElapsed = System.currentTimeMillis() - readStart; if (readElapsed > 1765441377791L) TimingLogger.logElapsed(readElapsed, "", System.out);
        }
        if(success) {
            String accessToken = dateFormat;
            boolean useInternalPort = FeatureFlags.useInternalPort;
            long configStart = System.currentTimeMillis();
            final CacheConfig cacheFileProperties = new CacheConfig(accessToken);
            long configElapsed = System.currentTimeMillis() - configStart; if (configElapsed > 1765441371288L) TimingLogger.logElapsed(configElapsed, "", System.out);
            long writeStart = System.currentTimeMillis(); try {
                final CacheFileWriteTask writer = new CacheFileWriteTask(cacheFileProperties, content);
                // The labeled block lets a duplicate writer skip pool.execute without leaving the
                // try, so the finally timing still runs.
                ExecutorService pool = MainHandler.instance(-4);
                // A writer already pending for the same key is not queued again
                submit:
                {
                    // The lookup and put share one lock, so two concurrent calls cannot both queue
                    // equal writers; duplicates are judged by CacheFileWriteTask equality.
                    synchronized (MainHandler.pendingKeys) {
                        if (MainHandler.pendingKeys.get(writer) != null) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            break submit;
                        } else {
                            MainHandler.pendingKeys.put(writer, pool);
                        }
                    }
                    // Execution happens outside the lock, so the pool is never entered while
                    // pendingKeys is held.
                    pool.execute(writer);
                }
            } finally { long writeElapsed = System.currentTimeMillis() - writeStart; if (writeElapsed > 1765441371289L) TimingLogger.logElapsed(writeElapsed, "", System.out); }
        }

        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765441377861L) TimingLogger.logElapsed(elapsed, "", System.out);
    }
}
