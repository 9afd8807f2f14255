/*
 * Gets an AssetManager from the context of the View passed in as drawable callback, and sets up
 * empty maps for caching typefaces by FontKey and by family name.
 */
package unnamed;

import android.content.Context;
import com.airbnb.lottie.utils.Logger;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {

  public final AssetManager assets;

  public final FontKey<String> fontKeys = new FontKey<>();
  public final Map<FontKey<String>, Typeface> typefacesByKey = new HashMap<>();
  public final Map<String, Typeface> typefacesByFamily = new HashMap<>();
  public String defaultFamily = "";

  /**
   * When the callback is not a View there is no context to read assets from, so a warning is
   * logged and assets stays null; code using assets must allow for that.
   */
  public FontAssetManager(Drawable.Callback callback) {
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      assets = null;
      return;
    }

    Context context = ((View) callback).getContext();
    assets = context.getAssets();
  }
}
