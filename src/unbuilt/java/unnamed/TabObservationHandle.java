/*
 * Links a tab-switch callback to a SearchEngineList through a cancelable wrapper and undoes that
 * link in destroy. The constructor wraps the callback in a TabSwitchCallback, makes it cancelable
 * through subscription and registers it. destroy detaches tabObserver from the current tab if
 * there is one, removes the wrapper and destroys the subscription.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabObservationHandle {
    public final SearchEngineList lifecycle;
    public final TabObserver3 tabObserver;
    public ContentCoordinator subscription;
    public Tab tab;
    public final PriceTrackingHandle handle;

    public TabObservationHandle(SearchEngineList onTabSelecting, TabObserver3 observer, Callback callback) {
        this.lifecycle = onTabSelecting;
        this.tabObserver = observer;
        this.subscription = new ContentCoordinator();
        TabSwitchCallback switchCallback = new TabSwitchCallback();
        switchCallback.owner = this;
        switchCallback.delegate = callback;
        PriceTrackingHandle cancelable = this.subscription.makeCancelable(switchCallback);
        this.handle = cancelable;
        onTabSelecting.addObserver(cancelable);
    }

    public final void destroy() {
        Tab currentTab = this.tab;
        if(currentTab != null) {
            this.tab.V(this.tabObserver);
        }
        this.lifecycle.removeObserver(this.handle);
        this.subscription.destroy();
        // subscription is null afterwards, so destroy must run only once.
        this.subscription = null;
    }
}
