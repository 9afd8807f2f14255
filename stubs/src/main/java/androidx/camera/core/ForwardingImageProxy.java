package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.ForwardingImageProxy): only the members the app's camera callbacks use. */
public abstract class ForwardingImageProxy implements ImageProxy {
    public interface OnImageCloseListener {
        void onImageClose(ImageProxy image);
    }
}
