/*
 * Runnable that finishes closing a camera capture session in a fixed order. It reports the closed
 * session to the repository, then marks the session finished, and only then invokes the state
 * callback's onClosed.
 */
package unnamed;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;

import java.util.Objects;

public final class SessionCloseTask2 implements Runnable {
    public final SynchronizedCaptureSessionBaseImpl sessionImpl;
    public final SynchronizedCaptureSession session;

    @Override
    public final void run() {
        SynchronizedCaptureSessionBaseImpl impl = this.sessionImpl;
        SynchronizedCaptureSession session = this.session;
        impl.mCaptureSessionRepository.onCaptureSessionClosed(impl);
        impl.onSessionFinished(session);
        // A missing callback throws here, after the repository and finish steps have already run.
        Objects.requireNonNull(impl.mCaptureSessionStateCallback);
        impl.mCaptureSessionStateCallback.onClosed(session);
    }

    public SessionCloseTask2(SynchronizedCaptureSessionBaseImpl sessionBaseImpl, SynchronizedCaptureSession synchronizedCaptureSession) {
        this.sessionImpl = sessionBaseImpl;
        this.session = synchronizedCaptureSession;
    }
}
