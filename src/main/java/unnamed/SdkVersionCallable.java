/*
 * Callable that returns the integration SDK version reported by SDKStatus, first throwing
 * NullPointerException if it was built with a null source.
 */
package unnamed;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Objects;
import java.util.concurrent.Callable;

public class SdkVersionCallable implements Callable {
    public final AdSdkInitializer2 source;

    public SdkVersionCallable(AdSdkInitializer2 source) {
        this.source = source;
    }

    @Override
    public Object call() {
        Objects.requireNonNull(this.source);
        return SDKStatus.getIntegrationSDKVersion();
    }
}
