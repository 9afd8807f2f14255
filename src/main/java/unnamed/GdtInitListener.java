/*
 * Reports the result of starting the GDT ad SDK to its adapter configuration. notifyInitTime
 * receives status 1 on success or 0 on failure, along with the start time captured at construction
 * and the time the callback arrives.
 */
package unnamed;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public class GdtInitListener implements GDTAdSdk.OnStartListener {
    public final GdtAdapterConfiguration configuration;
    public final long startTime;

    public GdtInitListener(GdtAdapterInitializer initializer,
            GdtAdapterConfiguration gdtAdapterConfiguration, long startTime) {
        this.configuration = gdtAdapterConfiguration;
        this.startTime = startTime;
    }

    @Override
    public void onStartFailed(Exception exc) {
        this.configuration.notifyInitTime(0, this.startTime, System.currentTimeMillis());
    }

    @Override
    public void onStartSuccess() {
        this.configuration.notifyInitTime(1, this.startTime, System.currentTimeMillis());
    }
}
