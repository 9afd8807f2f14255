/*
 * Runs one video save on the given VideoCapture and then completes a CallbackToFutureAdapter
 * future. All inputs are fixed at construction and passed to videoEncode together.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoSaveTask implements Runnable {
    public final VideoCapture capture;
    public final VideoCapture.OnVideoSavedCallback callback;
    public final String filePath;
    public final CallbackToFutureAdapter.Completer completer;
    public final VideoCapture.OutputFileOptions options;
    public final Size size;

    public VideoSaveTask(VideoCapture capture, VideoCapture.OnVideoSavedCallback callback, String filePath, Size size, VideoCapture.OutputFileOptions options, CallbackToFutureAdapter.Completer completer) {
        this.capture = capture;
        this.callback = callback;
        this.filePath = filePath;
        this.size = size;
        this.options = options;
        this.completer = completer;
    }

    @Override
    public final void run() {
        VideoCapture videoCapture = this.capture;
        VideoCapture.OnVideoSavedCallback onVideoSavedCallback = this.callback;
        String str = this.filePath;
        Size size2 = this.size;
        VideoCapture.OutputFileOptions outputFileOptions = this.options;
        CallbackToFutureAdapter.Completer completer2 = this.completer;
        // When videoEncode returns false, the callback is told the video was saved using the
        // capture's current mSavedVideoUri, and that field is then cleared.
        if (!videoCapture.videoEncode(onVideoSavedCallback, str, size2, outputFileOptions)) {
            onVideoSavedCallback.onVideoSaved(new VideoCapture.OutputFileResults(videoCapture.mSavedVideoUri));
            videoCapture.mSavedVideoUri = null;
        }
        // The future is completed with null whatever videoEncode returned, and only after any
        // saved callback has run.
        completer2.set(null);
    }
}
