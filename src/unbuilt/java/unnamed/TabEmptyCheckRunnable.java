package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

/**
 * Runs the {@link EmptyCallback} when the tracked tab is still the active one and the tab model
 * is missing or has no tabs.
 */
public final class TabEmptyCheckRunnable implements Runnable {
    public TabModelHolder controller;
    public TabRef tab;

    public Runnable onEmpty;

    @Override
    public final void run() {
        TabModelHolder controller = this.controller;
        TabRef tab = this.tab;
        Runnable onEmpty = this.onEmpty;

        if (controller.getActiveTab() == tab) {
            CountableTabList model;
            if (!controller.modelInitialized) {
                model = null;
            } else {
                model = (ConcreteTabModel) (TabModel) ((LazySupplier) controller.modelSupplier).get();
            }
            if (model == null || model.getCount() <= 0) {
                ((EmptyCallback) onEmpty).run();
            }
        }
    }
}
