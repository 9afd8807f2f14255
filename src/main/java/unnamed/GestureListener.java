package unnamed;

/** Receives the pinch, drag and fling gestures that TouchGestureHandler reads. */
public interface GestureListener {
    void onScale(float scaleFactor, float focusX, float focusY);

    void drag(float dx, float dy);

    void start(int velocityX, int velocityY);
}
