/*
 * Contract for a layer in a scene. Implementers must build a layer updater for a viewport and
 * resource manager, report readiness, handle pause and apply a transform. The other hooks default
 * to no focus target, not animating, not interactive, and no-op frame and tab updates.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

import org.chromium.ui.resources.ResourceManager;

public interface SceneLayer2 extends ViewLifecycleListener {
    AbstractSceneLayerUpdater createLayer(RectF rectF, ResourceManager resourceManager);

    default ScaledTouchHandler getFocusTarget() {
        return null;
    }

    default boolean isAnimating() {
        return false;
    }

    default boolean isInteractive() {
        return false;
    }

    boolean isReady();

    default void onFrameTime(long frameTime) {
    }

    void onPause();

    default void onTabsChanged(ArrayList tabs) {
    }

    void updateTransform(float f, float f2, float f3, int i);
}
