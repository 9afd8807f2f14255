package unnamed;

import android.os.SystemClock;

import cn.shuzilm.core.Listener;

/** The device label the id SDK gives after the query id: how long it took is recorded with it. */
public final class DeviceLabelCallback implements Listener {
    public final DeviceIdManager manager;
    public final long startTime;

    public DeviceLabelCallback(DeviceIdManager manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public void handler(String label) {
        DisplayUtil2.recordSession("device_label", label, SystemClock.elapsedRealtime() - startTime);
    }
}
