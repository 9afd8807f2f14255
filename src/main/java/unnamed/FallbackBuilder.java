package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;

public class FallbackBuilder implements Glide.RequestOptionsFactory {
    public final RequestOptions options;
    
    /**
     * options may be null; build() then substitutes defaults, so callers never receive null.
     */
    public FallbackBuilder(final GlideBuilder settings, final RequestOptions options) {
        this.options = options;
    }
    
    // Falls back to default options when none were supplied
    @Override
    @NonNull
    public RequestOptions build() {
        // With no options, each call returns a new RequestOptions rather than a shared one.
        final RequestOptions options = this.options;
        return (options == null) ? new RequestOptions() : options;
    }
}
