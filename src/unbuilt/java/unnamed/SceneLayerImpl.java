/*
 * Scene layer backed by a native peer reached through the J.N bridge. initializeNative creates the
 * peer and wraps its pointer. createLayer pushes the viewport size, stored offsets, dimensions,
 * offset tag and a flag to the peer and returns this layer. attachTo hands the parent layer to the
 * peer, and destroy releases the pointer and then runs the superclass teardown.
 */
package unnamed;

import J.N;

import android.graphics.RectF;

import org.chromium.cc.input.OffsetTag;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.ui.resources.ResourceManager;
import org.solvitra.JniRawPtrImpl;

public final class SceneLayerImpl extends AbstractSceneLayerUpdater implements SceneLayer2 {
    public boolean flagA;
    public boolean flagB;
    public JniRawPtrImpl nativePtr;
    public int width;
    public int height;
    public Runnable onDestroyCallback;
    public boolean flagC;
    public int offsetX;
    public int offsetY;
    public OffsetTag offsetTag;

    @Override
    public final void updateTransform(float xScale, float yScale, float clipWidth, int orientation) {}

    @Override
    public final AbstractSceneLayerUpdater createLayer(RectF viewport, ResourceManager resourceManager) {
        JniRawPtrImpl ptr = nativePtr;
        int intWidth = (int) viewport.width();
        // The height argument is offsetY plus the viewport height, while the width is truncated to
        // an int, so a width of 1079.6 gives 1079.
        N.VFIIIIJOZ(offsetY + viewport.height(), intWidth, offsetX, height, width, RawPtrs.address(ptr), offsetTag, flagC);
        return this;
    }

    @Override
    public final void initializeNative() {
        if (nativePtr == null) {
            // The peer is created only when no pointer exists yet, so repeated calls keep the
            // first one.
            nativePtr = RawPtrs.wrap(N.JO(22, this));
        }
    }

    @Override
    public final void attachTo(SceneLayer parentLayer) {
        N.VJO(139, RawPtrs.address(nativePtr), parentLayer);
    }

    @Override
    public final void destroy() {
        JniRawPtrImpl ptr = nativePtr;
        // The null check makes a second destroy do nothing, including the superclass call.
        if (ptr != null) {
            ptr.release();
            nativePtr = null;
            super.destroy();
        }
    }

    @Override
    public final boolean isReady() {
        // sceneLayerFlag decides whether flagB or flagA reports readiness.
        return FeatureFlags17.sceneLayerFlag.isEnabled() ? flagB : flagA;
    }
}
