/*
 * Opens an asset from an AssetManager as a ParcelFileDescriptor and later closes it. The base
 * loader supplies the manager and path, calls openFile to get the data, and passes that same
 * object back to closeFile.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Loads an asset from the {@link android.content.res.AssetManager} via a file descriptor.
 */
public class AssetFdLoader extends BaseAssetLoader {
    public AssetFdLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object openFile(AssetManager assetManager, String assetPath) throws IOException {
        // openFd yields an AssetFileDescriptor, and only its ParcelFileDescriptor is returned,
        // which is the object closeFile later casts and closes.
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }

    @Override
    public void closeFile(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }
}
