package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.core.ImageCapture): only the members the app's camera callbacks use. */
public class ImageCapture {
    public static final int ERROR_UNKNOWN = 0;

    public void 詄鹇聃挆(ImageCaptureRequest request, CallbackToFutureAdapter.Completer completer) {
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /**
     * Lacks onImageSaved, which CameraX's interface also declares, so only the error path exists
     * here.
     */
    public interface OnImageSavedCallback {
        void onError(ImageCaptureException exception);
    }

    public static class ImageCaptureRequest {
        public int mRotationDegrees;
        public int mJpegQuality;
    }

    public static class ImageCaptureRequestProcessor {
        public interface RequestProcessCallback {
            void onPreProcessRequest(ImageCaptureRequest request);
        }
    }
}
