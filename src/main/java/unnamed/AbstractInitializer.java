/*
 * Base Initializer3 whose init is a no-op, so subclasses override it only when they need Glide or
 * the Registry.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * 提供一个基类实现{@link Initializer3}
 */
public abstract class AbstractInitializer implements Initializer3 {
    @Override
    public void init(@NonNull Context context, @NonNull Glide operations, @NonNull Registry extraInfo) {

    }
}
