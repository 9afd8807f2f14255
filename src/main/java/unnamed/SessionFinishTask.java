/*
 * Runnable that tells the held capture session it has finished by calling onSessionFinished on it,
 * passing the session itself as the argument, on whatever thread runs it.
 */
package unnamed;

import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;

public final class SessionFinishTask implements Runnable {
    public final SynchronizedCaptureSessionBaseImpl session;

    @Override // java.lang.Runnable
    public final void run() {
        SynchronizedCaptureSessionBaseImpl synchronizedCaptureSessionOpener = session;
        synchronizedCaptureSessionOpener.onSessionFinished(synchronizedCaptureSessionOpener);
    }

    public SessionFinishTask(SynchronizedCaptureSessionBaseImpl session) {
        this.session = session;
    }
}
