/*
 * Completes future with an IntResult built from the Exception passed in, but only while the weakly
 * held PasswordAccountFetcher is still reachable. Both variant branches act the same way. future
 * and ownerRef must be set before onResult runs.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CompletableFuture;

import org.chromium.base.Callback;

public final class CompletableFutureCallback implements Callback {
    public final byte variant;
    public CompletableFuture future;
    public WeakReference ownerRef;

    public CompletableFutureCallback(byte i) {
        this.variant = i;
    }

    @Override
    public final void onResult(Object value) {
        WeakReference ref = this.ownerRef;
        byte flag = this.variant;
        CompletableFuture future = this.future;
        // The result is cast to Exception, so a value of any other type throws ClassCastException
        // here.
        Exception ex = (Exception)value;
        if (flag != 0) {
            PasswordAccountFetcher fetcher = (PasswordAccountFetcher)ref.get();
            // If the fetcher has been collected the future is never completed, so waiters on it
            // stay pending.
            if (fetcher != null) {
                IntResult result = new IntResult(ex);
                future.complete(result);
            }
            return;
        }
        PasswordAccountFetcher fetcher2 = (PasswordAccountFetcher)ref.get();
        if (fetcher2 != null) {
            future.complete(new IntResult(ex));
        }
    }
}
