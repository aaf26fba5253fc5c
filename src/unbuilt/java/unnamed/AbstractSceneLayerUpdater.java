/*
 * A scene layer whose subclasses must implement attaching themselves to a parent layer.
 */
package unnamed;

import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;

public abstract class AbstractSceneLayerUpdater extends SceneLayer {
    public abstract void attachTo(SceneLayer parent);
}
