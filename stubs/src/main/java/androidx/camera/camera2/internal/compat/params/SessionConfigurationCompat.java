package androidx.camera.camera2.internal.compat.params;

/** Stand-in for CameraX (androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat): only the members the app's camera callbacks use. */
public class SessionConfigurationCompat {
}
