/*
 * Keeps a count in countSupplier equal to a native sync-service result plus the tab model's tab
 * count. updateCount recomputes and pushes the sum. destroy detaches the observable-value callback
 * and the sync observer, then destroys the count supplier.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupCountObserver implements ActorStateListener {
    public Callback callback;
    public TabModel tabModel;
    public SettableObservableValue observableValue;
    public TabGroupSyncServiceImpl syncService;
    public CardObserver countSupplier;
    public TabGroupSyncObserver syncObserver;

    @Override
    public final void destroy() {
        ObservableValue value = this.observableValue;
        if (value != null) {
            // Both removals are null-guarded, but countSupplier must be non-null when destroy
            // runs.
            value.removeObserver(this.callback);
        }
        TabGroupSyncServiceImpl tabGroupSyncServiceImpl = this.syncService;
        if (tabGroupSyncServiceImpl != null) {
            tabGroupSyncServiceImpl.removeObserver(this.syncObserver);
        }
        this.countSupplier.destroy();
    }

    public final void updateCount() {
        TabGroupSyncServiceImpl tabGroupSyncServiceImpl = this.syncService;
        int count = 0;
        if (tabGroupSyncServiceImpl != null) {
            long nativePtr = tabGroupSyncServiceImpl.nativePtr;
            // A zero native pointer skips the native query, so that part counts as 0; for example,
            // a native result of 3 plus 5 tabs gives 8.
            if (nativePtr != 0L) {
                count = N.IJ(28, nativePtr);
            }
        }
        TabModelBase tabModelBase = this.tabModel;
        if (tabModelBase != null) {
            count += tabModelBase.getCount();
        }
        this.countSupplier.set(count);
    }
}
