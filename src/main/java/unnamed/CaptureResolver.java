/*
 * Bridges an ImageCapture request into a CallbackToFutureAdapter future by handing the request and
 * the future's completer to the capture object.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResolver implements CallbackToFutureAdapter.Resolver {
    public final ImageCapture capture;
    public final ImageCapture.ImageCaptureRequest request;

    public CaptureResolver(ImageCapture ic, ImageCapture.ImageCaptureRequest r) {
        capture = ic;
        request = r;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer is handed off here so the capture can complete the future later, and the
        // returned string only labels the future for debugging.
        capture.詄鹇聃挆(request, completer);
        return "takePictureInternal";
    }
}
