/*
 * Watches navigations in the primary main frame of a WebContents and notifies up to two entries
 * stored on the host. Both the start and the finish callbacks apply the same rule. If
 * host.observers is non-null, each of its first and second entries that is non-null, reports
 * active, and has an id different from the navigation's id gets dispatch(entryId, 12) on its
 * owner's dispatcher. host.observers is read afresh on each callback, so replacing it on the host
 * takes effect for the next navigation.
 */
package unnamed;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

public final class NavigationTracker extends NavigationObserverBase {

    public final NavigationController2 host;

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle handle) {
        NavigationObservers observers = host.observers;

        if (observers != null) {
            long navId = handle.u;
            NavigationEntry2 first = observers.first;

            // For example, if first.id is 5 and it is active, a navigation with id 7 dispatches to
            // it, while navigation 5 or an inactive entry does not.
            if (first != null && first.isActive() && navId != first.id) {
                first.owner.dispatcher.dispatch(first.entryId, 12);
            }
            // The second entry is checked independently, so zero, one or both entries may be
            // notified for the same navigation.
            NavigationEntry2 second = observers.second;

            if (second != null && second.isActive() && navId != second.id) {
                second.owner.dispatcher.dispatch(second.entryId, 12);
            }
        }
    }

    @Override
    public final void didStartNavigationInPrimaryMainFrame(NavigationHandle handle) {
        // Uses the same rule as the finish callback, so an entry can receive code 12 once when a
        // navigation starts and again when it finishes.
        NavigationObservers observers = host.observers;

        if (observers != null) {
            long navId = handle.u;
            NavigationEntry2 first = observers.first;

            if (first != null && first.isActive() && navId != first.id) {
                first.owner.dispatcher.dispatch(first.entryId, 12);
            }
            NavigationEntry2 second = observers.second;

            if (second != null && second.isActive() && navId != second.id) {
                second.owner.dispatcher.dispatch(second.entryId, 12);
            }
        }
    }

    /**
     * The WebContents goes to the base class, and the controller is kept as host for reading
     * observers.
     */
    public NavigationTracker(NavigationController2 controller, WebContents webContents) {
        super(webContents);
        this.host = controller;
    }
}
