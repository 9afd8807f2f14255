/*
 * Maps ad position ids to integer position types and decides whether a position may show ads,
 * through a lazily created singleton. An id is looked up in ConfigProvider first, then in the
 * preset items of the volatile config. A position is available only if a preset item has the same
 * type, and never on tablets while AdSettings resolveEnabled is on. getPositionState chains these
 * steps and either converts the matching item or returns a disabled state. Timing output never
 * changes a returned value.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionManager implements AdPreferences {

    public static final String TAG;
    /**
     * Read on every lookup. While it is null or hasPreset is false, the preset items are ignored,
     * so no position type is available and only ConfigProvider can resolve an id.
     */
    public volatile PresetResult config;
    public final CacheFiles lock = new CacheFiles();
    public static AdPreferences instance;

    static {
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        TAG = StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }

    public static AdPreferences getInstance() {
        long startTime = System.currentTimeMillis();
        // Created on the first call and reused afterwards. Callers only ever see it through the
        // AdPreferences interface.
        if (instance == null) instance = new AdPositionManager();
        AdPreferences result = instance;
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
        return result;
    }

    @NonNull
    public PositionState getPositionState(String positionId, int position) {
        long startTime = System.currentTimeMillis();
        // A position of 0 means none was supplied, so it is resolved from the id. An id that
        // resolves to nothing still yields 0, and is then available only if some preset item has
        // type 0.
        if (position == 0) position = getPositionType(positionId);
        if (isPositionAvailable(position)) {
            // findPositionConfig returns an empty Item when nothing matches, so this call never
            // dereferences null.
            PositionState result = findPositionConfig(position).toPositionState(true);
            long obfuscatedTime = System.currentTimeMillis() - startTime;
            if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
            return result;
        } else {
            PositionState result = new PositionState();
            // Unavailable positions get a fresh state with enabledFlag cleared. This includes
            // every position on a tablet with resolveEnabled on.
            result.enabledFlag = false;
            long obfuscatedTime = System.currentTimeMillis() - startTime;
            if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
            return result;
        }
    }

    public final int getPositionType(String positionId) {
        long startTime = System.currentTimeMillis();
        // A ConfigProvider entry wins even if the preset lists the same id under another type.
        PositionConfigBean bean = ConfigProvider.getPositionConfig(positionId);
        if (bean != null) {
            int result = bean.getAdPositionType();
            long obfuscatedTime = System.currentTimeMillis() - startTime;
            if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
            return result;
        }
        if (config != null && config.hasPreset) {
            int result = 0;
            // Items are scanned in list order, and the first item listing the id exactly wins. For
            // example, if items of type 3 and type 5 both list 'x', the result is 3.
            for (PresetResult.Item entry : config.items) {
                List<String> items = entry.positionIds;
                // Items without an id list are skipped instead of failing.
                if (items != null) {
                    for (String code : items) {
                        if (code.equals(positionId)) {
                            result = entry.positionType;
                            long obfuscatedTime = System.currentTimeMillis() - startTime;
                            if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
                            return result;
                        }
                    }
                }
            }
        }
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
        return 0;
    }

    public final boolean isPositionAvailable(int position) {
        long startTime = System.currentTimeMillis();
        // This check runs before the preset scan, so on such devices no preset item can make a
        // position available.
        if (com.blankj.utilcode.util.DeviceUtils.isTablet() && AdSettings.getInstance().resolveEnabled()) {
            long obfuscatedTime = System.currentTimeMillis() - startTime;
            if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
            return false;
        }
        if (config != null && config.hasPreset) {
            for (PresetResult.Item entry : config.items) {
                if (position == entry.positionType) {
                    long obfuscatedTime = System.currentTimeMillis() - startTime;
                    if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
                    return true;
                }
            }
        }
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
        return false;
    }

    public final boolean isPositionEnabled(int position) {
        long startTime = System.currentTimeMillis();
        // True only with a loaded preset config and a passing isPositionAvailable, which also
        // applies the tablet rule.
        boolean result = config != null && config.hasPreset && isPositionAvailable(position);
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
        return result;
    }

    public final PresetResult.Item findPositionConfig(int positionId) {
        long startTime = System.currentTimeMillis();
        PresetResult.Item result = null;
        if (config != null && config.hasPreset) {
            for (PresetResult.Item entry : config.items) {
                // Compares the int with each item's positionType and keeps the first hit, the same
                // rule isPositionAvailable uses.
                if (positionId == entry.positionType) {
                    result = entry;
                    break;
                }
            }
        }
        // A new empty Item is returned when nothing matches, so callers never receive null.
        if (result == null) result = new PresetResult.Item();
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377532L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
        return result;
    }
}
