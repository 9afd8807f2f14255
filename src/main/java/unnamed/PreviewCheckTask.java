/*
 * Runnable that, when run, turns SdkBootstrap off if the held wallpaper engine reports that it is
 * showing a preview. Otherwise it changes nothing.
 */
package unnamed;

import com.lordavik.cebqm2.pwall.LiveWallpaperService;

public final class PreviewCheckTask implements Runnable {
    public final LiveWallpaperService.LiveEngine engine;

    public PreviewCheckTask(LiveWallpaperService.LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        if (engine.isPreview()) SdkBootstrap.INSTANCE.setEnabled(false);
    }
}
