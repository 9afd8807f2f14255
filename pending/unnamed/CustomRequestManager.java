/*
 * Subclass of ChatClient whose builder methods return a CustomRequestBuilder, either built
 * directly in as() or cast from what the superclass or as() returns. asDrawable, loadString and
 * asGif all go through the overridden as(), so that method decides the builder type for them.
 * setOption wraps any options that are not already ChainedOptions before handing them to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class CustomRequestManager extends ChatClient {

    public CustomRequestManager(@NonNull ActivityHelperFactory glide,
                                @NonNull LifecycleProvider lifecycle,
                                @NonNull BaseConfig treeNode,
                                @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public FileRequestBuilder asBitmap() {
        // The cast throws ClassCastException if the superclass returns a builder that is not a
        // CustomRequestBuilder.
        return (CustomRequestBuilder) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public FileRequestBuilder asDrawable() {
        return (CustomRequestBuilder) as(Drawable.class);
    }

    @NonNull
    @CheckResult
    @Override
    public FileRequestBuilder as(@NonNull Class resourceClass) {
        // The new builder gets the inherited cacheKey and sceneTypeA fields, this manager and the
        // requested resource class.
        return new CustomRequestBuilder<>(cacheKey, this, resourceClass,
                sceneTypeA);
    }

    @CheckResult
    @Override
    @NonNull
    public FileRequestBuilder loadString(@Nullable String string) {
        // The string is set on a builder from asDrawable, so this load produces a Drawable result.
        FileRequestBuilder builder = asDrawable();
        builder.setText(string);
        return (CustomRequestBuilder) builder;
    }

    @CheckResult
    @Override
    @NonNull
    public FileRequestBuilder asGif() {
        // The inherited sceneListeners options are applied to the GIF builder before it is
        // returned.
        return (CustomRequestBuilder) as(GifDrawable.class).applyOptions(sceneListeners);
    }

    @NonNull
    @CheckResult
    @Override
    public FileRequestBuilder asFile() {
        return (CustomRequestBuilder) super.asFile();
    }

    @Override
    public void setOption(@NonNull OptionsBase options) {
        // The superclass always receives a ChainedOptions here. Existing ones pass through as they
        // are, and anything else is wrapped with withResult.
        if (options instanceof ChainedOptions) {
            super.setOption(options);
        } else {
            super.setOption(new ChainedOptions().withResult(options));
        }
    }
}
