package unnamed;

import android.content.Context;

/** Something that may open what a launch string names. */
public interface Launcher {
    boolean doLaunch(Context context, String params);
}
