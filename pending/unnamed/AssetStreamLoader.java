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
    public Class<InputStream> getType() {
        return InputStream.class;
    }

    @Override
    public Object open(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.open(assetPath);
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }
}
