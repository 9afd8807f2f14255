/*
 * Serves an asset from an AssetManager to the image loader's DataLoader contract: subclasses say
 * how to open and close their asset type, loadData opens it and reports success or failure to the
 * callback, and cleanup closes what was opened.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;

import androidx.annotation.NonNull;

import java.io.IOException;

/** Fetches an asset by its path: opens it on load, closes it on cleanup. */
public abstract class BaseAssetLoader<T> implements DataLoader<T> {
    public final String assetPath;
    public final AssetManager assetManager;
    /**
     * Holds the opened asset between loadData and cleanup; it stays null when opening failed or
     * never ran.
     */
    public T data;

    public BaseAssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract T openFile(AssetManager assetManager, String assetPath) throws IOException;

    public abstract void closeFile(T data) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = openFile(assetManager, assetPath);
        } catch (IOException e) {
            Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            callback.onLoadFailed(e);
            // Returning here keeps a failed load from also reporting data.
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // Nothing was opened, so there is nothing to close.
        if (data == null) {
            return;
        }
        try {
            closeFile(data);
        } catch (IOException ignored) {
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public CacheSource2 getDataSource() {
        return CacheSource2.LOCAL;
    }
}
