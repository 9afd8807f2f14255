/*
 * Adapts a PreviewStreamStateObserver to a Function. Whatever the input, each call marks the
 * preview stream as STREAMING and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewView;

public final class StreamStateFunction implements Function {
    public final PreviewStreamStateObserver observer;

    public StreamStateFunction(PreviewStreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final Object apply(Object input) {
        observer.updatePreviewStreamState(PreviewView.StreamState.STREAMING);
        return null;
    }
}
