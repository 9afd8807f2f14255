package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** Registers components with Glide's registry (what Glide's modules do). */
public interface Initializer3 {
    void init(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
