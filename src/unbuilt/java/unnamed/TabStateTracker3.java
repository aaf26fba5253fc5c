/*
 * Tracks tab selection and group state for one tab model, which is either incognito or not. Unless
 * FeatureFlags17.disableTabStateTracking is active, construction creates the
 * TabletUndoCloseObserver and registers a callback with the CardObserver. When the flag is active,
 * tooltipController and observer stay null and nothing is registered.
 */
package unnamed;

import android.util.ArraySet;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class TabStateTracker3 {
    public final CardObserver stateModel;
    public final boolean isIncognito;
    public SheetManager tabFeatures;
    public final TabModelOrchestrator tabProvider;
    public TabStateCache tabStateCache;
    public final ArraySet selectedTabs;
    public boolean hasTabGroup;
    public final ArraySet pendingTabs =
            new ArraySet();
    public final ArrayList listeners = new ArrayList();
    /**
     * -1 means no index has been recorded yet.
     */
    public int lastIndex = -1;
    public TabletUndoCloseObserver tooltipController;
    public Callback observer;

    public TabStateTracker3(
            TabModelOrchestrator tabProvider, CardObserver stateModel, boolean isIncognito) {
        this.stateModel = stateModel;
        this.tabProvider = tabProvider;
        this.selectedTabs = new ArraySet();
        this.hasTabGroup = false;
        this.isIncognito = isIncognito;
        if (!FeatureFlags17.disableTabStateTracking.isActive()) {
            this.tooltipController = new TabletUndoCloseObserver(this, tabProvider);
            CallbackAdapter4 callbackAdapter4 = new CallbackAdapter4();
            callbackAdapter4.tracker = this;
            this.observer = callbackAdapter4;
            // The callback is registered under argument 3. hasTabGroup is seeded from the model's
            // value at construction: a null value, or one without flag bit 2, leaves it false.
            stateModel.addObserver(this.observer, 3);
            SheetManager sheetManager = (SheetManager) stateModel.value;
            if (sheetManager != null && sheetManager.hasFlag(2)) {
                this.hasTabGroup = true;
            }
        }
    }
}
