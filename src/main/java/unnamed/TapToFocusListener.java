/*
 * Touch listener that turns a short, nearly stationary single-finger tap on the camera preview
 * into a focus-and-metering request, and forwards every event to a ScaleGestureDetector. The
 * touch-down position, the time and a touching flag live in the shared CameraFocusState: they are
 * written on down, updated on move and read on release. onTouch returns the detector's result, so
 * the tap handling never consumes events by itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

public final class TapToFocusListener implements View.OnTouchListener {
    public final CameraFocusState focusState;
    
    public final ScaleGestureDetector scaleDetector;

    public TapToFocusListener(CameraFocusState focusState,
                       ScaleGestureDetector scaleDetector) {
        this.focusState = focusState;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CameraFocusState state = this.focusState;
        ScaleGestureDetector scaleDetector = this.scaleDetector;
        // Events with two or more pointers skip the tap logic and only reach the scale detector.
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    state.touching = true;
                    state.downX = event.getX();
                    state.downY = event.getY();
                    state.downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    
                    // The flag is recomputed on every move. Moving 20 units or more from the down
                    // point clears it, and moving back within 20 sets it again.
                    boolean touching =
                            Equality.distance(state.downX, state.downY, event.getX(), event.getY()) < 20.0F;
                    state.touching = touching;
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: with a down at 1000 ms, an up at 1120 ms passes because 1150 >
                    // 1120, while an up at 1150 ms or later does not focus.
                    if (state.touching &&
                            state.downTime + 150L >
                                    System.currentTimeMillis()) {
                        focusOnto(state, event.getX(), event.getY());
                    }
                    break;
                default:
                    break;
            }
        }
        return scaleDetector.onTouchEvent(event);
    }

    private void focusOnto(CameraFocusState state, float x, float y) {
        // With no bound camera there is nothing to focus, so the tap is ignored.
        if (state.camera == null) return;
        MeteringPoint point = state.previewView.getMeteringPointFactory().createPoint(x, y);
        FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
        // If the camera cannot honour the action for this point, no request is sent.
        if (!state.camera.getCameraInfo().isFocusMeteringSupported(action)) return;
        state.camera.getCameraControl().startFocusAndMetering(action);
        String msg = "startFocusAndMetering:" + x + "," + y;
        FocusLogger.log();
        String.valueOf(msg);
    }
}
