/*
 * Pairs a CameraX VideoCapture listener wrapper with its output results, so that a Runnable handed
 * to any executor can later deliver onVideoSaved with those results.
 */
package unnamed;

import androidx.camera.core.VideoCapture;

public final class VideoSaveTask2 implements Runnable {

    public final VideoCapture.VideoSavedListenerWrapper wrapper;

    public final VideoCapture.OutputFileResults results;

    public VideoSaveTask2(VideoCapture.VideoSavedListenerWrapper wrapper, VideoCapture.OutputFileResults results) {
        this.wrapper = wrapper;
        this.results = results;
    }

    @Override
    public void run() {
        wrapper.mOnVideoSavedCallback.onVideoSaved(results);
    }
}
