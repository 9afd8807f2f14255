/*
 * Wraps a data loader so that its stop call can be queued and run later as a Runnable.
 */
package unnamed;

import com.ss.mediakit.medialoader.AVMDLDataLoader;

public class LoaderStopTask implements Runnable {

    public final AVMDLDataLoader loader;

    public LoaderStopTask(AVMDLDataLoader dataLoader) {
        this.loader = dataLoader;
    }

    @Override
    public void run() {
        loader.stop();
    }
}
