package unnamed;

import android.content.Context;

/** Application context and screen size for the ad loaders. */
public final class App {
    private App() {
    }

    /** The application context of a context (the context itself when it has none). */
    public static Context getContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
