package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * A {@link ModelLoader} that wraps {@link URL URLs} in a {@link UrlModel} and hands them
 * to another model loader.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<UrlModel, InputStream> delegate;

  @SuppressWarnings("WeakerAccess")
  public UrlModelLoader(ModelLoader<UrlModel, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
    return delegate.buildLoadData(new UrlModel(url), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
	  return true;
  }

  /**
   * Factory for loading {@link InputStream}s from URLs.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Factory implements ModelLoaderFactory<URL, InputStream> {

    @NonNull
	@Override
    public ModelLoader<URL, InputStream> build(ModelRegistry registry) {
      return new UrlModelLoader(registry.build(UrlModel.class, InputStream.class));
    }

  }
}
