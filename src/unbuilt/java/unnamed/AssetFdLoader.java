/*
 * Opens an asset through the AssetManager when loadData runs, keeps the opened object in asset,
 * and closes it in cleanup. openAsset and closeAsset default to AssetFileDescriptor handling. A
 * subclass that overrides openAsset to return another type must also override closeAsset, because
 * the default implementation casts to AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

/**
 * An abstract base class for tasks that need to load an Asset file descriptor.
 */
public abstract class AssetFdLoader implements TaskHandle {
    public Object asset;
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetFdLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public void closeAsset(Object openedAsset) throws IOException {
        ((AssetFileDescriptor) openedAsset).close();
    }

    @Override
    public final void cleanup() {
        // There is nothing to close if loadData has not succeeded, and a failure while closing is
        // swallowed.
        Object opened = asset;
        if (opened != null) {
            try {
                closeAsset(opened);
            } catch (IOException e) {
                // Ignore
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(Priority2 priority, ResultCallback5 callback) {
        try {
            Object opened = openAsset(assetManager, assetPath);
            // The object is stored before the callback runs, so cleanup can still close it if the
            // callback throws.
            asset = opened;
            callback.onSuccess(opened);
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public final int getDataSource() {
        // Every load reports the same data source code, 1.
        return 1;
    }

    public Object openAsset(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.openFd(assetPath);
    }
}
