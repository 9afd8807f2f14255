/*
 * A shared stateless Runnable whose run only reads Camera2CameraControlImpl's session-update tag
 * constant into a local.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class SessionUpdateRunner implements Runnable {
    public static final SessionUpdateRunner INSTANCE = new SessionUpdateRunner();

    @Override
    public final void run() {
        String obj = Camera2CameraControlImpl.TAG_SESSION_UPDATE_ID;
    }
}
