/*
 * A tab observer that asks the controller to update visibility on audible, restore, selection,
 * change and user-gesture events.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverAdapter4 extends TabAwareObserver {
    public final InsetIconBinder controller;

    public TabObserverAdapter4(InsetIconBinder insetIconBinder, CardObserver cardObserver) {
        // Passes the card observer and true to the base observer.
        super(cardObserver, true);
        this.controller = insetIconBinder;
    }

    @Override
    public final void onTabAudibleChanged(Tab tab, boolean z) {
        this.controller.updateVisibility();
    }

    @Override
    public final void onTabsRestored() {
        this.controller.updateVisibility();
    }

    @Override
    public final void onTabSelected(Tab tab) {
        this.controller.updateVisibility();
    }

    @Override
    public final void onTabChanged(Tab tab) {
        // A null tab is ignored. Otherwise it becomes the controller's tab before the update, so
        // visibility reflects the new tab.
        if (tab != null) {
            InsetIconBinder insetIconBinder = this.controller;
            insetIconBinder.tab = tab;
            insetIconBinder.updateVisibility();
        }
    }

    @Override
    public final void onTabUserGesture(Tab tab, boolean z) {
        this.controller.updateVisibility();
    }
}
