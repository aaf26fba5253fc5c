/*
 * Connects a supplied TabModel to the restore-filter callbacks. onPrepare and onTabDiscarded fetch
 * the current model from the supplier on each call. onDispatch wraps the caller's callback in a
 * result callback, then decides which tabs the request covers. It hands those tabs to
 * processTabsRecursively along with a RestoreQueue that lives as long as this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelDelegate implements TabRestoreFilter {
    public final Supplier<TabModel> supplier;

    /**
     * Created once in the constructor and shared by every dispatch.
     */
    public final RestoreQueue modelCache;

    public TabModelDelegate(Supplier<TabModel> tabModelSupplier) {
        RestoreQueue restoreQueue = new RestoreQueue();
        this.supplier = tabModelSupplier;
        this.modelCache = restoreQueue;
    }

    // TabRestoreFilter implementation.

    @Override
    public final void onPrepare(TabSnapshot request) {
        // The model is fetched on each call and must be a TabModelDelegate2, or the cast throws.
        TabModel model = (TabModel) supplier.get();
        ((TabModelDelegate2) model).containsEntry(request);
    }

    @Override
    public final void onDispatch(TabSnapshot request, boolean filterEnabled, TabRestoreCallback callback) {
        DelegateHolder modelHolder = new DelegateHolder();
        modelHolder.delegate = this;
        TabResultCallback result = new TabResultCallback();
        result.callback = callback;
        result.holder = modelHolder;

        // With filtering off, the request goes straight to the result callback and no tabs are
        // examined; a null tab list below takes the same path.
        if (!filterEnabled) {
            result.onResult(request);
            return;
        }
        List tabs;
        // restoreAll takes every tab from the current model; otherwise only the request's own list
        // is used.
        if (request.restoreAll) {
            TabModel model = (TabModel) supplier.get();
            tabs = PendingTabQueue.getTabs(model);
        } else {
            tabs = request.tabs;
        }
        if (tabs == null) {
            result.onResult(request);
            return;
        }

        boolean merge = request.restoreAll;
        TabListCallback callback2 = new TabListCallback();
        callback2.modelHolder = this;
        callback2.request = request;
        callback2.tabs = tabs;
        callback2.options = callback;
        callback2.callback = result;
        RestoreQueue restoreQueue = modelCache;
        List skipped = new ArrayList();
        // Processing starts at index 0 with an empty skipped list, and merge follows restoreAll.
        TabRestoreFilter.processTabsRecursively(request, tabs, restoreQueue, merge, callback, callback2, 0, skipped);
    }

    @Override
    public final void onTabDiscarded(Tab tab) {
        TabModel model = (TabModel) supplier.get();
        ((TabModelDelegate2) model).closeTab(tab);
    }
}
