package unnamed;

import android.content.Context;

/** The crash reporter's context and report strategy. */
public final class LocationObserver {
    public static volatile Context appContext = AppInitializer.getApplication();
    public static volatile ReportStrategy STRATEGY = ReportStrategy.DIRECT;
}
