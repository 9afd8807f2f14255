package androidx.camera.core.impl;

/** Stand-in for CameraX (androidx.camera.core.impl.Config): only the members the app's camera callbacks use. */
public interface Config {
    abstract class Option<T> {
        public abstract String getId();
    }
}
