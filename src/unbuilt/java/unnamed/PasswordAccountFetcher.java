/*
 * Looks up accounts for password data. fetchAccount resolves the signed-in account name for a
 * state and hands it to the account store, along with two callbacks that reach this fetcher only
 * through a weak reference and carry the given future. release completes the two stored futures
 * with values read through N.IJ from the password store bridge.
 */
package unnamed;

import J.N;

import java.lang.ref.WeakReference;
import java.util.concurrent.CompletableFuture;

import org.chromium.chrome.browser.password_manager.PasswordStoreBridge;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.sync.SyncService;

public final class PasswordAccountFetcher implements Releasable2 {
    public SyncService syncService;
    public PasswordStoreBridge passwordStoreBridge;
    public AccountStore accountStore;
    public CompletableFuture syncFuture;
    public CompletableFuture accountFuture;

    /**
     * Only state 2 yields a name; state 1, any other value, or a missing account info gives null.
     */
    public static String getSignedInAccountName(int state, SyncService service) {
        String accountName = null;
        if (state != 1 && state == 2) {
            CoreAccountInfo info = service.D();
            if (info != null) {
                accountName = info.b;
            }
        }
        return accountName;
    }

    @Override
    public final void release() {
        PasswordStoreBridge bridge = passwordStoreBridge;
        bridge.b.c(this);
        syncFuture.complete(N.IJ(8, bridge.a));
        accountFuture.complete(N.IJ(10, bridge.a));
    }

    public final void fetchAccount(int state, CompletableFuture future) {
        // Weak, so pending callbacks do not keep this fetcher reachable.
        WeakReference reference = new WeakReference<>(this);
        AccountStore accountStore = this.accountStore;
        String accountName = getSignedInAccountName(state, syncService);
        WeakCompletionCallback completionCallback = new WeakCompletionCallback((byte) 0);
        completionCallback.targetRef = reference;
        // Narrowed to a byte, so states above 127 wrap.
        completionCallback.stage = (byte) state;
        completionCallback.future = future;
        CompletableFutureCallback futureCallback = new CompletableFutureCallback((byte) 0);
        futureCallback.ownerRef = reference;
        futureCallback.future = future;
        // Throws NullPointerException here if the account store is unset, because fetch itself is
        // static.
        accountStore.getClass();
        AccountStore.fetch(accountName, completionCallback, futureCallback);
    }
}
