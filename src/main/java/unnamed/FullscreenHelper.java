/*
 * Stateless singleton that makes an activity fullscreen by adding FLAG_FULLSCREEN to its window;
 * existing window flags stay set, because addFlags only sets bits.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class FullscreenHelper implements PermissionRequest2.FullscreenApplier {

  public static final FullscreenHelper instance = new FullscreenHelper();

  @Override
  public final void applyFullscreen(Activity activity) {
    activity.getWindow()
        .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
}
