package androidx.camera.core;

import java.nio.ByteBuffer;

/** Stand-in for CameraX (androidx.camera.core.ImageProxy): one camera frame, its planes and size. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
