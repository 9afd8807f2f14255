package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.MeteringPointFactory;

/** Stand-in for CameraX (androidx.camera.view.PreviewView): only the members the app's camera callbacks use. */
public class PreviewView extends FrameLayout {
    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This factory is not tied to this view, unlike CameraX's factory, which maps the view's
     * coordinates.
     */
    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }

    public interface OnFrameUpdateListener {
        void onFrameUpdate(long timestamp);
    }

    public enum StreamState {
        IDLE,
        STREAMING
    }
}
