/*
 * Runnable that hands its stored set of capture sessions to CaptureSessionRepository.forceOnClosed
 * when run. The set is held by reference, so sessions added to it before run executes are
 * included.
 */
package unnamed;

import androidx.camera.camera2.internal.CaptureSessionRepository;
import androidx.camera.camera2.internal.CaptureSessionRepository$1;

import java.util.LinkedHashSet;

public final class SessionCloseTask implements Runnable {
    public final LinkedHashSet sessions;

    public SessionCloseTask(LinkedHashSet sessions) {
        this.sessions = sessions;
    }

    @Override
    public final void run() {
        LinkedHashSet sessions = this.sessions;
        int i = CaptureSessionRepository$1.漼嘣;
        CaptureSessionRepository.forceOnClosed(sessions);
    }
}
