/*
 * Runs once when the owner is destroyed: it unregisters itself from the owner's destroy observers
 * and then calls p(-1) on each of the owner's tabs.
 */
package unnamed;

import java.util.Iterator;

import org.chromium.chrome.browser.tab.Tab;

public final class TabsClosingObserver implements DestroyObserver {

    @Override
	public final void onDestroy() {
        TabListOwner activity = owner;
        activity.destroyObservers.removeObserver(this);
        for(Iterator iterator = activity.tabs.iterator(); iterator.hasNext(); ((Tab)iterator.next()).p(-1));
    }

    public TabListOwner owner;
}
