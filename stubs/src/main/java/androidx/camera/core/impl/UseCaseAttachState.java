package androidx.camera.core.impl;

/** Stand-in for CameraX (androidx.camera.core.impl.UseCaseAttachState): only the members the app's camera callbacks use. */
public class UseCaseAttachState {
    public interface AttachStateFilter {
        boolean filter(UseCaseAttachInfo info);
    }

    public static class UseCaseAttachInfo {
        private boolean attached;
        private boolean active;

        public boolean getAttached() {
            return attached;
        }

        public boolean getActive() {
            return active;
        }
    }
}
