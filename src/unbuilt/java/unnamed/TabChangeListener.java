/*
 * Keeps an ActorControlTracker attached to the helper of the current tab. On each change it
 * records the new tab id, or -1 when there is none, and detaches the tracker from any previous
 * helper. It then either resets the tracker for a tab whose f() is true, or looks up the new tab's
 * helper, attaches the tracker and refreshes it.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.glic.GlicInstanceHelper;
import org.chromium.chrome.browser.tab.Tab;

public final class TabChangeListener extends TabAwareObserver {
    public final ActorControlTracker owner;
    public TabChangeListener(ActorControlTracker tracker, CardObserver cardObserver) {
        this.owner = tracker;
        super(cardObserver, true);
    }

    @Override
    public final void onTabChanged(Tab newTab) {
        int i = newTab != null ? newTab.getId() : -1;
        this.owner.pendingState = i;
        GlicInstanceHelper glicInstanceHelper = null;
        // Detaching happens first, so the tracker is never registered with two helpers at once. In
        // the early-return path, instanceHelper stays null and refresh is not called.
        if (this.owner.instanceHelper!=null){
            this.owner.instanceHelper.a.c(this.owner);
            this.owner.instanceHelper = null;
        }
        if (newTab!=null){
            if (newTab.f()){
                this.owner.reset();
                this.owner.notifyListeners();
                return;
            }
            glicInstanceHelper = (GlicInstanceHelper) N.OO(29, newTab);
        }
        this.owner.instanceHelper = glicInstanceHelper;
        if (glicInstanceHelper != null) {
            glicInstanceHelper.a.a(this.owner);
        }
        this.owner.refresh();
    }
}
