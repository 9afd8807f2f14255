/*
 * Contract for loading data of type T at a Glide priority, reporting either the data, which may be
 * null, or an exception through a callback, with cancel and cleanup hooks.
 */
package unnamed;

import com.bumptech.glide.Priority;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DataLoader<T> {

  interface DataCallback<T> {
    void onDataReady(@Nullable T data);

    void onLoadFailed(@NonNull Exception e);
  }

  void loadData(
      @NonNull Priority priority, @NonNull DataCallback<? super T> callback);

  void cleanup();

  void cancel();

  @NonNull
  Class<T> getDataClass();

  @NonNull
  CacheSource2 getDataSource();
}
