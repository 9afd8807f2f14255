package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

/** Stand-in for CameraX (androidx.camera.core.MetadataImageReader): only the members the app's camera callbacks use. */
public abstract class MetadataImageReader implements ImageReaderProxy {
}
