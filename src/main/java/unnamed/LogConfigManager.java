/*
 * Keeps the process-wide set of enabled log categories. A fixed default set is filled during class
 * initialization and copied into a lazily created singleton. resetEnabled rebuilds the enabled set
 * from those defaults minus the categories the caller disables. getInstance and resetEnabled time
 * themselves and pass durations above a fixed threshold to TimingLogger.
 */
package unnamed;

import com.meldavia.wkdgv.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志调试控制
 *
 */
public class LogConfigManager {
    /**
     * The instance is built when Holder is first initialized, which the JVM does once, on the
     * first read of Holder.instance.
     */
    public static class Holder {
        public static final LogConfigManager instance = new LogConfigManager();
    }

    public static LogConfigManager getInstance() {
        long outerStart = System.currentTimeMillis();
        LogConfigManager first = Holder.instance;
        long innerStart = System.currentTimeMillis();
        LogConfigManager instance = Holder.instance;
        long innerElapsed = System.currentTimeMillis() - innerStart;
        // Both timings are checked against the same fixed threshold and reported only when they
        // exceed it; the returned instance is Holder.instance either way.
        if (innerElapsed > 1765441371245L) {
            TimingLogger.report(innerElapsed, "", System.out);
        }
        long outerElapsed = System.currentTimeMillis() - outerStart;
        if (outerElapsed > 1765441371245L) {
            TimingLogger.report(outerElapsed, "", System.out);
        }
        return instance;
    }

    public static final Set<LogConfigE> defaultConfigs = new HashSet<LogConfigE>();

    static {
        // 默认开启下面的日志
        defaultConfigs.add(LogConfigE.USER_TAG);
        defaultConfigs.add(LogConfigE.AD_LOAD);
        defaultConfigs.add(LogConfigE.AUTO_AD_LOAD);
        defaultConfigs.add(LogConfigE.HIGH_ECPM);
        defaultConfigs.add(LogConfigE.AD_SOURCE);
        defaultConfigs.add(LogConfigE.AD_STATIST_LOG);
        defaultConfigs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultConfigs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultConfigs.add(LogConfigE.NET_REQUEST);
        defaultConfigs.add(LogConfigE.INNER_SENSORS_DATA);
        defaultConfigs.add(LogConfigE.WIND_CONTROL);
        defaultConfigs.add(LogConfigE.BEHAVIOR);
        defaultConfigs.add(LogConfigE.PUSH);
        defaultConfigs.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultConfigs.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultConfigs.add(LogConfigE.AD_CACHE_POOL);
    }

    public final Set<LogConfigE> enabledConfigs = new HashSet<LogConfigE>();

    /**
     * By the time this runs, LogConfigManager's static block has already filled defaultConfigs, so
     * the copy holds every default.
     */
    private LogConfigManager() {
        // 默认的日志打开
        enabledConfigs.addAll(defaultConfigs);
    }

    /**
     * Disabling does not build up over calls: each call starts from the defaults again, so
     * disabling A and later B leaves A enabled. A null array keeps every default, and categories
     * outside the defaults have no effect.
     */
    public void resetEnabled(LogConfigE[] disabledArray) {
        long startTime = System.currentTimeMillis();
        enabledConfigs.clear();
        enabledConfigs.addAll(defaultConfigs);
        if (disabledArray != null) {
            for (LogConfigE config : disabledArray) {
                enabledConfigs.remove(config);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371246L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
