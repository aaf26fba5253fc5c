/*
 * Tracks resource requests by id. Each entry pairs a resource source with the callback registered
 * on it. A load event for an id asks that source to load again. Cancelling an id detaches its
 * callback and, for type 1 or 2 and a live native pointer, notifies native code.
 */
package unnamed;

import J.N;

import android.util.SparseArray;

import org.chromium.ui.resources.ResourceManager;
import org.solvitra.JniRawPtr;

public final class ResourceLoaderBridge extends ResourceBitmapLayer {
    public final SparseArray pendingRequests = new SparseArray();

    @Override
    public final void onResourceLoaded(int i) {
        // Unknown or cancelled ids are ignored.
        ConfigHolder14 configHolder14 = (ConfigHolder14) this.pendingRequests.get(i);
        if (configHolder14 != null) {
            configHolder14.config.requestLoad();
        }
    }

    public ResourceLoaderBridge(int i, ResourceManager resourceManager) {
        super(i, resourceManager);
    }

    /**
     * Registering an id that is already present replaces the stored entry.
     */
    public final void registerRequest(int i, ResourceSource source) {
        IndexedResultCallback indexedResultCallback = new IndexedResultCallback();
        indexedResultCallback.owner = this;
        indexedResultCallback.index = i;
        ConfigHolder14 configHolder14 = new ConfigHolder14();
        configHolder14.config = source;
        configHolder14.state = indexedResultCallback;
        source.addCallback(indexedResultCallback);
        this.pendingRequests.put(i, configHolder14);
    }

    public final void cancelRequest(int i) {
        ConfigHolder14 configHolder14 = (ConfigHolder14) this.pendingRequests.get(i);
        if (configHolder14 != null) {
            // The entry is removed before its callback is detached, so later load events for this
            // id find nothing.
            this.pendingRequests.remove(i);
            configHolder14.config.removeCallback(configHolder14.state);
            byte type = this.type;
            if (type == 2 || type == 1) {
                JniRawPtr jniRawPtr = this.resourceManager.b;
                if (jniRawPtr != null) {
                    N.VIIJ(28, type, i, NativePointers.toAddress(jniRawPtr));
                }
            }
        }
    }
}
