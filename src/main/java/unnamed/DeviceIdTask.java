/*
 * Fills the owning TimeoutHandler with device identifiers. It first stores default values for both
 * identifiers, then checks the device manufacturer. On a match it requests the second identifier
 * through Main.getHMSOpenAnmsID, and in every case it requests the first through
 * Main.getOpenAnmsID. Each listener stores the id it is handed and then calls
 * TimeoutHandler.notifyReady on the same owner. The owner's fields can therefore hold the defaults
 * until the listeners run.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class DeviceIdTask implements Runnable {
    public final TimeoutHandler owner;
    public final Context context;

    public DeviceIdTask(TimeoutHandler owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Both identifiers get a default first, so the owner holds a value even if a listener
        // never runs or the manufacturer check skips the second request.
        TimeoutHandler.setAnmsId(owner, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        TimeoutHandler.setHmsAnmsId(owner, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long manuStart = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        // A null manufacturer is swapped for a decoded fallback before the comparison, so
        // equalsIgnoreCase below never receives null; otherwise surrounding spaces are trimmed.
        manufacturer = manufacturer == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : manufacturer.trim();
        String expectedManufacturer = StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean manufacturerMatches = expectedManufacturer.equalsIgnoreCase(manufacturer);
        long manuElapsed = System.currentTimeMillis() - manuStart;
        // The elapsed time goes to TimingLogger only when it exceeds this fixed threshold; the
        // same pattern repeats after each listener and at the end of run.
        if (manuElapsed > 1765441371284L) {
            TimingLogger.logElapsed(manuElapsed, "", System.out);
        }
        // The manufacturer-matched flag is written in both branches, so the owner always records
        // the outcome of this check.
        if (manufacturerMatches) {
            TimeoutHandler.setManufacturerMatched(owner, true);
            Main.getHMSOpenAnmsID(context, new Listener() {
                @Override
                public void handler(String id) {
                    long s = System.currentTimeMillis();
                    // The id is stored before notifyReady, so whatever the owner does on
                    // notification can already see it.
                    TimeoutHandler.setHmsAnmsId(owner, id);
                    TimeoutHandler.notifyReady(owner);
                    long e = System.currentTimeMillis();
                    if (e - s > 1765441377825L) {
                        TimingLogger.logElapsed(e - s, "", System.out);
                    }
                }
            });
        } else {
            TimeoutHandler.setManufacturerMatched(owner, false);
        }
        // This request is made whatever the manufacturer check found.
        Main.getOpenAnmsID(context, new Listener() {
            @Override
            public void handler(String id) {
                long s = System.currentTimeMillis();
                TimeoutHandler.setAnmsId(owner, id);
                TimeoutHandler.notifyReady(owner);
                long e = System.currentTimeMillis();
                if (e - s > 1765441377825L) {
                    TimingLogger.logElapsed(e - s, "", System.out);
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377825L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
