/*
 * Base for observers that follow a tab model orchestrator. The constructor registers a callback on
 * the orchestrator's active-model holder. detach removes that callback and calls Z with this
 * observer on each model in the orchestrator's list.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public abstract class TabModelSelectorObserver implements TabModelObserver {
    public final TabModelOrchestrator selector;
    public Callback selectorCallback;

    public TabModelSelectorObserver(TabModelOrchestrator selector) {
        this.selector = selector;

        TabModelCallback tabModelCallback = new TabModelCallback();
        tabModelCallback.owner = this;
        selectorCallback = tabModelCallback;

        selector.activeModelHolder.addObserver(tabModelCallback, 1);
    }

    /**
     * Removes this observer from the selector and from all of its models.
     */
    public final void detach() {
        // Clearing the field means a second detach skips the holder removal but still walks the
        // model list.
        if (selectorCallback != null) {
            selector.activeModelHolder.removeObserver(selectorCallback);
            selectorCallback = null;
        }

        ArrayList models = selector.modelList;
        for (int i = 0; i < models.size(); i++) {
            ((TabModel) models.get(i)).Z(this);
        }
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onDetached() {
    }
}
