/*
 * Handles the death of a remote client's binder for a Custom Tabs connection service; kind 0
 * selects the tab-session path and any other value the auth-session path. Both paths first clean
 * up the session through service.X. Then, while holding the lock on service.U, they find the
 * callback's binder, unlink the recipient that service.U holds for it and remove that binder from
 * service.U.
 */
package unnamed;

import android.os.IBinder;

import java.util.NoSuchElementException;

import org.chromium.chrome.browser.customtabs.CustomTabsConnectionService;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public Object entry;
    public ServiceHolder owner;
    /**
     * entry must hold the session type that matches kind, a TabSessionEntry for 0 and an
     * AuthSessionEntry otherwise, or the cast in binderDied throws a ClassCastException.
     */
    public final byte kind;

    public ServiceDeathRecipient(byte kind) {
        this.kind = kind;
    }

    @Override
    public void binderDied() {
        if (kind == 0) {
            TabSessionEntry session = (TabSessionEntry) entry;
            ServiceHolder holder = owner;
            CustomTabsConnectionService service = holder.service;
            service.X.cleanUpSession(session);
            try {
                // Holding the lock on service.U keeps the lookup, unlink and removal of one binder
                // together against other blocks synchronized on the same object.
                synchronized (service.U) {
                    TabsSession tabsSession = session.callback;

                    IBinder binder = null;
                    if (tabsSession != null) {
                        binder = ((CustomTabsCallbackProxy) tabsSession).binder;
                    }

                    if (binder != null) {
                        // If the recipient was not linked, unlinkToDeath throws
                        // NoSuchElementException, the catch below swallows it and the removal on
                        // the next line is skipped.
                        binder.unlinkToDeath((IBinder.DeathRecipient) service.U.get(binder), 0);
                        service.U.remove(binder);
                    }
                }
            } catch (NoSuchElementException e) {
                // The recipient was not linked; nothing to unlink.
            }
        } else {
            AuthSessionEntry session = (AuthSessionEntry) entry;
            ServiceHolder holder = owner;
            CustomTabsConnectionService service = holder.service;
            service.X.cleanUpAuthSession(session);
            try {
                synchronized (service.U) {
                    AuthTabsSession tabsSession = session.callback;

                    IBinder binder = null;
                    if (tabsSession != null) {
                        binder = ((AuthTabCallbackProxy) tabsSession).binder;
                    }

                    if (binder != null) {
                        // Same unlink and removal as the tab-session path, applied to the auth
                        // callback's binder.
                        binder.unlinkToDeath((IBinder.DeathRecipient) service.U.get(binder), 0);
                        service.U.remove(binder);
                    }
                }
            } catch (NoSuchElementException e) {
                // The recipient was not linked; nothing to unlink.
            }
        }
    }
}
