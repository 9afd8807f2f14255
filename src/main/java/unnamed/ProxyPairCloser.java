/*
 * Close listener that links two image proxies. When the watched proxy closes, it also closes the
 * second stored proxy, but only if both stored proxies are non-null. The closing proxy passed in
 * is not used.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ProxyPairCloser implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy firstProxy;
    public final ImageProxy secondProxy;

    public ProxyPairCloser(ImageProxy firstProxy, ImageProxy secondProxy) {
        this.firstProxy = firstProxy;
        this.secondProxy = secondProxy;
    }

    @Override
    public final void onImageClose(ImageProxy proxy) {
        ImageProxy first = this.firstProxy;
        ImageProxy second = this.secondProxy;
        int processor = ImageProcessingUtil.漼嘣;
        if (first != null && second != null) {
            second.close();
        }
    }
}
