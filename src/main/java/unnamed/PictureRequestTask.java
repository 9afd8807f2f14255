/*
 * Runnable that clears the in-flight request on a TakePictureManager and then asks that same
 * manager to issue its next request.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class PictureRequestTask implements Runnable {
    public final TakePictureManager manager;

    @Override
    public final void run() {
        TakePictureManager imageCaptureImpl = manager;
        imageCaptureImpl.mInFlightRequest = null;
        imageCaptureImpl.issueNextRequest();
    }

    public PictureRequestTask(TakePictureManager imageCaptureImpl) {
        this.manager = imageCaptureImpl;
    }
}
