package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Keeps the owner's tab observer attached to the reported tab. When the reported tab differs from
 * the stored one, it calls V with the observer on the old tab, stores the new tab, calls a0 on it
 * and passes it to the optional callback. A repeat of the same tab changes nothing, and a null tab
 * simply clears the stored one.
 */
public final class TabSwitchCallback implements Callback {
    public TabObservationHandle owner;
    public Callback callback;

    public TabSwitchCallback() {
    }

    @Override
    public final void onResult(Object obj) {
        TabObservationHandle tabObservationHandle = this.owner;
        Callback callback = this.callback;
        TabObserver3 tabObserver = tabObservationHandle.tabObserver;
        Tab b = (Tab) obj;
        Tab tab = tabObservationHandle.tab;
        if (tab != b) {
            if (tab != null) {
                tab.V(tabObserver);
            }
            tabObservationHandle.tab = b;
            if (b != null) {
                b.a0(tabObserver);
            }
            if (callback != null) {
                callback.onResult(b);
            }
        }
    }
}
