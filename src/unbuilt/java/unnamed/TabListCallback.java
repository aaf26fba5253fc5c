/*
 * When the list of tabs to close arrives, passes it to TabRestoreFilter.filterAndNotify together
 * with the stored request, tab list, options and callback. The tab model is read from the
 * delegate's supplier at that moment. The result must be a List.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabListCallback implements Callback {
    public TabModelDelegate modelHolder;
    public TabSnapshot request;
    public List tabs;
    public TabRestoreOptions options;
    public Callback callback;

    @Override
    public final void onResult(Object tabObject) {
        TabModelDelegate modelHolder = this.modelHolder;
        TabSnapshot request = this.request;
        List tabs = this.tabs;
        TabRestoreOptions options = this.options;
        Callback callback = this.callback;
        List tabsToClose = (List) tabObject;
        TabRestoreFilter.filterAndNotify(request, (TabModel) modelHolder.supplier.get(), tabs, tabsToClose, options, callback);
    }
}
