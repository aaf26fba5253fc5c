/*
 * When the orchestrator result arrives, marks the owner initialized and registers its two
 * observers on the owner's selector. It then calls onInitialized, so that call sees the flag
 * already set.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ModelLoadedCallback implements Callback<TabModelOrchestrator> {
    public ModelOwner owner;

    @Override // org.chromium.base.Callback
    public final void onResult(TabModelOrchestrator result) {
        ModelOwner modelOwner = this.owner;
        modelOwner.initialized = true;
        // The result argument is not read. The observers go on the selector the owner already
        // holds.
        modelOwner.selector.addObserver(modelOwner.selectorObserver);
        modelOwner.selector.addTabModelObserver(modelOwner.tabModelObserver);
        modelOwner.onInitialized();
    }
}
