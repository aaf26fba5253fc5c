/*
 * When it receives a TabModel, detaches the owning observer. If a selector callback is set, it
 * removes that callback from the orchestrator's active model holder and clears the field. It then
 * calls m2 with the observer on every model in the orchestrator's list, and finally calls
 * onDetached.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelCallback implements Callback {
    public TabModelSelectorObserver3 owner;

    @Override
    public final void onResult(Object result) {
        TabModelSelectorObserver3 observer = owner;
        TabModel model = (TabModel) result;
        TabModelOrchestrator orchestrator = observer.selector;
        Callback callback = observer.selectorCallback;
        if (callback != null) {
            orchestrator.activeModelHolder.removeObserver(callback);
            // Clearing the field makes any later call skip the removal step.
            observer.selectorCallback = null;
        }
        ArrayList models = orchestrator.modelList;
        // Reads the size on each pass, so the loop covers the list as it stands while it runs.
        for (int i = 0; i < models.size(); i++) {
            TabModel m = (TabModel) models.get(i);
            m.m2(observer);
        }
        observer.onDetached();
    }
}
