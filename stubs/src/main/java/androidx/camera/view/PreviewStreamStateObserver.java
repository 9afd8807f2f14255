package androidx.camera.view;

/** Stand-in for CameraX (androidx.camera.view.PreviewStreamStateObserver): only the members the app's camera callbacks use. */
public class PreviewStreamStateObserver {
    public PreviewView.StreamState state = PreviewView.StreamState.IDLE;

    public void updatePreviewStreamState(PreviewView.StreamState state) {
        this.state = state;
    }
}
