/*
 * Narrows the return type of the fluent option setters inherited from OptionsBase so that chained
 * calls keep the ChainedOptions type. Each override except lock delegates to the base method and
 * casts its result, so these methods rely on the base returning this same kind of object; a
 * different type would throw ClassCastException at the cast. CheckResult marks calls whose
 * returned object callers are expected to keep using.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public final class ChainedOptions extends OptionsBase implements Cloneable {

    /**
     * Produces the copy through copyOptions rather than Object.clone, so a clone holds exactly
     * what the base copy carries over.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return (ChainedOptions) super.copyOptions();
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult disableCache() {
        return (ChainedOptions) super.disableCache();
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setFlag(boolean flag) {
        return (ChainedOptions) super.setFlag(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setPriority(@NonNull Priority priority) {
        return (ChainedOptions) super.setPriority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setCacheKey(@NonNull CacheKey cacheKey) {
        return (ChainedOptions) super.setCacheKey(cacheKey);
    }

    @Override
    @NonNull
    public OptionsResult build() {
        return (ChainedOptions) super.build();
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setSize(int width, int height) {
        return (ChainedOptions) super.setSize(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult clearOptions() {
        return (ChainedOptions) super.clearOptions();
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult merge(@NonNull OptionsResult other) {
        return (ChainedOptions) super.merge(other);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setPreference(@NonNull BitmapPreference preference) {
        return (ChainedOptions) super.setPreference(preference);
    }

    /**
     * Sets locked on this instance directly, without calling the base method, and returns the same
     * object, so callers may ignore the result, unlike the CheckResult setters.
     */
    @Override
    @NonNull
    public OptionsResult lock() {
        this.locked = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setOption(@NonNull Option option, @NonNull Object value) {
        return (ChainedOptions) super.setOption(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setSession(@NonNull CacheStrategy strategy) {
        return (ChainedOptions) super.setSession(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult useDefaults() {
        return (ChainedOptions) super.useDefaults();
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setClass(@NonNull Class clazz) {
        return (ChainedOptions) super.setClass(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setSignature(@NonNull SignatureKey signatureKey) {
        return (ChainedOptions) super.setSignature(signatureKey);
    }

    /**
     * FloatRange 0 to 1 is a lint hint only; nothing here rejects a value outside that range
     * before the base receives it.
     */
    @Override
    @CheckResult
    @NonNull
    public OptionsResult setScale(@FloatRange(from = 0.0d, to = 1.0d) float scale) {
        return (ChainedOptions) super.setScale(scale);
    }

    /**
     * Performs the same merge as merge(), but declares ChainedOptions as its return type, so
     * callers can keep chaining without a cast.
     */
    @CheckResult
    @NonNull
    public ChainedOptions withResult(@NonNull OptionsResult<?> result) {
        return (ChainedOptions) super.merge(result);
    }

    @Override
    @CheckResult
    @NonNull
    public OptionsResult setLogging(boolean enabled) {
        return (ChainedOptions) super.setLogging(enabled);
    }

    @Override
    @CheckResult
    public OptionsResult copyOptions() {
        return (ChainedOptions) super.copyOptions();
    }
}
