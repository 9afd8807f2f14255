/*
 * Runnable that safely closes one required and one optional image reader proxy.
 */
package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class ImageProxyCloser implements Runnable {

    public final SafeCloseImageReaderProxy firstProxy;

    public final SafeCloseImageReaderProxy secondProxy;

    public ImageProxyCloser(SafeCloseImageReaderProxy proxy1, SafeCloseImageReaderProxy proxy2) {
        firstProxy = proxy1;
        secondProxy = proxy2;
    }

    @Override
    public void run() {
        // The first proxy is closed unconditionally and must be non-null; the second is skipped
        // when null.
        firstProxy.safeClose();
        if (secondProxy != null) {
            secondProxy.safeClose();
        }
    }
}
