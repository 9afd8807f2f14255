package unnamed;

import androidx.annotation.NonNull;

public class FallbackBuilder implements ActivityHelperFactory.Builder {
    public final OptionsBase options;
    
    /**
     * options may be null; build() then substitutes defaults, so callers never receive null.
     */
    public FallbackBuilder(final Settings settings, final OptionsBase options) {
        this.options = options;
    }
    
    // Falls back to default options when none were supplied
    @Override
    @NonNull
    public OptionsBase build() {
        // With no options, each call returns a new OptionsBase rather than a shared one.
        final OptionsBase options = this.options;
        return (options == null) ? new OptionsBase() : options;
    }
}
