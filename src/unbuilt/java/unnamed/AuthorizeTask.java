/*
 * Runs one authorization check: it finds the connection request registered for a binder, verifies
 * either an item id permission or a key item for it, and only then hands the request to the
 * action. A failed check instead reports a StatusSnapshot of -4 through the service, using the
 * same owner and index.
 */
package unnamed;

import android.os.IBinder;

public final class AuthorizeTask implements Runnable {
    public AuthorizationService service;
    public IBinder binder;
    public ItemId itemId;
    public HandlerOwner owner;
    public AuthorizeAction action;
    public int index;
    public char key;

    @Override
    public void run() {
        AuthorizationService service = this.service;
        HandlerOwner owner = this.owner;
        AuthorizeAction action = this.action;
        IBinder binder = this.binder;

        RequestRegistry registry = service.registry;
        ConnectionRequest request = registry.findKey(binder);
        // A binder with no request, or whose request is no longer registered, ends the task
        // silently with no failure reported.
        if (request == null || !registry.contains(request)) {
            return;
        } else if (itemId != null) {
            if (!registry.matchesPermission(request, itemId)) {
                AuthorizationService.reportFailure(owner, request, index, new StatusSnapshot(-4));
                return;
            }
        } else if (!registry.hasItemWithId(request, key)) {
            AuthorizationService.reportFailure(owner, request, index, new StatusSnapshot(-4));
            return;
        }

        action.perform(owner, request, index);
    }
}
