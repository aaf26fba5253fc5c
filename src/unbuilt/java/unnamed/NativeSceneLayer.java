/*
 * Ties a scene layer to a native pointer held in nativePtr. ensureNativePtr fills that pointer
 * once, and createLayer and attachTo pass its address to N calls, so they depend on it having run
 * first. destroy releases and clears the pointer and then calls the base destroy, but only when a
 * pointer is held.
 */
package unnamed;

import J.N;

import android.graphics.RectF;

import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.ui.resources.ResourceManager;
import org.solvitra.JniRawPtrImpl;

public final class NativeSceneLayer extends AbstractSceneLayerUpdater implements SceneLayer2 {
    public ActivityLifecycle2 layerProvider;
    public int mode;
    public JniRawPtrImpl nativePtr;
    public boolean visible;

    @Override
    public final AbstractSceneLayerUpdater createLayer(RectF viewport, ResourceManager resourceManager) {
        // The mode and the provider's layer id go along with the pointer's address and the
        // resource manager. The method returns this rather than a new layer.
        int id = this.layerProvider.getLayerId();
        ResourceManager resourceManager2 = resourceManager;
        N.VIIJO(4, this.mode, id, NativePointers.toAddress(this.nativePtr), resourceManager2);
        return this;
    }

    @Override
    public final boolean isReady() {
        // Readiness depends only on the visible field, not on whether a native pointer exists.
        return this.visible;
    }

    @Override
    public final void updateTransform(float dx, float dy, float scale, int layerId) {
    }

    @Override
    public final void ensureNativePtr() {
        // Only the first call creates the pointer; later calls keep it until destroy clears it.
        if (this.nativePtr == null) {
            this.nativePtr = NativePointers.fromAddress(N.JO(17, this));
        }
    }

    @Override
    public final void attachTo(SceneLayer sceneLayer) {
        SceneLayer sceneLayer2 = sceneLayer;
        N.VJO(89, NativePointers.toAddress(this.nativePtr), sceneLayer2);
    }

    @Override
    public final void destroy() {
        JniRawPtrImpl nativeSceneLayer = this.nativePtr;
        // Because of this check, a second destroy, or one before ensureNativePtr, also skips
        // super.destroy().
        if (nativeSceneLayer != null) {
            nativeSceneLayer.release();
            this.nativePtr = null;
            super.destroy();
        }
    }
}
