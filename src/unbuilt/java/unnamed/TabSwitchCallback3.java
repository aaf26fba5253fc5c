/*
 * Keeps one TabStateObserver attached to whichever tab this callback last received. onResult
 * ignores a repeated tab and tears down the previous observer before switching. It wraps the
 * switch in the listener's updateState and finishUpdate calls. attachToCurrentTab builds the new
 * observer and, when the tab has web contents, a WebContentsTracker for them.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class TabSwitchCallback3
implements Callback {
    public Tab currentTab;
    public TabStateListener listener;
    public TabStateObserver observer;
    public Activity activity;

    @Override
    public final void onResult(Object object) {
        Tab newTab = (Tab)object;
        TabStateListener stateListener = this.listener;
        // Receiving the same tab again changes nothing, and the listener is not notified.
        if (this.currentTab == newTab) {
            return;
        }
        TabStateObserver oldObserver = this.observer;
        // The old observer is destroyed and passed to V on the tab it recorded, before currentTab
        // is replaced.
        if (oldObserver != null) {
            oldObserver.destroy();
            Tab observedTab = oldObserver.tab;
            if (observedTab != null) {
                observedTab.V(oldObserver);
            }
            this.observer = null;
        }
        this.currentTab = newTab;
        stateListener.updateState(this.activity, 4);
        // A null tab leaves no observer attached but still gets the updateState and finishUpdate
        // calls.
        if (this.currentTab != null) {
            this.attachToCurrentTab();
        }
        stateListener.finishUpdate();
    }

    public final void attachToCurrentTab() {
        Tab current = this.currentTab;
        if (current == null) {
            return;
        }
        TabStateListener stateListener = this.listener;
        Activity activity = this.activity;
        TabStateObserver tabObserver = new TabStateObserver();
        tabObserver.listener = stateListener;
        tabObserver.activity = activity;
        tabObserver.tab = current;
        current.a0(tabObserver);
        WebContents webContents = current.getWebContents();
        tabObserver.webContents = webContents;
        // A tab without web contents gets an observer but no tracker.
        if (webContents != null) {
            tabObserver.tracker = new WebContentsTracker(stateListener, tabObserver.activity, tabObserver.webContents);
        }
        this.observer = tabObserver;
    }
}
