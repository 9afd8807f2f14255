/*
 * Extends FileValidator over Glide Resource values with a fetch method that returns the Glide
 * EncodeStrategy for given Options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

public interface ResultProvider<T> extends FileValidator<Resource<T>>{
    @NonNull
    EncodeStrategy fetch(@NonNull Options options);
}
