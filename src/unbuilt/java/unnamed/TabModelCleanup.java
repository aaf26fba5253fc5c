/*
 * On destroy, gets the tab model from the owner at that moment, then passes the owner's observer
 * to q3 and its listener to Z.
 */
package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelCleanup implements Disposable4 {
    public TabModelObserverOwner owner;

    @Override
    public final void destroy() {
        TabModelObserverOwner observerOwner = this.owner;
        TabModel tabModel = observerOwner.getTabModel();
        tabModel.q3(observerOwner.observer);
        tabModel.Z(observerOwner.listener);
    }
}
