/*
 * A plain holder that groups a window, a tab model, an action delegate, an event source and a
 * supplier, with no behaviour of its own.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.base.WindowAndroid;

public final class TabModelHolder {
    public WindowAndroid windowAndroid;
    public TabModel tabModel;
    public TabActionDelegate actionDelegate;
    public TabEventSource eventSource;
    public Supplier supplier;
}
