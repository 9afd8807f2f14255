/*
 * Adapts a ProcessingCaptureSession to an androidx Function by forwarding each applied value to
 * one session method.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.ProcessingCaptureSession;

public final class CaptureSessionFunction implements Function {
    public final ProcessingCaptureSession session;

    public CaptureSessionFunction(ProcessingCaptureSession processingCaptureSession) {
        this.session = processingCaptureSession;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The cast requires a null or Void input; apply always returns null.
        this.session.鸛鞣缄莗((Void) obj);
        return null;
    }
}
