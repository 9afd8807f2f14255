package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

/**
 * Stand-in for CameraX (androidx.camera.core.VideoCapture): only the members the app's camera callbacks use. There is
 * no camera here: encoding fails at once with ERROR_UNKNOWN.
 */
public class VideoCapture {
    public static final int ERROR_UNKNOWN = 0;

    public Uri mSavedVideoUri;

    /** Records into the file; true when it failed (the callback got onError). */
    public boolean videoEncode(OnVideoSavedCallback callback, String path, Size size, OutputFileOptions options) {
        callback.onError(ERROR_UNKNOWN, "no camera", null);
        return true;
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults results);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class VideoSavedListenerWrapper {
        public OnVideoSavedCallback mOnVideoSavedCallback;
    }
}
