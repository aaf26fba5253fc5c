/*
 * Moves the owner's tab observer to a newly reported tab. It passes the observer to V on the
 * previous current tab and makes the new tab current. A null tab then leads to hidePrefs;
 * otherwise the observer is passed to a0 on the new tab and a show is scheduled.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabAttachCallback implements Callback {
    public ReaderModeBottomSheetController owner;

    @Override
    public final void onResult(Object result) {
        ReaderModeBottomSheetController owner = this.owner;
        ControllerTabObserver tabObserver = owner.tabObserver;
        Tab tab = (Tab) result;
        Tab currentTab = owner.currentTab;
        if (currentTab != null) {
            currentTab.V(tabObserver);
        }
        owner.currentTab = tab;
        if (tab == null) {
            owner.hidePrefs();
        } else {
            tab.a0(tabObserver);
            owner.scheduleShow();
        }

    }
}
