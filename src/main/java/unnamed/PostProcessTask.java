/*
 * Defers image post-processing: when the task runs, it hands the stored request to the manager's
 * image pipeline.
 */
package unnamed;

import androidx.camera.core.imagecapture.ProcessingRequest;
import androidx.camera.core.imagecapture.TakePictureManager;

public final class PostProcessTask implements Runnable {
    public final TakePictureManager manager;
    public final ProcessingRequest request;

    public PostProcessTask(TakePictureManager takePictureManager, ProcessingRequest processingRequest) {
        this.manager = takePictureManager;
        this.request = processingRequest;
    }

    @Override
    public final void run() {
        // mImagePipeline is read at run time, so whichever pipeline the manager holds then
        // receives the request.
        this.manager.mImagePipeline.postProcess(this.request);
    }
}
