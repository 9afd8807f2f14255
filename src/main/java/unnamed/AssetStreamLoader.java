/*
 * Supplies asset data as an InputStream: getDataClass reports the type, openFile opens the asset
 * through AssetManager, and closeFile casts the data back to InputStream to close it.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends BaseAssetLoader {
    public AssetStreamLoader(AssetManager assetManager, String filename) {
        super(assetManager, filename);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object openFile(AssetManager assetManager, String assetPath) throws IOException {
        // The returned stream stays open until closeFile is called with it.
        return assetManager.open(assetPath);
    }

    @Override
    public void closeFile(Object data) throws IOException {
        ((InputStream) data).close();
    }
}
