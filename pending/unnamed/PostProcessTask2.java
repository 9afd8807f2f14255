/*
 * Applies the display options' post-processor to a bitmap and then queues the processed result for
 * display. It is labelled as coming from the memory cache and is sent through LoadRequest.submit
 * with the options' display target, the given handler and the engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

public final class PostProcessTask2 implements Runnable {
    public final Bitmap bitmap;
    public final LoadInfo displayInfo;
    public final ImageEngine engine;
    public final Handler handler;

    public PostProcessTask2(ImageEngine engine, Bitmap bitmap, LoadInfo displayInfo, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.displayInfo = displayInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        Logger2.log("PostProcess image before displaying [%s]", this.displayInfo.uri);
        // The post-processor's output, not the original bitmap, is what gets displayed.
        Bitmap processed = this.displayInfo.options.postProcessor.process(this.bitmap);
        LoadRequest.submit(new DisplayRunnable(processed, this.displayInfo, this.engine, CacheSource.MEMORY_CACHE),
                this.displayInfo.options.displayTarget, this.handler, this.engine);
    }
}
