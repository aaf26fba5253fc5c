/*
 * Ties a SceneLayer and a PropertyModel to tab and model changes. create stores every field,
 * registers a tab observer, runs the update runnable once and then listens to model changes, and
 * destroy removes both observers.
 */
package unnamed;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.ui.modelutil.PropertyModel;

public final class SceneLayerController {
    public CardObserver tabObserverRegistry;
    public PropertyModel model;
    public Runnable onDestroy;
    public boolean attached;
    public Set suppressedTabs;
    public SceneLayer sceneLayer;
    public ModelChangeApi layoutObserver;
    public Callback tabObserver;
    public ThreeArgConsumer tabModelHost;

    public static SceneLayerController create(PropertyModel propertyModel, SceneLayer sceneLayer, ThreeArgConsumer threeArgConsumer, CardObserver tabObserverRegistry, Runnable runnable, Set set) {
        SceneLayerController controller = new SceneLayerController();
        controller.model = propertyModel;
        controller.sceneLayer = sceneLayer;
        controller.tabModelHost = threeArgConsumer;
        controller.tabObserverRegistry = tabObserverRegistry;
        controller.onDestroy = runnable;
        SceneTabCallback tab = new SceneTabCallback();
        tab.controller = controller;
        controller.tabObserver = tab;
        // The tab observer is registered before the first update, and the model observer only
        // after it.
        tabObserverRegistry.addObserver(tab, 3);
        controller.suppressedTabs = set;
        controller.attached = true;
        ((SceneUpdateRunnable) runnable).run();
        SceneModelObserver modelChange = new SceneModelObserver();
        modelChange.controller = controller;
        controller.layoutObserver = modelChange;
        propertyModel.a(modelChange);
        return controller;
    }

    public final void destroy() {
        // Removes the model observer and then the tab observer; the runnable is not run here.
        this.model.m(this.layoutObserver);
        this.tabObserverRegistry.removeObserver(this.tabObserver);
    }
}
