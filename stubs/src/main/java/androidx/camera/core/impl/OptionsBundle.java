package androidx.camera.core.impl;

import java.util.Comparator;

/** Stand-in for CameraX (androidx.camera.core.impl.OptionsBundle): only the members the app's camera callbacks use. */
public class OptionsBundle {
    public static final Comparator<Config.Option<?>> ID_COMPARE = (a, b) -> a.getId().compareTo(b.getId());
}
