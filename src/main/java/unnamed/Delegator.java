/*
 * Lazy-holder singleton: the delegate is chosen once, on first access to INSTANCE, by
 * processNonSeparate, which selects either LocalMarker5 or SeparateProcessDownloadService.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadProperties;

public class Delegator implements Marker5 {

    public static final class InstanceHolder {

        public static final Delegator INSTANCE = new Delegator();
    }

    public final Marker5 delegate;

    private Delegator() {
        delegate = FileDownloadProperties.getImpl().processNonSeparate ? new LocalMarker5() :
                new SeparateProcessDownloadService();
    }
}
