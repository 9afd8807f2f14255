package unnamed;

import android.graphics.SurfaceTexture;

import androidx.camera.view.PreviewView;

/**
 * A {@link Runnable} that passes the timestamp of a {@link SurfaceTexture} to a
 * {@link PreviewView.OnFrameUpdateListener}.
 */
public final class FrameUpdateRunnable implements Runnable {
    public final PreviewView.OnFrameUpdateListener mListener;
    public final SurfaceTexture mSurfaceTexture;

    /**
     * Construct the trigger.
     *
     * @param listener       {@link PreviewView.OnFrameUpdateListener} to invoke.
     * @param surfaceTexture {@link SurfaceTexture} which provides the timestamp.
     */
    public FrameUpdateRunnable(
            PreviewView.OnFrameUpdateListener listener, SurfaceTexture surfaceTexture) {
        mListener = listener;
        mSurfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        mListener.onFrameUpdate(mSurfaceTexture.getTimestamp());
    }
}
